/*
 * Binds the compose_actual_box layout, a ConstraintLayout holding the message and subject editors
 * with their media, emoji, send and SIM buttons, counters and scheduling row. Either inflate path
 * ends in bind. bind looks up twenty-one children by id in a fixed order and stops at the first
 * one absent, so a holder exists only when every field was found. The fields are final and set
 * once in the constructor. Callers reach the views directly rather than calling findViewById
 * again.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.PlainTextEditText;

public final class ComposeActualBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachMediaButton;

  /**
   * Bound from R.id.attach_media_button_cl. The field name differs from its id, as do clockIcon,
   * editBackground and emojiButtonLayout, so searching the layout by field name will miss these.
   */
  @NonNull
  public final ConstraintLayout attachMediaButtonContainer;

  @NonNull
  public final ImageButton attachMediaCameraButton;

  @NonNull
  public final ConstraintLayout attachMediaCameraButtonContainer;

  @NonNull
  public final TextView charCounter;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final PlainTextEditText composeMessageText;

  @NonNull
  public final PlainTextEditText composeSubjectText;

  @NonNull
  public final ImageButton deleteSubjectButton;

  @NonNull
  public final View editBackground;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final ConstraintLayout emojiButtonLayout;

  /**
   * Bound from R.id.ll_send. Its type is a ConstraintLayout Barrier, a helper view that takes its
   * position from the edges of the views it references rather than holding children.
   */
  @NonNull
  public final Barrier llSend;

  @NonNull
  public final TextView mmsIndicator;

  @NonNull
  public final TextView scheduled;

  @NonNull
  public final ImageView scheduledCancel;

  /**
   * A ConstraintLayout Group has no children of its own. Setting its visibility applies that
   * visibility to each view it references, so those views should be toggled through this field
   * rather than one by one.
   */
  @NonNull
  public final Group scheduledLayout;

  @NonNull
  public final View scheduledSubjectDivider;

  @NonNull
  public final ImageButton sendMessageButton;

  @NonNull
  public final ImageButton simBtn;

  /**
   * Another Group; its visibility governs the views it references in the same way as
   * scheduledLayout.
   */
  @NonNull
  public final Group subjectView;

  public ComposeActualBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachMediaButton,
      @NonNull ConstraintLayout attachMediaButtonContainer,
      @NonNull ImageButton attachMediaCameraButton,
      @NonNull ConstraintLayout attachMediaCameraButtonContainer, @NonNull TextView charCounter,
      @NonNull ImageView clockIcon, @NonNull PlainTextEditText composeMessageText,
      @NonNull PlainTextEditText composeSubjectText, @NonNull ImageButton deleteSubjectButton,
      @NonNull View editBackground, @NonNull ImageButton emojiButton,
      @NonNull ConstraintLayout emojiButtonLayout, @NonNull Barrier llSend,
      @NonNull TextView mmsIndicator, @NonNull TextView scheduled,
      @NonNull ImageView scheduledCancel, @NonNull Group scheduledLayout,
      @NonNull View scheduledSubjectDivider, @NonNull ImageButton sendMessageButton,
      @NonNull ImageButton simBtn, @NonNull Group subjectView) {
    this.rootView = rootView;
    this.attachMediaButton = attachMediaButton;
    this.attachMediaButtonContainer = attachMediaButtonContainer;
    this.attachMediaCameraButton = attachMediaCameraButton;
    this.attachMediaCameraButtonContainer = attachMediaCameraButtonContainer;
    this.charCounter = charCounter;
    this.clockIcon = clockIcon;
    this.composeMessageText = composeMessageText;
    this.composeSubjectText = composeSubjectText;
    this.deleteSubjectButton = deleteSubjectButton;
    this.editBackground = editBackground;
    this.emojiButton = emojiButton;
    this.emojiButtonLayout = emojiButtonLayout;
    this.llSend = llSend;
    this.mmsIndicator = mmsIndicator;
    this.scheduled = scheduled;
    this.scheduledCancel = scheduledCancel;
    this.scheduledLayout = scheduledLayout;
    this.scheduledSubjectDivider = scheduledSubjectDivider;
    this.sendMessageButton = sendMessageButton;
    this.simBtn = simBtn;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeActualBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeActualBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when asked,
    // so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compose_actual_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeActualBoxBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id whose view was not found.
    int id;
    missingId: {
      // The order of these lookups decides the message. When several ids are absent, the exception
      // names the first one reached in this sequence.
      id = R.id.attach_media_button;
      // findChildViewById searches the root's children. Its result is cast to the assigned type at
      // this call site, so a view with this id but another class throws ClassCastException instead
      // of yielding null.
      ImageButton attachMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (attachMediaButton == null) {
        break missingId;
      }

      id = R.id.attach_media_button_cl;
      ConstraintLayout attachMediaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachMediaButtonContainer == null) {
        break missingId;
      }

      id = R.id.attach_media_camera_button;
      ImageButton attachMediaCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (attachMediaCameraButton == null) {
        break missingId;
      }

      id = R.id.attach_media_camera_button_cl;
      ConstraintLayout attachMediaCameraButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachMediaCameraButtonContainer == null) {
        break missingId;
      }

      id = R.id.char_counter;
      TextView charCounter = ViewBindings.findChildViewById(rootView, id);
      if (charCounter == null) {
        break missingId;
      }

      id = R.id.clock_iv;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.compose_message_text;
      PlainTextEditText composeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageText == null) {
        break missingId;
      }

      id = R.id.compose_subject_text;
      PlainTextEditText composeSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (composeSubjectText == null) {
        break missingId;
      }

      id = R.id.delete_subject_button;
      ImageButton deleteSubjectButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubjectButton == null) {
        break missingId;
      }

      id = R.id.edit_bg;
      View editBackground = ViewBindings.findChildViewById(rootView, id);
      if (editBackground == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_button_rl;
      ConstraintLayout emojiButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_send;
      Barrier llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.mms_indicator;
      TextView mmsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mmsIndicator == null) {
        break missingId;
      }

      id = R.id.scheduled;
      TextView scheduled = ViewBindings.findChildViewById(rootView, id);
      if (scheduled == null) {
        break missingId;
      }

      id = R.id.scheduled_cancel;
      ImageView scheduledCancel = ViewBindings.findChildViewById(rootView, id);
      if (scheduledCancel == null) {
        break missingId;
      }

      id = R.id.scheduled_layout;
      Group scheduledLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduledLayout == null) {
        break missingId;
      }

      id = R.id.scheduled_subject_divider;
      View scheduledSubjectDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduledSubjectDivider == null) {
        break missingId;
      }

      id = R.id.send_message_button;
      ImageButton sendMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      id = R.id.sim_btn;
      ImageButton simBtn = ViewBindings.findChildViewById(rootView, id);
      if (simBtn == null) {
        break missingId;
      }

      id = R.id.subject_view;
      Group subjectView = ViewBindings.findChildViewById(rootView, id);
      if (subjectView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all twenty-one lookups have succeeded.
      return new ComposeActualBoxBinding((ConstraintLayout) rootView, attachMediaButton,
          attachMediaButtonContainer, attachMediaCameraButton, attachMediaCameraButtonContainer,
          charCounter, clockIcon, composeMessageText, composeSubjectText, deleteSubjectButton,
          editBackground, emojiButton, emojiButtonLayout, llSend, mmsIndicator, scheduled,
          scheduledCancel, scheduledLayout, scheduledSubjectDivider, sendMessageButton, simBtn,
          subjectView);
    }
    // getResourceName gives the full package:type/entry name, which makes the message more
    // readable than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
