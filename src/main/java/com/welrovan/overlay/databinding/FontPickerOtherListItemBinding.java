/*
 * Binds one list row built on a RelativeLayout with three TextViews: a font name, a package name
 * and a sub_btn text view. inflate creates the row and passes it to bind. bind resolves each
 * TextView by ID and needs all three before it builds the binding.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FontPickerOtherListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fontName;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView subBtn;

  public FontPickerOtherListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fontName, @NonNull TextView packageName, @NonNull TextView subBtn) {
    this.rootView = rootView;
    this.fontName = fontName;
    this.packageName = packageName;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPickerOtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the row root are dropped. Use the three-argument
    // overload with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPickerOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.font_picker_other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPickerOtherListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, if package_name
    // is missing, font_name was already found, sub_btn is never searched, and the message names
    // package_name.
    missingId: {
      id = R.id.font_name;
      TextView fontName = ViewBindings.findChildViewById(rootView, id);
      if (fontName == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.sub_btn;
      TextView subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      return new FontPickerOtherListItemBinding((RelativeLayout) rootView, fontName, packageName,
          subBtn);
    }
    // Turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
