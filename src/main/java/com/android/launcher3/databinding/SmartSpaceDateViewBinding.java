/*
 * Gives typed access to the smart_space_date_view layout: a root FrameLayout and the TextClock
 * date_text inside it. The root itself also serves as the smartspaceContent field, so date_text is
 * the only child that bind looks up. inflate builds the tree and passes its root to bind. A
 * missing date_text ends in a NullPointerException naming that ID.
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

public final class SmartSpaceDateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextClock dateText;

  @NonNull
  public final FrameLayout smartspaceContent;

  private SmartSpaceDateViewBinding(@NonNull FrameLayout rootView, @NonNull TextClock dateText,
      @NonNull FrameLayout smartspaceContent) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.smartspaceContent = smartspaceContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartSpaceDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartSpaceDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent only lends layout parameters. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_space_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartSpaceDateViewBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // If date_text is missing, control breaks out to the throw with id still holding date_text.
    missingId: {
      id = R.id.date_text;
      TextClock dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root itself plays the smartspace_content role, so it is cast rather than searched for.
      // The result is the same object that getRoot returns.
      FrameLayout smartspaceContent = (FrameLayout) rootView;

      // Both casts throw ClassCastException if the root is not a FrameLayout.
      return new SmartSpaceDateViewBinding((FrameLayout) rootView, dateText, smartspaceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
