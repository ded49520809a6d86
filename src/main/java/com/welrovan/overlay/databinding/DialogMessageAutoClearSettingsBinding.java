/*
 * Binds the auto-clear settings dialog layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up two sliders and four text views
 * by id and throws as soon as one is absent. All fields are final and set once in the constructor,
 * so callers read the views directly afterwards.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.welrovan.overlay.R;

public final class DialogMessageAutoClearSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to ConstraintLayout, so a layout
   * with any other root class fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Slider mmsSlider;

  @NonNull
  public final Slider smsSlider;

  @NonNull
  public final TextView tvMmsKeepCount;

  @NonNull
  public final TextView tvMmsLabel;

  @NonNull
  public final TextView tvSmsKeepCount;

  @NonNull
  public final TextView tvSmsLabel;

  public DialogMessageAutoClearSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Slider mmsSlider, @NonNull Slider smsSlider, @NonNull TextView tvMmsKeepCount,
      @NonNull TextView tvMmsLabel, @NonNull TextView tvSmsKeepCount,
      @NonNull TextView tvSmsLabel) {
    this.rootView = rootView;
    this.mmsSlider = mmsSlider;
    this.smsSlider = smsSlider;
    this.tvMmsKeepCount = tvMmsKeepCount;
    this.tvMmsLabel = tvMmsLabel;
    this.tvSmsKeepCount = tvSmsKeepCount;
    this.tvSmsLabel = tvSmsLabel;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static DialogMessageAutoClearSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageAutoClearSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets it build layout params for the parent's type
    // while attachment is left to the check below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_message_auto_clear_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageAutoClearSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both sms_slider and tv_sms_label are absent, the
      // exception names sms_slider, the first one reached.
      id = R.id.mms_slider;
      Slider mmsSlider = ViewBindings.findChildViewById(rootView, id);
      if (mmsSlider == null) {
        break missingId;
      }

      id = R.id.sms_slider;
      Slider smsSlider = ViewBindings.findChildViewById(rootView, id);
      if (smsSlider == null) {
        break missingId;
      }

      id = R.id.tv_mms_keep_count;
      TextView tvMmsKeepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMmsKeepCount == null) {
        break missingId;
      }

      id = R.id.tv_mms_label;
      TextView tvMmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMmsLabel == null) {
        break missingId;
      }

      id = R.id.tv_sms_keep_count;
      TextView tvSmsKeepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsKeepCount == null) {
        break missingId;
      }

      id = R.id.tv_sms_label;
      TextView tvSmsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLabel == null) {
        break missingId;
      }

      return new DialogMessageAutoClearSettingsBinding((ConstraintLayout) rootView, mmsSlider,
          smsSlider, tvMmsKeepCount, tvMmsLabel, tvSmsKeepCount, tvSmsLabel);
    }
    // Reached only through a break, when id still holds the failed lookup; getResourceName turns
    // that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
