/*
 * Binds the popup_sms_item layout: a LinearLayout root holding an EmojiconTextView with id
 * sms_body. inflate passes the root to bind, which finds that child, casts the root and builds the
 * binding. When the lookup returns null, bind throws a NullPointerException naming sms_body.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

public final class PopupSmsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiconTextView smsBody;

  public PopupSmsItemBinding(@NonNull LinearLayout rootView, @NonNull EmojiconTextView smsBody) {
    this.rootView = rootView;
    this.smsBody = smsBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSmsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSmsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params from parent without adding it;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.popup_sms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSmsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      EmojiconTextView smsBody = ViewBindings.findChildViewById(rootView, R.id.sms_body);
      if (smsBody == null) {
        id = R.id.sms_body;
        break missingId;
      }

      // The cast runs only after sms_body is found, so a missing child is reported before a root
      // of the wrong type is.
      return new PopupSmsItemBinding((LinearLayout) rootView, smsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
