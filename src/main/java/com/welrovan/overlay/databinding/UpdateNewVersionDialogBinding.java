/*
 * Turns the update_new_version_dialog layout into typed view references. Either inflate overload
 * creates the tree without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. Bind finds the two TextViews by id and wraps them with the root, or throws a
 * NullPointerException naming the absent id. The root must be a RelativeLayout because bind casts
 * it.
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

/**
 * View Binding
 * This layout has view id:
 *   - update_version_content (TextView)
 *   - update_version_msg (TextView)
 */
public final class UpdateNewVersionDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView versionContent;

  @NonNull
  public final TextView versionMsg;

  public UpdateNewVersionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView versionContent, @NonNull TextView versionMsg) {
    this.rootView = rootView;
    this.versionContent = versionContent;
    this.versionMsg = versionMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNewVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNewVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards leaves attachment to the
    // caller's flag. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.update_new_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNewVersionDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break leaves id holding the lookup that failed, and the code after the block turns it
    // into a readable resource name.
    missingId: {
      id = R.id.update_version_content;
      TextView versionContent = ViewBindings.findChildViewById(rootView, id);
      if (versionContent == null) {
        break missingId;
      }

      id = R.id.update_version_msg;
      TextView versionMsg = ViewBindings.findChildViewById(rootView, id);
      if (versionMsg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, even when both
      // children exist.
      return new UpdateNewVersionDialogBinding((RelativeLayout) rootView, versionContent,
          versionMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
