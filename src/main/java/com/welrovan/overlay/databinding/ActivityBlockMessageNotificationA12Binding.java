/*
 * Holds typed references to the views of the activity_block_message_notification_a12 layout: a
 * close image plus content, title and tv_set texts under a RelativeLayout. Callers either inflate
 * the layout, which passes the new tree to bind, or call bind on a tree that is already inflated.
 * bind resolves every view by id once and fails at once if one is absent, so later code can use
 * the final fields without null checks.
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

public final class ActivityBlockMessageNotificationA12Binding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot, and the same object that root holds.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSet;

  public ActivityBlockMessageNotificationA12Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView content, @NonNull RelativeLayout root,
      @NonNull TextView title, @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.root = root;
    this.title = title;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockMessageNotificationA12Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is the passed view itself, not a child lookup, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      return new ActivityBlockMessageNotificationA12Binding((RelativeLayout) rootView, closeBtn,
          content, root, title, tvSet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBlockMessageNotificationA12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached. It is added below only on
    // request, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_block_message_notification_a12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockMessageNotificationA12Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
