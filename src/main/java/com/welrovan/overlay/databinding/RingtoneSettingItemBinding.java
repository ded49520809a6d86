/*
 * Wraps one ringtone setting row: a ConstraintLayout root holding a selection indicator image, a
 * sound image and a sound name label. inflate creates the layout and, only when asked, adds it to
 * the parent before delegating to bind. bind resolves the three children in order, casts the root
 * and returns the binding, or throws naming the first child it could not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class RingtoneSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectedIndicator;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final TextView soundName;

  public RingtoneSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectedIndicator, @NonNull ImageView soundImg,
      @NonNull TextView soundName) {
    this.rootView = rootView;
    this.selectedIndicator = selectedIndicator;
    this.soundImg = soundImg;
    this.soundName = soundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ringtone_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneSettingItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error path below.
    int id;
    // Each failed lookup breaks out of the labeled block and skips the return, so execution
    // reaches the throw only on a miss, with id holding the last ID tried. For example, if
    // selected_indicator and sound_img resolve but sound_name does not, the message names
    // sound_name.
    missingId: {
      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.sound_img;
      ImageView soundImg = ViewBindings.findChildViewById(rootView, id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.sound_name;
      TextView soundName = ViewBindings.findChildViewById(rootView, id);
      if (soundName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RingtoneSettingItemBinding((ConstraintLayout) rootView, selectedIndicator,
          soundImg, soundName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
