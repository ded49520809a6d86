/*
 * Backs up SMS and MMS records by comparing two sources. execute clears the backup tables through
 * BkSmsMmsProvider, then handles each kind enabled in conditionTag. For that kind it compares the
 * rows returned by the registered QueryCallback with the rows this class reads from its own Bk
 * providers. Messages are compared first, and their conversation, sender and self ids choose which
 * conversations, parts, participant links and participants are compared next. Bits of
 * conditionAction decide whether the rows missing on this side are inserted inside a database
 * transaction and whether rows are then deleted. query2 must be called before execute, because
 * every comparison reads through the listener field.
 */
package app.db;

import app.support.MessageUtils;

import content.ContentOps;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.renvelix.messaging.module.backup.BkMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsMmsProvider;
import com.renvelix.messaging.module.backup.BkSmsProvider;
import com.renvelix.messaging.service.DataOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.DatabaseWrapper;

public class SmsBackupCollector extends DataOperation implements DataOperation.QueryCallback {
    /**
     * Source of the rows that this class's own provider rows are compared against. It stays null
     * until query2 runs, and diffBackupData dereferences it without a check.
     */
    public QueryCallback listener;
    /**
     * Bit flags read by backupData: 0x02 inserts the rows missing on this side, and 0x04 deletes
     * rows. The default 0x01 matches neither bit, so nothing is written or deleted until configure
     * changes it.
     */
    public int conditionAction = 0x01;
    /**
     * Bit 0x04 enables the SMS pass and bit 0x08 the MMS pass. The default 0 enables neither, so
     * execute only clears tables until a nonzero tag is configured.
     */
    public int conditionTag = 0x00;

    public SmsBackupCollector(Context context) {
        super(context);
    }

    @Override
    public void configure(Bundle conditions) {
        // Bundle.getInt returns 0 for a missing key, so a zero tag is ignored and the previous tag
        // is kept.
        int conditionTagOfSignal = conditions.getInt("condition_tag");
        // Unlike the tag, the action is always overwritten, so it becomes 0 (no insert, no delete)
        // when the bundle lacks "condition_action".
        conditionAction = conditions.getInt("condition_action");
        if (conditionTagOfSignal != 0) {
            conditionTag = conditionTagOfSignal;
        }
    }

    @Override
    public void execute() {
        long currTime = System.currentTimeMillis();
        // Clearing runs before both passes, so the two passes start from emptied backup tables. It
        // runs even when neither pass is enabled.
        clearBackupTables();
        // The SMS pass runs before the MMS pass. Each pass is skipped on its own when its tag bit
        // is clear.
        backupSms();
        backupMms();
        long endTime = System.currentTimeMillis();
        Log.d("xxxxx_bk", "backup time: " + (endTime - currTime) + " millisecond");
    }

    /**
     * Queries a backup table. The filter type selects the data: 12 for sms and mms, 4 for sms, 8 for mms.
     *
     * @return The query result in the format of ContentValues list. Returns
     * null if nothing is found or the table or filter type is unknown.
     */
    @Override
    public List<ContentValues> queryRows(int filterType, String tableName, String where,
                                         String[] whereArgs, String rowOrder) {
        // These checks only log. The filter type itself is interpreted by the query method that is
        // chosen below.
        if (filterType == 12) {
            Log.d("xxxxx", "get all data from bk");
        }
        if (filterType == 4) {
            Log.d("xxxxx", "get sms data from bk");
        }
        if (filterType == 8) {
            Log.d("xxxxx", "get mms data from bk");
        }
        List<ContentValues> cvs = null;
        // An unknown table name leaves cvs null, so the caller gets null. A null tableName throws
        // NullPointerException, because Java switches on a String by calling its hashCode.
        switch (tableName) {
            case "messages":
                cvs = queryMessages(filterType, where, whereArgs, rowOrder);
                break;
            case "parts":
                cvs = queryParts(filterType, where, whereArgs, rowOrder);
                break;
            case "participants":
                cvs = queryParticipants(filterType, where, whereArgs, rowOrder);
                break;
            case "conversations":
                cvs = queryConversations(filterType, where, whereArgs, rowOrder);
                break;
            case "conversation_participants":
                cvs = queryConversationParticipants(filterType, where, whereArgs, rowOrder);
                break;
        }
        return cvs;
    }

