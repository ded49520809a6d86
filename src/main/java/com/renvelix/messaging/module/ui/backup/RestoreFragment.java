/*
 * Runs the restore screen: the user picks local storage or Google Drive as the restore source,
 * sees the name of the latest backup for each, and starts the restore. onCreate takes the Drive
 * helper and registers with EventBus. onActivityCreated registers a broadcast receiver.
 * onViewCreated binds the views and click listeners. After that, onResume, setUserVisibleHint and
 * the receiver refresh the two labels from preferences. Clicks switch the source through
 * RestoreSource, open the file pickers under request codes 1002 and 1003, and launch
 * BackingUpMsgActivity. onActivityResult saves each picked name into the same preference keys that
 * the labels read.
 */
package com.renvelix.messaging.module.ui.backup;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.analytics.EventTracker;

import com.welrovan.SubApplication;
import com.renvelix.messaging.module.ui.BaseRenveLixFragment;

import drive.GoogleDriveHelper;

import events.DriveLoginEvent;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import model.BackupFileItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

import restore.RestoreSource;

import app.core3.AppHolder;

import theme.ThemeManager;

import toast.ToastUtils;

import app.support.MessageUtils;
import bf.DialogUtils;
import app.support.PermissionUtils;

public class RestoreFragment extends BaseRenveLixFragment implements View.OnClickListener {

    /**
     * Name of the chosen local backup, kept in step with preference
     * "pref_backup_local_latest_file". An empty value means there is nothing to restore; the
     * restore click uses it when the source is local.
     */
    public String localLatestFile;
    /**
     * Name of the chosen Drive backup, kept in step with "pref_backup_google_latest_file". The
     * restore click uses it when RestoreSource reports Google Drive.
     */
    public String googleLatestFile;

    public View themedArea;

    public View backupButton;
    public TextView stairLabelFirst;
    public TextView stairLabelSecond;
    public View mainLine;

    public ImageView localBackupIcon;
    public TextView localBackupText;

    public ImageView googleBackupIcon;
    public TextView googleBackupText;

    public GoogleDriveHelper driveClient;
    public View localBackupButton;

    /**
     * Scratch list that findLatestLocalFileName clears and rebuilds on every call; onDestroy
     * empties it.
     */
    public final ArrayList<BackupFileItem> backupFiles = new ArrayList<>();

