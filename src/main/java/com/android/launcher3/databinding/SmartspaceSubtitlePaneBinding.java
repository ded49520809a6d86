/*
 * Binds the contents of the smartspace_subtitle_pane layout into a parent supplied by the caller.
 * The bound views are two DoubleShadowTextViews with IDs base_action_icon_subtitle and
 * subtitle_text. inflate adds the layout's views directly into the parent and then binds with that
 * parent as the root, so getRoot returns the caller's container. bind checks
 * base_action_icon_subtitle first, then subtitle_text, and throws a NullPointerException naming
 * the first one that cannot be found.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.smartspace.DoubleShadowTextView;

public final class SmartspaceSubtitlePaneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DoubleShadowTextView baseActionIconSubtitle;

  @NonNull
  public final DoubleShadowTextView subtitleText;

  private SmartspaceSubtitlePaneBinding(@NonNull View rootView,
      @NonNull DoubleShadowTextView baseActionIconSubtitle,
      @NonNull DoubleShadowTextView subtitleText) {
    this.rootView = rootView;
    this.baseActionIconSubtitle = baseActionIconSubtitle;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceSubtitlePaneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the inflated views are placed straight into it. A null parent
    // fails here before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating with a non-null root attaches the new views to parent as part of this call.
    inflater.inflate(R.layout.smartspace_subtitle_pane, parent);
    // The lookups run against parent, which now contains the inflated children.
    return bind(parent);
  }

  @NonNull
  public static SmartspaceSubtitlePaneBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // Each null result breaks out to the throw, which reports the ID left in id.
    missingId: {
      id = R.id.base_action_icon_subtitle;
      DoubleShadowTextView baseActionIconSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (baseActionIconSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      DoubleShadowTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // No cast is applied, so any parent type is accepted as the root once both text views are
      // found.
      return new SmartspaceSubtitlePaneBinding(rootView, baseActionIconSubtitle, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
