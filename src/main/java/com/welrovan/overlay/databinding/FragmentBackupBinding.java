/*
 * Binds the views of the fragment_backup layout into final, non-null fields, so callers read them
 * without their own lookups. Either inflate overload builds the tree from R.layout.fragment_backup
 * and hands its root to bind. bind looks up each required id in a fixed order and constructs the
 * binding only when every one is found. A missing id ends the lookup and raises a
 * NullPointerException naming that id, so no partly filled binding is returned. The root must be a
 * SwipePanel, and it is stored twice, as rootView and as swipePanel.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class FragmentBackupBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind fills it by casting the view
   * it was given, so it is the same object as swipePanel.
   */
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final TextView backupFolderTv;

  @NonNull
  public final TextView backupMessage;

  @NonNull
  public final View bkActionMmsLayout;

  @NonNull
  public final View bkActionSmsLayout;

  @NonNull
  public final ImageView bkCbActionMms;

  @NonNull
  public final ImageView bkCbActionSms;

  @NonNull
  public final ImageView bkCbGmail;

  @NonNull
  public final ImageView bkCbLocal;

  @NonNull
  public final TextView bkGmailAccount;

  @NonNull
  public final TextView bkGmailHint;

  @NonNull
  public final TextView bkLocalContent;

  @NonNull
  public final TextView bkLocalHint;

  @NonNull
  public final TextView bkMmsTv;

  /**
   * A ConstraintLayout Group helper rather than a drawn view; bind still requires a view with
   * bk_path_gmail_group under the root, and a view of another type with that id fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final Group bkPathGmailGroup;

  @NonNull
  public final View bkPathGmailLayout;

  @NonNull
  public final View bkPathLocalLayout;

  @NonNull
  public final View bkSchedule;

  @NonNull
  public final TextView bkScheduleDetail;

  @NonNull
  public final TextView bkScheduleTitle;

  @NonNull
  public final TextView bkSmsTv;

  @NonNull
  public final SwitchCompat bkToggleSchedule;

  @NonNull
  public final View contentView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View spacer;

  @NonNull
  public final AppCompatButton startBackup;

  @NonNull
  public final SwipePanel swipePanel;

  /**
   * Stores each argument as given with no checks, so any caller other than bind must supply
   * non-null views in this parameter order.
   */
  public FragmentBackupBinding(@NonNull SwipePanel rootView, @NonNull TextView backupFolderTv,
      @NonNull TextView backupMessage, @NonNull View bkActionMmsLayout,
      @NonNull View bkActionSmsLayout, @NonNull ImageView bkCbActionMms,
      @NonNull ImageView bkCbActionSms, @NonNull ImageView bkCbGmail, @NonNull ImageView bkCbLocal,
      @NonNull TextView bkGmailAccount, @NonNull TextView bkGmailHint,
      @NonNull TextView bkLocalContent, @NonNull TextView bkLocalHint, @NonNull TextView bkMmsTv,
      @NonNull Group bkPathGmailGroup, @NonNull View bkPathGmailLayout,
      @NonNull View bkPathLocalLayout, @NonNull View bkSchedule, @NonNull TextView bkScheduleDetail,
      @NonNull TextView bkScheduleTitle, @NonNull TextView bkSmsTv,
      @NonNull SwitchCompat bkToggleSchedule, @NonNull View contentView, @NonNull View divider1,
      @NonNull View spacer, @NonNull AppCompatButton startBackup, @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.backupFolderTv = backupFolderTv;
    this.backupMessage = backupMessage;
    this.bkActionMmsLayout = bkActionMmsLayout;
    this.bkActionSmsLayout = bkActionSmsLayout;
    this.bkCbActionMms = bkCbActionMms;
    this.bkCbActionSms = bkCbActionSms;
    this.bkCbGmail = bkCbGmail;
    this.bkCbLocal = bkCbLocal;
    this.bkGmailAccount = bkGmailAccount;
    this.bkGmailHint = bkGmailHint;
    this.bkLocalContent = bkLocalContent;
    this.bkLocalHint = bkLocalHint;
    this.bkMmsTv = bkMmsTv;
    this.bkPathGmailGroup = bkPathGmailGroup;
    this.bkPathGmailLayout = bkPathGmailLayout;
    this.bkPathLocalLayout = bkPathLocalLayout;
    this.bkSchedule = bkSchedule;
    this.bkScheduleDetail = bkScheduleDetail;
    this.bkScheduleTitle = bkScheduleTitle;
    this.bkSmsTv = bkSmsTv;
    this.bkToggleSchedule = bkToggleSchedule;
    this.contentView = contentView;
    this.divider1 = divider1;
    this.spacer = spacer;
    this.startBackup = startBackup;
    this.swipePanel = swipePanel;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the SwipePanel without a cast.
   */
  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater has no parent to build layout
   * params from and the root element's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
    // parent's type while leaving the add to the next step; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBackupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the message after the block uses.
    int id;
    // Each lookup assigns id first, then breaks out of this labeled block on a null result,
    // skipping construction; the return inside the block runs only when every view is found.
    missingId: {
      id = R.id.backup_folder_tv;
      // findChildViewById searches the views under rootView; assigning its generic result to
      // TextView makes a view of another type with this id throw ClassCastException instead of
      // taking the null break.
      TextView backupFolderTv = ViewBindings.findChildViewById(rootView, id);
      if (backupFolderTv == null) {
        break missingId;
      }

      id = R.id.backup_message;
      TextView backupMessage = ViewBindings.findChildViewById(rootView, id);
      if (backupMessage == null) {
        break missingId;
      }

      id = R.id.bk_action_mms_layout;
      View bkActionMmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bkActionMmsLayout == null) {
        break missingId;
      }

      id = R.id.bk_action_sms_layout;
      View bkActionSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bkActionSmsLayout == null) {
        break missingId;
      }

      id = R.id.bk_cb_action_mms;
      ImageView bkCbActionMms = ViewBindings.findChildViewById(rootView, id);
      if (bkCbActionMms == null) {
        break missingId;
      }

      id = R.id.bk_cb_action_sms;
      ImageView bkCbActionSms = ViewBindings.findChildViewById(rootView, id);
      if (bkCbActionSms == null) {
        break missingId;
      }

      id = R.id.bk_cb_gmail;
      ImageView bkCbGmail = ViewBindings.findChildViewById(rootView, id);
      if (bkCbGmail == null) {
        break missingId;
      }

      id = R.id.bk_cb_local;
      ImageView bkCbLocal = ViewBindings.findChildViewById(rootView, id);
      if (bkCbLocal == null) {
        break missingId;
      }

      id = R.id.bk_gmail_account;
      TextView bkGmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (bkGmailAccount == null) {
        break missingId;
      }

      id = R.id.bk_gmail_hint;
      TextView bkGmailHint = ViewBindings.findChildViewById(rootView, id);
      if (bkGmailHint == null) {
        break missingId;
      }

      id = R.id.bk_local_content;
      TextView bkLocalContent = ViewBindings.findChildViewById(rootView, id);
      if (bkLocalContent == null) {
        break missingId;
      }

      id = R.id.bk_local_hint;
      TextView bkLocalHint = ViewBindings.findChildViewById(rootView, id);
      if (bkLocalHint == null) {
        break missingId;
      }

      id = R.id.bk_mms_tv;
      TextView bkMmsTv = ViewBindings.findChildViewById(rootView, id);
      if (bkMmsTv == null) {
        break missingId;
      }

      id = R.id.bk_path_gmail_group;
      Group bkPathGmailGroup = ViewBindings.findChildViewById(rootView, id);
      if (bkPathGmailGroup == null) {
        break missingId;
      }

      id = R.id.bk_path_gmail_layout;
      View bkPathGmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (bkPathGmailLayout == null) {
        break missingId;
      }

      id = R.id.bk_path_local_layout;
      View bkPathLocalLayout = ViewBindings.findChildViewById(rootView, id);
      if (bkPathLocalLayout == null) {
        break missingId;
      }

      id = R.id.bk_schedule;
      View bkSchedule = ViewBindings.findChildViewById(rootView, id);
      if (bkSchedule == null) {
        break missingId;
      }

      id = R.id.bk_schedule_detail;
      TextView bkScheduleDetail = ViewBindings.findChildViewById(rootView, id);
      if (bkScheduleDetail == null) {
        break missingId;
      }

      id = R.id.bk_schedule_title;
      TextView bkScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bkScheduleTitle == null) {
        break missingId;
      }

      id = R.id.bk_sms_tv;
      TextView bkSmsTv = ViewBindings.findChildViewById(rootView, id);
      if (bkSmsTv == null) {
        break missingId;
      }

      id = R.id.bk_toggle_schedule;
      SwitchCompat bkToggleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (bkToggleSchedule == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Last required lookup; lookups run in this order, so if both bk_cb_gmail and start_backup
      // were absent, only bk_cb_gmail would be reported.
      id = R.id.start_backup;
      AppCompatButton startBackup = ViewBindings.findChildViewById(rootView, id);
      if (startBackup == null) {
        break missingId;
      }

      // The root is not looked up but cast directly, so a root that is not a SwipePanel throws
      // ClassCastException rather than the missing-id exception.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new FragmentBackupBinding((SwipePanel) rootView, backupFolderTv, backupMessage,
          bkActionMmsLayout, bkActionSmsLayout, bkCbActionMms, bkCbActionSms, bkCbGmail, bkCbLocal,
          bkGmailAccount, bkGmailHint, bkLocalContent, bkLocalHint, bkMmsTv, bkPathGmailGroup,
          bkPathGmailLayout, bkPathLocalLayout, bkSchedule, bkScheduleDetail, bkScheduleTitle,
          bkSmsTv, bkToggleSchedule, contentView, divider1, spacer, startBackup, swipePanel);
    }
    // getResourceName turns the int id left by the failed lookup into its full package:type/entry
    // name; a missing spacer, for example, is reported with the entry spacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
