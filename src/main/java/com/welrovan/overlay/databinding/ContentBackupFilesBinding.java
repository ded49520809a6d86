/*
 * Binds the backup files layout, a list and a text view for the empty state, to typed fields.
 * inflate creates the tree, optionally attaches it to a parent, and calls bind. bind checks the
 * list first, then the empty-state view. It throws a NullPointerException naming the first missing
 * id instead of returning a binding with null fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ContentBackupFilesBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ListView fileListview;

  @NonNull public final TextView fileListviewEmpty;

  public ContentBackupFilesBinding(@NonNull RelativeLayout rootView, @NonNull ListView fileListview,
      @NonNull TextView fileListviewEmpty) {
    this.rootView = rootView;
    this.fileListview = fileListview;
    this.fileListviewEmpty = fileListviewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBackupFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBackupFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the result is always the layout root. The later addView makes
    // attachToParent true work, provided parent is not null.
    View root = inflater.inflate(R.layout.content_backup_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBackupFilesBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // If both children are missing, only file_listview is reported, because the lookups stop at
      // the first failure.
      id = R.id.file_listview;
      ListView fileListview = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (fileListview == null) {
        break missingId;
      }

      id = R.id.file_listview_empty;
      TextView fileListviewEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileListviewEmpty == null) {
        break missingId;
      }

      return new ContentBackupFilesBinding((RelativeLayout) rootView, fileListview,
          fileListviewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
