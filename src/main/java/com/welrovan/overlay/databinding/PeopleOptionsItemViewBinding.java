/*
 * Binds the people options item layout: a PeopleOptionsItemView root with a title, a subtitle and
 * a SwitchCompat. inflate hands the root to bind, which looks up subtitle, switch_button and title
 * in that order, then casts the root and builds the binding. The first lookup that finds nothing
 * ends the search and raises an exception with that view's resource name.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.settings.PeopleOptionsItemView;

public final class PeopleOptionsItemViewBinding implements ViewBinding {
  @NonNull
  public final PeopleOptionsItemView rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView title;

  /**
   * Parameter order is rootView, subtitle, switchButton, title, matching the fields rather than
   * screen position; swapping the two TextView arguments compiles but mixes up title and subtitle.
   */
  public PeopleOptionsItemViewBinding(@NonNull PeopleOptionsItemView rootView,
      @NonNull TextView subtitle, @NonNull SwitchCompat switchButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.switchButton = switchButton;
    this.title = title;
  }

  @Override
  @NonNull
  public PeopleOptionsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleOptionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.people_options_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleOptionsItemViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      // The SwitchCompat type comes from the assignment target, so if the view under switch_button
      // is some other type, this line throws ClassCastException instead of returning null.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, R.id.switch_button);
      if (switchButton == null) {
        id = R.id.switch_button;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new PeopleOptionsItemViewBinding((PeopleOptionsItemView) rootView, subtitle,
          switchButton, title);
    }
    // If title and subtitle are both missing, subtitle was checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
