/*
 * Moves app media from StoragePaths.legacyDir to targetDir and rewrites stored preference paths to
 * match. startMigration checks media permissions, then runs migrateFromSdCard on the background
 * executor. That method deletes the target directory, copies the legacy data over, copies the
 * backup folder on SDK above Q, and only then fixes preferences. An IOException anywhere skips
 * every later step, including the preference rewrites.
 */
package app.support;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.welrovan.SubApplication;

import java.io.File;
import java.io.IOException;

import app.core3.AppHolder;
import app.support.StoragePaths;

public class SdCardDataMigrationUtil {

    public static void migrateMessageBackground() {
        String messageBg = AppHolder.getInstance().getPreferences().getString(
                "pref_key_message_bg", "");
        // Only paths starting with legacyDir are rewritten; replace swaps every occurrence, not
        // just the prefix.
        if (!TextUtils.isEmpty(messageBg)
                && messageBg.startsWith(StoragePaths.legacyDir)) {
            messageBg = messageBg.replace(StoragePaths.legacyDir, StoragePaths.targetDir);
            AppHolder.getInstance().getPreferences().putString(
                    "pref_key_message_bg", messageBg);
        }
    }

    public static void migrateFromSdCard() {
        try {
            // Replace any existing copy in the target directory with the legacy data.
            String newMediaPath = StoragePaths.targetDir;
            // If the copy fails after this delete, the target stays partial and the preference
            // paths keep pointing at the legacy location.
            FileOperations.deleteDirectory(new File(newMediaPath));
            FileOperations.copyDirectory(new File(StoragePaths.legacyDir), new File(newMediaPath));
            // Runs only on API 30 and above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                File oldBackupDir = SubApplication.getAppContext().getExternalFilesDir("backup");
                // getExternalFilesDir can return null when external storage is unavailable.
                if (oldBackupDir != null && oldBackupDir.exists()) {
                    File newBackupDir =  new File(StoragePaths.externalBackupDir);
                    FileOperations.deleteDirectory(newBackupDir);
                    FileOperations.copyDirectory(oldBackupDir, newBackupDir);
                }
            }
            // Reached only when every copy above succeeded, so preference paths never point at
            // data that failed to copy.
            migrateMessageBackground();
            sanitizeBackupFileNames();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void startMigration() {
        if (!PermissionUtils.hasMediaPermissions()) {
            Log.e("SdCardDataMigrationUtil", "No permission to access storage.");
            return;
        }
        // Returns at once; the copy runs on the executor thread.
        BackgroundExecutor.getInstance().execute(() -> migrateFromSdCard());
    }


    // Replaces colons in the stored latest backup file names with underscores.
    public static void sanitizeBackupFileNames() {
        String backupPathLocal = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_local_latest_file", "");
        // For example, "a:b:c" becomes "a_b_c"; empty or colon-free values are left unwritten. The
        // same rule repeats for the Google and drive keys below.
        if (!TextUtils.isEmpty(backupPathLocal) && backupPathLocal.contains(":")) {
            backupPathLocal = backupPathLocal.replace(":", "_");
            AppHolder.getInstance().getPreferences().putString(
                    "pref_backup_local_latest_file", backupPathLocal);
        }

        String backupPathGoogle = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_google_latest_file", "");
        if (!TextUtils.isEmpty(backupPathGoogle) && backupPathGoogle.contains(":")) {
            backupPathGoogle = backupPathGoogle.replace(":", "_");
            AppHolder.getInstance().getPreferences().putString(
                    "pref_backup_google_latest_file", backupPathGoogle);
        }

        String backupPathDrive = AppHolder.getInstance().getPreferences().getString(
                "pref_backup_renvelix_drive_latest_file", "");
        if (!TextUtils.isEmpty(backupPathDrive) && backupPathDrive.contains(":")) {
            backupPathDrive = backupPathDrive.replace(":", "_");
            AppHolder.getInstance().getPreferences().putString(
                    "pref_backup_renvelix_drive_latest_file", backupPathDrive);
        }
    }

}
