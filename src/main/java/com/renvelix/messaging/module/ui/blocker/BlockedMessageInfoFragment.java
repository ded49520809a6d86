/*
 * A detail screen for one blocked message, taken from the navigation arguments. On creation it
 * queues a read/seen update when the message's count is positive. It fills the toolbar title, body
 * and time views and applies theme colors to them. It wires three buttons: restore queues a
 * block-status update and goes back; delete requires the app to be the default SMS app and
 * otherwise prompts for it; call checks the number, refuses emergency numbers and asks for the
 * call permission when it is missing.
 */
package com.renvelix.messaging.module.ui.blocker;

import app.analytics.EventTracker;
import app.base.ConversationNavigator;
import app.blocker.settings.BlockedMessageInfoFragmentArgs;
import app.support.AppSettings;
import app.support.Assertions;
import app.support.PermissionHelper;
import app.support.UiUtils;
import app.lifecycle.BubbleThemeHelper;

import toast.ToastCompat;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.data.action.DeleteMessageAction;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.renvelix.messaging.module.ui.blocker.data.UpdateMessageBlockStatusAction;
import com.renvelix.messaging.module.ui.blocker.data.UpdateMessageReadSeenStatusAction;

public class BlockedMessageInfoFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_blocked_message_info, container, false);
        setupViews(view);
        return view;
    }

    private void onRestoreClicked(BlockedItemEntity blockedItem, View v) {
        // The id is passed as a string together with the destination, and the screen closes right
        // after queueing, without waiting for the update.
        UpdateMessageBlockStatusAction.enqueueBlockStatusUpdate(String.valueOf(blockedItem.getId()), blockedItem.getDestination());
        requireActivity().onBackPressed();
    }

    private void onDeleteClicked(BlockedItemEntity blockedItem, View v) {
        // When the app is not the default SMS app, nothing is deleted; the user is only prompted,
        // and must tap delete again once the app is the default.
        if (!AppSettings.getDefaultSmsHelper().isDefaultSmsApp()) {
            requestDefaultSmsApp();
            return;
        }
        DeleteMessageAction.enqueueDelete(String.valueOf(blockedItem.getId()));
        requireActivity().onBackPressed();
    }

    private void onCallClicked(BlockedItemEntity blockedItem, View v) {
        // TextUtils.isEmpty covers both null and "", so either shows the invalid-number toast
        // instead of dialing.
        if (TextUtils.isEmpty(blockedItem.getDestination())) {
            ToastCompat.makeText(requireContext(), R.string.blocker_invalid_number, Toast.LENGTH_SHORT).show();
            return;
        }
        callNumber(blockedItem.getDestination());
    }
    public final void setupViews(View root) {
        // The arguments bundle must carry the message; every button handler below captures this
        // same object.
        BlockedItemEntity message = BlockedMessageInfoFragmentArgs.fromBundle(getArguments()).getMessage();

        // The read/seen update is queued only when the count is above zero, so an already-read
        // message triggers no update.
        if(message.getCount() > 0) {
            UpdateMessageReadSeenStatusAction.enqueueReadSeenUpdate(String.valueOf(message.getId()));
        }
        setupToolbar(root, message.getDisplayName());
        TextView tvMsg = root.findViewById(R.id.tv_message);
        tvMsg.setText(message.getPhotoUri());
        // Each string key selects a theme color from BubbleThemeHelper for the view it is paired
        // with.
        BubbleThemeHelper.getInstance().applyTextColor(tvMsg, "themes_stair_color");
        TextView tvTime = root.findViewById(R.id.tv_receive_time);
        BubbleThemeHelper.getInstance().applyTextColor(tvTime, "themes_three_color");
        tvTime.setText(message.getFormattedTimestamp());
        View line = root.findViewById(R.id.line);
        BubbleThemeHelper.getInstance().applyTabBarBackground(line, "themes_main_line_color");
        root.findViewById(R.id.btn_delete).setOnClickListener(v-> onDeleteClicked(message, v));
        root.findViewById(R.id.btn_restore).setOnClickListener(v-> onRestoreClicked(message, v));
        root.findViewById(R.id.btn_call).setOnClickListener(v-> onCallClicked(message, v));

    }

    public final void callNumber(String number) {
        Assertions.assertNotNull(number);
        // Emergency numbers are checked before the permission check, so they never trigger a
        // permission request or a dial from here. When the permission is missing, this call only
        // requests it and tracks the event, and does not dial.
        if (PhoneNumberUtils.isEmergencyNumber(number)) {
            UiUtils.showCenteredToast(R.string.disallow_emergency_call);
        } else {
            if (!PermissionHelper.hasPermissions(requireContext(), Manifest.permission.CALL_PHONE)) {
                PermissionHelper.requestPermissions(this, REQ_CALL_PHONE_PERMISSION, Manifest.permission.CALL_PHONE);
                EventTracker.trackEvent(getActivity(), "apply_call_req");
            } else {
                ConversationNavigator.getInstance().launchPhoneCallActivity(getActivity(), number, null);
            }
        }
    }

    /**
     * 1903 is also the code BlockerActivity checks in onActivityResult.
     */
    private final static int REQ_DEFAULT_SMS_PERMISSION = 1903;
    private final static int REQ_CALL_PHONE_PERMISSION = 1993;
    public final void requestDefaultSmsApp() {
        Intent setAsDefaultSmsIntent = ConversationNavigator.getInstance().createDefaultSmsIntent(requireActivity());
        // With no intent to offer, nothing is started and no event is tracked.
        if (setAsDefaultSmsIntent != null) {
            safeStartActivityForResult(this, setAsDefaultSmsIntent, REQ_DEFAULT_SMS_PERMISSION);
            EventTracker.trackEvent("setasdefault_total_show");
        }
    }
    public final void setupToolbar(View root, String title) {
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        // The toolbar's built-in title is cleared and the name goes into the layout's own title
        // TextView, which is then themed separately.
        toolbar.setTitle("");
        TextView titleTv = toolbar.findViewById(R.id.title);
        titleTv.setText(title);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        // The navigation icon behaves exactly like the activity's back action.
        toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar, "themes_main_set_actionbar_color");
        BubbleThemeHelper.getInstance().applyTextColor(titleTv, "themes_toolbar_title_color");

    }

    private void onNavigateBack(View v) {
        requireActivity().onBackPressed();
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void safeStartActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
