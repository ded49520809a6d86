/*
 * Wraps the floating list item layout, whose root is itself the only view. bind checks for null
 * and casts the root to TextView, so it has no child lookups and no missing-id error.
 */
package com.welrovan.eventlogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.eventlogger.R;

import java.util.Objects;

public final class EventFloatingListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public EventFloatingListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFloatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFloatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_floating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFloatingListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a TextView fails at the
    // cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new EventFloatingListItemBinding((TextView) rootView);
  }
}
