/*
 * Binds the driving-mode hint dialog: a LinearLayout root with two TextViews and an
 * AppCompatCheckBox. inflate creates the tree from the layout and delegates to bind. bind looks up
 * the three children in declaration order and builds the binding only when none is missing.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DialogDrivingModeHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView driveModeHintCancel;

  @NonNull
  public final TextView driveModeHintConfirm;

  @NonNull
  public final AppCompatCheckBox driveModeHintHide;

  public DialogDrivingModeHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView driveModeHintCancel, @NonNull TextView driveModeHintConfirm,
      @NonNull AppCompatCheckBox driveModeHintHide) {
    this.rootView = rootView;
    this.driveModeHintCancel = driveModeHintCancel;
    this.driveModeHintConfirm = driveModeHintConfirm;
    this.driveModeHintHide = driveModeHintHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrivingModeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrivingModeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout params. Attaching follows when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_driving_mode_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrivingModeHintBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, the break leaves id set to the lookup that failed, which the code
    // after the block uses to build the message.
    missingId: {
      id = R.id.drive_mode_hint_cancel;
      TextView driveModeHintCancel = ViewBindings.findChildViewById(rootView, id);
      if (driveModeHintCancel == null) {
        break missingId;
      }

      id = R.id.drive_mode_hint_confirm;
      TextView driveModeHintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (driveModeHintConfirm == null) {
        break missingId;
      }

      id = R.id.drive_mode_hint_hide;
      // findChildViewById is generic, so the result is cast to AppCompatCheckBox by the
      // assignment. A view with this id but of another type throws ClassCastException rather than
      // giving null.
      AppCompatCheckBox driveModeHintHide = ViewBindings.findChildViewById(rootView, id);
      if (driveModeHintHide == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new DialogDrivingModeHintBinding((LinearLayout) rootView, driveModeHintCancel,
          driveModeHintConfirm, driveModeHintHide);
    }
    // Converts the failing id to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
