/*
 * Runs the backup settings screen: tapping a row flips a boolean in AppPreferences and redraws its
 * toggle icon, while rules in onClick keep at least one destination switched on. The Drive row
 * starts a DriveManager login when no account is signed in. The outcome arrives later as a
 * LoginStatusEvent on MessageDispatcher, which the fragment listens to from onCreate until
 * onDestroy, and that handler rewrites the Drive and local preferences. Back up now checks storage
 * permission and isBackupConfigured, then opens BackingUpMsgActivity with a category extra. The
 * schedule row either opens a dialog whose choices become a first trigger time and a repeat
 * interval for an alarm, or cancels that alarm when a schedule is already on.
 */
package com.renvelix.messaging.module.ui.backup;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import bf.ActivityUtils;
import bf.DialogUtils;
import app.support.ScreenMetrics;
import app.support.PermissionUtils;
import app.support.AppPreferences;
import app.support.MessageUtils;

import bm.R;

import com.safedk.android.utils.Logger;
import com.welrovan.SubApplication;
import com.renvelix.messaging.module.ui.BaseRenveLixFragment;
import com.renvelix.messaging.module.ui.view.customspinner.NiceSpinner;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;
import com.renvelix.messaging.receiver.AlarmReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.core3.AppHolder;

import app.lifecycle.ThemeDrawables;
import app.lifecycle.BubbleThemeHelper;

import bus.MessageDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.analytics.EventTracker;

import qb.DriveManager;

import rb.LoginStatusEvent;

import toast.ToastUtils;

/**
 * Settings screen for backups: targets (local storage, Google Drive), data types (SMS, MMS), a
 * repeating schedule and a button to back up now. All choices live in AppPreferences under the
 * "backup_setting_*" and "pref_auto_*" keys.
 */
