package app.base;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The messenger's router: every screen of the messenger is started through the one instance.
 * Screens are named by class, so a screen that is not built yet only fails its own start.
 */
public class ConversationNavigator {

    public static final String PACKAGE_UI = "com.renvelix.messaging.module.ui.";
    public static final String CONVERSATION_ACTIVITY = PACKAGE_UI + "conversation.ConversationActivity";
    /** The home activity's action that shows the -1 screen on its Settings tab. */
    public static final String ACTION_OPEN_SETTINGS = "com.renvelix.action.ACTION_OPEN_SETTINGS";

    public static final ConversationNavigator instance = new ConversationNavigator();

    public static ConversationNavigator getInstance() {
        return instance;
    }

    public static ConversationNavigator get() {
        return instance;
    }

    public static Intent screen(Context context, String className) {
        return new Intent().setClassName(context.getPackageName(), className);
    }

    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // ─── Conversations ──────────────────────────────────────────────────────────

    public Intent getConversationIntent(Context context, String conversationId, Object draft) {
        Intent intent = screen(context, CONVERSATION_ACTIVITY);
        if (conversationId != null) {
            intent.putExtra("conversation_id", conversationId);
        }
        if (draft instanceof android.os.Parcelable) {
            intent.putExtra("draft_data", (android.os.Parcelable) draft);
        }
        return intent;
    }

    public void openConversation(Context context, String conversationId, Object draft, Bundle options,
                                 boolean withCustomTransition) {
        start(context, getConversationIntent(context, conversationId, draft));
    }

    public void openConversation(Context context, String conversationId, Object draft, Bundle options,
                                 boolean withCustomTransition, boolean inputting, String conversationName) {
        start(context, getConversationIntent(context, conversationId, draft)
                .putExtra("extra_conversation_is_inputting", inputting)
                .putExtra("extra_conversation_name", conversationName));
    }

    public void openConversation(Context context, String conversationId, int messageId, Object draft,
                                 Bundle options, boolean withCustomTransition) {
        start(context, getConversationIntent(context, conversationId, draft).putExtra("extra_message_id", messageId));
    }

    public void openConversation(Context context, String conversationId, int messageId, String highlight,
                                 Object draft, Bundle options, boolean withCustomTransition, String from) {
        start(context, getConversationIntent(context, conversationId, draft)
                .putExtra("extra_message_id", messageId)
                .putExtra("extra_highlighted_content", highlight)
                .putExtra("extra_from", from));
    }

    public void launchConversation(Context context, String conversationId, Object draft, Bundle options,
                                   boolean withCustomTransition, boolean inputting, String conversationName) {
        openConversation(context, conversationId, draft, options, withCustomTransition, inputting, conversationName);
    }

    public void launchConversation(Context context, String conversationId, Object draft, Bundle options,
                                   boolean withCustomTransition, String conversationName) {
        openConversation(context, conversationId, draft, options, withCustomTransition, false, conversationName);
    }

    public void open(Context context, String conversationId, Object draft, Bundle options,
                     boolean withCustomTransition) {
        openConversation(context, conversationId, draft, options, withCustomTransition);
    }

    /** A new conversation: its recipient is picked on the contact search screen, which opens it. */
    public void open(Context context, Object draft) {
        start(context, screen(context, PACKAGE_UI + "contact.ContactSearchActivity"));
    }

    public void openNewConversation(Context context, Object draft) {
        open(context, draft);
    }

    public void startNewConversation(Context context, Object draft) {
        open(context, draft);
    }

