/*
 * Static helpers for the private box password. One checks whether a password value is stored in
 * the default shared preferences. The other builds a tips dialog offering to initialize the
 * password, and on confirm starts PBEnterPasswordActivity, passing through the ids and destination
 * it was given. The dialog is filled in and shown only when
 * SdkEventTracker.onItemLongClicked(activity) returns false.
 */
package seldezo;

import app.support.SdkEventTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBEnterPasswordActivity;

import dialog.CustomAlertDialog;

public class PrivateBoxPasswordHelper {

    public static boolean isPrivateBoxPasswordSet(Context context) {
        // "none" is the default for a missing key, so any stored value other than the literal
        // "none", including an empty string, counts as set.
        String pbPassword = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_pb_password", "none");
        return !TextUtils.equals(pbPassword, "none");
    }

    public static void showInitializePasswordDialog(final Activity activity, final String pbIds, final String pbDestination) {
        // The content view starts as a blank TextView, and its text and style are applied after
        // build().
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.title_activity_tips))
                .setContentView(new TextView(activity))
                .setPositiveText(R.string.initialize_pwd)
                .setPositiveColor(R.color.color_accent)
                .setNegativeText(R.string.cancel)
                .setNegativeColor(R.color.dialog_cancel)
                .setTitleColor(R.color.pb_forget_pwd_tips_title_color);
        CustomAlertDialog dialog = builder
                .setListener(new CustomAlertDialog.ButtonListener() {
                    @Override
                    public void onPositiveClick(CustomAlertDialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(activity, PBEnterPasswordActivity.class);
                        // Both strings are passed through unchanged, and the extra flag is always
                        // true on this path.
                        intent.putExtra("move_in_pb_ids", pbIds);
                        intent.putExtra("move_in_pb_destination", pbDestination);
                        intent.putExtra("click_swipe_enter_pb", true);
                        safedkStartActivity(activity, intent);
                    }

                    // Logs the call, skips a null intent, then starts the activity from the given
                    // one.
                    public static void safedkStartActivity(Activity activity, Intent intent) {
                        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                        if (intent == null) {
                            return;
                        }
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick(CustomAlertDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        // When this returns true, the dialog is built but never filled in or shown.
        if (!SdkEventTracker.onItemLongClicked(activity)) {
            // The cast relies on the content view being the TextView set on the builder above.
            TextView tv = (TextView) dialog.getContentView();
            tv.setText(R.string.initialize_pwd_dialog_content);
            // getDimensionPixelSize already gives pixels, so COMPLEX_UNIT_PX stops the size being
            // scaled a second time.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    activity.getResources().getDimensionPixelSize(R.dimen.text_size_huge));
            tv.setTextColor(activity.getResources().getColor(R.color.pb_forget_pwd_tips_title_color));
            dialog.show();
        }
    }
}