public class BackupFragment extends BaseRenveLixFragment implements
        View.OnClickListener {
    /**
     * Fetched in onCreate, before any view is built, so initCloudViews and the click branches call
     * it directly; some handlers still test it for null.
     */
    public DriveManager driveManager;
    public ImageView gmailToggle;
    public ImageView smsToggle;
    public ImageView localToggle;
    public ImageView mmsToggle;
    public TextView backupLocationText;
    /**
     * onClick uses this row's visibility to decide whether Drive backup is offered; when it is not
     * VISIBLE, the Drive preference is ignored both by the local toggle rule and by the backup-now
     * category choice.
     */
    public View gmailRow;
    public ImageView driveToggle;
    public TextView accountText;

    public TextView backupTitle;
    public TextView fileTypeTitle;
    public TextView autoBackupTitle;
    public TextView driveTitle;
    public View bMainDivider;
    public View bFooterDivider;
    public TextView destinationTitle;
    public SwitchCompat scheduleSwitch;
    /**
     * Mirrors the backup_setting_schedule preference; toggleSchedule reloads it from preferences
     * on each tap instead of reading the switch.
     */
    public boolean scheduleEnabled;

    /**
     * The 24 labels in the start-time spinner, where the list index is the hour of day from 0 to
     * 23; the dialog's Continue handler finds the chosen label in this list to get the hour back.
     */
    public List<String> startTimes;

    /**
     * Epoch milliseconds of the first alarm, set only when a start label matches and a unit is
     * chosen; otherwise the value from an earlier run (0 at first) is the one saved and scheduled.
     */
    public long triggerMillis;
    /**
     * Repeat period in milliseconds, equal to the count times one hour or one day; for example 3
     * hours gives 10,800,000 and 2 days gives 172,800,000.
     */
    public long intervalMillis;
    public List<String> durationUnits;

    public View bBackupButton;
    /**
     * Kept as a field so the dialog's own buttons can dismiss it and onDestroy can close it if it
     * is still showing.
     */
    public AlertDialog bScheduleDialog;
    public TextView bScheduleInfo;

    public static BackupFragment newInstance() {

        BackupFragment bf = new BackupFragment();
        return bf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_backup, container, false);
    }

    /**
     * Refreshes the account label each time the fragment becomes visible, so a sign-in made
     * elsewhere appears; nothing happens when it is hidden or no account is signed in.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.driveManager != null && this.driveManager.isLoggedIn()) {
            DriveManager.DriveAccount account = this.driveManager.getAccount();
            if (account != null) {
                DialogUtils.setAccountLabel(this.accountText, account.email);
            }
        }
    }

    /**
     * Registration here pairs with the unregister in onDestroy; without it,
     * onGoogleDriveLoginStatus would never receive login results.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.driveManager = DriveManager.getInstance();
        MessageDispatcher.getInstance().register(this);
    }

    /**
     * Returns true when some destination and some data type are on. With no saved values, local,
     * SMS and MMS all default to on, so a fresh install passes. initCloudViews resets
     * backup_setting_renvelix_drive to false, so once the screen has been shown only the local and
     * gmail keys decide the first test.
     */
    public static boolean isBackupConfigured() {
        AppPreferences prefs = AppHolder.getInstance().getPrefs();

        // At least one backup target must be enabled
        boolean hasTarget = prefs.getBoolean("backup_setting_local", true)
                || prefs.getBoolean("backup_setting_gmail", false)
                || prefs.getBoolean("backup_setting_renvelix_drive", false);

        if (!hasTarget) {
            return false;
        }

        // At least one data type must be enabled
        boolean hasDataType = prefs.getBoolean("backup_setting_sms", true)
                || prefs.getBoolean("backup_setting_mms", true);

        // Reached only when a destination is on, so SMS and MMS both off is the remaining case
        // that returns false.
        return hasDataType;
    }

    /**
     * Shows the on or off toggle icon on the given view.
     */
    public void setToggleIcon(ImageView imageView, boolean condition) {
        // A null view is ignored, so callers may pass fields that have not been looked up.
        if (imageView != null) {
            if (condition) {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_on_35dp));
            } else {
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_off_35dp));
            }
        }
    }

    /**
     * Logs a fixed trace line through Logger, then starts the activity from the given fragment; a
     * null intent is dropped without calling startActivity.
     */
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * Dispatches on the clicked view id. In each toggle branch, when the change is allowed, the
     * icon for the flipped value is shown and the same flipped value is stored, so icon and
     * preference change together.
     */
    @Override
    public void onClick(View v) {
        AppPreferences prefs = AppHolder.getInstance().getPrefs();
        int id = v.getId();

        // Local row: turning local on is always allowed. Turning it off is allowed only when the
        // Drive row is visible, Drive is enabled and an account is signed in; otherwise the
        // at-least-one toast shows. Example: Drive row visible, Drive on but signed out, local on,
        // so the condition is false and the toast appears.
        if (id == R.id.ll_local_div) {
            boolean isLocalEnabled = prefs.getBoolean("backup_setting_local", true);
            boolean isGmailRowVisible = this.gmailRow.getVisibility() == View.VISIBLE;

            if (isGmailRowVisible) {
                boolean isGmailEnabled = prefs.getBoolean("backup_setting_gmail", false);
                if (isGmailEnabled && this.driveManager.isLoggedIn() || !isLocalEnabled) {
                    setToggleIcon(this.localToggle, !isLocalEnabled);
                    prefs.putBoolean("backup_setting_local", !isLocalEnabled);
                } else {
                    ToastUtils.makeToast(getContext(), getString(R.string.atleastone), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (isLocalEnabled) {
                    ToastUtils.makeToast(getContext(), getString(R.string.atleastone), Toast.LENGTH_SHORT).show();
                } else {
                    setToggleIcon(this.localToggle, !isLocalEnabled);
                    prefs.putBoolean("backup_setting_local", !isLocalEnabled);
                }
            }
        } else if (id == R.id.ll_gmail_div) {
            EventTracker.track("click_googledrive");
            if (!this.driveManager.isLoggedIn()) {
                this.driveManager.login(this);
                return;
            }

            boolean isGmailEnabled = prefs.getBoolean("backup_setting_gmail", false);
            // Drive may not be switched off while local is off, since no destination would remain;
            // switching it on, or off while local is on, flips it.
            if (!prefs.getBoolean("backup_setting_local", true) && isGmailEnabled) {
                ToastUtils.makeToast(getContext(), getString(R.string.atleastone), Toast.LENGTH_SHORT).show();
            } else {
                setToggleIcon(this.gmailToggle, !isGmailEnabled);
                prefs.putBoolean("backup_setting_gmail", !isGmailEnabled);
            }

        } else if (id == R.id.bt_backup_now) {
            // Without storage permission the tap becomes a request; onPermissionResult clicks this
            // button again once both permissions are granted, so the checks below run again.
            if (!PermissionUtils.hasStoragePermissions()) {
                PermissionUtils.requestPermissions(this, (isAllGranted, grantedList, deniedList) ->
                        onPermissionResult(isAllGranted, grantedList, deniedList), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                return;
            }

            if (isBackupConfigured()) {
                boolean isGmailEnabled = prefs.getBoolean("backup_setting_gmail", false);
                boolean isLocalEnabled = prefs.getBoolean("backup_setting_local", true);

                // A visible, enabled Drive target with no signed-in account stops the backup
                // before the activity starts.
                if (this.gmailRow.getVisibility() == View.VISIBLE && isGmailEnabled && !this.driveManager.isLoggedIn()) {
                    ToastUtils.makeToast(getContext(), getString(R.string.create_backup_google_drive), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent backupIntent = new Intent(getActivity(), BackingUpMsgActivity.class);
                backupIntent.putExtra("ProgressType", 0);

                // Category 1 is chosen whenever the Drive row is visible and Drive is enabled,
                // even if local is also on; category 0 only when Drive is not in use and local is
                // on; if neither applies, the intent carries no category extra.
                if (this.gmailRow.getVisibility() == View.VISIBLE && isGmailEnabled) {
                    if (!this.driveManager.isLoggedIn()) {
                        ToastUtils.makeToast(getContext(), getString(R.string.create_backup_google_drive), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        backupIntent.putExtra("category", 1);
                    }
                } else if (isLocalEnabled) {
                    backupIntent.putExtra("category", 0);
                }
                safedkStartActivity(this, backupIntent);
            } else {
                ToastUtils.makeToast(getContext(), getString(R.string.error), Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.ll_sms_div) {
            // SMS and MMS flip freely; switching both off is not blocked here but makes
            // isBackupConfigured fail on the next backup-now tap.
            boolean isSmsEnabled = AppHolder.getInstance().getPrefs().getBoolean("backup_setting_sms", true);
            setToggleIcon(this.smsToggle, !isSmsEnabled);
            prefs.putBoolean("backup_setting_sms", !isSmsEnabled);

        } else if (id == R.id.ll_mms_div) {
            boolean isMmsEnabled = prefs.getBoolean("backup_setting_mms", true);
            setToggleIcon(this.mmsToggle, !isMmsEnabled);
            prefs.putBoolean("backup_setting_mms", !isMmsEnabled);
        } else if (id == R.id.tv_google_account_backup) {
            if (this.driveManager != null && this.driveManager.isLoggedIn()) {
                confirmSignOut();
                return;
            }
        }
    }

    /**
     * Show an alert dialog to confirm Sign out
     */
    public final void confirmSignOut() {
        // This method does not touch the Drive or local preferences; onGoogleDriveLoginStatus
        // resets them when it receives status 2.
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle(R.string.sign_out)
                .setPositiveButton(R.string.f_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        driveManager.logout();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        // getButton is called after show because AlertDialog creates its buttons only when shown
        // and returns null before that.
        Button nbutton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        nbutton.setTextColor(getResources().getColor(R.color.red_delete));
    }

    /**
     * Order matters: the three init methods and the findViewById calls below assign every field
     * that applyThemeColors reads, so theming has to come after them.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCloudViews(view);
        initSmsMmsViews(view);
        initScheduleViews(view);

        this.bBackupButton = view.findViewById(R.id.bt_backup_now);
        this.bBackupButton.setOnClickListener(this);
        this.backupTitle = view.findViewById(R.id.tv_backup);
        this.destinationTitle = view.findViewById(R.id.tv_destination);
        this.fileTypeTitle = view.findViewById(R.id.tv_file_type);
        this.autoBackupTitle = view.findViewById(R.id.automatic_backup);
        this.driveTitle = view.findViewById(R.id.tv_google_drive);
        this.bMainDivider = view.findViewById(R.id.viewMain);
        this.bFooterDivider = view.findViewById(R.id.view_footer);

        applyThemeColors();

        initSwipePanel(view);
    }

    /**
     * A result with request code 1 and RESULT_OK calls login again with this fragment; any other
     * result is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && this.driveManager != null) {
            this.driveManager.login(this);
        }
    }

    /**
     * Brings the destination rows in line with the sign-in state. When no account is signed in, it
     * forces the stored Drive flag off and local on, so a Drive choice saved earlier is cleared
     * whenever the screen opens signed out and local remains a target.
     */
    public final void initCloudViews(View view) {
        this.gmailRow = view.findViewById(R.id.ll_gmail_div);
        this.gmailRow.setOnClickListener(this);

        Group gmailBackupGroup = view.findViewById(R.id.view_Gmail_backup);
        // The Drive section is shown only when SubApplication.showCloudBackup is set; a
        // ConstraintLayout Group applies its visibility to the views it references.
        if (SubApplication.showCloudBackup) {
            gmailBackupGroup.setVisibility(View.VISIBLE);
        } else {
            gmailBackupGroup.setVisibility(View.GONE);
        }

        this.accountText = view.findViewById(R.id.tv_google_account_backup);
        this.accountText.setOnClickListener(this);
        this.gmailToggle = view.findViewById(R.id.iv_toggle_gmail);
        if (this.driveManager.isLoggedIn()) {
            setToggleIcon(this.gmailToggle, AppHolder.getInstance().getPrefs().getBoolean("backup_setting_gmail", false));
            DriveManager.DriveAccount account = this.driveManager.getAccount();
            if (account != null) {
                DialogUtils.setAccountLabel(this.accountText, account.email);
            }
        } else {
            setToggleIcon(this.gmailToggle, false);
            AppHolder.getInstance().getPrefs().putBoolean("backup_setting_gmail", false);
            AppHolder.getInstance().getPrefs().putBoolean("backup_setting_local", true);
        }
        view.findViewById(R.id.ll_local_div).setOnClickListener(this);
        this.localToggle = view.findViewById(R.id.iv_toggle_local);
        setToggleIcon(this.localToggle, AppHolder.getInstance().getPrefs().getBoolean("backup_setting_local", true));
        this.backupLocationText = view.findViewById(R.id.tv_backup_location);
        this.backupLocationText.setText(MessageUtils.getBackupDir());
        // The backup_setting_renvelix_drive target is reset to off every time the view is created.
        AppHolder.getInstance().getPrefs().putBoolean("backup_setting_renvelix_drive", false);
        setToggleIcon(this.driveToggle, false);
    }

    public final void initSmsMmsViews(View view) {
        AppPreferences prefs = AppHolder.getInstance().getPrefs();

        view.findViewById(R.id.ll_sms_div).setOnClickListener(this);
        this.smsToggle = view.findViewById(R.id.iv_toggle_sms);
        setToggleIcon(this.smsToggle, prefs.getBoolean("backup_setting_sms", true));
        view.findViewById(R.id.ll_mms_div).setOnClickListener(this);
        this.mmsToggle = view.findViewById(R.id.iv_toggle_mms);
        setToggleIcon(this.mmsToggle, prefs.getBoolean("backup_setting_mms", true));
    }

    /**
     * An empty saved summary keeps the layout's default text. No listener is set on the switch
     * here; the click listener sits on view11 and calls toggleSchedule, which sets the switch
     * itself.
     */
    public final void initScheduleViews(View view) {
        this.bScheduleInfo = view.findViewById(R.id.tv_very_day_msg);
        AppPreferences prefs = AppHolder.getInstance().getPrefs();
        String temp = prefs.getString("pref_auto_backup_info", "");
        if (!TextUtils.isEmpty(temp)) {
            this.bScheduleInfo.setText(temp);
        }
        this.scheduleSwitch = view.findViewById(R.id.switch_schedule);
        this.scheduleEnabled = prefs.getBoolean("backup_setting_schedule", false);
        this.scheduleSwitch.setChecked(this.scheduleEnabled);
        view.findViewById(R.id.view11).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSchedule();
            }
        });
    }

    /**
     * Closes a schedule dialog that is still open so it does not outlive the fragment, and
     * unregisters so login events stop arriving.
     */
    @Override
    public void onDestroy() {
        AlertDialog alertDialog = this.bScheduleDialog;

        if ((alertDialog != null) && this.bScheduleDialog.isShowing()) {
            this.bScheduleDialog.dismiss();
        }
        MessageDispatcher.getInstance().unregister(this);

        super.onDestroy();
    }

    /**
     * Without the panel, swiping is not set up. The left edge size comes from ScreenMetrics, and a
     * full swipe in any direction finishes the host activity.
     */
    public final void initSwipePanel(View view) {
        SwipePanel sp = (SwipePanel) view.findViewById(R.id.panel_swipe);
        if (sp == null) return;
        sp.setLeftEdgeSize(ScreenMetrics.getEdgeSize(requireContext().getApplicationContext()));
        sp.setOnFullSwipeListener((direction) -> finishOnSwipe(sp, direction));
    }

    /**
     * Apply theme colors to all views in the Backup fragment.
     */
    public void applyThemeColors() {
        // Colors come from theme keys resolved by BubbleThemeHelper. The switch tints are set only
        // when ThemeDrawables returns a list, so a null result keeps the switch's current tint.
        BubbleThemeHelper tm = BubbleThemeHelper.getInstance();

        // Text colors (themes_stair_color)
        tm.applyTextColor(this.backupTitle, "themes_stair_color");
        tm.applyTextColor(this.fileTypeTitle, "themes_stair_color");
        tm.applyTextColor(this.autoBackupTitle, "themes_stair_color");
        tm.applyTextColor(this.destinationTitle, "themes_stair_color");

        // Backup button background
        tm.applyBackgroundDrawable(this.bBackupButton, "bg_backup_btn");

        // Secondary text colors
        tm.applyTextColor(this.backupLocationText, "themes_secondary_color");   // backup location path
        tm.applyTextColor(this.bScheduleInfo, "themes_secondary_color"); // schedule summary
        tm.applyTextColor(this.driveTitle, "themes_stair_color");
        tm.applyTextColor(this.accountText, "themes_secondary_color");   // account email

        // Dividers
        tm.applyBackgroundColor(this.bMainDivider, "themes_main_line_color");

        // Footer divider background
        tm.applyDefaultBackgroundColor(this.bFooterDivider);

        // Switch track and thumb colors
        ColorStateList switchTrack = ThemeDrawables.createCheckedColorList(
                "themes_switch_track_off_color", "themes_switch_track_on_color");
        if (switchTrack != null) {
            this.scheduleSwitch.setTrackTintList(switchTrack);
        }
        ColorStateList switchThumb = ThemeDrawables.createCheckedColorList(
                "themes_switch_thumb_off_color", "themes_switch_thumb_on_color");
        if (switchThumb != null) {
            this.scheduleSwitch.setThumbTintList(switchThumb);
        }

    }

    /**
     * Acts on the stored schedule flag, not the switch. When the flag is off, it builds and shows
     * the setup dialog and returns; settings are stored and the alarm is set only when Continue is
     * pressed, so Cancel leaves the schedule off. When the flag is on, it cancels the alarm and
     * clears the summary and the flag.
     */
    public final void toggleSchedule() {
        final AppPreferences prefs = AppHolder.getInstance().getPrefs();
        this.scheduleEnabled = prefs.getBoolean("backup_setting_schedule", false);
        if (!this.scheduleEnabled) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_auto_backup_spinner, null);
            NiceSpinner startTimeSpinner = (NiceSpinner) v.findViewById(R.id.spinner_end);
            final NiceSpinner durationCountSpinner = (NiceSpinner) v.findViewById(R.id.spinner_count);
            NiceSpinner durationUnitSpinner = (NiceSpinner) v.findViewById(R.id.spinner_count_day);
            // Labels keep 24-hour numbers with an am or pm suffix, and single digits are padded:
            // index 0 is 00:00 am, 9 is 09:00 am, 11 is 11:00 am, 12 is 12:00 pm and 23 is 23:00
            // pm.
            this.startTimes = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    this.startTimes.add("0" + i + ":00 am");
                } else if (i < 12) {
                    this.startTimes.add(i + ":00 am");
                } else {
                    this.startTimes.add((i) + ":00 pm");
                }
            }
            startTimeSpinner.setItems(this.startTimes);

            // Day counts run from 1 to 30 and hour counts from 1 to 24; the count spinner starts
            // with the day list.
            final List<String> dayCounts = new ArrayList<>();
            final List<String> hourCounts = new ArrayList<>();
            for (int i = 1; i < 31; i++) {
                dayCounts.add(i + "");
            }
            for (int i = 1; i < 25; i++) {
                hourCounts.add(i + "");
            }
            durationCountSpinner.setItems(dayCounts);
            this.durationUnits = Arrays.asList(getResources().getStringArray(R.array.duration_count_unit));
            durationUnitSpinner.setItems(this.durationUnits);
            // Position 0 of the unit array switches the count spinner to days and any other
            // position to hours, but the Continue handler detects hours by comparing the text with
            // R.string.hour, so hourly timing applies only when the selected text equals that
            // string.
            durationUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i == 0) {
                        durationCountSpinner.setItems(dayCounts);
                    } else {
                        durationCountSpinner.setItems(hourCounts);
                    }
                }
            });
            this.bScheduleDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.text_set_auto_backup_time).setView(v).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    bScheduleDialog.dismiss();
                }
            }).setPositiveButton(R.string.f_continue, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String start_time = startTimeSpinner.getmSelectedContent();
                    String duration_count = durationCountSpinner.getmSelectedContent();
                    String countText = duration_count;
                    // The count text comes from the lists above, so it is a number from 1 to 30;
                    // parseInt would throw on any other text.
                    int count = Integer.parseInt(countText);
                    String durationUnit = durationUnitSpinner.getmSelectedContent();
                    String displayStr = start_time + " " + getString(R.string.every_sthg, new StringBuilder().append(duration_count).append(" ").append(durationUnit).toString());
                    // The summary is also saved so initScheduleViews can restore it after the
                    // screen is rebuilt.
                    bScheduleInfo.setText(displayStr);
                    prefs.putString("pref_auto_backup_info", displayStr);
                    prefs.putBoolean("backup_setting_schedule", true);
                    scheduleSwitch.setChecked(true);
                    Date dd = new Date();
                    int startHour = 0;
                    int j = 0;
                    // A linear search maps the chosen label back to its hour, since the matching
                    // index is the hour. An empty label or no match ends the loop after 24 steps
                    // with triggerMillis unchanged and no start, unit or count saved.
                    while (j < 24) {
                        if (!(TextUtils.isEmpty(start_time) || !startTimes.get(j).equals(start_time))) {
                            startHour = j;
                            if (!TextUtils.isEmpty(durationUnit)) {
                                prefs.putInt("pref_auto_backup_start_time", startHour);
                                prefs.putString("pref_auto_backup_unit", durationUnit);
                                prefs.putInt("pref_auto_backup_count", count);
                                Calendar calendar;
                                // The start hour is still ahead today, so the first alarm is today
                                // at that hour for either unit. Example: now 07:40 with start
                                // 09:00 gives today 09:00.
                                if (dd.getHours() < startHour) {
                                    calendar = Calendar.getInstance();
                                    // Date.getYear counts years since 1900, hence the added 1900;
                                    // Date.getMonth and Calendar months are both zero-based, so
                                    // the month passes straight through.
                                    calendar.set(dd.getYear() + 1900, dd.getMonth(), dd.getDate(), startHour, 0, 0);
                                    calendar.set(Calendar.MILLISECOND, 0);
                                    triggerMillis = calendar.getTime().getTime();
                                } else if (durationUnit.equals(getString(R.string.hour))) {
                                    calendar = Calendar.getInstance();
                                    // If the current hour plus one interval reaches midnight, the
                                    // next run is tomorrow at the start hour. Example: now 22:15,
                                    // start 08:00, every 3 hours: 22 + 3 = 25, which is at least
                                    // 24, so tomorrow 08:00.
                                    if (dd.getHours() + count >= 24) {
                                        calendar.set(dd.getYear() + 1900, dd.getMonth(), dd.getDate(), startHour, 0, 0);
                                        calendar.set(Calendar.MILLISECOND, 0);
                                        triggerMillis = calendar.getTime().getTime() + AlarmManager.INTERVAL_DAY;
                                    } else {
                                        // Next slot after the current hour on the chosen hourly interval
                                        int steps = (dd.getHours() - startHour) / count;
                                        // Example: start 08:00, now 13:20, every 2 hours: steps =
                                        // (13 - 8) / 2 = 2, so the hour is 8 + 3 × 2 = 14 and the
                                        // trigger is today 14:00. The hour stays below 24 because
                                        // the test above ensured the current hour plus count is
                                        // under 24.
                                        calendar.set(dd.getYear() + 1900, dd.getMonth(), dd.getDate(),
                                                startHour + (steps + 1) * count, 0, 0);
                                        calendar.set(Calendar.MILLISECOND, 0);
                                        triggerMillis = calendar.getTime().getTime();
                                    }
                                } else {
                                    // Daily unit with the start hour reached or passed: the first
                                    // run is tomorrow at the start hour whatever the day count,
                                    // which only sets the repeat interval. Example: now 15:00,
                                    // start 09:00, every 3 days gives tomorrow 09:00.
                                    Calendar calendar2 = Calendar.getInstance();
                                    calendar2.set(dd.getYear() + 1900, dd.getMonth(), dd.getDate(), startHour, 0, 0);
                                    calendar2.set(Calendar.MILLISECOND, 0);
                                    triggerMillis = calendar2.getTime().getTime() + AlarmManager.INTERVAL_DAY;
                                }
                            }
                            break;
                        } else {
                            j++;
                        }
                    }
                    // An empty unit leaves intervalMillis at its previous value.
                    if (!TextUtils.isEmpty(durationUnit)) {
                        if (durationUnit.equals(getString(R.string.hour))) {
                            intervalMillis = ((long) count) * AlarmManager.INTERVAL_HOUR;
                        } else {
                            intervalMillis = ((long) count) * AlarmManager.INTERVAL_DAY;
                        }
                    }
                    Intent alarmIntent = AlarmReceiver.createIntent(getContext());
                    prefs.putLong("pref_auto_bk_trigger_mill", triggerMillis);
                    prefs.putLong("pref_auto_bk_interval_mill", intervalMillis);
                    // The value 1 and the AlarmReceiver intent used here match those passed to
                    // cancelAlarm in the off path below.
                    DialogUtils.scheduleBackupAlarm(getContext(), triggerMillis, intervalMillis, 1, alarmIntent);
                    EventTracker.track("click_autobackup_open");
                    bScheduleDialog.dismiss();
                }
            }).create();
            // The dialog is shown only while the host activity is not destroyed; the grey color is
            // applied after show, since the button at index -2 (BUTTON_NEGATIVE) exists only then.
            if (!ActivityUtils.isDestroyed(getActivity())) {
                this.bScheduleDialog.show();
                Resources r = getActivity().getResources();
                Button bp = this.bScheduleDialog.getButton(-2);
                if (bp != null) {
                    bp.setTextColor(r.getColor(R.color.grey_52));
                }
            }
            return;
        }
        // Turning the schedule off cancels the alarm, restores the default summary, clears the
        // saved summary so initScheduleViews keeps that default, and stores the flag as off.
        MessageUtils.cancelAlarm(getContext(), 1, AlarmReceiver.createIntent(getContext()), 0);
        this.bScheduleInfo.setText(R.string.text_auto_backup_summary);
        ToastUtils.makeText(getContext(), R.string.text_auto_backup_close, Toast.LENGTH_SHORT).show();
        prefs.putString("pref_auto_backup_info", "");
        prefs.putBoolean("backup_setting_schedule", false);
        this.scheduleSwitch.setChecked(false);
        EventTracker.track("click_autobackup_close");
    }

    /**
     * Callback of the permission request in the backup-now branch. On a full grant it replays the
     * button click, so the backup checks run again; a partial grant does nothing. The success
     * event is logged only when the fragment's arguments carry extra_from_backup_remind as true.
     */
    private void onPermissionResult(boolean isAllGranted, List grantedList, List deniedList) {
        if (isAllGranted) {
            this.bBackupButton.performClick();
            Bundle bundle = getArguments();
            if (bundle != null && bundle.getBoolean("extra_from_backup_remind", false)) {
                EventTracker.track("backup_remind_apply_success");
            }
        }
    }

    /**
     * Finishes the host activity, then disables further swipes on the panel.
     */
    private void finishOnSwipe(SwipePanel sp, int direction) {
        requireActivity().finish();
        sp.setSwipeEnabled(false);
    }

    // Status 0: logged in, 1: login failed, 2: signed out
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleDriveLoginStatus(LoginStatusEvent event) {
        // Runs on the main thread and does nothing once the fragment has no context or is not
        // added. Status 0 turns Drive on only if DriveManager confirms a signed-in account; status
        // 2 falls back to local only and resets the account label; other statuses do nothing.
        if (getContext() != null && isAdded()) {
            if (event.status == 0) {
                if (this.driveManager != null && this.driveManager.isLoggedIn()) {
                    EventTracker.track("googledrive_login_success");
                    ToastUtils.makeToast(getContext(), "Connected successfully!", Toast.LENGTH_SHORT).show();
                    setToggleIcon(this.gmailToggle, true);
                    AppHolder.getInstance().getPrefs().putBoolean("backup_setting_gmail", true);
                    DriveManager.DriveAccount account = this.driveManager.getAccount();
                    if (account != null) {
                        DialogUtils.setAccountLabel(this.accountText, account.email);
                        return;
                    }
                    return;
                }
                return;
            } else if (event.status == 1) {
                if (getContext() != null) {
                    ToastUtils.makeToast(getContext(), "Login failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            } else if (event.status == 2) {
                setToggleIcon(this.gmailToggle, false);
                AppHolder.getInstance().getPrefs().putBoolean("backup_setting_gmail", false);
                setToggleIcon(this.localToggle, true);
                AppHolder.getInstance().getPrefs().putBoolean("backup_setting_local", true);
                this.accountText.setText(R.string.empty_account_label);
                return;
            } else {
                return;
            }
        }
    }
}
