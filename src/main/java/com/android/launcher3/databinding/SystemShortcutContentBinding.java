/*
 * Binds the system shortcut content layout, which has no root of its own. inflate adds its views
 * directly into the caller's parent. bind then finds bubble_text and icon inside that parent, and
 * the parent serves as the binding's root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.R;

public final class SystemShortcutContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BubbleTextView bubbleText;

  @NonNull
  public final View icon;

  private SystemShortcutContentBinding(@NonNull View rootView,
      @NonNull BubbleTextView bubbleText, @NonNull View icon) {
    this.rootView = rootView;
    this.bubbleText = bubbleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the inflated views are added straight into it. A null parent
    // fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // A non-null root with no attach flag makes LayoutInflater attach the views to parent, so no
    // addView follows.
    inflater.inflate(R.layout.system_shortcut_content, parent);
    // Binding the parent means getRoot returns the caller's ViewGroup. Lookups search all of that
    // parent's descendants, not only the views just added.
    return bind(parent);
  }

  @NonNull
  public static SystemShortcutContentBinding bind(@NonNull View rootView) {
    int id;
    // A missing bubble_text breaks out before icon is searched, and the message names bubble_text.
    missingId: {
      id = R.id.bubble_text;
      BubbleTextView bubbleText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleText == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SystemShortcutContentBinding(rootView, bubbleText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
