/*
 * Holds the mediapicker_audio_chooser layout, whose root is an AudioRecordView, together with
 * seven required children: two TextViews, two FrameLayouts, an ImageView, a SoundLevels and a
 * PausableChronometer. inflate creates the layout and passes the root to bind, and bind can also
 * be called directly on an existing tree. bind resolves every child before constructing, so a
 * returned holder has no null field. A missing child aborts with a NullPointerException that names
 * its ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.AudioRecordView;
import com.renvelix.messaging.module.ui.mediapicker.PausableChronometer;
import com.renvelix.messaging.module.ui.mediapicker.SoundLevels;

public final class MediapickerAudioChooserBinding implements ViewBinding {
  /**
   * Typed AudioRecordView rather than a plain layout, so bind's cast fails with ClassCastException
   * unless the layout root is that class. getRoot returns this same type.
   */
  @NonNull
  public final AudioRecordView rootView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout mediapickerEnabled;

  @NonNull
  public final TextView missingPermissionView;

  @NonNull
  public final FrameLayout recordButton;

  @NonNull
  public final ImageView recordButtonVisual;

  @NonNull
  public final SoundLevels soundLevels;

  @NonNull
  public final PausableChronometer timerText;

  /**
   * Assigns the views as given, without lookups. bind is the path that verifies each one exists
   * before calling it.
   */
  public MediapickerAudioChooserBinding(@NonNull AudioRecordView rootView,
      @NonNull TextView hintText, @NonNull FrameLayout mediapickerEnabled,
      @NonNull TextView missingPermissionView, @NonNull FrameLayout recordButton,
      @NonNull ImageView recordButtonVisual, @NonNull SoundLevels soundLevels,
      @NonNull PausableChronometer timerText) {
    this.rootView = rootView;
    this.hintText = hintText;
    this.mediapickerEnabled = mediapickerEnabled;
    this.missingPermissionView = missingPermissionView;
    this.recordButton = recordButton;
    this.recordButtonVisual = recordButtonVisual;
    this.soundLevels = soundLevels;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public AudioRecordView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediapickerAudioChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediapickerAudioChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root even when a parent is
    // given. Attaching, if asked for, is done by addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.mediapicker_audio_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediapickerAudioChooserBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after an early break, it still names the child
    // that was not found.
    int id;
    // The labeled block runs the seven lookups in the order hint_text, mediapicker_enabled,
    // missing_permission_view, record_button, record_button_visual, sound_levels, timer_text. The
    // first null breaks out past the constructor to the error path.
    missingId: {
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mediapicker_enabled;
      FrameLayout mediapickerEnabled = ViewBindings.findChildViewById(rootView, id);
      if (mediapickerEnabled == null) {
        break missingId;
      }

      id = R.id.missing_permission_view;
      TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
      if (missingPermissionView == null) {
        break missingId;
      }

      id = R.id.record_button;
      FrameLayout recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_button_visual;
      ImageView recordButtonVisual = ViewBindings.findChildViewById(rootView, id);
      if (recordButtonVisual == null) {
        break missingId;
      }

      id = R.id.sound_levels;
      // The custom view classes are also checked by type on assignment, so a view of another class
      // under these IDs raises ClassCastException rather than the missing-view error.
      SoundLevels soundLevels = ViewBindings.findChildViewById(rootView, id);
      if (soundLevels == null) {
        break missingId;
      }

      id = R.id.timer_text;
      PausableChronometer timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      return new MediapickerAudioChooserBinding((AudioRecordView) rootView, hintText,
          mediapickerEnabled, missingPermissionView, recordButton, recordButtonVisual, soundLevels,
          timerText);
    }
    // Example: if hint_text through record_button are found but record_button_visual is not, id is
    // R.id.record_button_visual here. The message then ends with its id/record_button_visual
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
