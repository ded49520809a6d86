/*
 * Shows the result screen after a backup or restore. The ReportType extra picks the title, which
 * of two containers is visible and which text view receives the message, and the ReportFile and
 * reportcate extras decide the message text. initToolbar must run before that choice because it
 * assigns titleText, and applyThemeColors runs last, after the four stat views are found.
 */
package com.renvelix.messaging.module.ui.backup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import bf.DialogUtils;

import bm.R;

import app.base.SwipeActivity;

import app.lifecycle.BubbleThemeHelper;

import app.analytics.EventTracker;

/**
 * This activity shows the report of the backup or restore operation
 */
public class BackupReportActivity extends SwipeActivity {
    public Toolbar toolbar;
    public TextView titleText;
    public TextView closeBtn;
    public TextView contentText;
    public TextView statOne;
    public TextView statTwo;
    public TextView statThree;
    public TextView statFour;
    /**
     * -1 means the extra was missing; the title then stays unset and the message goes to tv_msg.
     */
    public int reportType = -1;
    /**
     * A value of 1 formats the report as a restore message; any other value, including a missing
     * extra, formats it as a backup message.
     */
    public int reportcate = -1;

    public String reportFile = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup_report);

        this.closeBtn = (TextView) findViewById(R.id.btn_close_activity);
        this.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initToolbar();

        this.reportType = getIntent().getIntExtra("ReportType", -1);
        //messages info
        this.contentText = (TextView) findViewById(R.id.tv_msg);

        this.statOne = (TextView) findViewById(R.id.tv_content_one);
        this.statTwo = (TextView) findViewById(R.id.tv_content_two);
        this.statThree = (TextView) findViewById(R.id.tv_content_three);
        this.statFour = (TextView) findViewById(R.id.tv_content_four);
        // Type 0 shows view_restore and hides view_backup; type 1 does the reverse and also sends
        // the message to tv_restore_msg.
        if (this.reportType == 0) {
            this.titleText.setText(R.string.backup_completed);
            findViewById(R.id.view_restore).setVisibility(View.VISIBLE);
            findViewById(R.id.view_backup).setVisibility(View.INVISIBLE);
        } else if (this.reportType == 1) {
            this.contentText = (TextView) findViewById(R.id.tv_restore_msg);
            findViewById(R.id.view_backup).setVisibility(View.VISIBLE);
            findViewById(R.id.view_restore).setVisibility(View.INVISIBLE);
            this.titleText.setText(R.string.restore_completed);
        }
        this.reportFile = getIntent().getStringExtra("ReportFile");
        this.reportcate = getIntent().getIntExtra("reportcate", -1);
        String temp2 = "";
        // With no report file, the message stays empty and no success event is logged.
        if (!TextUtils.isEmpty(this.reportFile)) {
            String operation = DialogUtils.resolveReportFile(this.reportFile);
            if (this.reportType == 0) {
                EventTracker.track("backup_success");
            } else if (this.reportType == 1) {
                EventTracker.track("restore_success");
            }
            // The category decides the wording, independently of ReportType, which only chose the
            // title, the layout and the event name.
            if (reportcate == 1) {
                temp2 = DialogUtils.formatRestoreMessage(operation);
            } else {
                temp2 = DialogUtils.formatBackupMessage(operation);
            }
        }
        // Strip the "temp" marker from the report text
        String message = !TextUtils.isEmpty(temp2) && temp2.contains("temp") ? temp2.replace("temp", "") : temp2;
        this.contentText.setText(message);
        applyThemeColors();
    }

    //initialize toolbar
    public final void initToolbar() {
        this.toolbar = findViewById(R.id.tool_bar);
        // The built-in title is cleared so that only tv_toolbar, which onCreate sets, shows a
        // title.
        this.toolbar.setTitle("");
        this.titleText = toolbar.findViewById(R.id.tv_toolbar);
        setSupportActionBar(toolbar);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Apply theme colors to views.
     */
    public final void applyThemeColors() {
        // Only the four stat labels are themed; the title and message keep their layout colors.
        BubbleThemeHelper tm = BubbleThemeHelper.getInstance();

        // Stat labels
        tm.applyTextColor(this.statOne, "themes_secondary_color");
        tm.applyTextColor(this.statTwo, "themes_secondary_color");
        tm.applyTextColor(this.statThree, "themes_secondary_color");
        tm.applyTextColor(this.statFour, "themes_secondary_color");
    }
}