    public final List<ContentValues> queryConversations(int filterType, String where, String[] whereArgs, String rowOrder) {
        List<ContentValues> contentValuesList = null;
        Uri uri = null;
        // 12 selects the combined SMS and MMS provider, 4 the SMS provider and 8 the MMS provider.
        // Any other value gets no URI and returns null before a query is made.
        if (filterType == 12) {
            uri = BkSmsMmsProvider.CONVERSATIONS_QUERY_URI;
        } else if (filterType == 4) {
            uri = BkSmsProvider.CONVERSATIONS_QUERY_URI;
        } else if (filterType == 8) {
            uri = BkMmsProvider.CONVERSATIONS_QUERY_URI;
        }
        if(uri == null){
            return null;
        }
        Cursor cursor = null;
        try {
            // CONVERSATION_PROJECTION comes from the superclass. Its column order must match the
            // indexes that buildConversationValues reads.
            cursor = context.getContentResolver().query(uri, CONVERSATION_PROJECTION, where, whereArgs, rowOrder);
            // The timer starts after query returns, so the logged time covers only converting the
            // rows, not the query itself.
            long startTime = System.currentTimeMillis();
            // A null or empty cursor leaves the result null rather than an empty list, so every
            // caller must check for null.
            if (cursor != null && cursor.getCount() > 0) {
                contentValuesList = new ArrayList<>();
                cursor.moveToFirst();
                // A do-while is used because getCount() > 0 guarantees that moveToFirst landed on
                // a row before the first conversion.
                do {
                    ContentValues cv = buildConversationValues(cursor);
                    contentValuesList.add(cv);
                } while (cursor.moveToNext());
            }
            long endTime = System.currentTimeMillis();
            Log.d("xxxxx", "get bk conversations time : " + (endTime - startTime) + " millisecond");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contentValuesList;
    }

    public final List<ContentValues> queryConversationParticipants(int filterType, String where, String[] whereArgs, String rowOrder) {
        List<ContentValues> contentValuesList = null;
        Uri uri = null;
        if (filterType == 12) {
            uri = BkSmsMmsProvider.CONVERSATION_PARTICIPANTS_QUERY_URI;
        } else if (filterType == 4) {
            uri = BkSmsProvider.CONVERSATION_PARTICIPANTS_QUERY_URI;
        } else if (filterType == 8) {
            uri = BkMmsProvider.CONVERSATION_PARTICIPANTS_QUERY_URI;
        }
        if(uri == null){
            return null;
        }
        Cursor cursor = null;
        try {
            // This query pairs PARTICIPANT_PROJECTION with buildParticipantLinkValues, which reads
            // only columns 0 to 2 (_id, conversation_id, participant_id).
            cursor = context.getContentResolver().query(uri, PARTICIPANT_PROJECTION, where, whereArgs, rowOrder);
            long startTime = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                contentValuesList = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    ContentValues cv = buildParticipantLinkValues(cursor);
                    contentValuesList.add(cv);
                } while (cursor.moveToNext());
            }
            long endTime = System.currentTimeMillis();
            Log.d("xxxxx", "get bk ConversationParticipants time : " + (endTime - startTime) + " millisecond");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contentValuesList;
    }

