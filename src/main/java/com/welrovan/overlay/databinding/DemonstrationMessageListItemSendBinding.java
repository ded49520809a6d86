/*
 * Binds the demonstration_message_list_item_send layout: a RelativeLayout root holding a
 * select-indicator image, an account photo, and a bubble RelativeLayout with its text view.
 * Inflation happens detached, with an optional addView to the parent, and both inflate overloads
 * end in bind. bind looks up the four children one after another and throws if any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DemonstrationMessageListItemSendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView accountPhoto;

  @NonNull
  public final RelativeLayout bubbleLayout;

  @NonNull
  public final TextView bubbleText;

  @NonNull
  public final ImageView selectIndicator;

  /**
   * Takes the views in lookup order. The fields are assigned in another order, which has no effect
   * since each assignment is independent.
   */
  public DemonstrationMessageListItemSendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectIndicator, @NonNull ImageView accountPhoto,
      @NonNull RelativeLayout bubbleLayout, @NonNull TextView bubbleText) {
    this.rootView = rootView;
    this.accountPhoto = accountPhoto;
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
    this.selectIndicator = selectIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemonstrationMessageListItemSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemonstrationMessageListItemSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demonstration_message_list_item_send, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemonstrationMessageListItemSendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that whichever view is missing, the throw below reports
      // that exact ID.
      id = R.id.compose_item_select_indicator;
      ImageView selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.iv_account_photo;
      ImageView accountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (accountPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bubble_style_dialog_send;
      RelativeLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bubble_style_dialog_send;
      TextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed. The root is cast to RelativeLayout, so a
      // layout with another root class fails with ClassCastException.
      return new DemonstrationMessageListItemSendBinding((RelativeLayout) rootView, selectIndicator,
          accountPhoto, bubbleLayout, bubbleText);
    }
    // Converts the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
