/*
 * Binds the views of the gesture_tutorial_foldable_mock_webpage layout to typed fields, so callers
 * can reach them without their own findViewById calls. The inflate overloads create the layout and
 * pass its root to bind. bind looks up each required child in a fixed order and calls the private
 * constructor only when every lookup succeeds, so every instance has all its fields non-null. The
 * first lookup that fails stops the search and becomes a NullPointerException naming that view's
 * resource id.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialFoldableMockWebpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView mockBlock;

  @NonNull
  public final CardView mockButton;

  @NonNull
  public final CardView mockLine1;

  @NonNull
  public final CardView mockLine2;

  @NonNull
  public final CardView mockLine3;

  @NonNull
  public final CardView mockLine4;

  @NonNull
  public final CardView mockLine5;

  @NonNull
  public final CardView mockLine6;

  @NonNull
  public final CardView mockLine7;

  @NonNull
  public final CardView mockLine8;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final CardView topBarButton;

  @NonNull
  public final ConstraintLayout urlBar;

  /**
   * Private so that bind is the only way to build an instance, and it does so only after every
   * lookup has succeeded.
   */
  private GestureTutorialFoldableMockWebpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView mockBlock, @NonNull CardView mockButton, @NonNull CardView mockLine1,
      @NonNull CardView mockLine2, @NonNull CardView mockLine3, @NonNull CardView mockLine4,
      @NonNull CardView mockLine5, @NonNull CardView mockLine6, @NonNull CardView mockLine7,
      @NonNull CardView mockLine8, @NonNull ConstraintLayout topBar,
      @NonNull CardView topBarButton, @NonNull ConstraintLayout urlBar) {
    this.rootView = rootView;
    this.mockBlock = mockBlock;
    this.mockButton = mockButton;
    this.mockLine1 = mockLine1;
    this.mockLine2 = mockLine2;
    this.mockLine3 = mockLine3;
    this.mockLine4 = mockLine4;
    this.mockLine5 = mockLine5;
    this.mockLine6 = mockLine6;
    this.mockLine7 = mockLine7;
    this.mockLine8 = mockLine8;
    this.topBar = topBar;
    this.topBarButton = topBarButton;
    this.urlBar = urlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast to ConstraintLayout from its argument.
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive layout params from, and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout's own root rather than parent.
    // The parent is still given so its layout params apply, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_webpage, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so if bind throws, the view stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockWebpageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the missing view's id. Lookups run in the listed order: with both mock_line_3 and
    // url_bar absent, only mock_line_3 is reported.
    missingId: {
      id = R.id.mock_block;
      // Returns null when no view under rootView carries the id, which is the only case that
      // breaks out.
      CardView mockBlock = ViewBindings.findChildViewById(rootView, id);
      if (mockBlock == null) {
        break missingId;
      }

      id = R.id.mock_button;
      CardView mockButton = ViewBindings.findChildViewById(rootView, id);
      if (mockButton == null) {
        break missingId;
      }

      id = R.id.mock_line_1;
      CardView mockLine1 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine1 == null) {
        break missingId;
      }

      id = R.id.mock_line_2;
      CardView mockLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine2 == null) {
        break missingId;
      }

      id = R.id.mock_line_3;
      CardView mockLine3 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine3 == null) {
        break missingId;
      }

      id = R.id.mock_line_4;
      CardView mockLine4 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine4 == null) {
        break missingId;
      }

      id = R.id.mock_line_5;
      CardView mockLine5 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine5 == null) {
        break missingId;
      }

      id = R.id.mock_line_6;
      CardView mockLine6 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine6 == null) {
        break missingId;
      }

      id = R.id.mock_line_7;
      CardView mockLine7 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine7 == null) {
        break missingId;
      }

      id = R.id.mock_line_8;
      CardView mockLine8 = ViewBindings.findChildViewById(rootView, id);
      if (mockLine8 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_button;
      CardView topBarButton = ViewBindings.findChildViewById(rootView, id);
      if (topBarButton == null) {
        break missingId;
      }

      id = R.id.url_bar;
      ConstraintLayout urlBar = ViewBindings.findChildViewById(rootView, id);
      if (urlBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new GestureTutorialFoldableMockWebpageBinding((ConstraintLayout) rootView, mockBlock,
          mockButton, mockLine1, mockLine2, mockLine3, mockLine4, mockLine5, mockLine6, mockLine7,
          mockLine8, topBar, topBarButton, urlBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
