/*
 * Shows a popup about the private box feature as a full-width window pinned to the top of the
 * screen, and records analytics events plus a persisted flag saying it has been shown. onCreate
 * sets up the window first and then calls init, which needs the inflated layout to find its views.
 * Tapping the body logs click events, opens LauncherActivity and closes the popup. The close
 * button logs one event and closes it. On API 31 and above the activity finishes at once, without
 * a layout, events or the flag.
 */
package com.renvelix.messaging.module.ui.drarorio;

import app.analytics.EventTracker;
import app.support.SettingsStore;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.LauncherActivity;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;

public class DraroRioNotificationActivity extends AppCompatActivity {

    public void init(){
        TextView contentTv = findViewById(R.id.content);
        // The resource string is parsed as HTML, so any markup in it shows as styled text instead
        // of literal tags.
        contentTv.setText(Html.fromHtml(getResources().getString(R.string.private_box_notification_content1)));
        findViewById(R.id.dialog_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three separate click events are logged for one tap, before the launch is
                // attempted.
                EventTracker.trackEvent(DraroRioNotificationActivity.this, "outside_app_click");
                EventTracker.trackEvent("private_noti_click_fix");
                EventTracker.trackEvent("private_noti_click");
                try {
                    // Keeps the checked catch below legal.
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // Touches LauncherActivity's companion so the class is initialized first.
                    LauncherActivity.Companion companion = LauncherActivity.Companion;
                    startActivitySafely(DraroRioNotificationActivity.this, new Intent(DraroRioNotificationActivity.this, LauncherActivity.class));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                // Finishing sits outside the try, so the popup closes even when the launch is
                // skipped or the catch runs.
                DraroRioNotificationActivity.this.finish();
            }

            // A null intent is ignored instead of passed on; here the intent is always built just
            // above, so the launch always happens.
            public void startActivitySafely(Activity activity, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                activity.startActivity(intent);
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent("private_noti_close");
                DraroRioNotificationActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setContentView, so on API 31+ nothing is shown, no show events
        // fire and the shown flag stays unset.
        if (Build.VERSION.SDK_INT >= 31) {
            finish();
            return;
        }
        setContentView(R.layout.activity_private_box_notification);
        EventTracker.trackEvent(this, "outside_app_show");
        SettingsStore.getInstance().putBoolean("key_private_box_notification_has_been_shown", true);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The display's full pixel width plus top gravity makes the window a banner across the top
        // of the screen.
        layoutParams.width = display.getWidth();
        layoutParams.gravity = Gravity.TOP;
        getWindow().setAttributes(layoutParams);
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach what is behind it, and
        // setFinishOnTouchOutside(false) stops those touches from closing the popup.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setFinishOnTouchOutside(false);
        init();
        EventTracker.trackEvent("private_noti_show_fix");
        EventTracker.trackEvent("private_noti_show");
    }

}
