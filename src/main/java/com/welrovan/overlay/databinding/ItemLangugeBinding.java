/*
 * Binds the item_languge layout, a LinearLayout root containing a title TextView. bind exposes the
 * root both as rootView and as llLanguge and looks up only tv_title by ID. It throws a
 * NullPointerException naming tv_title if that child is absent.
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

public final class ItemLangugeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, assigned by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout llLanguge;

  @NonNull
  public final TextView tvTitle;

  public ItemLangugeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLanguge,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLanguge = llLanguge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_languge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangugeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout llLanguge = (LinearLayout) rootView;

      // tv_title is the only lookup, so it is the only ID the message can name.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLangugeBinding((LinearLayout) rootView, llLanguge, tvTitle);
    }
    // Reached only when the tv_title lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
