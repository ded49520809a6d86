/*
 * Binds the message-link dialog: a ConstraintLayout root and eight children. The children are a
 * ContactIconView, an ImageView, five TextViews and one plain View. inflate creates the tree from
 * the layout and delegates to bind. bind looks up every child by id in a fixed order and builds
 * the binding only after all eight are found. Callers then reach each child through its public
 * final field. If any child is absent, bind throws a NullPointerException naming the first missing
 * id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public final class DialogFragmentMessageLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContactIconView ciAvatar;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeInChat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vActionBg;

  public DialogFragmentMessageLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactIconView ciAvatar, @NonNull ImageView ivPreview, @NonNull TextView tvCopy,
      @NonNull TextView tvLink, @NonNull TextView tvName, @NonNull TextView tvSeeInChat,
      @NonNull TextView tvTime, @NonNull View vActionBg) {
    this.rootView = rootView;
    this.ciAvatar = ciAvatar;
    this.ivPreview = ivPreview;
    this.tvCopy = tvCopy;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvSeeInChat = tvSeeInChat;
    this.tvTime = tvTime;
    this.vActionBg = vActionBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMessageLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMessageLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so any parent only supplies layout params. The addView below runs only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_message_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMessageLinkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, search, and break on null. Whatever id
    // was being searched when the block exits is the one reported. For example, if tv_link and
    // tv_time were both absent, the error names tv_link because it is checked earlier.
    missingId: {
      id = R.id.ci_avatar;
      // The generic lookup casts the found view to ContactIconView on assignment; a view of
      // another type with this id throws ClassCastException.
      ContactIconView ciAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ciAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_in_chat;
      TextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying this id satisfies the check; only its absence
      // fails.
      id = R.id.v_action_bg;
      View vActionBg = ViewBindings.findChildViewById(rootView, id);
      if (vActionBg == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new DialogFragmentMessageLinkBinding((ConstraintLayout) rootView, ciAvatar, ivPreview,
          tvCopy, tvLink, tvName, tvSeeInChat, tvTime, vActionBg);
    }
    // Resolves the failing id to its resource name so the message names the view; the label and
    // this variable share a name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
