package backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.backup.BkMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsProvider;
import com.renvelix.messaging.module.local.MmsProvider;
import com.renvelix.messaging.module.local.SmsMmsProvider;
import com.renvelix.messaging.module.local.SmsProvider;
import com.renvelix.messaging.module.ui.backup.LocalBackupFileActivity;
import com.renvelix.messaging.receiver.SmsReceiver;
import com.renvelix.messaging.service.ProviderService;
import com.renvelix.messaging.service.SyncService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.testing.QueryOnlyProvider;
import app.core3.MessengerStart;
import app.support.MessageUtils;
import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BackupRestoreTest {

    final Application application = ApplicationProvider.getApplicationContext();
    final List<Intent> finished = new ArrayList<>();

    @Before
    public void start() {
        MessengerStart.start(application);
        Robolectric.setupContentProvider(SmsProvider.class, SmsProvider.AUTHORITY);
        Robolectric.setupContentProvider(MmsProvider.class, "messenger.sms.launcher.home.screen.mms");
        Robolectric.setupContentProvider(SmsMmsProvider.class, "messenger.sms.launcher.home.screen.sms_mms");
        Robolectric.setupContentProvider(BkSmsProvider.class, "messenger.sms.launcher.home.screen.bk_sms");
        Robolectric.setupContentProvider(BkMmsProvider.class, "messenger.sms.launcher.home.screen.bk_mms");
        Robolectric.setupContentProvider(BkSmsMmsProvider.class, "messenger.sms.launcher.home.screen.bk_sms_mms");
        IntentFilter filter = new IntentFilter(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_BACKUP_FINISH");
        filter.addAction(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_RESTORE_FINISH");
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, filter);
    }

    @After
    public void stop() {
        MessengerStart.stop();
    }

    @Test
    public void backupWritesAnArchiveThatRestoreBringsBack() throws Exception {
        String conversationId = receiveOneAndBackUp();

        String name = finished.get(0).getStringExtra("action_move_result_value");
        assertNotNull(name);
        assertTrue(new File(MessageUtils.getBackupFilePath(name)).length() > 0);

        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.deleteConversation(db, conversationId, true, false);
        assertEquals(0, textCount(db));

        BackupRestoreHelper.restoreLocal(application, name);
        runStartedServices();

        assertEquals(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_RESTORE_FINISH", finished.get(1).getAction());
        assertEquals(1, textCount(db));
        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "conversations",
                "participant_normalized_destination = ?", new String[]{"5551234"}));
    }

    /** The telephony provider's thread ids: one per number, from 11 on. */
    public static class Threads extends QueryOnlyProvider {
        static final List<String> numbers = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String number = uri.getQueryParameter("recipient");
            if (!numbers.contains(number)) {
                numbers.add(number);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{11 + numbers.indexOf(number)});
            return cursor;
        }
    }

    @Test
    public void restoredMessagesGoBackToTheirOwnConversations() throws Exception {
        Robolectric.setupContentProvider(Threads.class, "mms-sms");
        String conversationId = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5551234", "From 5551234", 1000L, -1)).get()
                .getConversationId();
        BackupRestoreHelper.backupLocal(application);
        runStartedServices();
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.deleteConversation(db, conversationId, true, false);
        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5559876", "Later", 2000L, -1)).get();

        BackupRestoreHelper.restoreLocal(application, finished.get(0).getStringExtra("action_move_result_value"));
        runStartedServices();

        assertEquals(1, DatabaseUtils.queryNumEntries(db.getDatabase(), "parts",
                "text = ? AND conversation_id = (SELECT _id FROM conversations WHERE participant_normalized_destination = ?)",
                new String[]{"From 5551234", "5551234"}));
    }

    @Test
    public void restoredOnAPhoneWithItsOwnMessagesEachConversationKeepsItsParticipant() throws Exception {
        Robolectric.setupContentProvider(Threads.class, "mms-sms");
        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5551234", "From 5551234", 1000L, -1)).get();
        BackupRestoreHelper.backupLocal(application);
        runStartedServices();
        // another phone, whose own rows are numbered from the start
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        for (String table : new String[]{"conversations", "messages", "parts", "participants",
                "conversation_participants", "sqlite_sequence"}) {
            db.getDatabase().delete(table, null, null);
        }
        Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5559876", "Later", 2000L, -1)).get();

        BackupRestoreHelper.restoreLocal(application, finished.get(0).getStringExtra("action_move_result_value"));
        runStartedServices();

        for (String number : new String[]{"5559876", "5551234"}) {
            assertEquals(number, 1, DatabaseUtils.queryNumEntries(db.getDatabase(), "conversation_participants",
                    "conversation_id = (SELECT _id FROM conversations WHERE participant_normalized_destination = ?)",
                    new String[]{number}));
        }
    }

    /**
     * The shared storage's documents, as a tree grant reaches them; the storage's root is taken three folders above
     * the app's backup folder (each test has its own storage folder, and the app keeps the first test's path).
     */
    public static class StorageDocuments extends QueryOnlyProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            String id = DocumentsContract.getDocumentId(uri);
            File root = new File(MessageUtils.getBackupDir()).getParentFile().getParentFile().getParentFile();
            File file = new File(root, id.substring(id.indexOf(':') + 1));
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean children = "children".equals(uri.getLastPathSegment());
            for (File row : children ? file.listFiles() : new File[]{file}) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = projection[i].equals(DocumentsContract.Document.COLUMN_DOCUMENT_ID)
                            ? (children ? id + "/" + row.getName() : id) : row.getName();
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Test
    public void restoreChooserListsTheBackupOnceItsFolderIsOpenedToIt() throws Exception {
        Robolectric.setupContentProvider(StorageDocuments.class, "com.android.externalstorage.documents");
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        receiveOneAndBackUp();

        LocalBackupFileActivity chooser = Robolectric.buildActivity(LocalBackupFileActivity.class).setup().get();
        Intent ask = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(
                (Uri) ask.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        for (int i = 0; i < 200 && chooser.files.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Backups of earlier cases in this class may stand beside it when they ran in another second.
        String backup = finished.get(0).getStringExtra("action_move_result_value") + ".bk";
        assertTrue(chooser.files.stream().anyMatch(file -> file.getName().equals(backup)));
    }

    @Test
    public void encodedBackupIsDecodedAndRestored() throws Exception {
        String conversationId = receiveOneAndBackUp();
        String name = finished.get(0).getStringExtra("action_move_result_value");
        // An "_enc" backup: a 1024-byte header whose first 256 bytes are the byte table, then each byte b as
        // table[b + 128].
        File plain = new File(MessageUtils.getBackupFilePath(name));
        byte[] data = java.nio.file.Files.readAllBytes(plain.toPath());
        byte[] encoded = new byte[1024 + data.length];
        for (int i = 0; i < 256; i++) {
            encoded[i] = (byte) (i + 101);
        }
        for (int i = 0; i < data.length; i++) {
            encoded[1024 + i] = encoded[data[i] + 128];
        }
        File hidden = new File(MessageUtils.getBackupFilePath(name + "_enc"));
        java.nio.file.Files.write(hidden.toPath(), encoded);
        assertTrue(plain.delete());
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.deleteConversation(db, conversationId, true, false);

        BackupRestoreHelper.restoreLocal(application, name + "_enc");
        runStartedServices();

        assertEquals(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_RESTORE_FINISH", finished.get(1).getAction());
        assertEquals(1, textCount(db));
        // the other tests list this folder
        assertTrue(hidden.delete());
    }

    @Test
    public void archiveCutShortRestoresNothingAndIsNotReportedAsRestored() throws Exception {
        String conversationId = receiveOneAndBackUp();
        String name = finished.get(0).getStringExtra("action_move_result_value");
        // A copy of the backup that lost its second half, as after an interrupted transfer.
        byte[] data = java.nio.file.Files.readAllBytes(new File(MessageUtils.getBackupFilePath(name)).toPath());
        File cut = new File(MessageUtils.getBackupFilePath(name + "_cut"));
        java.nio.file.Files.write(cut.toPath(), java.util.Arrays.copyOf(data, data.length / 2));
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        BlockChecker.deleteConversation(db, conversationId, true, false);

        BackupRestoreHelper.restoreLocal(application, name + "_cut");
        runStartedServices();

        assertEquals(BackupRestoreHelper.ACTION_PREFIX + "ACTION_LOCAL_RESTORE_FINISH", finished.get(1).getAction());
        assertNull(finished.get(1).getStringExtra("action_move_result_value"));
        assertEquals(0, textCount(db));
        // the other tests list this folder
        assertTrue(cut.delete());
    }

    static long textCount(DatabaseWrapper db) {
        return DatabaseUtils.queryNumEntries(db.getDatabase(), "parts", "text = ?", new String[]{"Keep this one"});
    }

    /** Runs the services the application starts (ProviderService and SyncService hand work to each other). */
    /** Receives one message and backs the messages up; gives the message's conversation. */
    String receiveOneAndBackUp() throws Exception {
        String conversationId = Executors.newSingleThreadExecutor()
                .submit(() -> SmsReceiver.receiveSms(application, "5551234", "Keep this one", 1000L, -1)).get()
                .getConversationId();
        BackupRestoreHelper.backupLocal(application);
        runStartedServices();
        return conversationId;
    }

    void runStartedServices() throws Exception {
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
    }
}
