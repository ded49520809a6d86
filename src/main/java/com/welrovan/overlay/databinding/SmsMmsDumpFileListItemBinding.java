/*
 * Binds the dump file list item layout, whose only view is a TextView root. inflate creates it,
 * and bind wraps it without searching for children.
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
 * A class used to access the view elements of {@link R.layout#sms_mms_dump_file_list_item
 * sms_mms_dump_file_list_item} using view binding
 */
public final class SmsMmsDumpFileListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds just the root; bind resolves no child views for this layout.
   */
  public SmsMmsDumpFileListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_mms_dump_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsMmsDumpFileListItemBinding bind(@NonNull View rootView) {
    // The null check yields a NullPointerException with the message rootView before the cast runs.
    // The cast itself throws a ClassCastException for a view that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SmsMmsDumpFileListItemBinding((TextView) rootView);
  }
}
