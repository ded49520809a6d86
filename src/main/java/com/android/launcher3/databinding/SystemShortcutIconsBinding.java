/*
 * Binds the system shortcut icons row: a LinearLayout root containing a Space with ID separator.
 * inflate creates the tree and delegates to bind. bind requires the separator and throws a
 * NullPointerException naming its ID if it is missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SystemShortcutIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space separator;

  private SystemShortcutIconsBinding(@NonNull LinearLayout rootView, @NonNull Space separator) {
    this.rootView = rootView;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemShortcutIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemShortcutIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.system_shortcut_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemShortcutIconsBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path can report which ID was searched.
    int id;
    // The one lookup either reaches the return or breaks to the throw below.
    missingId: {
      id = R.id.separator;
      Space separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new SystemShortcutIconsBinding((LinearLayout) rootView, separator);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
