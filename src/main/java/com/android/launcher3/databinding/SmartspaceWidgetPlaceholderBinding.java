/*
 * Binds the placeholder layout shown for the smartspace area: a FrameLayout root holding a
 * TextClock with ID date. inflate builds the view and passes it to bind. bind requires the date
 * view and throws a NullPointerException naming the ID if it is absent.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SmartspaceWidgetPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextClock date;

  private SmartspaceWidgetPlaceholderBinding(@NonNull FrameLayout rootView,
      @NonNull TextClock date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.smartspace_widget_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceWidgetPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either reaches the return or breaks to the throw that reports the missing
    // ID.
    missingId: {
      id = R.id.date;
      TextClock date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root class throws ClassCastException.
      return new SmartspaceWidgetPlaceholderBinding((FrameLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