    public final List<ContentValues> queryParticipants(int filterType, String where, String[] whereArgs, String rowOrder) {
        List<ContentValues> contentValuesList = null;
        Uri uri = null;
        if (filterType == 12) {
            uri = BkSmsMmsProvider.PARTICIPANTS_QUERY_URI;
        } else if (filterType == 4) {
            uri = BkSmsProvider.PARTICIPANTS_QUERY_URI;
        } else if (filterType == 8) {
            uri = BkMmsProvider.PARTICIPANTS_QUERY_URI;
        }
        if(uri == null){
            return null;
        }
        Cursor cursor = null;
        try {
            // This query pairs RECIPIENT_PROJECTION with buildParticipantValues, which reads
            // columns 0 to 15, so the projection needs at least 16 columns.
            cursor = context.getContentResolver().query(uri, RECIPIENT_PROJECTION, where, whereArgs, rowOrder);
            long startTime = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                contentValuesList = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    ContentValues cv = buildParticipantValues(cursor);
                    contentValuesList.add(cv);
                } while (cursor.moveToNext());
            }
            long endTime = System.currentTimeMillis();
            Log.d("xxxxx", "get bk participants time : " + (endTime - startTime) + " millisecond");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contentValuesList;
    }

    public final List<ContentValues> queryParts(int filterType, String where, String[] whereArgs, String rowOrder) {
        List<ContentValues> contentValuesList = null;
        Uri uri = null;
        if (filterType == 12) {
            uri = BkSmsMmsProvider.PARTS_QUERY_URI;
        } else if (filterType == 4) {
            uri = BkSmsProvider.PARTS_QUERY_URI;
        } else if (filterType == 8) {
            uri = BkMmsProvider.PARTS_QUERY_URI;
        }
        if(uri == null){
            return null;
        }
        Cursor cursor = null;
        try {
            // Part rows follow the same null-on-empty and close-in-finally pattern as the other
            // queries.
            cursor = context.getContentResolver().query(uri, PART_PROJECTION, where, whereArgs, rowOrder);
            long startTime = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                contentValuesList = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    ContentValues cv = buildPartValues(cursor);
                    contentValuesList.add(cv);
                } while (cursor.moveToNext());
            }
            long endTime = System.currentTimeMillis();
            Log.d("xxxxx", "get bk parts time : " + (endTime - startTime) + " millisecond");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return contentValuesList;
    }

    public final List<ContentValues> queryMessages(int filterType, String where, String[] whereArgs, String rowOrder) {
        List<ContentValues> contentValuesList = null;
        Uri uri = null;

        if (filterType == 12) {
            uri = BkSmsMmsProvider.MESSAGES_QUERY_URI;
        } else if (filterType == 4) {
            uri = BkSmsProvider.MESSAGES_QUERY_URI;
        } else if (filterType == 8) {
            uri = BkMmsProvider.MESSAGES_QUERY_URI;
        }
        if(uri == null){
            return null;
        }
        Cursor cursor = null;
        try {
            // MESSAGE_PROJECTION must supply columns 0 to 21 in the order that buildMessageValues
            // expects.
            cursor = context.getContentResolver().query(uri, MESSAGE_PROJECTION, where, whereArgs, rowOrder);
            long startTime = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                contentValuesList = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    ContentValues cv = buildMessageValues(cursor);
                    contentValuesList.add(cv);
                } while (cursor.moveToNext());
            }
            long endTime = System.currentTimeMillis();
            Log.d("xxxxx", "get bk messages time : " + (endTime - startTime) + " millisecond");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contentValuesList;
    }

    @Override
    public void query2(QueryCallback callback) {
        // Only stores the callback. This must happen before execute, since diffBackupData calls
        // listener.queryRows.
        this.listener = callback;
    }

    public final void backupSms() {
        // SMS uses filter type 4, which equals its conditionTag bit, so the tag bit and the
        // provider choice agree.
        if (!isSmsEnabled()) {
            return;
        }
        backupData(4);
    }

    public final void backupMms() {
        if (!isMmsEnabled()) {
            return;
        }
        // MMS uses filter type 8, matching bit 0x08 of conditionTag.
        backupData(8);
    }

    /**
     * Compares one kind (4 for SMS, 8 for any other value) table by table. Messages come first,
     * and their ids narrow every later comparison, so only rows tied to the missing messages are
     * inserted. Inserts and deletes then follow conditionAction.
     */
    public final void backupData(int filterType) {
        long startTime = System.currentTimeMillis();
        List<Integer> messageConversationIds = new ArrayList<>();
        List<Integer> messageSenderIds = new ArrayList<>();
        List<Integer> messageSelfIds = new ArrayList<>();
        List<Integer> conversationParticipantIds = new ArrayList<>();
        List<Integer> allParticipantIds = new ArrayList<>();
        List<Integer> conversationSelfIds = new ArrayList<>();

        List<Integer> messageIds = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        // A null where compares every message. The returned rows are only the messages that the
        // listener has and this side lacks.
        ResultHolder messageResultHolder = diffBackupData(filterType, "messages", null);

        List<ContentValues> messageCvs = messageResultHolder.getRows();
        // Reached when the listener returned nothing, or when every listener message already
        // exists on this side.
        if (messageCvs == null || messageCvs.size() <= 0) {
            long endTime = System.currentTimeMillis();
            if (filterType == 4) {
                Log.d("xxxxx_bk", "no sms to backup, spend time: " + (endTime - startTime) + " millisecond");
            } else if (filterType == 8) {
                Log.d("xxxxx_bk", "no mms to backup, spend time: " + (endTime - startTime) + " millisecond");
            }
            // All rows are deleted only when the diff reported success, which diffBackupData sets
            // only when the listener returned no messages. A diff in which every message already
            // matched deletes nothing here.
            if ((conditionAction & 0x04) == 0x04 && messageResultHolder.isSuccess()) {
                ContentOps.delete(context, cr, filterType == 4 ? BkSmsProvider.DELETE_ALL_URI
                        : BkMmsProvider.DELETE_ALL_URI, null, null);
            }
            return;
        } else {
            if (filterType == 4) {
                Log.d("xxxxx_bk", "sms messages count ------> " + messageCvs.size());
            } else if (filterType == 8) {
                Log.d("xxxxx_bk", "mms messages count ------> " + messageCvs.size());
            }
        }
        for (ContentValues cv : messageCvs) {
            // The cast requires the listener to store _id as an Integer, as buildMessageValues
            // does. A Long value would throw ClassCastException.
            messageIds.add((Integer) cv.get("_id"));

            Integer conversationId = (Integer) cv.get("conversation_id");
            // contains on an ArrayList scans the list, keeping each conversation id once. For
            // example, messages in conversations 5, 5 and 9 give [5, 9].
            if (!messageConversationIds.contains(conversationId)) {
                messageConversationIds.add(conversationId);
            }

            Integer senderId = (Integer) cv.get("sender_id");
            if (!messageSenderIds.contains(senderId)) {
                messageSenderIds.add(senderId);
            }

            Integer selfId = (Integer) cv.get("self_id");
            if (!messageSelfIds.contains(selfId)) {
                messageSelfIds.add(selfId);
            }
        }

        // Only conversations referenced by the missing messages are compared.
        ResultHolder conversationResultHolder = diffBackupData(filterType, "conversations",
                MessageUtils.buildInClause(messageConversationIds, 1000, "_id"));
        /**
         *  collect the self ids referenced by the conversations
         */
        List<ContentValues> conversationCvs = conversationResultHolder.getRows();
        if (conversationCvs != null) {
            for (ContentValues cv : conversationCvs) {
                String selfId = cv.getAsString("current_self_id");
                // A conversation with no current_self_id contributes nothing. A non-numeric value
                // would make parseInt throw NumberFormatException and end the pass.
                if (TextUtils.isEmpty(selfId)) {
                    continue;
                }
                // Ids are not de-duplicated here. The merge below removes repeats.
                conversationSelfIds.add(Integer.parseInt(selfId));
            }
        }

        // Parts are matched by message_id against the ids of the missing messages only.
        ResultHolder partResultHolder = diffBackupData(filterType, "parts",
                MessageUtils.buildInClause(messageIds, 1000, "message_id"));

        // Participant links are matched by the same conversation ids that selected the
        // conversations.
        ResultHolder participantLinkResultHolder = diffBackupData(filterType, "conversation_participants",
                MessageUtils.buildInClause(messageConversationIds, 1000, "conversation_id"));

        List<ContentValues> participantLinkCvs = participantLinkResultHolder.getRows();
        if (participantLinkCvs != null) {
            for (ContentValues cv : participantLinkCvs) {
                // getAsInteger returns null when the column is absent, and that null would be
                // merged as an id like any other.
                conversationParticipantIds.add(cv.getAsInteger("participant_id"));
            }
        }

        // merge all referenced participant ids without duplicates
        for (Integer senderId : messageSenderIds) {
            if (!allParticipantIds.contains(senderId)) {
                allParticipantIds.add(senderId);
            }
        }
        for (Integer selfId : messageSelfIds) {
            if (!allParticipantIds.contains(selfId)) {
                allParticipantIds.add(selfId);
            }
        }
        for (Integer participantId : conversationParticipantIds) {
            if (!allParticipantIds.contains(participantId)) {
                allParticipantIds.add(participantId);
            }
        }
        // Conversation self ids are merged last. Repeats gathered earlier are dropped here by the
        // same contains check.
        for (Integer selfId : conversationSelfIds) {
            if (!allParticipantIds.contains(selfId)) {
                allParticipantIds.add(selfId);
            }
        }

        // The participant comparison covers senders, message selves, conversation members and
        // conversation selves in one query.
        ResultHolder participantResultHolder = diffBackupData(filterType, "participants",
                MessageUtils.buildInClause(allParticipantIds, 1000, "_id"));

        // Inserts run only when bit 0x02 is set. Every holder's rows are the rows missing on this
        // side.
        if ((conditionAction & 0x02) == 0x02) {
            DatabaseHelper helper = DatabaseHelper.getInstance(context);
            DatabaseWrapper backupDb = helper.getDatabase();
            // The transaction is opened on the helper's database, while the inserts go through
            // ContentOps and the provider URIs.
            backupDb.beginTransaction();
            try {
                conversationCvs = conversationResultHolder.getRows();
                if (conversationCvs != null && conversationCvs.size() > 0) {
                    // Filter type 4 picks the SMS provider, and any other value picks the MMS
                    // provider.
                    Uri conversationInsertUri = filterType == 4 ? BkSmsProvider.CONVERSATIONS_INSERT_URI :
                            BkMmsProvider.CONVERSATIONS_INSERT_URI;
                    // Conversations are inserted before the messages that reference them.
                    // Participants are inserted before their conversation links.
                    for (ContentValues cv : conversationCvs) {
                        ContentOps.insert(context, cr, conversationInsertUri, cv);
                    }
                    // Clearing the held list after inserting releases the rows. The same list
                    // object is what getRows returns.
                    conversationResultHolder.getRows().clear();
                }
                messageCvs = messageResultHolder.getRows();
                if (messageCvs != null && messageCvs.size() > 0) {
                    Uri messageInsertUri = filterType == 4 ? BkSmsProvider.MESSAGES_INSERT_URI :
                            BkMmsProvider.MESSAGES_INSERT_URI;
                    for (ContentValues cv : messageCvs) {
                        ContentOps.insert(context, cr, messageInsertUri, cv);
                    }
                    messageResultHolder.getRows().clear();
                }
                List<ContentValues> partCvs = partResultHolder.getRows();
                if (partCvs != null && partCvs.size() > 0) {
                    Uri partInsertUri = filterType == 4 ? BkSmsProvider.PARTS_INSERT_URI :
                            BkMmsProvider.PARTS_INSERT_URI;

                    for (ContentValues cv : partCvs) {
                        ContentOps.insert(context, cr, partInsertUri, cv);
                    }
                    partResultHolder.getRows().clear();
                }

                List<ContentValues> participantCvs = participantResultHolder.getRows();
                if (participantCvs != null && participantCvs.size() > 0) {
                    Uri recipientInsertUri = filterType == 4 ? BkSmsProvider.PARTICIPANTS_INSERT_URI :
                            BkMmsProvider.PARTICIPANTS_INSERT_URI;
                    for (ContentValues cv : participantCvs) {
                        ContentOps.insert(context, cr, recipientInsertUri, cv);
                    }
                    participantResultHolder.getRows().clear();
                }

                participantLinkCvs = participantLinkResultHolder.getRows();
                if (participantLinkCvs != null && participantLinkCvs.size() > 0) {
                    Uri convParticipantInsertUri = filterType == 4 ? BkSmsProvider.CONVERSATION_PARTICIPANTS_INSERT_URI :
                            BkMmsProvider.CONVERSATION_PARTICIPANTS_INSERT_URI;
                    for (ContentValues cv : participantLinkCvs) {
                        ContentOps.insert(context, cr, convParticipantInsertUri, cv);
                    }
                    participantLinkResultHolder.getRows().clear();
                }

                // Marked successful only when every insert returned normally. An exception skips
                // this line, and endTransaction in finally still runs.
                backupDb.setTransactionSuccessful();
            } finally {
                backupDb.endTransaction();
            }
        }
        // Deletion runs only when bit 0x04 is set, after any inserts.
        if ((conditionAction & 0x04) == 0x04) {
            Uri deleteUri = null;
            // A successful diff removes every row of this kind through a single delete-all URI.
            if (messageResultHolder.isSuccess()) {
                deleteUri = filterType == 4 ? BkSmsProvider.DELETE_ALL_URI : BkMmsProvider.DELETE_ALL_URI;
                ContentOps.delete(context, cr, deleteUri, null, null);
            } else {
                // The ids are messages found on both sides. For example, if the listener has 1, 2
                // and 3 and this side has 2 and 3, then rows 2 and 3 are deleted one at a time.
                List<Integer> messageIdList = messageResultHolder.getIds();
                if (messageIdList != null && messageIdList.size() > 0) {
                    deleteUri = filterType == 4 ? BkSmsProvider.DELETE_SINGLE_URI : BkMmsProvider.DELETE_SINGLE_URI;
                    String[] args;
                    for (Integer id : messageIdList) {
                        // Each id is bound as a selection argument rather than joined into the
                        // where text.
                        args = new String[]{String.valueOf(id)};
                        ContentOps.delete(context, cr, deleteUri, "_id=?", args);
                    }
                    messageResultHolder.getIds().clear();
                }
            }
        }
        long endTime = System.currentTimeMillis();

        if (filterType == 4) {
            Log.d("xxxxx_bk", "backup sms time: " + (endTime - startTime) + " millisecond");
        } else if (filterType == 8) {
            Log.d("xxxxx_bk", "backup mms time: " + (endTime - startTime) + " millisecond");
        }
    }

    /**
     * Compares the listener's rows with this class's own rows for one table, keyed by _id. The
     * rows result holds listener rows whose id is absent here, and the ids result holds ids
     * present on both sides. Example: listener ids 1, 2, 3 and own ids 2, 3 give rows [1] and ids
     * [2, 3].
     */
    public final ResultHolder diffBackupData(int filterType, String tableName, String where) {
        Map<String, ContentValues> backupDataMap = null;
        Map<String, Integer> currDataMap = null;
        // The listener is dereferenced without a check, so query2 must have run first.
        List<ContentValues> rows = listener.queryRows(filterType, tableName, where, null, null);
        if (rows != null && rows.size() > 0) {
            backupDataMap = indexContentValuesById(rows);
            // Clearing empties the list the listener returned. The map still holds the
            // ContentValues objects, so only the list is lost.
            rows.clear();
        }
        // The same filter and where clause are applied to this class's own providers through
        // queryRows.
        rows = queryRows(filterType, tableName, where, null, null);
        if (rows != null && rows.size() > 0) {
            currDataMap = indexIdsById(rows);
            rows.clear();
        }

        ResultHolder resultHolder = new ResultHolder();
        // With no listener rows, the only result is success. Rows and ids are never set on that
        // path.
        if (backupDataMap != null) {
            if (currDataMap != null) {
                Set<String> currKeys = currDataMap.keySet();
                Set<String> backupKeys = backupDataMap.keySet();
                List<ContentValues> list = new ArrayList<>();
                List<Integer> idList = new ArrayList<>();
                for (String key : backupKeys) {
                    if (!currKeys.contains(key)) {
                        list.add(backupDataMap.get(key));
                    } else {
                        // The stored value is this side's integer _id for the matching key. It is
                        // what backupData later deletes one row at a time.
                        idList.add(currDataMap.get(key));
                    }
                }
                resultHolder.setRows(list);
                resultHolder.setIds(idList);
                currDataMap.clear();
            } else {
                // When this side has no rows, every listener row is missing, so all of them are
                // returned and no ids are set.
                resultHolder.setRows(new ArrayList<>(backupDataMap.values()));
                backupDataMap.clear();
            }
        } else {
            // Success here means only that the listener returned nothing for this table and where
            // clause.
            resultHolder.setSuccess(true);
        }
        List<ContentValues> backupRows = resultHolder.getRows();
        if (backupRows != null && backupRows.size() > 0) {
            // HashMap iteration order is unspecified, so sorting by _id gives a fixed order. For
            // example, ids 7, 3, 5 become 3, 5, 7. getAsLong must not return null, or unboxing
            // throws.
            Collections.sort(backupRows, new Comparator<ContentValues>() {
                @Override
                public int compare(ContentValues o1, ContentValues o2) {
                    return Long.compare(o1.getAsLong("_id"), o2.getAsLong("_id"));
                }
            });
            resultHolder.setRows(backupRows);
        }
        return resultHolder;
    }

    /**
     * Concatenating with an empty string returns the id text unchanged, and turns a null id into
     * "null".
     */
    public final String toKey(String id) {
        return "" + id;
    }

    /**
     * Rows sharing an _id collapse into one entry, and the last row in the list wins.
     */
    public Map<String, ContentValues> indexContentValuesById(List<ContentValues> contentValuesList) {
        Map<String, ContentValues> map = new HashMap<>();
        for (ContentValues cv : contentValuesList) {
            // getAsLong returns null when _id is missing or not numeric, and longValue then throws
            // NullPointerException. Id 42 becomes the key "42".
            map.put(toKey(String.valueOf(cv.getAsLong("_id").longValue())), cv);
        }
        return map;
    }

    public Map<String, Integer> indexIdsById(List<ContentValues> contentValuesList) {
        Map<String, Integer> map = new HashMap<>();
        for (ContentValues cv : contentValuesList) {
            // The key comes from the long value, while the stored value comes from getAsInteger.
            // Both read the same _id column.
            map.put(toKey(String.valueOf(cv.getAsLong("_id").longValue())), cv.getAsInteger("_id"));
        }
        return map;
    }

    public final boolean isSmsEnabled() {
        // A tag of 12 sets both bits and enables SMS and MMS. A tag of 4 enables SMS only.
        boolean smsEnabled = (conditionTag & 0x04) == 0x04;
        return smsEnabled;
    }

    public final boolean isMmsEnabled() {
        boolean mmsEnabled = (conditionTag & 0x08) == 0x08;
        return mmsEnabled;
    }

    /**
     * Call this to delete all backup data, a precondition before backup action
     */
    public final void clearBackupTables() {
        // The five tables are emptied through the combined provider with no selection, so every
        // row in each is removed.
        ContentResolver cr = context.getContentResolver();

        ContentOps.delete(context, cr, BkSmsMmsProvider.DELETE_CONVERSATION_URI, null, null);
        ContentOps.delete(context, cr, BkSmsMmsProvider.DELETE_MESSAGE_URI, null, null);
        ContentOps.delete(context, cr, BkSmsMmsProvider.DELETE_PARTS_URI, null, null);
        ContentOps.delete(context, cr, BkSmsMmsProvider.DELETE_PARTICIPANTS_URI, null, null);
        ContentOps.delete(context, cr, BkSmsMmsProvider.DELETE_CONVERSATION_PARTICIPANTS_URI, null, null);

    }

    /**
     * Converts the current row of a messages cursor into ContentValues.
     *
     * @param cursor of messages
     * @return ContentValues
     */
    public final ContentValues buildMessageValues(Cursor cursor) {
        // Columns are read by index, not by name, so the projection must keep this exact order.
        // Several indexes are read out of sequence, for example seen at 6 and read at 7 after
        // message_protocol at 8.
        ContentValues values = new ContentValues(cursor.getColumnCount());
        // _id is stored as an Integer, which is the type that backupData casts to when it gathers
        // message ids.
        values.put("_id", cursor.getInt(0));
        values.put("conversation_id", cursor.getInt(1));
        values.put("sender_id", cursor.getInt(2));
        values.put("sent_timestamp", cursor.getLong(4));
        values.put("received_timestamp", cursor.getLong(5));
        values.put("message_protocol", cursor.getInt(8));
        values.put("message_status", cursor.getInt(9));
        values.put("seen", cursor.getInt(6));
        values.put("read", cursor.getInt(7));
        values.put("sms_message_uri", cursor.getString(10));
        values.put("sms_priority", cursor.getInt(11));
        values.put("sms_message_size", cursor.getInt(12));
        values.put("mms_subject", cursor.getString(13));
        values.put("mms_transaction_id", cursor.getString(14));
        values.put("mms_content_location", cursor.getString(15));
        values.put("mms_expiry", cursor.getLong(16));
        values.put("im_sdk_id", cursor.getString(20));
        values.put("im_server_id", cursor.getString(21));
        values.put("raw_status", cursor.getInt(17));
        // self_id comes from column 3, between sender_id and the timestamps, even though it is put
        // near the end.
        values.put("self_id", cursor.getInt(3));
        values.put("retry_start_timestamp", cursor.getLong(18));
        values.put("sys_id", cursor.getLong(19));
        return values;
    }

    /**
     * Converts the current row of a parts cursor into ContentValues.
     *
     * @param cursor of parts
     * @return ContentValues
     */
    public final ContentValues buildPartValues(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        // message_id is stored as text, while messages keep _id as an integer, so parts are
        // matched through the where clause rather than by value.
        values.put("message_id", cursor.getString(1));
        values.put("text", cursor.getString(2));
        values.put("uri", cursor.getString(3));
        values.put("content_type", cursor.getString(4));
        values.put("width", cursor.getInt(5));
        values.put("height", cursor.getInt(6));
        values.put("im_mms_progress", cursor.getInt(7));
        values.put("im_mms_download_url", cursor.getString(8));
        values.put("timestamp", cursor.getLong(9));
        // conversation_id is stored as text here but as an integer in messages and participant
        // links.
        values.put("conversation_id", cursor.getString(10));
        return values;
    }

    /**
     * Converts the current row of a conversation participants cursor based on columns [_id, conversation_id, participant_id]
     *
     * @param cursor of conversation participants
     * @return ContentValues
     */
    public final ContentValues buildParticipantLinkValues(Cursor cursor) {

        ContentValues values = new ContentValues(cursor.getColumnCount());
        // Only the first three columns are read, whatever the column count of the projection.
        values.put("_id", cursor.getInt(0));
        values.put("conversation_id", cursor.getInt(1));
        values.put("participant_id", cursor.getInt(2));


        return values;
    }

    /**
     * Converts the current row of a participants cursor into ContentValues.
     *
     * @param cursor of participants
     * @return ContentValues
     */
    public final ContentValues buildParticipantValues(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        // sub_id and sim_slot_id are stored as integers from columns 1 and 2.
        values.put("_id", cursor.getInt(0));
        values.put("sub_id",cursor.getInt(1));
        values.put("sim_slot_id",cursor.getInt(2));
        values.put("normalized_destination", cursor.getString(3));
        values.put("send_destination", cursor.getString(4));
        values.put("display_destination", cursor.getString(5));
        values.put("full_name", cursor.getString(6));
        values.put("first_name", cursor.getString(7));
        values.put("profile_photo_uri",cursor.getString(8));
        values.put("contact_id",cursor.getLong(9));
        values.put("lookup_key",cursor.getString(10));
        values.put("blocked",cursor.getInt(11));
        values.put("private",cursor.getInt(12));
        // subscription_name is read from column 14 and subscription_color from column 13, so the
        // two are crossed relative to the put order.
        values.put("subscription_name",cursor.getString(14));
        values.put("subscription_color",cursor.getInt(13));
        values.put("contact_destination",cursor.getString(15));
        return values;
    }

    /**
     * Converts the current row of a conversations cursor into ContentValues.
     *
     * @param cursor of conversations
     * @return ContentValues
     */
    public final ContentValues buildConversationValues(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        values.put("sms_thread_id", cursor.getInt(1));
        values.put("name", cursor.getString(2));
        values.put("latest_message_id", cursor.getInt(3));
        values.put("snippet_text",cursor.getString(4));
        values.put("subject_text",cursor.getString(5));
        values.put("preview_uri",cursor.getString(6));
        values.put("preview_content_type",cursor.getString(7));
        values.put("show_draft",cursor.getInt(8));
        values.put("draft_snippet_text", cursor.getString(9));
        values.put("draft_subject_text", cursor.getString(10));
        values.put("draft_preview_uri", cursor.getString(11));
        values.put("draft_preview_content_type", cursor.getString(12));
        values.put("archive_status",cursor.getInt(13));
        values.put("private_status",cursor.getInt(14));
        values.put("block_status",cursor.getInt(15));
        values.put("sort_timestamp",cursor.getLong(16));
        values.put("last_read_timestamp",cursor.getLong(17));
        values.put("icon",cursor.getString(18));
        values.put("participant_contact_id",cursor.getInt(19));
        values.put("participant_lookup_key",cursor.getString(20));
        values.put("participant_normalized_destination",cursor.getString(21));
        // current_self_id is kept as text, which is why backupData checks it with isEmpty and
        // parses it with Integer.parseInt.
        values.put("current_self_id",cursor.getString(22));
        values.put("participant_count",cursor.getInt(23));
        values.put("notification_enabled",cursor.getInt(24));
        values.put("notification_sound_uri",cursor.getString(25));
        values.put("notification_vibration",cursor.getInt(26));
        values.put("include_email_addr",cursor.getInt(27));
        values.put("sms_service_center",cursor.getString(28));
        values.put("IS_ENTERPRISE",cursor.getInt(29));
        return values;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Always returns true.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }

}
