/*
 * Inflates or wraps the debug_mmsconfig_item_view layout, whose root must be a
 * DebugMmsConfigItemView, and holds its switch and two text views as final fields. Each inflate
 * overload inflates detached, optionally attaches, then hands the root to bind. bind resolves the
 * three children in a fixed order and fails on the first missing one.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.debug.DebugMmsConfigItemView;

public final class DebugMmsconfigItemViewBinding implements ViewBinding {
  @NonNull
  public final DebugMmsConfigItemView rootView;

  @NonNull
  public final Switch switchButton;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final TextView title;

  public DebugMmsconfigItemViewBinding(@NonNull DebugMmsConfigItemView rootView,
      @NonNull Switch switchButton, @NonNull TextView textValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.switchButton = switchButton;
    this.textValue = textValue;
    this.title = title;
  }

  @Override
  @NonNull
  public DebugMmsConfigItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugMmsconfigItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugMmsconfigItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from it, and the
    // addView below attaches it once.
    View root = inflater.inflate(R.layout.debug_mmsconfig_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up switch_button, text_value, then title below rootView. The first one absent leaves its
   * ID in id and skips to the throw. A root of another class fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static DebugMmsconfigItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.switch_button;
      Switch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DebugMmsconfigItemViewBinding((DebugMmsConfigItemView) rootView, switchButton,
          textValue, title);
    }
    // Turns the ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
