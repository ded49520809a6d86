/*
 * Holds typed references to the views of the disable-driving-mode dialog: a RelativeLayout root
 * and four TextViews. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves each child by id in a fixed order and constructs the binding only once all four are
 * found. Callers then use the public final fields instead of looking views up again.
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

public final class DialogDisableDrivingModeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView likeUsMessage;

  @NonNull
  public final TextView likeUsTitle;

  @NonNull
  public final TextView tvNope;

  @NonNull
  public final TextView tvYes;

  public DialogDisableDrivingModeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView likeUsMessage, @NonNull TextView likeUsTitle, @NonNull TextView tvNope,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.likeUsMessage = likeUsMessage;
    this.likeUsTitle = likeUsTitle;
    this.tvNope = tvNope;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisableDrivingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisableDrivingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent, when given, only supplies layout params. Attaching is done
    // on the next line when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_disable_driving_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisableDrivingModeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path. Each null result breaks out
    // with id still holding the id just tried, so the exception names the first missing view in
    // this order. For example, a layout lacking both tv_nope and tv_yes reports only tv_nope.
    missingId: {
      id = R.id.like_us_message;
      TextView likeUsMessage = ViewBindings.findChildViewById(rootView, id);
      if (likeUsMessage == null) {
        break missingId;
      }

      id = R.id.like_us_title;
      TextView likeUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeUsTitle == null) {
        break missingId;
      }

      id = R.id.tv_nope;
      TextView tvNope = ViewBindings.findChildViewById(rootView, id);
      if (tvNope == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogDisableDrivingModeBinding((RelativeLayout) rootView, likeUsMessage,
          likeUsTitle, tvNope, tvYes);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // local variable and the block label share a name, but Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
