/*
 * Wraps the custom view of a retrieve-password dialog: a LinearLayout root with a TextView for
 * content and an EditText for the verification code. Callers either inflate, optionally attaching
 * to a parent, or bind an already inflated view, and both paths end in bind. bind looks the two
 * views up in a fixed order and stops at the first one missing.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class RetrievePwdDialogCustomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final EditText verificationCodeInput;

  public RetrievePwdDialogCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull EditText verificationCodeInput) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrievePwdDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetrievePwdDialogCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retrieve_pwd_dialog_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrievePwdDialogCustomViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it naming the view being searched. If
      // dialog_content is found but input_verification_code is not, the thrown message carries the
      // resource name of input_verification_code.
      id = R.id.input_verification_code;
      EditText verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      return new RetrievePwdDialogCustomViewBinding((LinearLayout) rootView, dialogContent,
          verificationCodeInput);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
