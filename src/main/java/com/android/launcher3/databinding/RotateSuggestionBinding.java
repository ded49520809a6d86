/*
 * Binds the rotate_suggestion layout, a FrameLayout root holding a floating rotation button view.
 * inflate creates the layout, optionally adds it to a parent and passes the root to bind. bind
 * requires that one child and returns a binding holding both references.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.systemui.shared.rotation.FloatingRotationButtonView;

public final class RotateSuggestionBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind casts the root to FrameLayout after the child is found; a root
   * of another class throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingRotationButtonView rotateSuggestion;

  private RotateSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingRotationButtonView rotateSuggestion) {
    this.rootView = rootView;
    this.rotateSuggestion = rotateSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the root are not resolved against one and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotateSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rotate_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotateSuggestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rotate_suggestion;
      // Looks beneath the root by id; a null result means the layout used lacks this child and
      // leads to the exception below.
      FloatingRotationButtonView rotateSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rotateSuggestion == null) {
        break missingId;
      }

      return new RotateSuggestionBinding((FrameLayout) rootView, rotateSuggestion);
    }
    // With a single lookup, id here is always R.id.rotate_suggestion, so the message ends with
    // that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
