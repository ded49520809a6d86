/*
 * Backs up and restores the app's message database files and MMS part files on a background
 * handler thread, driven by start intents. onStartCommand maps each intent's action to a numeric
 * code and packs its extras into a Bundle. ProviderHandler then asks SyncService for a backup, or
 * unpacks an archive through restoreDatabase and, on success, asks SyncService for a restore.
 * Every message also reaches handleSyncResult, which builds a timestamped archive for code 4002
 * and broadcasts the local-restore finish action for 4003. Three content observers turn bursts of
 * changes into delayed handler messages.
 */
package com.renvelix.messaging.service;

import app.support.ArchiveUtils;
import app.support.FileOperations;
import app.support.FileCipher;
import app.support.FileUtils;
import app.support.MessageUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.TransportRuntime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.common.ServiceStarter;

public class ProviderService extends Service {
    /**
     * Names of the database copy and its SQLite companion files. Backup writes them into the
     * staging folder and restore reads them back under the same names, so both sides must agree.
     */
    private static final String SMS_DB_BK = "RenveLix_db_bk";
    private static final String SMS_DB_BK_WAL = "RenveLix_db_bk-wal";
    private static final String SMS_DB_BK_SHM = "RenveLix_db_bk-shm";
    private static final String SMS_DB_BK_JOURNAL = "RenveLix_db_bk-journal";
    /**
     * Name of the MMS folder inside an archive. It matches the device-side MMS folder name in
     * either storage branch, which is what lets backup and restore line up.
     */
    private static final String SMS_MMS_PARTS_BK = "app_mms_parts_bk";
    public Looper looper;
    public ProviderHandler handler;
    public volatile boolean running = true;
    /**
     * Reset at the start of restoreDatabase and set only by its catch blocks. ProviderHandler
     * reads it right after that call, on the same thread.
     */
    private volatile boolean restoreFailed;
    /**
     * Each change cancels any pending 104 and reposts it 500 ms out, so a burst of changes yields
     * a single message 500 ms after the last change. getHandler is only non-null after onCreate.
     */
    public final ContentObserver smsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            android.os.Message msg = getHandler(ProviderService.this).obtainMessage();
            msg.what = 104;
            getHandler(ProviderService.this).removeMessages(104);
            getHandler(ProviderService.this).sendMessageDelayed(msg, 500L);
        }
    };
    /**
     * Same debounce as smsObserver, with code 102.
     */
    public final ContentObserver mmsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            android.os.Message msg = getHandler(ProviderService.this).obtainMessage();
            msg.what = 102;
            getHandler(ProviderService.this).removeMessages(102);
            getHandler(ProviderService.this).sendMessageDelayed(msg, 500L);
        }
    };
    /**
     * Same debounce, with code 103.
     */
    public final ContentObserver conversationObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            android.os.Message msg = getHandler(ProviderService.this).obtainMessage();
            msg.what = 103;
            getHandler(ProviderService.this).removeMessages(103);
            getHandler(ProviderService.this).sendMessageDelayed(msg, 500L);
        }
    };

    public final void initialize() {
    }

    public final void sendSimpleAction(String action) {
        this.sendAction(action, null);
    }

    /**
     * A null or empty value is left out of the intent. backupDatabase returns an empty name on
     * failure, so its finish broadcast then carries no value.
     */
    public final void sendAction(String action, String value) {
        Intent intent = new Intent(action);
        if (!TextUtils.isEmpty(value)) {
            intent.putExtra("action_move_result_value", value);
        }

        this.sendBroadcast(intent);
    }

    public final void releaseResources() {
    }

    /**
     * Unknown actions and a null action yield 0, which matches no case in ProviderHandler. There,
     * only 3001 and 3003 are acted on.
     */
    public final int actionToCode(String action) {
        if ("messenger.sms.launcher.home.screen.action.ACTION_NORMAL_TO_PRIVATE".equals(action)) {
            return 2001;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_PRIVATE_TO_NORMAL".equals(action)) {
            return 2003;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_NORMAL_TO_BLOCKER".equals(action)) {
            return 2005;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_BLOCKER_TO_NORMAL".equals(action)) {
            return 2007;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_PRIVATE_TO_BLOCKER".equals(action)) {
            return 2009;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_BLOCKER_TO_PRIVATE".equals(action)) {
            return 2011;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP".equals(action)) {
            return 3001;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_RESTORE".equals(action)) {
            return 3003;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_BACKUP".equals(action)) {
            return 3005;
        } else if ("messenger.sms.launcher.home.screen.action.ACTION_GOOGLE_RESTORE".equals(action)) {
            return 3007;
        } else {
            return "messenger.sms.launcher.home.screen.action.ACTION_SYNC_ALL_DATA".equals(action) ? 4001 : 0;
        }
    }

    /**
     * Sends the backup request to SyncService with db_action 1006 and the caller's type flags as
     * condition_tag. The code 4002 it carries is the one handleSyncResult answers with
     * backupDatabase.
     */
    public void startBackupSync(Context context, int tag) {
        Intent intent = new Intent(context, SyncService.class);
        ArrayList<Integer> actions = new ArrayList<>();
        actions.add(1006);
        intent.putIntegerArrayListExtra("db_action", actions);
        intent.putExtra("condition_action", 14);
        intent.putExtra("condition_tag", tag);
        intent.putExtra("code", 4002);
        ServiceStarter.startService(context, intent);
    }

    /**
     * Restore counterpart with db_action 1005, a fixed condition_tag of 12, code 4003, and the
     * archive name under file.
     */
    public void startRestoreSync(Context context, String filePath) {
        Intent intent = new Intent(context, SyncService.class);
        ArrayList<Integer> actions = new ArrayList<>();
        actions.add(1005);
        intent.putIntegerArrayListExtra("db_action", actions);
        intent.putExtra("condition_action", 14);
        intent.putExtra("condition_tag", 12);
        intent.putExtra("code", 4003);
        intent.putExtra("file", filePath);
        ServiceStarter.startService(context, intent);
    }

    public static void restoreDatabase(ProviderService service, String name) {
        service.restoreDatabase(name);
    }

    public static void sendSimpleAction(ProviderService service, String action) {
        service.sendSimpleAction(action);
    }

    public static void handleSyncResult(ProviderService service, int code, String filePath, String threadId, boolean saveLocal) {
        service.handleSyncResult(code, filePath, threadId, saveLocal);
    }

    public static ProviderHandler getHandler(ProviderService service) {
        return service.handler;
    }

    /**
     * Only codes 4002 and 4003 act; the -1 default for a missing code and any other value do
     * nothing. For 4002 the whole backup runs synchronously on the handler thread before the
     * finish broadcast, whose value is the archive name or nothing.
     */
    public final void handleSyncResult(int code, String filePath, String threadId, boolean saveLocal) {
        Log.v("ProviderService", " handleIntentFromSyncService " + code);
        String backupAllResult;
        switch (code) {
            case 4002:
                backupAllResult = backupDatabase();
                sendAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_BACKUP_FINISH", backupAllResult);
                break;
            case 4003:
                // The broadcast carries the message's file path as its value, or no value if the
                // path is empty.
                sendAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_RESTORE_FINISH", filePath);
        }

    }

    /**
     * Unpacks a named backup archive into a folder under the backup directory, copies the database
     * files to their live paths and the MMS parts into the MMS folder, then removes the unpacked
     * folder. Failures set restoreFailed instead of throwing. A missing archive returns without
     * setting it, so it stays false.
     */
    public final void restoreDatabase(String name) {
        restoreFailed = false;
        try {
            boolean isEncrypted = name.contains("_enc");
            String bkDb = this.getDatabasePath("RenveLix_db_bk").getPath();
            String bkJournal = this.getDatabasePath("RenveLix_db_bk-journal").getPath();
            String bkShm = this.getDatabasePath("RenveLix_db_bk-shm").getPath();
            String bkWal = this.getDatabasePath("RenveLix_db_bk-wal").getPath();
            // Same MMS folder choice as in backupDatabase. A null from getExternalFilesDir makes
            // this line throw, and the outer catch turns that into restoreFailed.
            String mms = FileUtils.isExternalStorageMounted() ? this.getExternalFilesDir("app_mms_parts_bk").getAbsolutePath() : this.getDir("mms_parts_bk", Context.MODE_PRIVATE).getPath();
            File mmsParts = new File(mms);
            // Only a successful decrypt switches to the decrypted name, e.g. backup_enc becomes
            // backup_dec. If decryption fails, the original name is used unchanged.
            if (isEncrypted && FileCipher.getInstance().decryptFile(name)) {
                name = name.replace("_enc", "_dec");
            }

            String path = MessageUtils.getBackupFilePath(name);
            File backupFile = new File(path);
            if (backupFile.exists()) {
                String sourceFolderPath = MessageUtils.getBackupDir() + "/" + name;
                ArchiveUtils.unzip(backupFile.getAbsolutePath(), sourceFolderPath, false);
                // the archive of an encrypted backup is removed once unpacked
                if (isEncrypted) {
                    try {
                        FileOperations.deleteFile(backupFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                try {
                    // An exception stops the remaining copies, and the copies already made stay in
                    // place.
                    FileOperations.copyFile(sourceFolderPath + "/" + SMS_DB_BK, bkDb);
                    FileOperations.copyFile(sourceFolderPath + "/" + SMS_DB_BK_JOURNAL, bkJournal);
                    FileOperations.copyFile(sourceFolderPath + "/" + SMS_DB_BK_SHM, bkShm);
                    FileOperations.copyFile(sourceFolderPath + "/" + SMS_DB_BK_WAL, bkWal);
                    FileOperations.ensureDir(mmsParts);
                    File sourceFolder = new File(sourceFolderPath + "/" + SMS_MMS_PARTS_BK);
                    Log.d("xxxxx", "sourceFolder: " + sourceFolder);
                    if (sourceFolder.exists() && sourceFolder.isDirectory()) {
                        // Only top-level entries are copied, each under its own name. list returns
                        // null on an I/O error, and then no parts are copied.
                        String[] files = sourceFolder.list();
                        if (files != null) {
                            int count = files.length;

                            for (int i = 0; i < count; ++i) {
                                String file = files[i];
                                FileOperations.copyFile(sourceFolder.getPath() + "/" + file, mmsParts.getPath() + "/" + file);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.w("ProviderService", "back up failed" + e.getMessage());
                    e.printStackTrace();
                    restoreFailed = true;
                } finally {
                    try {
                        // Runs whether or not the copies succeeded, so the unpacked folder is
                        // removed unless deleteFile itself throws.
                        File dbFile = new File(sourceFolderPath);
                        FileOperations.deleteFile(dbFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            restoreFailed = true;
        }

    }

    /**
     * Stages copies of the database files and MMS parts in a folder named by the current formatted
     * time. It zips that folder into the backup directory as that name plus .bk, deletes the
     * staging folder, and returns the name, or an empty string on failure.
     */
    public final String backupDatabase() {
        String current = "";

        try {
            String bkDbDir = MessageUtils.getBackupDir();
            current = MessageUtils.formatCurrentTime();
            String bkDbTarget = bkDbDir + "/" + current;
            String source = this.getDatabasePath("RenveLix_db_bk").getPath();
            String journal = this.getDatabasePath("RenveLix_db_bk-journal").getPath();
            String shm = this.getDatabasePath("RenveLix_db_bk-shm").getPath();
            String wal = this.getDatabasePath("RenveLix_db_bk-wal").getPath();
            // getDir prefixes its folder with app_, so both branches yield a folder named
            // app_mms_parts_bk. That name is reused for the folder inside the archive, where
            // restoreDatabase expects SMS_MMS_PARTS_BK.
            String mms = FileUtils.isExternalStorageMounted() ? this.getExternalFilesDir("app_mms_parts_bk").getAbsolutePath() : this.getDir("mms_parts_bk", 0).getPath();
            File sourceMmsFilesFolder = new File(mms);
            Log.d("xxxxx", "sourceMmsFilesFolder: " + sourceMmsFilesFolder.getPath());

            try {
                FileOperations.ensureDir(new File(bkDbDir));
                File mmsParts = new File(bkDbTarget);
                FileOperations.ensureDir(mmsParts);
                String dbFolder = mmsParts.getAbsolutePath();
                FileOperations.copyFile(source, dbFolder + "/" + SMS_DB_BK);
                FileOperations.copyFile(journal, dbFolder + "/" + SMS_DB_BK_JOURNAL);
                FileOperations.copyFile(shm, dbFolder + "/" + SMS_DB_BK_SHM);
                FileOperations.copyFile(wal, dbFolder + "/" + SMS_DB_BK_WAL);
                File targetMmsFilesFolder = new File(mmsParts.getAbsolutePath() + "/" + sourceMmsFilesFolder.getName());
                Log.d("xxxxx", "targetMmsFilesFolder: " + targetMmsFilesFolder.getPath());
                FileOperations.ensureDir(targetMmsFilesFolder);
                String[] mmsFiles = sourceMmsFilesFolder.list();
                if (mmsFiles != null) {
                    int count = mmsFiles.length;

                    for (int i = 0; i < count; ++i) {
                        String file = mmsFiles[i];
                        FileOperations.copyFile(sourceMmsFilesFolder.getPath() + "/" + file, targetMmsFilesFolder.getPath() + "/" + file);
                    }
                }

                ArchiveUtils.zipDirectory(bkDbTarget, bkDbDir, current + ".bk");
            } catch (Exception e) {
                Log.w("ProviderService", "back up failed" + e.getMessage());
                e.printStackTrace();
                current = "";
            } finally {
                try {
                    File dbFile = new File(bkDbTarget);
                    FileOperations.deleteFile(dbFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            // The name is cleared only when the archive file exists with size zero or less. If the
            // file is absent, the name is kept.
            String checkPath = MessageUtils.getBackupFilePath(current);
            File checkDir = new File(checkPath);
            if (checkDir.exists()) {
                long size = FileOperations.getSize(checkDir);
                if (size <= 0L) {
                    current = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            current = "";
        }

        return current;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            TransportRuntime.initialize(this.getApplicationContext());
        } catch (Exception e) {
        }

        HandlerThread thread = new HandlerThread("ProviderService", 10);
        thread.start();
        this.looper = thread.getLooper();
        this.handler = new ProviderHandler(this.looper);
        this.initialize();
    }

    @Override
    public void onDestroy() {
        try {
            // Errors from stopForeground are swallowed so the looper still quits. quit discards
            // pending messages, including debounced observer messages.
            this.stopForeground(true);
        } catch (Throwable e) {
        }

        this.looper.quit();
        this.releaseResources();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One message is posted per start, even for a null intent. In that case what stays 0 and
        // the data bundle is empty, so only handleSyncResult runs, and with code -1 it does
        // nothing.
        android.os.Message message = this.handler.obtainMessage();
        message.arg1 = startId;
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getAction())) {
                message.what = this.actionToCode(intent.getAction());
            }

            String threadId = intent.getStringExtra("threadid");
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(threadId)) {
                bundle.putString("threadid", threadId);
            }

            String filePath = intent.getStringExtra("file");
            if (!TextUtils.isEmpty(filePath)) {
                bundle.putString("file", filePath);
            }

            int extra = intent.getIntExtra("code", -1);
            if (extra > 0) {
                bundle.putInt("code", extra);
            }

            // Remaps the caller's type bits: 2 becomes 4, 4 becomes 8, and other bits are dropped.
            // For example, type 6 gives 12 and type 2 gives 4. Type 1 gives 0, which is still
            // stored because only the incoming value must be positive.
            extra = intent.getIntExtra("type", -1);
            if (extra > 0) {
                int typeFlags = 0;
                if ((extra & 2) == 2) {
                    typeFlags |= 4;
                }

                if ((extra & 4) == 4) {
                    typeFlags |= 8;
                }

                bundle.putInt("type", typeFlags);
            }

            bundle.putBoolean("save_local", intent.getBooleanExtra("save_local", true));
            message.setData(bundle);
        }

        this.handler.sendMessage(message);
        // Returns the value of START_STICKY, so a service killed by the system may be restarted
        // with the null intent handled above.
        return 1;
    }

    public final class ProviderHandler extends Handler {
        public ProviderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            Bundle data = msg.getData();
            int code = data.getInt("code", -1);
            String filePath = data.getString("file");
            String threadId = data.getString("threadid");
            boolean saveLocal = data.getBoolean("save_local", true);
            int type = data.getInt("type", -1);
            switch (msg.what) {
                case 3001:
                    // type is -1 when no positive type extra arrived, and that value goes on to
                    // SyncService as condition_tag.
                    startBackupSync(getBaseContext(), type);
                    break;
                case 3003:
                    // The archive must exist under its backup path first. Otherwise the finish
                    // broadcast goes out at once with no value.
                    if (!TextUtils.isEmpty(filePath) && (new File(MessageUtils.getBackupFilePath(filePath))).exists()) {
                        restoreDatabase(filePath);
                        // A failed restore reports finish directly, while a successful one leaves
                        // the next step to SyncService through startRestoreSync.
                        if (restoreFailed) {
                            sendSimpleAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_RESTORE_FINISH");
                        } else {
                            startRestoreSync(getBaseContext(), filePath);
                        }
                    } else {
                        sendSimpleAction("messenger.sms.launcher.home.screen.action.ACTION_LOCAL_RESTORE_FINISH");
                    }
                    break;
            }

            handleSyncResult(code, filePath, threadId, saveLocal);
        }
    }
}
