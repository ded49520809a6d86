/*
 * Holds the md_dialog_custom_des_view layout's root LinearLayout and its single required TextView,
 * dialogContent. inflate builds the layout and passes the root to bind, which finds the text view
 * and then constructs the holder, or throws naming the missing ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class MdDialogCustomDesViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  public MdDialogCustomDesViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdDialogCustomDesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogCustomDesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root. When attachToParent is
    // true the root is added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.md_dialog_custom_des_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogCustomDesViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: a miss throws at once, and the root cast
    // below fails if the layout root is not a LinearLayout.
    TextView dialogContent = ViewBindings.findChildViewById(rootView, R.id.dialog_content);
    if (dialogContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dialog_content)));
    }

    return new MdDialogCustomDesViewBinding((LinearLayout) rootView, dialogContent);
  }
}
