package com.renvelix.messaging.module.ui.conversation;

import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.idleUntil;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.lastSms;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.offMain;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.open;
import static com.renvelix.messaging.module.ui.conversation.ConversationActivityTest.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.core.app.ActionServiceImpl;
import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.mms.pdu_alt.PduBody;
import com.google.android.mms.pdu_alt.PduParser;
import com.google.android.mms.pdu_alt.SendReq;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.receiver.SmsReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowTelephony;

import app.core3.AppHolder;
import app.schedule.ScheduleMessageManager;
import app.testing.Screenshots;
import database.DatabaseHelper;

/** What the conversation screen sends later or other than as a plain SMS. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class SendPathsTest {

    final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        clearFileProviderRoots();
        DatabaseHelper.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
    }

    @After
    public void clearRoots() throws Exception {
        // The screens' loaders hand on their results in this test, not in the next one after its start is cleared.
        idleUntil(() -> ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        clearFileProviderRoots();
    }

    /** The file provider keeps its roots per authority, but each test's app has other folders. */
    static void clearFileProviderRoots() throws Exception {
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aScheduledMessageWaitsAndGoesOutWhenItsAlarmGoesOff() throws Exception {
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        String conversationId = incoming.getConversationId();
        ConversationFragment fragment = open(app, conversationId);
        ComposeMessageView compose = fragment.composeView;
        long due = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2);

        compose.setScheduledTime(due);
        compose.composeEditText.setText("Happy birthday");
        compose.sendButton.performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        idleUntil(() -> rows(fragment) == 2 && alarms.getNextScheduledAlarm() != null);
        // The list shows the waiting message; showing it sends nothing.
        fragment.messageList.measure(0, 0);
        fragment.messageList.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TimeUnit.MILLISECONDS.sleep(10);
        }

        assertNull(lastSms());
        assertTrue(ScheduleMessageManager.getInstance().hasConversation(conversationId));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(due, alarm.getTriggerAtMs(), 1000);

        new ActionServiceImpl().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        idleUntil(() -> lastSms() != null && !ScheduleMessageManager.getInstance().hasConversation(conversationId));

        assertEquals("5557001", lastSms().getDestinationAddress());
        assertEquals("Happy birthday", String.join("", lastSms().getParts()));
        assertFalse(ScheduleMessageManager.getInstance().hasConversation(conversationId));
    }

    static long status(String text) {
        return android.database.DatabaseUtils.longForQuery(database.DataModel.getInstance().getDatabase()
                .getDatabase(), "SELECT message_status FROM messages M JOIN parts P ON P.message_id = M._id"
                + " WHERE P.text = ?", new String[]{text});
    }

    @Test
    public void aSentSmsStaysSendingUntilThePlatformAnswersAndAFailureOffersToTryAgain() throws Exception {
        AppHolder.getInstance().getSimCache(SubscriptionManager.getDefaultSmsSubscriptionId())
                .putBoolean(app.getString(com.welrovan.overlay.R.string.delivery_reports_pref_key), true);
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        fragment.composeView.composeEditText.setText("Yes");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> lastSms() != null && rows(fragment) == 2);
        assertEquals(MessageData.STATUS_OUTGOING_SENDING, status("Yes"));
        assertTrue(lastSms().getDeliveryIntents().get(0) != null);

        android.content.Intent answer = shadowOf(lastSms().getSentIntents().get(0)).getSavedIntent();
        app.sendOrderedBroadcast(answer, null, null, null, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null, null);
        idleUntil(() -> status("Yes") == MessageData.STATUS_OUTGOING_FAILED);
        ConversationMessageView row = fragment.messageList.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.welrovan.overlay.R.id.conversation_message_view);
        idleUntil(() -> row.statusView.getText().toString().startsWith("Not sent"));

        Screenshots.save(fragment.requireActivity(), "conversation_messages");
        assertEquals(app.getString(com.welrovan.overlay.R.string.message_status_send_failed),
                row.statusView.getText().toString());
    }

    @Test
    public void theSendDelayChosenInAdvancedSettingsHoldsTheNextMessageBack() throws Exception {
        com.renvelix.messaging.module.ui.settings.AdvancedSettingsActivity settings = org.robolectric.Robolectric
                .buildActivity(com.renvelix.messaging.module.ui.settings.AdvancedSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.preference.PreferenceFragmentCompat screen = (androidx.preference.PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(com.welrovan.overlay.R.id.content);
        com.renvelix.messaging.module.ui.SendDelayPreference row =
                screen.findPreference(app.getString(com.welrovan.overlay.R.string.pref_key_send_delay));
        androidx.recyclerview.widget.RecyclerView list = screen.getListView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(((androidx.preference.PreferenceGroupAdapter) list.getAdapter())
                .getPreferenceAdapterPosition(row)).itemView.performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog)
                org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 5, 5);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5 seconds", row.thresholdText.getText().toString());

        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        fragment.composeView.composeEditText.setText("Maybe");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> fragment.pendingSendIds != null && rows(fragment) == 2);

        assertEquals(1, fragment.pendingSendIds.size());
        assertNull(lastSms());
    }

    @Test
    public void theSimPickedInTheConversationSendsTheMessage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(java.util.List.of(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Work")
                        .buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setDisplayName("Home")
                        .buildSubscriptionInfo()));
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Lunch?", 0L, 1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        fragment.composeView.findViewById(com.welrovan.overlay.R.id.sim_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView sims = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Home", sims.getAdapter().getItem(1));
        Screenshots.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "conversation_sim_picker");
        sims.performItemClick(null, 1, 1);
        fragment.composeView.composeEditText.setText("On my way");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams() != null);

        assertEquals("On my way", String.join("",
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getParts()));
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams());

        // Left and opened again, the conversation keeps the picked SIM.
        fragment.requireActivity().finish();
        ConversationFragment reopened = open(app, incoming.getConversationId());
        reopened.composeView.composeEditText.setText("Almost there");
        reopened.composeView.sendButton.performClick();
        java.util.function.Supplier<String> onSim2 = () -> String.join("",
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getParts());
        idleUntil(() -> "Almost there".equals(onSim2.get())
                || shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams() != null);
        assertEquals("Almost there", onSim2.get());
    }

    static final String AUTHORITY = "messenger.sms.launcher.home.screen.message.fileprovider";

    /** The phone permission lets the screen start the messenger's background work (the MMS module's set-up). */
    String mmsReady() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        return AUTHORITY;
    }

    static ShadowSmsManager smsManager() {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId()));
    }

    static SendReq sentMms(Application app) throws Exception {
        Uri pduUri = smsManager().getLastSentMultimediaMessageParams().getContentUri();
        return (SendReq) new PduParser(Files.readAllBytes(
                new File(new File(app.getCacheDir(), "mms"), pduUri.getLastPathSegment()).toPath())).parse();
    }

    @Test
    public void aPictureAttachedToTheDraftGoesOutWithTheTextAsMms() throws Exception {
        String authority = mmsReady();
        File picture = new File(app.getCacheDir(), "beach.jpg");
        byte[] pictureBytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), pictureBytes);
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "Photos?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        ComposeMessageView compose = fragment.composeView;

        compose.onMediaPicked(Uri.fromFile(picture), "image/jpeg");
        compose.composeEditText.setText("At the beach");
        compose.sendButton.performClick();
        idleUntil(() -> smsManager().getLastSentMultimediaMessageParams() != null);

        assertNull(lastSms());
        assertEquals(authority, smsManager().getLastSentMultimediaMessageParams().getContentUri().getAuthority());
        assertTrue(smsManager().getLastSentMultimediaMessageParams().getSentIntent() != null);
        SendReq sent = sentMms(app);
        assertEquals("5557001", sent.getTo()[0].getString());
        PduBody body = sent.getBody();
        assertEquals(2, body.getPartsNum());
        assertEquals("At the beach", new String(body.getPart(0).getData(), StandardCharsets.UTF_8));
        assertEquals("image/jpeg", new String(body.getPart(1).getContentType(), StandardCharsets.US_ASCII));
        assertArrayEquals(pictureBytes, body.getPart(1).getData());
        assertEquals("", compose.getTypedText());
    }

    @Test
    public void aTextLongerThanTheSetNumberOfSmsPartsGoesOutAsMms() throws Exception {
        mmsReady();
        AppHolder.getInstance().started().putInt("pref_int_sms_threshold", 1);
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "News?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());
        String text = "All is well here. ".repeat(10);

        fragment.composeView.composeEditText.setText(text);
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> smsManager().getLastSentMultimediaMessageParams() != null);

        assertNull(lastSms());
        PduBody body = sentMms(app).getBody();
        assertEquals(1, body.getPartsNum());
        assertEquals(text, new String(body.getPart(0).getData(), StandardCharsets.UTF_8));
    }

    @Test
    public void aSubjectSetOnTheDraftGoesOutWithTheTextAsMms() throws Exception {
        mmsReady();
        MessageData incoming = offMain(() -> SmsReceiver.receiveSms(app, "5557001", "News?", 0L, -1));
        ConversationFragment fragment = open(app, incoming.getConversationId());

        fragment.composeView.toggleSubjectEditor();
        fragment.composeView.subjectEditText.setText("Plans");
        fragment.composeView.composeEditText.setText("See you at eight");
        fragment.composeView.sendButton.performClick();
        idleUntil(() -> smsManager().getLastSentMultimediaMessageParams() != null);

        assertNull(lastSms());
        SendReq sent = sentMms(app);
        assertEquals("Plans", sent.getSubject().getString());
        assertEquals("See you at eight", new String(sent.getBody().getPart(0).getData(), StandardCharsets.UTF_8));
    }
}
