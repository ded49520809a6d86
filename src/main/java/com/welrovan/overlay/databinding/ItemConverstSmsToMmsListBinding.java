/*
 * Binds the item_converst_sms_to_mms_list layout, a LinearLayout root holding a RadioButton and a
 * TextView, to typed fields. Both inflate overloads lead into bind. bind looks up the two children
 * by ID in order and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemConverstSmsToMmsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton rbChoice;

  @NonNull
  public final TextView tvContent;

  public ItemConverstSmsToMmsListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbChoice, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rbChoice = rbChoice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConverstSmsToMmsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConverstSmsToMmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params. The
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_converst_sms_to_mms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConverstSmsToMmsListBinding bind(@NonNull View rootView) {
    int id;
    // rb_choice is checked before tv_content, so if both are missing the message names rb_choice.
    missingId: {
      id = R.id.rb_choice;
      RadioButton rbChoice = ViewBindings.findChildViewById(rootView, id);
      if (rbChoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemConverstSmsToMmsListBinding((LinearLayout) rootView, rbChoice, tvContent);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
