/*
 * Binds the invite_dialog layout, a LinearLayout root with two TextViews looked up by send_by and
 * send_by_sms. inflate turns the layout into a view tree and passes it to bind, which collects
 * both views and stores them with the root. The first absent view stops the lookups and is named
 * in a NullPointerException.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class InviteDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sendBy;

  @NonNull
  public final TextView sendBySms;

  public InviteDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView sendBy,
      @NonNull TextView sendBySms) {
    this.rootView = rootView;
    this.sendBy = sendBy;
    this.sendBySms = sendBySms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding to it is done explicitly, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // For example, if send_by is present but send_by_sms is not, the block exits with id set to
    // send_by_sms and that name is reported.
    missingId: {
      id = R.id.send_by;
      TextView sendBy = ViewBindings.findChildViewById(rootView, id);
      if (sendBy == null) {
        break missingId;
      }

      id = R.id.send_by_sms;
      TextView sendBySms = ViewBindings.findChildViewById(rootView, id);
      if (sendBySms == null) {
        break missingId;
      }

      return new InviteDialogBinding((LinearLayout) rootView, sendBy, sendBySms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