    public void openContact(Context context, String lookupKey, Object draft, Bundle options,
                            boolean withCustomTransition, String from) {
        if (TextUtils.isEmpty(lookupKey)) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW,
                Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey)));
    }

    /** Makes way for a screen opened from over the lock screen. */
    public void prepare(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
            if (keyguard != null) {
                keyguard.requestDismissKeyguard(activity, null);
            }
        }
    }

    public void openDraft(Context context, Uri draftUri) {
        start(context, screen(context, CONVERSATION_ACTIVITY).setData(draftUri));
    }

    public void showDraft(Context context, Uri draftUri) {
        openDraft(context, draftUri);
    }

    public void openPreview(Context context, Uri draftUri, Rect startRect, Uri photoUri) {
        launchFullScreenPhotoViewer(context, draftUri, startRect, photoUri);
    }

    public void showPreview(Context context, Uri draftUri, Rect startRect, Uri photoUri) {
        launchFullScreenPhotoViewer(context, draftUri, startRect, photoUri);
    }

    public void launchFullScreenPhotoViewer(Context context, Uri initialPhoto, Rect startRect, Uri photosUri) {
        start(context, screen(context, PACKAGE_UI + "photoviewer.RenveLixPhotoViewActivity")
                .setData(initialPhoto)
                .putExtra("photos_uri", photosUri)
                .putExtra("start_rect", startRect));
    }

    public void launchPeopleAndOptionsActivity(Activity activity, String conversationId) {
        start(activity, screen(activity, PACKAGE_UI + "conversation.settings.PeopleAndOptionsActivity")
                .putExtra("conversation_id", conversationId));
    }

    public void launchPhoneCallActivity(Context context, String phoneNumber, Point clickPosition) {
        start(context, new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null)));
    }

    public void launchMessageSearch(Context context, String conversationId, String highlight, int messageId) {
        start(context, screen(context, PACKAGE_UI + "message.search.MessageSearchActivity")
                .putExtra("extra_conversation_id", conversationId));
    }

    public void launchPlacePicker(Fragment fragment, boolean locationAttached) {
        Intent intent = screen(fragment.requireContext(), PACKAGE_UI + "common.FragmentHolderActivity")
                .putExtra("fragment_type", 2004);
        fragment.startActivityForResult(intent, 65521);
    }

    public void openVCard(Context context, Uri vCardUri) {
        start(context, new Intent(Intent.ACTION_VIEW).setDataAndType(vCardUri, "text/x-vcard")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    // ─── Collections and their parts ────────────────────────────────────────────

    public void openTextPart(Context context, String text, String conversationName, String time) {
        start(context, screen(context, PACKAGE_UI + "CollectionMessageDetailActivity")
                .putExtra("text", text).putExtra("conversationName", conversationName).putExtra("timestamp", time));
    }

    public void openMediaPart(Context context, String contentType, String uri, String conversationName, String time) {
        start(context, screen(context, PACKAGE_UI + "CollectionAudioDetailActivity")
                .putExtra("contentType", contentType).putExtra("uri", uri)
                .putExtra("conversationName", conversationName).putExtra("timestamp", time));
    }

    public void openVideoPart(Context context, int conversationId, int messageId, String contentType, String path,
                              boolean textType, String title, long timestamp) {
        start(context, new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /** Shows the pictures in the full-screen photo viewer. */
    public void showSearchResults(Context context, ArrayList<? extends android.os.Parcelable> parts) {
        start(context, screen(context, PACKAGE_UI + "photoviewer.RenveLixPhotoViewActivity")
                .putParcelableArrayListExtra("extra_parts", parts));
    }

    /** Opens a conversation at one of its messages (a search hit's "see in chat"). */
    public void showMessage(Context context, String conversationId, int messageId, Object draft, Object options,
                            boolean withCustomTransition) {
        openConversation(context, conversationId, messageId, draft, (Bundle) options, withCustomTransition);
    }

    // ─── Messenger screens ──────────────────────────────────────────────────────

    public void openArchived(Context context) {
        start(context, screen(context, PACKAGE_UI + "conversation.list.ArchivedConversationListActivity"));
    }

    public void openSettings(Context context) {
        start(context, screen(context, "com.welrovan.LauncherActivity").setAction(ACTION_OPEN_SETTINGS));
    }

    public void openBlockedContacts(Context context) {
        start(context, screen(context, PACKAGE_UI + "blocker.BlockerActivity"));
    }

    public void showBlockedContacts(Context context) {
        openBlockedContacts(context);
    }

    public void openBlockedParticipants(Context context) {
        openBlockedContacts(context);
    }

    public void openMyCollections(Context context) {
        start(context, screen(context, PACKAGE_UI + "common.FragmentHolderActivity").putExtra("fragment_type", 2002));
    }

    public void openDrivingModeSettings(Activity activity) {
        start(activity, screen(activity, PACKAGE_UI + "common.FragmentHolderActivity").putExtra("fragment_type", 2005));
    }

    public void openFaq(Context context) {
        start(context, screen(context, PACKAGE_UI + "settings.FAQActivity"));
    }

    public Intent createAdvancedIntent(Context context) {
        return screen(context, PACKAGE_UI + "settings.AdvancedSettingsActivity");
    }

    public Intent createOthersIntent(Context context) {
        return screen(context, PACKAGE_UI + "settings.OthersActivity");
    }

    public void openNotificationSettings(Context context) {
        start(context, new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }

    public Intent getWirelessAlertsIntent() {
        return new Intent("android.intent.action.MAIN")
                .setClassName("com.android.cellbroadcastreceiver",
                        "com.android.cellbroadcastreceiver.CellBroadcastListActivity");
    }

    public Intent getApnSettingsIntent(Context context, int subId) {
        return new Intent(Settings.ACTION_APN_SETTINGS).putExtra("sub_id", subId);
    }

    public void sendFeedbackEmail(Context context, String[] to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, to).putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        start(context, intent);
    }

    // ─── Contacts ───────────────────────────────────────────────────────────────

    public Intent getAddContactIntent(String destination) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        if (destination != null) {
            intent.putExtra(destination.contains("@") ? ContactsContract.Intents.Insert.EMAIL
                    : ContactsContract.Intents.Insert.PHONE, destination);
        }
        return intent;
    }

    public void startAddContact(Context context) {
        start(context, getAddContactIntent(null));
    }

    public void startAddContactForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(getAddContactIntent(null), requestCode);
    }

    public void launchAddContactActivity(Fragment fragment, String destination, int requestCode) {
        fragment.startActivityForResult(getAddContactIntent(destination), requestCode);
    }

    public void addToContacts(Context context, String destination) {
        start(context, getAddContactIntent(destination));
    }

    public Uri getContactUri(long contactId) {
        return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
    }

    // ─── Default SMS app ────────────────────────────────────────────────────────

    /** The request to become the default SMS app, or null when the app already is. */
    public Intent getDefaultSmsIntent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            if (roleManager == null || !roleManager.isRoleAvailable(RoleManager.ROLE_SMS)
                    || roleManager.isRoleHeld(RoleManager.ROLE_SMS)) {
                return null;
            }
            return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
        }
        if (context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context))) {
            return null;
        }
        return new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT)
                .putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, context.getPackageName());
    }

    public Intent createDefaultSmsIntent(Context context) {
        return getDefaultSmsIntent(context);
    }

    public Intent getChangeDefaultSmsIntent(Context context) {
        return getDefaultSmsIntent(context);
    }

    public Intent getDefaultSmsAppIntent(Context context) {
        return getDefaultSmsIntent(context);
    }

    public Intent createSelectIntent(Context context) {
        return getDefaultSmsIntent(context);
    }
}
