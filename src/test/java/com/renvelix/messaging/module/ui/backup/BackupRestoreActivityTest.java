package com.renvelix.messaging.module.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.backup.BkMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsProvider;
import com.renvelix.messaging.module.local.MmsProvider;
import com.renvelix.messaging.module.local.SmsMmsProvider;
import com.renvelix.messaging.module.local.SmsProvider;
import com.renvelix.messaging.module.ui.settings.SettingsFragment;
import com.renvelix.messaging.receiver.AlarmReceiver;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.renvelix.messaging.service.ProviderService;
import com.renvelix.messaging.service.SyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.Executors;

import app.core3.AppHolder;
import app.core3.MessengerStart;
import app.testing.Screenshots;
import backup.BackupRestoreHelper;
import app.support.MessageUtils;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;
import theme.ThemeManager;

/** Backup now and restore, from the settings tab's backup item through the progress screen and the back-end. */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class BackupRestoreActivityTest {

    final Application application = ApplicationProvider.getApplicationContext();

    @Before
    public void start() {
        MessengerStart.start(application);
        ThemeManager.initWallpaperMap();
        Robolectric.setupContentProvider(SmsProvider.class, SmsProvider.AUTHORITY);
        Robolectric.setupContentProvider(MmsProvider.class, "messenger.sms.launcher.home.screen.mms");
        Robolectric.setupContentProvider(SmsMmsProvider.class, "messenger.sms.launcher.home.screen.sms_mms");
        Robolectric.setupContentProvider(BkSmsProvider.class, "messenger.sms.launcher.home.screen.bk_sms");
        Robolectric.setupContentProvider(BkMmsProvider.class, "messenger.sms.launcher.home.screen.bk_mms");
        Robolectric.setupContentProvider(BkSmsMmsProvider.class, "messenger.sms.launcher.home.screen.bk_sms_mms");
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void backUpNowThenRestoreTheLatestBackup() throws Exception {
        String conversationId = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5551234", "Keep this one", 1000L, -1)).get()
                .getConversationId();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment settings = new SettingsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();
        settings.onPreferenceTreeClick(settings.findPreference(application.getString(bm.R.string.backup_restore_pref_key)));
        Intent open = shadowOf(application).getNextStartedActivity();
        BackupRestoreActivity screen = Robolectric.buildActivity(BackupRestoreActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.backupFragment.requireView().findViewById(bm.R.id.bt_backup_now).performClick();
        Intent report = runProgressScreen(0);
        String name = report.getStringExtra("ReportFile");
        String archive = MessageUtils.getBackupFilePath(name);
        assertTrue(new File(archive).length() > 0);
        BackupReportActivity shown = Robolectric.buildActivity(BackupReportActivity.class, report).setup().get();
        assertEquals(archive, ((TextView) shown.findViewById(bm.R.id.tv_msg)).getText().toString());
        Screenshots.save(shown, "backup_report");
        assertEquals(application.getString(bm.R.string.close), shown.closeBtn.getText().toString());
        shown.closeBtn.performClick();
        assertTrue(shown.isFinishing());

        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.deleteConversation(db, conversationId, true, false);
        screen.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.restoreFragment.requireView().findViewById(res.Ids.restore_button).performClick();
        report = runProgressScreen(1);
        Screenshots.save(Robolectric.buildActivity(BackupReportActivity.class, report).setup().get(), "restore_report");

        assertEquals(name, report.getStringExtra("ReportFile"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "text = ?",
                new String[]{"Keep this one"}));
    }

    @Test
    public void driveRowsAreHiddenWhileSignedOut() {
        BackupRestoreActivity screen = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = screen.backupFragment.requireView();
        Screenshots.save(screen, "backup_page");

        assertEquals(View.GONE, page.findViewById(bm.R.id.ll_gmail_div).getVisibility());
        assertEquals(View.GONE, page.findViewById(bm.R.id.tv_google_drive).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(bm.R.id.ll_local_div).getVisibility());
    }

    @Test
    public void autoBackupArmsADailyAlarmWhoseReceiverBacksUp() {
        BackupRestoreActivity screen = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        BackupFragment backup = screen.backupFragment;
        backup.requireView().findViewById(bm.R.id.view11).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Screenshots.save(backup.bScheduleDialog.getWindow().getDecorView(), "auto_backup_setting");
        backup.bScheduleDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first start hour (00:00) has passed today, so the first run is tomorrow at midnight.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(application.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(midnight.getTimeInMillis() + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        new AlarmReceiver().onReceive(application, shadowOf(alarm.operation).getSavedIntent());
        assertEquals(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_BACKUP",
                shadowOf(application).getNextStartedService().getAction());
    }

    @Test
    public void aPickedLocalBackupIsTheOneTheRestorePageOffers() throws Exception {
        File dir = new File(MessageUtils.getBackupDir());
        dir.mkdirs();
        new File(dir, "2024-01-01_10_00_00.bk").createNewFile();
        new File(dir, "notes.txt").createNewFile();
        AppHolder.getInstance().getPrefs().putBoolean("boolean_backup_directory_accessible", true);
        BackupRestoreActivity screen = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        screen.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RestoreFragment restore = screen.restoreFragment;
        Screenshots.save(screen, "restore_page");

        restore.requireView().findViewById(res.Ids.restore_local_files).performClick();
        Intent pick = shadowOf(application).getNextStartedActivity();
        LocalBackupFileActivity picker = Robolectric.buildActivity(LocalBackupFileActivity.class, pick).setup().get();
        for (int i = 0; i < 200 && picker.listView.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, picker.listView.getAdapter().getCount());
        Screenshots.save(picker, "restore_chooser");
        picker.listView.performItemClick(null, 0, 0);
        restore.onActivityResult(1002, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("2024-01-01_10_00_00", restore.localBackupText.getText().toString());
        restore.requireView().findViewById(res.Ids.restore_button).performClick();
        assertEquals("2024-01-01_10_00_00",
                shadowOf(application).getNextStartedActivity().getStringExtra("ProgressFile"));
    }

    /** Opens the progress screen the tab started, runs the services it starts and returns the report it opens. */
    Intent runProgressScreen(int progressType) throws Exception {
        Intent progress = shadowOf(application).getNextStartedActivity();
        assertEquals(BackingUpMsgActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(progressType, progress.getIntExtra("ProgressType", -1));
        ActivityController<BackingUpMsgActivity> screen = Robolectric.buildActivity(BackingUpMsgActivity.class, progress).setup();
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(type.asSubclass(Service.class), intent)
                    .create().startCommand(0, 1).get();
            Looper looper = service instanceof ProviderService ? ((ProviderService) service).looper
                    : ((SyncService) service).looper;
            shadowOf(looper).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent report = shadowOf(application).getNextStartedActivity();
        assertEquals(BackupReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(progressType, report.getIntExtra("ReportType", -1));
        screen.pause().stop().destroy();
        return report;
    }
}
