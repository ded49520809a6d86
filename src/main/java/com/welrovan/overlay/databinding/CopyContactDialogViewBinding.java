/*
 * Binds a layout whose root is itself a TextView and which needs no child lookups, so the binding
 * holds just that one view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class CopyContactDialogViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CopyContactDialogViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CopyContactDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CopyContactDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.copy_contact_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CopyContactDialogViewBinding bind(@NonNull View rootView) {
    // With no children to find, this is the only check; casting null to TextView succeeds, so
    // without this check a null root would pass into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any view other than a TextView.
    return new CopyContactDialogViewBinding((TextView) rootView);
  }
}
