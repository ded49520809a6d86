/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups. bind casts the
 * given view and stores it twice: as the root and as the text field.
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

/**
 * A class used to access the view elements of {@link R.layout#sms_free_storage_action_item_view
 * sms_free_storage_action_item_view} using view binding
 */
public final class SmsFreeStorageActionItemViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * The root view of this binding, same as rootView.
   */
  @NonNull
  public final TextView textView;

  public SmsFreeStorageActionItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_free_storage_action_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsFreeStorageActionItemViewBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException with the message rootView, even though the
    // parameter is annotated as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the view passed in is not a TextView, for
    // example a container that merely holds one.
    TextView textView = (TextView) rootView;
    return new SmsFreeStorageActionItemViewBinding((TextView) rootView, textView);
  }
}
