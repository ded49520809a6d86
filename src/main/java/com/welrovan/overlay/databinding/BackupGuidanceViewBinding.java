/*
 * Binds the backup_guidance_view layout, a ConstraintLayout holding two ImageViews and two
 * TextViews. inflate builds the hierarchy and passes its root to bind. bind looks up
 * backup_close_iv, backup_guidance_tv, backup_tv and iv_notice in that order, and throws an
 * exception naming the first one that is absent.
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

public final class BackupGuidanceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backupCloseIv;

  @NonNull
  public final TextView backupGuidanceTv;

  @NonNull
  public final TextView backupTv;

  @NonNull
  public final ImageView ivNotice;

  public BackupGuidanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backupCloseIv, @NonNull TextView backupGuidanceTv,
      @NonNull TextView backupTv, @NonNull ImageView ivNotice) {
    this.rootView = rootView;
    this.backupCloseIv = backupCloseIv;
    this.backupGuidanceTv = backupGuidanceTv;
    this.backupTv = backupTv;
    this.ivNotice = ivNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupGuidanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupGuidanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ConstraintLayout root rather than parent. parent
    // still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.backup_guidance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupGuidanceViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null result breaks here to the error path with id left at the failed lookup. For
    // example, if the first two views exist but backup_tv does not, iv_notice is never searched
    // and the message names backup_tv.
    missingId: {
      id = R.id.backup_close_iv;
      ImageView backupCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (backupCloseIv == null) {
        break missingId;
      }

      id = R.id.backup_guidance_tv;
      TextView backupGuidanceTv = ViewBindings.findChildViewById(rootView, id);
      if (backupGuidanceTv == null) {
        break missingId;
      }

      id = R.id.backup_tv;
      TextView backupTv = ViewBindings.findChildViewById(rootView, id);
      if (backupTv == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      // All four children are found before the root is cast. A root that is not a ConstraintLayout
      // therefore raises ClassCastException instead of the missing-view message.
      return new BackupGuidanceViewBinding((ConstraintLayout) rootView, backupCloseIv,
          backupGuidanceTv, backupTv, ivNotice);
    }
    // getResourceName converts the stored int into its full package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
