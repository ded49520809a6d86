/*
 * Wraps the notification_gutter layout resource in a view-binding object that holds only its root
 * view and no child references. inflate inflates the layout detached, adds it to the parent on
 * request, and passes the root to bind, which checks it for null and stores it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

public final class NotificationGutterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NotificationGutterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_gutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationGutterBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly and names the argument in the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationGutterBinding((View) rootView);
  }
}
