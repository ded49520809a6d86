/*
 * Binds the SMS popup dialog layout: a LinearLayout root carrying contact details, a message pager
 * with indicator and timestamp, a quick reply editor with a send button, two action buttons and a
 * close area. inflate builds the view tree and passes it to bind. bind resolves eleven required
 * children by id in a fixed order, then either returns a binding holding all of them or throws,
 * naming the first id it could not find. Callers use the fields directly; nothing here wires
 * listeners or data.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.PlainTextEditText;
import com.renvelix.messaging.module.ui.popup.SmsPager;

/**
 * A class used to access the view elements of {@link R.layout#sms_popup_dialog sms_popup_dialog}
 * using view binding
 */
public final class SmsPopupDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field keeps the capitalised form of its resource id, QuickReplyEditText, unlike the other
   * fields, which are camel-cased from snake-case ids.
   */
  @NonNull
  public final PlainTextEditText QuickReplyEditText;

  @NonNull
  public final RelativeLayout contactInfo;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ContactIconView contactPhoto;

  @NonNull
  public final Button oprDrop;

  @NonNull
  public final Button oprOpen;

  @NonNull
  public final FrameLayout quicklyCloseLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final SmsPager smsContent;

  @NonNull
  public final TextView smsIndicator;

  @NonNull
  public final TextView smsTimestamp;

  /**
   * After the root, the parameters follow the ASCII order of the resource ids, and bind passes
   * them in the same order. The two Button and the two TextView parameters share types, so
   * swapping them would compile but mix up the fields.
   */
  public SmsPopupDialogBinding(@NonNull LinearLayout rootView,
      @NonNull PlainTextEditText QuickReplyEditText, @NonNull RelativeLayout contactInfo,
      @NonNull TextView contactName, @NonNull ContactIconView contactPhoto,
      @NonNull Button oprDrop, @NonNull Button oprOpen,
      @NonNull FrameLayout quicklyCloseLayout, @NonNull ImageButton sendButton,
      @NonNull SmsPager smsContent, @NonNull TextView smsIndicator,
      @NonNull TextView smsTimestamp) {
    this.rootView = rootView;
    this.QuickReplyEditText = QuickReplyEditText;
    this.contactInfo = contactInfo;
    this.contactName = contactName;
    this.contactPhoto = contactPhoto;
    this.oprDrop = oprDrop;
    this.oprOpen = oprOpen;
    this.quicklyCloseLayout = quicklyCloseLayout;
    this.sendButton = sendButton;
    this.smsContent = smsContent;
    this.smsIndicator = smsIndicator;
    this.smsTimestamp = smsTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate forms, attaching is done by addView only after inflation. When
    // attachToParent is false, the parent just supplies layout parameters.
    View root = inflater.inflate(R.layout.sms_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break leaves id pointing at the missing view. If
    // both opr_drop and send_button are absent, only opr_drop is reported, because it comes first
    // in this sequence.
    missingId: {
      id = R.id.QuickReplyEditText;
      PlainTextEditText QuickReplyEditText = ViewBindings.findChildViewById(rootView, id);
      if (QuickReplyEditText == null) {
        break missingId;
      }

      id = R.id.contact_info;
      RelativeLayout contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_photo;
      ContactIconView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.opr_drop;
      Button oprDrop = ViewBindings.findChildViewById(rootView, id);
      if (oprDrop == null) {
        break missingId;
      }

      id = R.id.opr_open;
      Button oprOpen = ViewBindings.findChildViewById(rootView, id);
      if (oprOpen == null) {
        break missingId;
      }

      id = R.id.quickly_close_layout;
      FrameLayout quicklyCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (quicklyCloseLayout == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sms_content;
      SmsPager smsContent = ViewBindings.findChildViewById(rootView, id);
      if (smsContent == null) {
        break missingId;
      }

      id = R.id.sms_indicator;
      TextView smsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smsIndicator == null) {
        break missingId;
      }

      id = R.id.sms_timestamp;
      TextView smsTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (smsTimestamp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws a ClassCastException
      // instead of the missing-view error.
      return new SmsPopupDialogBinding((LinearLayout) rootView, QuickReplyEditText, contactInfo,
          contactName, contactPhoto, oprDrop, oprOpen, quicklyCloseLayout, sendButton, smsContent,
          smsIndicator, smsTimestamp);
    }
    // getResourceName converts the numeric id into its full resource name for the message. A
    // missing view is reported as a NullPointerException, although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
