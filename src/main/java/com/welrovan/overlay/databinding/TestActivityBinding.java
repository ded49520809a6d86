/*
 * Binds the test_activity layout: a FrameLayout root with one required FrameLayout child,
 * test_content. inflate builds the tree and calls bind, which verifies the child and wraps both
 * references.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout testContent;

  public TestActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout testContent) {
    this.rootView = rootView;
    this.testContent = testContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives the parent's layout params but is attached only if asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // With a single required child, the error is thrown inline instead of through a labeled block.
    int id = R.id.test_content;
    FrameLayout testContent = ViewBindings.findChildViewById(rootView, id);
    if (testContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a different root type throws ClassCastException.
    return new TestActivityBinding((FrameLayout) rootView, testContent);
  }
}
