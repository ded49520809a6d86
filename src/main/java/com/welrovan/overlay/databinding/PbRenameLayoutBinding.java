/*
 * Binds the rename layout: a LinearLayout root holding an EditText bound from pb_rename_edit and a
 * TextView bound from max_limit. inflate builds the tree from pb_rename_layout and then calls
 * bind. bind finds both children by id and throws on the first one absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * Typed handles to the views of R.layout.pb_rename_layout. Both children are required, and the
 * root must be a LinearLayout.
 */
public final class PbRenameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView maxLimit;

  @NonNull
  public final EditText pbRenameEdit;

  public PbRenameLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView maxLimit,
      @NonNull EditText pbRenameEdit) {
    this.rootView = rootView;
    this.maxLimit = maxLimit;
    this.pbRenameEdit = pbRenameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbRenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root, but attaching happens only through the
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pb_rename_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbRenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbRenameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // max_limit is tried before pb_rename_edit, so if both are missing the message names
    // max_limit. Each break leaves id on the failed lookup.
    missingId: {
      id = R.id.max_limit;
      TextView maxLimit = ViewBindings.findChildViewById(rootView, id);
      if (maxLimit == null) {
        break missingId;
      }

      id = R.id.pb_rename_edit;
      EditText pbRenameEdit = ViewBindings.findChildViewById(rootView, id);
      if (pbRenameEdit == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups. A root of another class therefore throws
      // ClassCastException only once both children have been found.
      return new PbRenameLayoutBinding((LinearLayout) rootView, maxLimit, pbRenameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
