/*
 * Binds a list row for an SD card file entry: a LinearLayout root holding an image and a text
 * view. inflate builds the view from its layout and forwards it to bind. bind looks up the two
 * children by ID and returns the binding only if both exist.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FontPickerSdcardListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView filePickerImage;

  @NonNull
  public final TextView filePickerText;

  public FontPickerSdcardListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filePickerImage, @NonNull TextView filePickerText) {
    this.rootView = rootView;
    this.filePickerImage = filePickerImage;
    this.filePickerText = filePickerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontPickerSdcardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontPickerSdcardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here by addView rather than by the inflater. As a result, the
    // inflater always returns the row root, which is the view bind expects.
    View root = inflater.inflate(R.layout.font_picker_sdcard_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontPickerSdcardListItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, then the text. id is reassigned before each lookup, so the
    // failure path below reports the view that was absent.
    missingId: {
      id = R.id.file_picker_image;
      ImageView filePickerImage = ViewBindings.findChildViewById(rootView, id);
      if (filePickerImage == null) {
        break missingId;
      }

      id = R.id.file_picker_text;
      TextView filePickerText = ViewBindings.findChildViewById(rootView, id);
      if (filePickerText == null) {
        break missingId;
      }

      return new FontPickerSdcardListItemBinding((LinearLayout) rootView, filePickerImage,
          filePickerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
