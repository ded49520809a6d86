/*
 * Static helpers for driving mode: flags and reply text kept in the app-wide preference store from
 * AppHolder, the outgoing auto-reply message, and two confirmation dialogs. The dialogs route
 * their buttons to the on... handlers, which change the enabled flag where needed and then
 * dismiss. getAutoReplyContent reads the reply text saved by the settings screen.
 * getAutoReplyMessage wraps it with a prefix and a U+FEFF marker, sendRespondViaMessage sends that
 * result, and hasMarker detects the marker in any text.
 */
package app.driving;

import app.support.MessageUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.NoConfirmationSmsSendService;

import app.analytics.EventTracker;

import sms.SmsSender;

import app.core3.AppHolder;

public class DrivingModeUtils {

    public static void onHintCancelled(Dialog dialog, View view) {
        dialog.dismiss();
    }
    public static void onDisableConfirmed(Dialog dialog, View view) {
        setDrivingModeEnabled(false);
        dialog.dismiss();
    }
    public static void onDisableCancelled(Dialog dialog, View view) {
        dialog.dismiss();
    }
    public static void onEnableConfirmed(Dialog dialog, View view) {
        setDrivingModeEnabled(true);
        dialog.dismiss();
    }

    /**
     * Defaults to false when the flag has never been written.
     */
    public static boolean isDrivingModeEnabled() {
        return AppHolder.getInstance().getPrefs().getBoolean(
                "boolean_driving_mode_enabled", false);
    }

    /**
     * Persists the flag and logs an open or close event on every call, even when the value does
     * not change.
     */
    public static void setDrivingModeEnabled(boolean enabled) {
        AppHolder.getInstance().getPrefs().putBoolean("boolean_driving_mode_enabled", enabled);
        if (enabled) {
            EventTracker.logEvent("click_drivemode_open");
        } else {
            EventTracker.logEvent("click_drivemode_close");
        }
    }

    /**
     * Defaults to true, so the hint keeps appearing until the user ticks its hide box.
     */
    public static boolean shouldShowDrivingModeHint() {
        return AppHolder.getInstance().getPrefs().getBoolean(
                "boolean_show_driving_mode_hint", true);
    }

    public static void setShowDrivingModeHint(boolean enabled) {
        AppHolder.getInstance().getPrefs().putBoolean("boolean_show_driving_mode_hint", enabled);
    }

    /**
     * Reads the same key string that the settings screen uses for its auto-reply switch, and
     * returns false when that key is unset.
     */
    public static boolean isAutoReplyEnabled(Context context) {
        return AppHolder.getInstance().getPrefs().getBoolean(
                context.getResources().getString(R.string.driving_mode_auto_reply_pref_key),
                false);
    }

    public static String getAutoReplyMessage(Context context) {
        return context.getResources().getString(R.string.auto_reply_content_prefix) + '\uFEFF' + getAutoReplyContent(context);
    }

    public static String getAutoReplyContent(Context context) {
        // This resource string is the default reply text, not a key; it is returned while
        // "pref_auto_reply_edit" is absent.
        String autoReplyPrefKey = context.getResources().getString(R.string.drive_reply_edit_content);
        return AppHolder.getInstance().getPrefs().
                getString("pref_auto_reply_edit",autoReplyPrefKey);
    }

    public static void clearAutoReplyContent() {
        // Once the key is removed, getAutoReplyContent returns the default text again.
        AppHolder.getInstance().getPrefs().remove("pref_auto_reply_edit");
    }

    public static void setAutoReplyContent(String content) {
        AppHolder.getInstance().getPrefs().putString("pref_auto_reply_edit", content);
    }

    public static boolean hasMarker(String content) {
        // Null or empty text can never carry the marker.
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        return content.contains("" + '\uFEFF');
    }

    public static void sendRespondViaMessage(Context context, Uri uri) {
        Intent intent = new Intent(context, NoConfirmationSmsSendService.class);
        // Uses the standard respond-via-message action: the Uri names the recipient, and
        // EXTRA_TEXT carries the full marked reply.
        intent.setAction(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE);
        intent.setData(uri);

        intent.putExtra(Intent.EXTRA_TEXT, getAutoReplyMessage(context));
        SmsSender.startService(context, intent);
    }

    public static void showDrivingModeHint(final Activity activity) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_driving_mode_hint, null);
        CheckBox checkBox = (CheckBox)dialogView.
                findViewById(R.id.drive_mode_hint_hide);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A ticked box means "don't show again", so the stored flag is the inverse of the
                // checkbox state.
                setShowDrivingModeHint(!isChecked);
            }
        });
        // The dialog is created before the buttons are wired because both click handlers need it
        // in order to dismiss.
        final Dialog dialog = MessageUtils.showCenteredDialog(activity, dialogView, true);

        TextView confirm = (TextView) dialogView.findViewById(R.id.drive_mode_hint_confirm);
        // Confirming the hint turns driving mode on, while cancelling only closes the dialog. The
        // checkbox choice is saved as soon as it changes, whichever button is pressed.
        confirm.setOnClickListener(v -> onEnableConfirmed(dialog, v));
        TextView cancel = (TextView) dialogView.findViewById(R.id.drive_mode_hint_cancel);
        cancel.setOnClickListener(v -> onHintCancelled(dialog, v));

        confirm.setText(R.string.ok);
        cancel.setText(R.string.cancel);
    }

    //show drive mode disable confirm dialog
    public static void showDisableDrivingModeDialog(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_disable_driving_mode, null);
        TextView cancel = (TextView) dialogView.findViewById(R.id.tv_nope);
        TextView confirm = (TextView) dialogView.findViewById(R.id.tv_yes);
        final Dialog dialog = MessageUtils.showCenteredDialog(context, dialogView, true);
        // This layout's title and message views are reused under other ids, so their text is set
        // here for the disable prompt.
        TextView title = (TextView) dialogView.findViewById(R.id.like_us_title);
        title.setText(R.string.dialog_disable_driving_mode_title);
        TextView message = (TextView) dialogView.findViewById(R.id.like_us_message);
        message.setText(R.string.dialog_disable_driving_mode_content);
        confirm.setText(R.string.ok);
        cancel.setText(R.string.cancel);
        // Confirm turns driving mode off; cancel leaves the flag unchanged.
        confirm.setOnClickListener(v -> onDisableConfirmed(dialog, v));
        cancel.setOnClickListener(v -> onDisableCancelled(dialog, v));
    }
}
