/*
 * Wraps the file picker layout, whose root is a SwipePanel, in an object with direct references to
 * its cancel and OK buttons, the folder-picking LinearLayout and the ListView. inflate creates the
 * view tree and routes it into bind. bind can also be called on a view inflated elsewhere, and it
 * builds the binding only when all four children are found by ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class FilePickerListViewBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final LinearLayout pickFolderLayout;

  @NonNull
  public final ListView filePickerList;

  /**
   * Holds the same object as rootView, because bind passes the root view for both fields.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public FilePickerListViewBinding(@NonNull SwipePanel rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull LinearLayout pickFolderLayout,
      @NonNull ListView filePickerList, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.pickFolderLayout = pickFolderLayout;
    this.filePickerList = filePickerList;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static FilePickerListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilePickerListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, while a non-null parent
    // still supplies layout params. Attaching is done by addView below, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.file_picker_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilePickerListViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the latest lookup, so breaking out of the block lets the message below
    // name the first missing child. If ok_btn is absent, the exception names ok_btn and the list
    // is never searched.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.pick_folder_layout;
      LinearLayout pickFolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickFolderLayout == null) {
        break missingId;
      }

      id = R.id.ringtone_file_picker_list;
      ListView filePickerList = ViewBindings.findChildViewById(rootView, id);
      if (filePickerList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipePanel.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new FilePickerListViewBinding((SwipePanel) rootView, cancelButton, okButton,
          pickFolderLayout, filePickerList, swipePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
