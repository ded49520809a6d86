/*
 * Wraps the attachment chooser screen layout, whose root is a SwipePanel holding a Toolbar, so
 * callers get typed references instead of repeated view lookups. Both inflate overloads end in
 * bind, which requires the toolbar to be present and then builds the holder. The root is exposed
 * twice, as rootView and swipePanel, and both fields point to the same object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

/**
 * View binding for the attachment_chooser_activity layout.
 */
public final class AttachmentChooserActivityBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final SwipePanel swipePanel;

  @NonNull
  public final Toolbar toolbar;

  public AttachmentChooserActivityBinding(@NonNull SwipePanel rootView,
      @NonNull SwipePanel swipePanel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.swipePanel = swipePanel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it;
    // attaching is always done separately below, so attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.attachment_chooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared exit, and id still holds the ID that
    // was not found when control reaches the error path.
    missingId: {
      // The cast runs before the toolbar lookup, so a root of any other type throws
      // ClassCastException even when the toolbar exists.
      SwipePanel swipePanel = (SwipePanel) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AttachmentChooserActivityBinding((SwipePanel) rootView, swipePanel, toolbar);
    }
    // getResourceName turns the numeric ID into a readable resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
