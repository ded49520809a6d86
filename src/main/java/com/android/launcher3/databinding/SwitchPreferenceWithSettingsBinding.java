/*
 * Binds a preference row layout with a LinearLayout root containing a divider, a settings
 * ImageView and a Switch. inflate creates the tree and passes it to bind. bind finds the three
 * views in order and throws a NullPointerException naming the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SwitchPreferenceWithSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final Switch switchWidget;

  private SwitchPreferenceWithSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView settings, @NonNull Switch switchWidget) {
    this.rootView = rootView;
    this.divider = divider;
    this.settings = settings;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPreferenceWithSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchPreferenceWithSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.switch_preference_with_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchPreferenceWithSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the throw can report it.
    int id;
    // A null result breaks to the throw and skips later lookups. For example, a missing settings
    // view means switch_widget is never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // This ID comes from the platform's android.R rather than the app's R. The layout must
      // therefore give the switch the framework's switch_widget ID to be found.
      id = android.R.id.switch_widget;
      Switch switchWidget = ViewBindings.findChildViewById(rootView, id);
      if (switchWidget == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new SwitchPreferenceWithSettingsBinding((LinearLayout) rootView, divider, settings,
          switchWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
