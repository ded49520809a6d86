/*
 * Binds the low-storage warning dialog layout: a FrameLayout root holding one ListView of
 * free-storage actions. inflate creates the tree, and bind resolves the list or throws.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * A class used to access the view elements of {@link R.layout#sms_storage_low_warning_dialog
 * sms_storage_low_warning_dialog} using view binding
 */
public final class SmsStorageLowWarningDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Resolved from the id free_storage_action_list. bind never returns a binding with this field
   * null.
   */
  @NonNull
  public final ListView freeStorageActionList;

  public SmsStorageLowWarningDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ListView freeStorageActionList) {
    this.rootView = rootView;
    this.freeStorageActionList = freeStorageActionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own. When attachToParent is true, the root is added
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sms_storage_low_warning_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsStorageLowWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.free_storage_action_list;
      ListView freeStorageActionList = ViewBindings.findChildViewById(rootView, id);
      if (freeStorageActionList == null) {
        break missingId;
      }

      return new SmsStorageLowWarningDialogBinding((FrameLayout) rootView, freeStorageActionList);
    }
    // Reached only when the single lookup broke out, so the message always names
    // free_storage_action_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
