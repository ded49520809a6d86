package bf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;

import app.support.MessageUtils;

/**
 * Helpers of the backup screens: backup names and paths, the report text, the account label and the
 * repeating auto-backup alarm. A backup name is the archive's file name without ".bk".
 */
public class DialogUtils {

    public static void setAccountLabel(TextView textView, String email) {
        textView.setText(email);
    }

    public static void showBackupName(TextView textView, String name) {
        textView.setText(name);
    }

    public static String getBackupName(String fileName) {
        return fileName.endsWith(".bk") ? fileName.substring(0, fileName.length() - 3) : fileName;
    }

    public static String getBackupNameFromPath(String path) {
        return getBackupName(new File(path).getName());
    }

    /** The archive a finished backup or restore names: a bare backup name lies in the backup folder. */
    public static String resolveReportFile(String reportFile) {
        return reportFile.contains("/") ? reportFile : MessageUtils.getBackupFilePath(reportFile);
    }

    /** A backup reports where its archive was written. */
    public static String formatBackupMessage(String path) {
        return path;
    }

    /** A restore reports the backup it brought back. */
    public static String formatRestoreMessage(String path) {
        return getBackupNameFromPath(path);
    }

    /**
     * Arms the auto-backup broadcast at triggerMillis, repeating every intervalMillis. The request
     * code and intent must match the ones given to MessageUtils.cancelAlarm to cancel it.
     */
    public static void scheduleBackupAlarm(Context context, long triggerMillis, long intervalMillis, int requestCode, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerMillis, intervalMillis, pendingIntent);
    }
}
