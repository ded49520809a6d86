/*
 * Holds the md_listitem_multichoice layout's root LinearLayout, a CheckBox under the control ID
 * and a title TextView. inflate builds the layout and delegates to bind, which finds both
 * children, checks that neither is missing and only then constructs the holder.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class MdListitemMultichoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as CheckBox, so bind fails with ClassCastException if the view under the control ID is
   * some other widget. The single-choice holder uses the same ID with a RadioButton.
   */
  @NonNull
  public final CheckBox control;

  @NonNull
  public final TextView title;

  public MdListitemMultichoiceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox control,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.control = control;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdListitemMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdListitemMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so bind always gets the inflated root.
    // Attaching happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.md_listitem_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdListitemMultichoiceBinding bind(@NonNull View rootView) {
    // control is checked before title, so if both are missing the exception names control.
    CheckBox control = ViewBindings.findChildViewById(rootView, R.id.control);
    if (control == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.control)));
    }

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }

    return new MdListitemMultichoiceBinding((LinearLayout) rootView, control, title);
  }
}
