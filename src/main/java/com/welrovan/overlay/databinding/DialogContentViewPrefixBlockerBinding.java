/*
 * Wraps the prefix-blocker dialog content, a LinearLayout root holding one EditText, and keeps
 * both in final fields. Both inflate overloads build the view tree and pass it to bind. bind finds
 * and checks the child, so a layout without that EditText fails when the binding is created rather
 * than when the field is first used.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DialogContentViewPrefixBlockerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  public DialogContentViewPrefixBlockerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentViewPrefixBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view without attaching it; because attachToParent is false, the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentViewPrefixBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and any non-null parent only supplies layout params.
    // Attaching happens below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_view_prefix_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentViewPrefixBlockerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-id path.
      return new DialogContentViewPrefixBlockerBinding((LinearLayout) rootView, edt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
