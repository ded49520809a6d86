/*
 * Binds the title-and-subtitle pane layout. inflate creates the ConstraintLayout root and passes
 * it to bind. bind looks up four required descendants by ID and stores them in public final fields
 * for callers to use directly. Lookups run in a fixed order. The first that comes back null ends
 * the search and becomes a NullPointerException naming that view's resource ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.smartspace.DoubleShadowTextView;

public final class SmartspaceTitleSubtilePaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout smartspaceExtrasGroup;

  @NonNull
  public final ConstraintLayout smartspaceSubtitleGroup;

  @NonNull
  public final DoubleShadowTextView titleText;

  @NonNull
  public final Space topPadding;

  private SmartspaceTitleSubtilePaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout smartspaceExtrasGroup,
      @NonNull ConstraintLayout smartspaceSubtitleGroup, @NonNull DoubleShadowTextView titleText,
      @NonNull Space topPadding) {
    this.rootView = rootView;
    this.smartspaceExtrasGroup = smartspaceExtrasGroup;
    this.smartspaceSubtitleGroup = smartspaceSubtitleGroup;
    this.titleText = titleText;
    this.topPadding = topPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceTitleSubtilePaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceTitleSubtilePaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smartspace_title_subtile_pane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceTitleSubtilePaneBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Each null result breaks out of this labeled block straight to the throw. Reaching the return
    // means all four views were found. For example, if title_text is absent, the search stops
    // there, top_padding is never checked, and the message names title_text.
    missingId: {
      id = R.id.smartspace_extras_group;
      LinearLayout smartspaceExtrasGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartspaceExtrasGroup == null) {
        break missingId;
      }

      id = R.id.smartspace_subtitle_group;
      ConstraintLayout smartspaceSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartspaceSubtitleGroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      DoubleShadowTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_padding;
      Space topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException even when every child was found.
      return new SmartspaceTitleSubtilePaneBinding((ConstraintLayout) rootView,
          smartspaceExtrasGroup, smartspaceSubtitleGroup, titleText, topPadding);
    }
    // getResourceName turns the missing numeric ID into its package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
