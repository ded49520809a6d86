/*
 * Wraps a layout whose root view is itself a DoubleShadowBubbleTextView, so the binding holds
 * nothing but that root. inflate builds the view and hands it to bind, which rejects null and
 * casts it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.views.DoubleShadowBubbleTextView;

public final class SmartspaceTextTemplateBinding implements ViewBinding {
  @NonNull
  private final DoubleShadowBubbleTextView rootView;

  private SmartspaceTextTemplateBinding(@NonNull DoubleShadowBubbleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DoubleShadowBubbleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a detached view whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply while
    // attaching is left to the check below. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.smartspace_text_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceTextTemplateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new SmartspaceTextTemplateBinding((DoubleShadowBubbleTextView) rootView);
  }
}
