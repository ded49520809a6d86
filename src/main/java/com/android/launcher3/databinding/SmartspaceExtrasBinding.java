/*
 * Binds the contents of the smartspace_extras layout into a parent supplied by the caller: the
 * alarm_icon image, the DoubleShadowTextView alarm_text and the dnd_icon image. Unlike a
 * self-contained layout, inflate adds the layout's views directly under the given parent. It then
 * binds with that parent as the root, so getRoot returns the caller's own ViewGroup. bind looks up
 * the three IDs in order and throws a NullPointerException naming the first one missing.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.smartspace.DoubleShadowTextView;

public final class SmartspaceExtrasBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final DoubleShadowTextView alarmText;

  @NonNull
  public final ImageView dndIcon;

  private SmartspaceExtrasBinding(@NonNull View rootView, @NonNull ImageView alarmIcon,
      @NonNull DoubleShadowTextView alarmText, @NonNull ImageView dndIcon) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.alarmText = alarmText;
    this.dndIcon = dndIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views have nowhere else to go. A null parent
    // fails here with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Uses the two-argument inflate with a non-null root, which attaches the inflated views to
    // parent immediately, so no separate addView call follows.
    inflater.inflate(R.layout.smartspace_extras, parent);
    // Binds against parent, not the view returned by inflate. The lookups therefore search the
    // caller's container, which now holds the newly added children.
    return bind(parent);
  }

  @NonNull
  public static SmartspaceExtrasBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // A missing view breaks to the throw with id still naming it. For example, if alarm_icon and
    // alarm_text are present but dnd_icon is not, the error names dnd_icon.
    missingId: {
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      DoubleShadowTextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.dnd_icon;
      ImageView dndIcon = ViewBindings.findChildViewById(rootView, id);
      if (dndIcon == null) {
        break missingId;
      }

      return new SmartspaceExtrasBinding(rootView, alarmIcon, alarmText, dndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
