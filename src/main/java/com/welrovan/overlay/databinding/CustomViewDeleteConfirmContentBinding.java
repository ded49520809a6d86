/*
 * Binds the custom_view_delete_confirm_content layout. inflate creates the tree, bind resolves
 * five children under a ConstraintLayout root, and the binding keeps final references to them.
 * Lookups run in a fixed order and stop at the first missing id, which is reported by resource
 * name in a NullPointerException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.CustomCheckbox;

public final class CustomViewDeleteConfirmContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain CheckBox, while checkbox below uses CustomCheckbox; bind fills each from its
   * own id, R.id.button and R.id.checkbox.
   */
  @NonNull
  public final CheckBox button;

  @NonNull
  public final CustomCheckbox checkbox;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Assigns without checks; argument order matters because message, text and title are all
   * TextView and a swap would not fail to compile.
   */
  public CustomViewDeleteConfirmContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox button, @NonNull CustomCheckbox checkbox, @NonNull TextView message,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.checkbox = checkbox;
    this.message = message;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewDeleteConfirmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that parent only supplies layout params, then adds the
   * root by hand; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CustomViewDeleteConfirmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_delete_confirm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewDeleteConfirmContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the absent view. For example,
    // a layout without R.id.text passes button, checkbox and message, then breaks with id equal to
    // R.id.text.
    missingId: {
      id = R.id.button;
      CheckBox button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CustomCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the root is of another type.
      return new CustomViewDeleteConfirmContentBinding((ConstraintLayout) rootView, button,
          checkbox, message, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
