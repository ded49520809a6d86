package backup;

import android.content.Context;
import android.content.Intent;

import com.renvelix.messaging.service.ProviderService;

import app.common.ServiceStarter;
import app.support.SettingsStore;

/**
 * Starts backups and restores in ProviderService, which broadcasts the matching "_FINISH" action
 * when it is done. A backup covers the message types chosen in the backup settings.
 */
public class BackupRestoreHelper {

    public static final String ACTION_PREFIX = "messenger.sms.launcher.home.screen.action.";

    public static void backupLocal(Context context) {
        start(context, "ACTION_LOCAL_BACKUP", null);
    }

    public static void backupToDrive(Context context) {
        start(context, "ACTION_GOOGLE_BACKUP", null);
    }

    public static void restoreLocal(Context context, String file) {
        start(context, "ACTION_LOCAL_RESTORE", file);
    }

    public static void restoreFromDrive(Context context, String file) {
        start(context, "ACTION_GOOGLE_RESTORE", file);
    }

    public static void start(Context context, String action, String file) {
        Intent intent = new Intent(context, ProviderService.class).setAction(ACTION_PREFIX + action);
        if (file != null) {
            intent.putExtra("file", file);
        }
        // ProviderService reads bit 2 as SMS and bit 4 as MMS.
        SettingsStore prefs = SettingsStore.getDefault();
        int type = (prefs.getBoolean("backup_setting_sms", true) ? 2 : 0)
                | (prefs.getBoolean("backup_setting_mms", true) ? 4 : 0);
        intent.putExtra("type", type);
        ServiceStarter.startService(context, intent);
    }
}
