/*
 * Shows a message as a full-width window pinned to the top of the screen, with the text built from
 * an HTML string resource. Tapping the dialog body opens the block-notification screen and
 * finishes. Tapping close logs an event and finishes. onCreate sizes and flags the window before
 * init wires the views.
 */
package com.renvelix.messaging.module.ui.blockmessage;

import app.support.NotificationActions;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.overlay.R;

import app.analytics.EventTracker;

public class BlockMessageNotificationActivity extends AppCompatActivity {
    private void onDialogClick(View v) {
        Intent intent = NotificationActions.INSTANCE.blockNotificationIntent(this);
        // The "from" extra tells the launched screen where the launch came from.
        intent.putExtra("from", "default_launcher_blocking_click");
        startActivity(intent);
        finish();
    }

    private void onCloseClick(View v) {
        EventTracker.logEvent("blocking_close_click");
        finish();
    }

    public void init() {
        TextView title = findViewById(R.id.content);
        title.setText(Html.fromHtml(getResources().getString(R.string.block_message_notification_content)));
        findViewById(R.id.dialog_rl).setOnClickListener(this::onDialogClick);
        findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_message_notification);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Setting the width to the display width and the gravity to TOP makes the window span the
        // screen edge to edge at the top.
        layoutParams.width = display.getWidth();
        layoutParams.gravity = Gravity.TOP;
        getWindow().setAttributes(layoutParams);
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window reach the windows behind it.
        // setFinishOnTouchOutside(false) keeps those touches from closing the activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setFinishOnTouchOutside(false);
        init();
    }
}
