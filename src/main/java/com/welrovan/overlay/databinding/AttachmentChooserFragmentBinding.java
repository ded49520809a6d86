/*
 * Binds the attachment chooser fragment layout, whose root is itself an AttachmentGridView with no
 * child views to look up. bind rejects a null root and casts it, so rootView and attachmentGrid
 * always refer to the same object. The inflate overloads only produce that root and, if asked, add
 * it to a parent first.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.attachmentchooser.AttachmentGridView;

/**
 * View binding for the attachment_chooser_fragment layout.
 */
public final class AttachmentChooserFragmentBinding implements ViewBinding {
  @NonNull
  public final AttachmentGridView rootView;

  @NonNull
  public final AttachmentGridView attachmentGrid;

  public AttachmentChooserFragmentBinding(@NonNull AttachmentGridView rootView,
      @NonNull AttachmentGridView attachmentGrid) {
    this.rootView = rootView;
    this.attachmentGrid = attachmentGrid;
  }

  @Override
  @NonNull
  public AttachmentGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentChooserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToParent true requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.attachment_chooser_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentChooserFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, and casting null succeeds, so without
    // this test a null root would end up stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the grid is the root; a root of another type throws
    // ClassCastException here.
    AttachmentGridView attachmentGrid = (AttachmentGridView) rootView;

    return new AttachmentChooserFragmentBinding((AttachmentGridView) rootView, attachmentGrid);
  }
}
