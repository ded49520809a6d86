package database;

import app.core3.AppHolder;

import android.content.Context;

import com.renvelix.messaging.data.bean.ContactListItemData;
import com.renvelix.messaging.data.bean.ContactPickerData;
import com.renvelix.messaging.data.bean.ConversationListData;
import com.renvelix.messaging.data.bean.ConversationData;
import com.renvelix.messaging.data.bean.DraftMessageData;

import blocker.BlockedContactsLoaderCallbacks;
import blocker.ConversationLoaderCallbacks;

/**
 * The messaging data model: the one object, held by the app holder, through which the app reaches
 * the messaging database.
 */
public abstract class DataModel {

    public static DataModel getInstance() {
        return AppHolder.getInstance().getConversationStore();
    }

    public static DataModel get() {
        return getInstance();
    }

    /**
     * Opens the database; called once while the app starts its background work.
     */
    public abstract void initialize();

    public abstract DatabaseWrapper getDatabase();

    public DatabaseWrapper getWritableDatabase() {
        return getDatabase();
    }

    public DatabaseWrapper getReadableDatabase() {
        return getDatabase();
    }

    /** Whether notifications of the conversation are on. */
    public boolean isNotifiable(String conversationId) {
        try (android.database.Cursor cursor = getDatabase().query("conversations", new String[]{"notification_enabled"},
                "_id = ?", new String[]{conversationId}, null, null, null)) {
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }

    /** Whether the message is still stored, so that the outcome of sending it can be told. */
    public boolean isTrackable(String messageId) {
        return android.database.DatabaseUtils.queryNumEntries(getDatabase().getDatabase(), "messages", "_id = ?",
                new String[]{messageId}) > 0;
    }

    /** The reply being written in the conversation. */
    public DraftMessageData getDraft(String conversationId) {
        return new DraftMessageData(conversationId);
    }

    /**
     * The conversations of one list: the inbox when all flags are off, else the archived ones, the
     * private box or the blocked ones.
     */
    public ConversationListData createConversationListData(Context context,
            ConversationListData.ConversationListDataListener listener, boolean archivedMode, boolean privateMode,
            boolean blockedMode) {
        return new ConversationListData(context, listener, archivedMode, privateMode, blockedMode);
    }

    /** The open conversation's data (messages, row, participants), for the conversation screen. */
    public ConversationData createConversationData(Context context, ConversationData.ConversationDataListener listener,
            String conversationId) {
        return new ConversationData(context, listener, conversationId);
    }

    /** The draft being written in the conversation screen. */
    public DraftMessageData createDraftMessageData(String conversationId) {
        return new DraftMessageData(conversationId);
    }

    /** The collected messages, for "my collections". */
    public com.renvelix.messaging.data.bean.CollectionsData createCollectionsLoader(Context context,
            com.renvelix.messaging.data.bean.CollectionsData.OnCollectionsDataLoadedListener listener) {
        return new com.renvelix.messaging.data.bean.CollectionsData(context, listener);
    }

    /** Messages whose text matches a search, for the message search. */
    public app.search.SearchLoaderCallbacks createSearchLoader(Context context,
            app.search.SearchLoaderCallbacks.SearchResultListener listener) {
        return new app.search.SearchLoaderCallbacks(context, listener);
    }

    /** The recent contacts the message search offers. */
    public app.search.ContactsLoaderCallbacks createRecentContactsLoader(Context context,
            app.search.ContactsLoaderCallbacks.CursorListener listener) {
        return new app.search.ContactsLoaderCallbacks(context, listener);
    }

    /** The parts (text, pictures, videos) of one conversation, for the message search. */
    public com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks createConversationContentLoader(
            Context context,
            com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks.PartSearchListener listener) {
        return new com.renvelix.messaging.module.ui.message.search.data.PartSearchLoaderCallbacks(context, listener);
    }

    public ContactListItemData createContactListItemData() {
        return new ContactListItemData();
    }

    /** The phone's contacts, for a contact list or picker. */
    public ContactPickerData createContactPickerData(Context context, ContactPickerData.ContactPickerDataListener listener) {
        return new ContactPickerData(context, listener);
    }

    /** Loads the block list's entries (numbers and prefixes, or keywords) for the blocker screens. */
    public BlockedContactsLoaderCallbacks createBlockedContactsLoader(Context context,
            BlockedContactsLoaderCallbacks.BlockedListener listener) {
        return new BlockedContactsLoaderCallbacks(context, listener);
    }

    /** Loads the blocked conversations and blocked messages for the block list. */
    public ConversationLoaderCallbacks createBlockedConversationsLoader(Context context,
            ConversationLoaderCallbacks.ConversationsListener listener) {
        return new ConversationLoaderCallbacks(context, listener);
    }

    /** Loads the private box's numbers for the private numbers screen. */
    public drarorio.ConversationLoaderCallbacks createConversationCallbacks(Context context,
            drarorio.ConversationLoaderCallbacks.CursorListener listener) {
        return new drarorio.ConversationLoaderCallbacks(context, listener);
    }
}
