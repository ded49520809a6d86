/*
 * Binds the layout that shows extra attachment text, whose root is a TextView and the only view
 * held. bind rejects a null root and casts it, and both inflate overloads reach bind after
 * inflating and optionally attaching the view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

/**
 * View binding for the attachment_more_text_view layout.
 */
public final class AttachmentMoreTextViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AttachmentMoreTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentMoreTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentMoreTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from the parent; attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.attachment_more_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentMoreTextViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is rejected here rather
    // than silently stored after a cast that would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new AttachmentMoreTextViewBinding((TextView) rootView);
  }
}