    /**
     * Lists the backup directory through BackupFileFilter, keeps the entries that are not hidden,
     * and sorts them with BackupFileComparator. It returns DialogUtils.getBackupName of the last
     * entry, or "" when nothing matched or the directory could not be listed. Directories sort
     * first and files sort ascending by name, so the last entry is the file with the greatest
     * name: for a.bk and c.bk it returns the name built from c.bk.
     */
    public final String findLatestLocalFileName() {
        backupFiles.clear();

        List<String> exts = new ArrayList<>();
        exts.add("bk");
        // Matching is a plain suffix test on "bk", with no dot required.
        BackupFileFilter filter = new BackupFileFilter(exts.toArray(new String[exts.size()]));

        File srcFile = new File(MessageUtils.getBackupDir());
        // listFiles gives null when the path is not a readable directory, so the null check below
        // covers a missing backup folder.
        File[] files = srcFile.listFiles(filter);
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (!file.isHidden()) {
                    BackupFileItem backupFile = new BackupFileItem();
                    backupFile.file = file;
                    backupFiles .add(backupFile);
                }
            }
            Collections.sort(backupFiles, new BackupFileComparator());
        }

        if (backupFiles.size() > 0) {
            return DialogUtils.getBackupName(backupFiles.get(backupFiles.size() - 1).file.getName());
        }

        return "";
    }

    /**
     * Called once from onViewCreated. It wires the click listeners to this fragment and sets both
     * check icons from the current RestoreSource. The Google label follows the same rules as
     * refreshGoogleLabel. The local label is only looked up here; refreshLocalLabel in onResume
     * fills its text.
     */
    public final void bindBackupViews(View parent) {
        //binding google view
        View googleButton = parent.findViewById(Ids.restore_google);
        googleBackupText = parent.findViewById(Ids.restore_google_file);
        googleBackupIcon = parent.findViewById(Ids.restore_google_check);

        googleButton.setOnClickListener(this);
        setBackupIcon(googleBackupIcon, RestoreSource.isGoogleDrive());
        // A saved Drive backup name takes priority; without one the label shows the signed-in
        // account name, or the default string.
        googleLatestFile = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_google_latest_file", "");
        if (!TextUtils.isEmpty(googleLatestFile)) {
            DialogUtils.showBackupName(googleBackupText, googleLatestFile);
        } else {
            String statusString = getResources()
                    .getString(Strings.restore_google_default);

            if (driveClient != null && driveClient.isSignedIn()) {
                GoogleDriveHelper.Account account = driveClient.getAccount();
                if (account != null) {
                    statusString = account.name;
                }
            }
            googleBackupText.setText(statusString);
        }

        //binding google drive file list button
        View localButton = parent.findViewById(Ids.restore_google_files);
        localButton.setOnClickListener(this);
        //binding local view
        View localFolderButton = parent.findViewById(Ids.restore_local);
        localFolderButton.setOnClickListener(this);
        localBackupIcon = parent.findViewById(Ids.restore_local_check);
        setBackupIcon(localBackupIcon, RestoreSource.isLocal());
        localBackupText = parent.findViewById(Ids.restore_local_file);
        localLatestFile = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_local_latest_file", "");

        // Kept as a field so onLocalStoragePermission can click it again once permission is
        // granted.
        localBackupButton = parent.findViewById(Ids.restore_local_files);
        localBackupButton.setOnClickListener(this);
    }

    public final void applyThemeColors() {
        ThemeManager.getInstance().applyBackgroundDrawable(backupButton, "bg_backup_btn");
        ThemeManager.getInstance().applyTextColor(localBackupText, "themes_secondary_color");

        ThemeManager.getInstance().applyTextColor(googleBackupText, "themes_secondary_color");

        ThemeManager.getInstance().applyNeutralBackground(themedArea);
    }

    /**
     * Shows the checked or unchecked drawable; a null view is ignored. It reads resources through
     * mContext, so it needs the fragment to be attached.
     */
    public void setBackupIcon(ImageView iconView, boolean backuped) {
        if (iconView != null) {
            if (backuped) {
                iconView.setImageDrawable(mContext.getResources().getDrawable(Drawables.ic_checked));
            } else {
                iconView.setImageDrawable(mContext.getResources().getDrawable(Drawables.ic_unchecked));
            }
        }
    }

    /**
     * Reloads googleLatestFile from preferences and writes googleBackupText. It expects
     * bindBackupViews to have already bound that view.
     */
    public final void refreshGoogleLabel() {
        googleLatestFile = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_google_latest_file", "");
        if (!TextUtils.isEmpty(googleLatestFile)) {
            DialogUtils.showBackupName(googleBackupText, googleLatestFile);
        } else {
            String statusString = getResources()
                    .getString(Strings.restore_google_default);

            if (driveClient != null && driveClient.isSignedIn()) {
                GoogleDriveHelper.Account account = driveClient.getAccount();
                if (account != null) {
                    statusString = account.name;
                }
            }
            googleBackupText.setText(statusString);
        }
    }

    /**
     * Returns early when the views are not bound yet, for example when setUserVisibleHint arrives
     * before onViewCreated.
     */
    public final void refreshLocalLabel() {
        if (localBackupText == null) {
            return ;
        }

        localLatestFile = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_local_latest_file", "");
        // The saved name is shown only if its resolved file still exists. Otherwise the folder is
        // rescanned, and the newest name is shown and saved. If the folder has no backups, "no
        // local backup" is shown and the field becomes "" while the old preference stays. Example:
        // the saved "x" was deleted and the folder holds a.bk and c.bk, so the name from c.bk is
        // displayed and stored.
        if (!TextUtils.isEmpty(localLatestFile) && new File(MessageUtils.getBackupFilePath(localLatestFile)).exists()) {
            DialogUtils.showBackupName(localBackupText, localLatestFile);
        } else {
            localLatestFile = findLatestLocalFileName();
            if (!TextUtils.isEmpty(localLatestFile)) {
                DialogUtils.showBackupName(localBackupText, localLatestFile);
                AppHolder
                        .getInstance()
                        .getPreferences()
                        .putString(
                                "pref_backup_local_latest_file",
                                localLatestFile);
            } else {
                localBackupText
                        .setText(getResources()
                                .getString(Strings.restore_no_local_backup));
            }
        }
    }

    /**
     * Changes only the icons, not the source: 0 checks local, 1 checks Google, 2 clears both, and
     * any other value does nothing. Callers set RestoreSource themselves.
     */
    public final void updateIconState(int entry) {
        //0 stand for local, 1 for google
        switch(entry) {
            case 0:
                if (localBackupIcon != null) {
                    setBackupIcon(localBackupIcon, true);
                }
                if (googleBackupIcon != null) {
                    setBackupIcon(googleBackupIcon, false);
                }
                break;
            case 1:
                if (googleBackupIcon != null) {
                    setBackupIcon(googleBackupIcon, true);
                }
                if (localBackupIcon != null) {
                    setBackupIcon(localBackupIcon, false);
                }
                break;
            case 2:
                if (googleBackupIcon != null) {
                    setBackupIcon(googleBackupIcon, false);
                }
                if (localBackupIcon != null) {
                    setBackupIcon(localBackupIcon, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any broadcast with this action refreshes both labels. The receiver is registered here on
        // mContext and removed in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("messenger.sms.launcher.home.screen.action.ACTION_UPDATE_BK_FILE");
        mContext.registerReceiver(updateReceiver, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of LocalBackupFileActivity. resultCode is not checked; only a non-empty
        // "file_path" extra updates the field, the preference and the label.
        if (requestCode == 1002) {
            if (data != null) {
                String filePath = data.getStringExtra("file_path");
                if (!TextUtils.isEmpty(filePath)) {
                    localLatestFile = DialogUtils.getBackupNameFromPath(filePath);
                    AppHolder
                        .getInstance()
                            .getPreferences()
                            .putString(
                                    "pref_backup_local_latest_file",
                                    localLatestFile);
                    DialogUtils.showBackupName(localBackupText, localLatestFile);
                }
            }
        } else if (requestCode == 1003) {
            if (data != null) {
                String filePath = data.getStringExtra("file_path");
                if (!TextUtils.isEmpty(filePath)) {
                    googleLatestFile = DialogUtils.getBackupNameFromPath(filePath);
                    AppHolder
                        .getInstance()
                            .getPreferences()
                            .putString(
                                    "pref_backup_google_latest_file",
                                    googleLatestFile);
                    DialogUtils.showBackupName(googleBackupText, googleLatestFile);
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (driveClient != null) {
                driveClient.connect(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == Ids.restore_local) {
            //select local backup
            RestoreSource.useLocal();
            updateIconState(0);

        } else if (viewId == Ids.restore_local_files) {
            //select file for local
            if (!PermissionUtils.hasStoragePermission()) {
                PermissionUtils.requestPermissions(this,
                        (isAll, granted, deniedPermissions)
                                -> onLocalStoragePermission(isAll, granted, deniedPermissions),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }

            startActivityForResult(
                    new Intent(getActivity(), LocalBackupFileActivity.class),
                    1002);


        } else if (viewId == Ids.restore_google) {
            EventTracker.logEvent("click_restoregoogle");
            // Both branches call connect. Only the signed-in branch switches the source at once;
            // otherwise the switch waits for a status 0 DriveLoginEvent.
            if (!driveClient.isSignedIn()) {
                driveClient.connect(this);
            } else {
                driveClient.connect(this);

                RestoreSource.useGoogleDrive();

                updateIconState(1);
            }

        } else if (viewId == Ids.restore_google_files) {
            // The Drive file list opens only when already signed in; otherwise only a connect
            // attempt happens.
            if (!driveClient.isSignedIn()) {
                driveClient.connect(this);
            } else {
                driveClient.connect(this);

                //show files on google drive
                startActivityForResult(
                        new Intent(getActivity(), BackupFilesActivity.class),
                        1003);
            }

        } else if (viewId == Ids.restore_button) {
            // Same permission pattern as the local file button; the callback clicks the restore
            // button again.
            if (!PermissionUtils.hasStoragePermission()) {
                PermissionUtils.requestPermissions(this,
                        (isAll, granted, deniedPermissions)
                                -> onBackupStoragePermission(isAll, granted, deniedPermissions),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }

            String backupFile;
            // The file name is chosen by the current source, so a Drive source with no saved Drive
            // name shows the no-backup toast even when a local name exists.
            if (RestoreSource.isGoogleDrive()) {
                backupFile = googleLatestFile;
            } else {
                backupFile = localLatestFile;
            }

            if (!TextUtils.isEmpty(backupFile)) {
                // A Drive restore also needs an active sign-in, checked after the name.
                if (RestoreSource.isGoogleDrive() && !driveClient.isSignedIn()) {
                    ToastUtils.make(getContext(), getString(Strings.restore_google_sign_in_required), Toast.LENGTH_SHORT).show();
                    return ;
                }
                // ProgressType 1 together with the file name and category (1 for Drive, 0 for
                // local) tells the progress activity what to restore and from where.
                Intent intent = new Intent(getActivity(), BackingUpMsgActivity.class);
                intent.putExtra("ProgressType", 1);
                intent.putExtra("ProgressFile", backupFile);
                intent.putExtra("category", RestoreSource.isGoogleDrive() ? 1 : 0);
                startActivity(intent);
            } else {
                ToastUtils.makeText(mContext, Strings.restore_no_backup_file,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view exists, so onClick and the label refreshes can use the Drive helper.
        // The EventBus registration is undone in onDestroy.
        driveClient = GoogleDriveHelper.getInstance();
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(Layouts.fragment_restore, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when mContext is set; it was registered through
        // mContext in onActivityCreated.
        if (mContext != null) {
            mContext.unregisterReceiver(updateReceiver);
        }

        if (backupFiles != null) {
            backupFiles.clear();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread and ignored when the fragment is detached. Status 0 with an
     * active sign-in refreshes the label and selects Drive. Status 1 shows a failure toast. Status
     * 2 resets the Drive label to the default text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoogleDriveLoginStatus(DriveLoginEvent event) {
        if (getContext() != null && isAdded()) {
            switch (event.status) {
                case 0: {
                    if (driveClient != null && driveClient.isSignedIn()) {
                        ToastUtils
                                .make(getContext(), "Connected successfully!",
                                        Toast.LENGTH_SHORT).show();
                        refreshGoogleLabel();

                        RestoreSource.useGoogleDrive();

                        updateIconState(1);
                    }
                    break;
                }
                case 1: {
                    if (getContext() != null) {
                        ToastUtils
                                .make(getContext(), "Login failed!",
                                        Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 2: {
                    String statusString = getResources()
                            .getString(Strings.restore_google_default);
                    googleBackupText.setText(statusString);

                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both labels are rebuilt on every resume, which picks up files added or removed while the
        // screen was hidden.
        refreshLocalLabel();
        refreshGoogleLabel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        themedArea = view.findViewById(Ids.restore_root);

        Group googleGroup = view.findViewById(Ids.restore_google_group);
        // When Drive is disabled the Google views are only hidden; they are still bound and get
        // listeners in bindBackupViews.
        if (SubApplication.googleDriveEnabled) {
            googleGroup.setVisibility(View.VISIBLE);
        } else {
            googleGroup.setVisibility(View.GONE);
        }

        backupButton = view.findViewById(Ids.restore_button);
        stairLabelFirst = view.findViewById(Ids.restore_label_first);
        stairLabelSecond = view.findViewById(Ids.restore_label_second);
        mainLine = view.findViewById(Ids.divider_line);

        ThemeManager.getInstance().applyTextColor(stairLabelFirst, "themes_stair_color");
        ThemeManager.getInstance().applyTextColor(stairLabelSecond, "themes_stair_color");
        ThemeManager.getInstance().applyBackgroundColor(mainLine, "themes_main_line_color");

        // The restore button must be bound before bindBackupViews and applyThemeColors, because
        // applyThemeColors themes it and onBackupStoragePermission clicks it.
        backupButton.setOnClickListener(this);
        bindBackupViews(view);
        applyThemeColors();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When shown, the local label is always refreshed, but the Drive label only while signed
        // in.
        if (isVisibleToUser) {
            refreshLocalLabel();
            if (driveClient != null && driveClient.isSignedIn()) {
                refreshGoogleLabel();
            }
        }
    }

    /**
     * Field initializer, so the receiver exists before onActivityCreated registers it.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyLocalChanged(RestoreFragment.this);
            notifyGoogleChanged(RestoreFragment.this);
        }
    };

    public static void notifyLocalChanged(@NonNull RestoreFragment fragment) {
        fragment.refreshLocalLabel();
    }

    public static void notifyGoogleChanged(@NonNull RestoreFragment fragment) {
        fragment.refreshGoogleLabel();
    }

    /**
     * Orders directories before files, then orders by name ignoring case; the same reference
     * compares as 0. Example: "B.bk" versus "a.bk" compares a before B, so findLatestLocalFileName
     * takes the last entry as newest.
     */
    public class BackupFileComparator implements Comparator<BackupFileItem> {

        @Override
        public int compare(BackupFileItem f1, BackupFileItem f2) {
            if (f1 == f2) {
                return 0;
            }

            if (f1.file.isDirectory() && f2.file.isFile())
                return -1;
            else if (f1.file.isFile() && f2.file.isDirectory())
                return 1;
            else
                return f1.file.getName().compareToIgnoreCase(f2.file.getName());
        }

    }

    public class BackupFileFilter implements FilenameFilter {

        public String[] extensions;

        /**
         * A null array leaves extensions null, which accept treats as "accept everything".
         */
        public BackupFileFilter(String[] extensions) {
            if (null != extensions) {
                this.extensions = extensions;
            }
        }

        @Override
        public boolean accept(File dir, String name) {
            File file = new File(dir, name);
            // Directories always pass, so the scan can include them; the comparator keeps them at
            // the front.
            if (file.isDirectory())
                return true;

            if (extensions == null || extensions.length <= 0)
                return true;

            // The first extension that matches as a suffix accepts the name; the test is
            // case-sensitive.
            for (int i = 0; i < extensions.length; i++)
                if (name.endsWith(extensions[i]))
                    return true;
            return false;
        }
    }

    private void onLocalStoragePermission(boolean isAll, List<String> granted, List<String> deniedPermissions) {
        // Only a full grant retries; any denial ends silently.
        if (isAll) {
            localBackupButton.performClick();
        }
    }

    private void onBackupStoragePermission(boolean isAll, List<String> granted, List<String> deniedPermissions) {
        if (isAll) {
            backupButton.performClick();
        }
    }

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static RestoreFragment newInstance() {
        return new RestoreFragment();
    }
}
