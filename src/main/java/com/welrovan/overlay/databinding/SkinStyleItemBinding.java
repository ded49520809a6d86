/*
 * Binds the skin style item layout: a RelativeLayout root with a CardView, a lock overlay layout,
 * a check image, a preview image and a name label. inflate creates the view tree and hands it to
 * bind. bind resolves the five children in order and returns them together, so every field of a
 * returned binding refers to a view that was found.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * A class used to access the view elements of {@link R.layout#skin_style_item skin_style_item} using
 * view binding
 */
public final class SkinStyleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This view is looked up through the id skin_lock_iv, although it is typed here as a
   * RelativeLayout rather than an image view.
   */
  @NonNull
  public final RelativeLayout skinLockLayout;

  @NonNull
  public final ImageView skinPreviewCheck;

  @NonNull
  public final ImageView skinPreviewImage;

  @NonNull
  public final TextView skinPreviewName;

  public SkinStyleItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout skinLockLayout, @NonNull ImageView skinPreviewCheck,
      @NonNull ImageView skinPreviewImage, @NonNull TextView skinPreviewName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.skinLockLayout = skinLockLayout;
    this.skinPreviewCheck = skinPreviewCheck;
    this.skinPreviewImage = skinPreviewImage;
    this.skinPreviewName = skinPreviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinStyleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skin_style_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinStyleItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order is card_view, skin_lock_iv, skin_preview_check, skin_preview_iv,
    // skin_preview_name. The first null breaks out and the message names that id. For example, if
    // both the check and the name are missing, only skin_preview_check is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.skin_lock_iv;
      RelativeLayout skinLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (skinLockLayout == null) {
        break missingId;
      }

      id = R.id.skin_preview_check;
      ImageView skinPreviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (skinPreviewCheck == null) {
        break missingId;
      }

      id = R.id.skin_preview_iv;
      ImageView skinPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (skinPreviewImage == null) {
        break missingId;
      }

      id = R.id.skin_preview_name;
      TextView skinPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (skinPreviewName == null) {
        break missingId;
      }

      // Found views are passed in the constructor's parameter order. The two ImageView arguments
      // share a type, so swapping them would compile and silently exchange the check and preview
      // fields.
      return new SkinStyleItemBinding((RelativeLayout) rootView, cardView, skinLockLayout,
          skinPreviewCheck, skinPreviewImage, skinPreviewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
