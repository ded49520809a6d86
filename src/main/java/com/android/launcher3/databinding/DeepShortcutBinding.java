/*
 * Binds the deep shortcut layout, whose root is a DeepShortcutView holding a DeepShortcutTextView
 * and an icon view. inflate creates the tree and calls bind, which looks up bubble_text and then
 * icon, and either builds the binding or throws for the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.shortcuts.DeepShortcutTextView;
import com.android.launcher3.shortcuts.DeepShortcutView;

public final class DeepShortcutBinding implements ViewBinding {
  @NonNull
  private final DeepShortcutView rootView;

  @NonNull
  public final DeepShortcutTextView bubbleText;

  /**
   * Held as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View icon;

  private DeepShortcutBinding(@NonNull DeepShortcutView rootView,
      @NonNull DeepShortcutTextView bubbleText, @NonNull View icon) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public DeepShortcutView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deep_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble_text;
      // A view under bubble_text that is not a DeepShortcutTextView fails here with
      // ClassCastException, not with the missing-ID error.
      DeepShortcutTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new DeepShortcutBinding((DeepShortcutView) rootView, bubbleText, icon);
    }
    // Example: with bubble_text present and icon absent, id is R.id.icon and the message names
    // icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
