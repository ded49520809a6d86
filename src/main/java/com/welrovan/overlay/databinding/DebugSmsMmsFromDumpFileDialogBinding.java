/*
 * Binds the debug_sms_mms_from_dump_file_dialog layout, a FrameLayout root holding one required
 * ListView. Inflate creates the view detached, optionally adds it to the parent, and passes it to
 * bind. bind checks that the list exists before building the binding.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DebugSmsMmsFromDumpFileDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView dumpFileList;

  public DebugSmsMmsFromDumpFileDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ListView dumpFileList) {
    this.rootView = rootView;
    this.dumpFileList = dumpFileList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_sms_mms_from_dump_file_dialog, parent, false);
    // Attaches only when asked. With attachToParent true the parent must not be null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugSmsMmsFromDumpFileDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.dump_file_list;
      // The list is sought below the root. If it is absent, id still holds dump_file_list for the
      // error.
      ListView dumpFileList = ViewBindings.findChildViewById(rootView, id);
      if (dumpFileList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, so any other root class throws
      // ClassCastException.
      return new DebugSmsMmsFromDumpFileDialogBinding((FrameLayout) rootView, dumpFileList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
