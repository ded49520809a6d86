/*
 * Runs a backup or restore behind a waiting screen and hands the outcome to BackupReportActivity.
 * onCreate reads ProgressType (0 backup, 1 restore), category (0 local, 1 Drive) and ProgressFile
 * from the intent, registers resultReceiver for four finish actions, starts the matching
 * BackupRestoreHelper call and animates the progress label. When any of those broadcasts arrives,
 * the receiver clears backupInProgress, starts the report screen with the type, category and
 * result file, and finishes this one. The receiver is registered in onCreate and removed in
 * onDestroy, where the animation is also stopped.
 */
package com.renvelix.messaging.module.ui.backup;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import backup.BackupRestoreHelper;

import com.safedk.android.utils.Logger;
import app.base.SwipeActivity;
import com.renvelix.messaging.module.ui.view.jumpbean.JumpBean;

import res.R;

import theme.ThemeManager;

import toast.ToastUtils;

public class BackingUpMsgActivity extends SwipeActivity {
    public JumpBean jumpBean;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView progressText;
    public TextView secondaryTextView;
    /**
     * Set true in onCreate and false only when a result broadcast arrives; while true, back and
     * toolbar navigation show a wait toast instead of closing.
     */
    public volatile boolean backupInProgress = false;
    public int category = -1;

    public int progressType = -1;
    /**
     * Read from the ProgressFile extra; names the file to restore and is the fallback file handed
     * to the report screen.
     */
    public String progressFile = null;
    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String resultValue = intent.getStringExtra("action_move_result_value");
            Intent reportIntent = new Intent(getApplication(), BackupReportActivity.class);
            String resultFile = progressFile;
            // A non-empty action_move_result_value extra replaces progressFile; with the extra
            // missing or empty, the report gets progressFile, which may be null when no
            // ProgressFile extra was given.
            if (!TextUtils.isEmpty(resultValue)) {
                resultFile = resultValue;
            }
            backupInProgress = false;
            reportIntent.putExtra("ReportType", progressType);
            reportIntent.putExtra("reportcate", category);
            reportIntent.putExtra("ReportFile", resultFile);
            startActivitySafely(BackingUpMsgActivity.this, reportIntent);
            finish();
        }
    };

    // Logs the call and skips a null intent before starting the activity
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    public final void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        String title = getString(R.string.app_name);
        // Only a restore (type 1) gets the cloud-restore title; every other type keeps the app
        // name.
        if (progressType == 1) {
            title = getString(R.string.cloud_restore);
        }
        titleView.setText(title);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backupInProgress) {
                    ToastUtils.makeToast(BackingUpMsgActivity.this, getString(R.string.backuping_wait), Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
            }
        });
    }

    public final void applyThemeColors() {
        ThemeManager.getInstance().applyTextColor(progressText, "themes_stair_color");
        ThemeManager.getInstance().applyTextColor(secondaryTextView, "themes_secondary_color");


    }
    public final void registerResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP_FINISH");
        intentFilter.addAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_RESTORE_FINISH");
        intentFilter.addAction("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_BACKUP_FINISH");
        intentFilter.addAction("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_RESTORE_FINISH");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app rather than from other
        // apps.
        ContextCompat.registerReceiver(this, resultReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public final void unregisterResultReceiver() {
        unregisterReceiver(resultReceiver);
    }

    @Override
    public void onBackPressed() {
        if (backupInProgress) {
            ToastUtils.makeToast(this, getString(R.string.backuping_wait), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.backingup_msg_activity_layout);
        progressType = getIntent().getIntExtra("ProgressType", -1);
        progressFile = getIntent().getStringExtra("ProgressFile");
        category = getIntent().getIntExtra("category", -1);
        // Runs after progressType is read because the toolbar title depends on it.
        setupToolbar();
        // Registered before any operation starts, so the receiver is already in place when the
        // finish broadcast is sent.
        registerResultReceiver();
        backupInProgress = true;
        progressText = (TextView) findViewById(R.id.backup_text);
        secondaryTextView = (TextView) findViewById(R.id.please_wait_text);
        applyThemeColors();
        // Only type 0 or 1 with category 0 (local) or 1 (Drive) starts an operation; any other
        // combination starts nothing, and the screen stays in its waiting state.
        if (progressType == 0) {
            // backup
            switch(category){
                case 0:
                    BackupRestoreHelper.backupLocal(this);
                    break;
                case 1:
                    BackupRestoreHelper.backupToDrive(this);
                    break;
            }
        } else if (progressType == 1) {
            // restore
            progressText.setText(R.string.backingup_progress_restoring);
            switch(category){
                case 0:
                    BackupRestoreHelper.restoreLocal(this, progressFile);
                    break;
                case 1:
                    BackupRestoreHelper.restoreFromDrive(this, progressFile);
                    break;
            }


        }
        // Sets the label after the operation has been started; for a type other than 0 or 1, the
        // layout's own text stays.
        if (progressType == 0) {
            progressText.setText(R.string.backingup_progress_backuping);
        } else if (progressType == 1) {
            progressText.setText(R.string.backingup_progress_restoring);
        }
        // Loops an animation over the whole label text until onDestroy stops it.
        jumpBean = JumpBean.with(progressText).wholeText().setLoop(true).build();
    }

    @Override
    public void onDestroy() {
        if (jumpBean != null) {
            jumpBean.stop();
        }
        // Pairs with the unconditional registration in onCreate; unregisterReceiver throws if the
        // receiver was never registered.
        unregisterResultReceiver();
        super.onDestroy();
    }

}
