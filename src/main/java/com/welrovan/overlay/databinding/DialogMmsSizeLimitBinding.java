/*
 * Binds the MMS size limit dialog layout, whose root is a ScrollView holding one list view.
 * inflate creates the tree from the layout resource and passes it to bind, which finds the list by
 * id and throws if it is absent; otherwise the constructor stores both views in final fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.AutoFitListView;

public final class DialogMmsSizeLimitBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AutoFitListView listView;

  public DialogMmsSizeLimitBinding(@NonNull ScrollView rootView,
      @NonNull AutoFitListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMmsSizeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMmsSizeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is added to the parent below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_mms_size_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMmsSizeLimitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so the list may sit at any depth under
      // the ScrollView.
      id = R.id.list_view;
      AutoFitListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogMmsSizeLimitBinding((ScrollView) rootView, listView);
    }
    // Converts the missing id to its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
