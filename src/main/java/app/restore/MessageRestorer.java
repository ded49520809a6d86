/*
 * Restores messaging data from a backup source into the local messaging providers. Backup rows
 * come through dataSource, which query2 sets, while this class's own queryRows reads the local
 * providers chosen by conditionTag. restoreMessages first inserts backup messages that are missing
 * locally. It then pulls the linked conversations, parts, conversation_participants and
 * participants from the backup, matches each to a local row or inserts it, and records
 * backup-to-local id maps that rewrite the foreign ids of the inserted rows. configure and query2
 * must run before execute, and writing happens only when actionFlags has bit 2 set.
 */
package app.restore;

import content.ContentOps;
import app.support.MessageUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.renvelix.messaging.module.local.MmsProvider;
import com.renvelix.messaging.module.local.SmsMmsProvider;
import com.renvelix.messaging.module.local.SmsProvider;
import com.renvelix.messaging.service.DataOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 恢复短信数据库
 */
public class MessageRestorer extends DataOperation implements DataOperation.QueryCallback {

    /**
     * Backup side of the restore: queryTable reads every backup table through it, while local
     * lookups go through this class's own queryRows. It stays null until query2 sets it, and
     * restoreMessages needs it set.
     */
    public DataOperation.QueryCallback dataSource;

    /**
     * Bit mask taken from the condition_action parameter. restoreMessages writes anything only
     * when bit 2 is set, so the default of 1 restores nothing; a value of 3 gives 3 & 2 == 2 and
     * enables the insert pass.
     */
    public int actionFlags = 1;
    /**
     * Chooses the local provider that the query methods read: 12 the combined SMS/MMS provider, 4
     * the SMS one, 8 the MMS one. Any other value, including the default 0, makes every local
     * query return null, so each backup row then counts as missing locally. The same tag is passed
     * to dataSource when the backup is read.
     */
    public int conditionTag = 0;

    public MessageRestorer(Context context) {
        super(context);
    }

    @Override
    public void configure(Bundle params) {
        // Bundle.getInt yields 0 for a missing key. A missing or zero condition_tag therefore
        // keeps the current tag, while condition_action is always overwritten; a missing one
        // becomes 0, which disables the restore.
        int newTag = params.getInt("condition_tag");
        actionFlags = params.getInt("condition_action");

        if (newTag != 0) {
            conditionTag = newTag;
        }
    }

    @Override
    public void query2(DataOperation.QueryCallback query) {
        // Only stores the backup source; nothing is queried until execute runs.
        dataSource = query;
    }

    @Override
    public void execute() {
        // Runs the whole restore synchronously on the calling thread.
        restoreMessages();
    }

    @Override
    public boolean isReady() {
        // Both status checks return true unconditionally, whatever restoreMessages did.
        return true;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    public final void restoreMessages() {
        // start is used only to log the elapsed time on each exit path.
        long start = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();

        // Reads every backup message (a null where clause), with duplicates removed by _id and
        // rows sorted by ascending _id.
        ResultHolder messageResult = queryTable("messages", null);

        List<ContentValues> messageList = messageResult.getRows();

        // 无数据
        if (messageList == null || messageList.isEmpty()) {
            Log.d("xxxxx_restore", "no data to restore, spend time: " + (System.currentTimeMillis() - start) + " millisecond");
            return;
        }

        Log.d("xxxxx_restore", "messages count ------> " + messageList.size());

        // 已插入到本地的备份消息
        List<ContentValues> oldMessageList = new ArrayList<>();
        // 插入后从本地查询到的消息
        List<ContentValues> newMessageList = new ArrayList<>();

        // conversationId <-> ContentValues
        final Map<Integer, ContentValues> conversationValuesMap = new HashMap<>();
        // conversation_id <-> _id
        final Map<Integer, Integer> conversationIdentityMap = new HashMap<>();
        // messageId <-> 本地 ContentValues
        final Map<Integer, ContentValues> messageIdentityMap = new HashMap<>();
        // participantId <-> 本地 _id
        final Map<Integer, Integer> participantIdentityMap = new HashMap<>();

        // 把本地不存在的备份消息插入本地
        if ((actionFlags & 2) == 2) {
            // A backup message counts as already present when a local message shares its sys_id
            // and its received and sent timestamps, plus whichever of im_server_id and im_sdk_id
            // are non-empty.
            for (ContentValues messageValues : messageList) {
                String where = "sys_id=? and received_timestamp=? and sent_timestamp=?";
                // 来源
                int sysId = messageValues.getAsInteger("sys_id");
                String imServerId = messageValues.getAsString("im_server_id");
                String imSdkId = messageValues.getAsString("im_sdk_id");
                long sentTimestamp = messageValues.getAsLong("sent_timestamp");
                long receivedTimestamp = messageValues.getAsLong("received_timestamp");

                String[] selectionArgs = new String[]{"" + sysId, "" + receivedTimestamp, "" + sentTimestamp};

                // Only non-empty IM ids narrow the match. For example, im_server_id "s1" with an
                // empty im_sdk_id appends one clause and gives four arguments: sys_id, received,
                // sent, "s1".
                if (!TextUtils.isEmpty(imServerId) && !TextUtils.isEmpty(imSdkId)) {
                    where = where + " and " + "im_server_id" + "=? and " + "im_sdk_id" + "=?";
                    selectionArgs = new String[]{"" + sysId, "" + receivedTimestamp, "" + sentTimestamp, imServerId, imSdkId};
                } else if (!TextUtils.isEmpty(imServerId)) {
                    where = where + " and " + "im_server_id" + "=?";
                    selectionArgs = new String[]{"" + sysId, "" + receivedTimestamp, "" + sentTimestamp, imServerId};
                } else if (!TextUtils.isEmpty(imSdkId)) {
                    where = where + " and " + "im_sdk_id" + "=?";
                    selectionArgs = new String[]{"" + sysId, "" + receivedTimestamp, "" + sentTimestamp, imSdkId};
                }

                // 本地是否已有该消息
                List<ContentValues> dstList = queryRows(conditionTag, "messages", where, selectionArgs, null);

                // 新消息
                if (dstList == null || dstList.size() <= 0) {
                    // The backup _id is kept so it can be put back after the insert. The provider
                    // gives the inserted row a new local _id, while its conversation_id, sender_id
                    // and self_id still hold backup ids that are rewritten later.
                    Integer localId = messageValues.getAsInteger("_id");
                    messageValues.remove("_id"); // 插入时，需要先remove  _ID

                    Uri dstUri = ContentOps.insert(context, resolver, SmsMmsProvider.messagesInsertUri, messageValues);

                    Log.d("xxxxx_restore", "new message 插入到 messages表 newMsgUri : " + dstUri);

                    // A null URI means the insert failed; that message is then left out of every
                    // later step.
                    if (dstUri != null) {
                        // 临时保存
                        messageValues.put("_id", localId);
                        // oldMessageList holds the backup values with their backup _id restored.
                        // It supplies the backup ids used for the related-table queries below.
                        oldMessageList.add(messageValues);

                        // Re-reads the row just inserted, with the same criteria, to learn its
                        // local _id. If it cannot be found, the message is in oldMessageList but
                        // has no entry in newMessageList or messageIdentityMap, so the two lists
                        // can differ in size.
                        List<ContentValues> localList = queryRows(conditionTag, "messages", where, selectionArgs, null);
                        if (localList != null && localList.size() > 0) {
                            ContentValues localValues = localList.get(0);
                            newMessageList.add(localValues);

                            // Maps the backup message _id to the local row. This map later remaps
                            // latest_message_id in conversations and message_id in parts.
                            messageIdentityMap.put(localId, localValues);
                        }

                    }
                }
            }

            // 无新消息
            if (oldMessageList.size() <= 0 || newMessageList.size() <= 0) {
                // Stops when nothing was inserted or no inserted row could be read back.
                Log.d("xxxxx_restore", "no different data need to restore, spend time: " + (System.currentTimeMillis() - start) + " millisecond");
                return;
            }

            Log.d("xxxxx_restore", "oldMessageList size: " + oldMessageList.size() + "  newMessageList size: " + newMessageList.size());
        } else {
            // Without bit 2 in actionFlags nothing is written at all.
            Log.d("xxxxx_restore", "Restore time: " + (System.currentTimeMillis() - start) + " millisecond");
            return;
        }

        List<Integer> messageIds = new ArrayList<>();
        List<Integer> conversationIds = new ArrayList<>();
        List<Integer> senderIds = new ArrayList<>();
        List<Integer> selfIds = new ArrayList<>();

        // Gathers the distinct backup message, conversation, sender and self ids of the inserted
        // messages; contains keeps each id once, in first-seen order. These backup ids decide
        // which rows of the other backup tables are read.
        for (ContentValues ctv : oldMessageList) {
            messageIds.add((Integer) ctv.get("_id"));
            Integer conversationId = (Integer) ctv.get("conversation_id");
            if (!conversationIds.contains(conversationId)) {
                conversationIds.add(conversationId);
            }
            Integer senderId = (Integer) ctv.get("sender_id");
            if (!senderIds.contains(senderId)) {
                senderIds.add(senderId);
            }
            Integer slefId = (Integer) ctv.get("self_id");
            if (!selfIds.contains(slefId)) {
                selfIds.add(slefId);
            }
        }

        // conversations 表
        String inClause = MessageUtils.buildInClause(conversationIds, 1000, "_id");
        // Backup conversations limited to the collected ids. The clause built by
        // MessageUtils.buildInClause is passed to the backup source as its where clause.
        ResultHolder conversationResult = queryTable("conversations", inClause);

        // conversations表 current_self_id 字段
        List<Integer> currentSelfIds = new ArrayList<>();
        if (conversationResult.getRows() != null) {
            for (ContentValues conversation : conversationResult.getRows()) {
                // readConversation stores current_self_id as a string, so it is parsed here and
                // empty values are skipped; Integer.parseInt throws NumberFormatException on a
                // non-numeric value.
                String currentSelfId = conversation.getAsString("current_self_id");
                if (!TextUtils.isEmpty(currentSelfId)) {
                    currentSelfIds.add(Integer.parseInt(currentSelfId));
                }
            }
        }

        // parts 表
        inClause = MessageUtils.buildInClause(messageIds, 1000, "message_id");
        // Backup parts of the inserted messages, selected by their backup message ids.
        ResultHolder partResult = queryTable("parts", inClause);

        // conversation_participants 表
        inClause = MessageUtils.buildInClause(conversationIds, 1000, "conversation_id");
        // Backup conversation-participant links of the affected conversations; their participant
        // ids join the participant set below.
        ResultHolder conversationParticipantResult = queryTable("conversation_participants", inClause);

        // participants
        List<Integer> participantIds = new ArrayList<>();
        if (conversationParticipantResult.getRows() != null) {
            for (ContentValues conversationParticipant : conversationParticipantResult.getRows()) {
                participantIds.add(conversationParticipant.getAsInteger("participant_id"));
            }
        }

        // Union of sender ids, self ids, linked participant ids and the conversations'
        // current_self ids, each kept once. Each one needs its backup participant row so that a
        // local id can be found or created.
        List<Integer> allParticipantIds = new ArrayList<>();
        for (Integer senderId : senderIds) {
            if (!allParticipantIds.contains(senderId)) {
                allParticipantIds.add(senderId);
            }
        }
        for (Integer selfId : selfIds) {
            if (!allParticipantIds.contains(selfId)) {
                allParticipantIds.add(selfId);
            }
        }
        for (Integer participantId : participantIds) {
            if (!allParticipantIds.contains(participantId)) {
                allParticipantIds.add(participantId);
            }
        }
        for (Integer currentSelfId : currentSelfIds) {
            if (!allParticipantIds.contains(currentSelfId)) {
                allParticipantIds.add(currentSelfId);
            }
        }

        inClause = MessageUtils.buildInClause(allParticipantIds, 1000, "_id");
        ResultHolder participantResult = queryTable("participants", inClause);

        if (participantResult.getRows() != null && participantResult.getRows().size() > 0) {
            // 在本地数据库查找对应的 participant
            for (ContentValues pa : participantResult.getRows()) {
                Integer idc = pa.getAsInteger("_id");
                Integer subId = pa.getAsInteger("sub_id");
                Integer simSlotId = pa.getAsInteger("sim_slot_id");
                Integer contactId = pa.getAsInteger("contact_id");
                String destination = pa.getAsString("normalized_destination");
                String where;
                String[] selectionArgs;
                // A backup participant matches a local one on sub_id, sim_slot_id and contact_id,
                // plus normalized_destination when it is non-empty; only the first local hit is
                // used.
                if (!TextUtils.isEmpty(destination)) {
                    where = "sub_id=? and sim_slot_id=? and contact_id=?" + " and " + "normalized_destination" + "=?";
                    selectionArgs = new String[]{"" + subId, "" + simSlotId, "" + contactId, destination};
                } else {
                    where = "sub_id=? and sim_slot_id=? and contact_id=?";
                    selectionArgs = new String[]{"" + subId, "" + simSlotId, "" + contactId};
                }
                // A null result, as with an unsupported tag, counts as no match and leads to an
                // insert.
                List<ContentValues> localParticipantList = queryRows(conditionTag, "participants", where, selectionArgs, null);
                if (localParticipantList != null && localParticipantList.size() > 0) {
                    ContentValues localSenderValues = localParticipantList.get(0);
                    int localSenderId = localSenderValues.getAsInteger("_id");
                    // Maps the backup participant _id to the existing local _id.
                    participantIdentityMap.put(idc, localSenderId);

                    Log.e("xxxxx_restore", "participantsData  in local db 在备份数据库里的_id=" + idc + " 还原到本地数据库里的_id=" + localSenderId);
                } else {
                    pa.remove("_id");
                    // No match: the participant is inserted without its backup _id, so the
                    // provider assigns one.
                    Uri dstUri = ContentOps.insert(context, resolver, SmsMmsProvider.participantsInsertUri, pa);
                    if (dstUri == null) {
                        Log.e("xxxxx_restore", "插入 participants 表失败...");
                    } else {  // 插入成功
                        // The new local id is whatever remains after stripping the provider's
                        // fixed URI prefix; for example, a returned URI ending in /42 maps the
                        // backup id to 42. Integer.valueOf throws NumberFormatException if
                        // anything other than digits remains.
                        String temp = dstUri.toString().replace("content://messenger.sms.launcher.home.screen.sms_mms/", ""); // id
                        final Integer newParticipantId = Integer.valueOf(temp);

                        participantIdentityMap.put(idc, newParticipantId);

                        Log.d("xxxxx_restore", "插入 participants 表成功 ： " + dstUri.toString() + "   newId = " + temp);
                    }
                }
            }
            // The backup participant rows are not needed once participantIdentityMap is filled.
            participantResult.getRows().clear();
        }

        // 更新conversations 表 初始化 ContentValues
        if (conversationResult.getRows() != null && conversationResult.getRows().size() > 0) {

            // Each backup conversation is matched locally by sms_thread_id, then by
            // participant_normalized_destination, then by name, stopping at the first lookup that
            // hits. A conversation found none of these ways is inserted.
            for (ContentValues conversation : conversationResult.getRows()) {
                final Integer conversationId = conversation.getAsInteger("_id");
                Integer smsThreadId = conversation.getAsInteger("sms_thread_id");
                Integer latestMessageId = conversation.getAsInteger("latest_message_id");

                String where = "sms_thread_id=?";
                String[] selectionArgs = new String[]{"" + smsThreadId};
                List<ContentValues> localSenderList = queryRows(conditionTag, "conversations", where, selectionArgs, null);

                if (localSenderList != null && localSenderList.size() > 0) {
                    ContentValues localSenderValues = localSenderList.get(0);
                    int localId = localSenderValues.getAsInteger("_id");

                    conversationIdentityMap.put(conversationId, localId);
                    // conversationValuesMap keeps the backup conversation values so the parts step
                    // can read preview_uri, preview_content_type and snippet_text from them.
                    conversationValuesMap.put(conversationId, conversation);

                    Log.e("xxxxx_restore", "conversationData  in local db 在备份数据库里的_id=" + conversationId + " 还原到本地数据库里的_id=" + localId);
                } else {
                    String participant_normalized_destination = conversation.getAsString("participant_normalized_destination");

                    boolean isConversationExisted = false;
                    // An empty destination or name skips that lookup, leaving
                    // isConversationExisted false.
                    if (!TextUtils.isEmpty(participant_normalized_destination)) {
                        where = "participant_normalized_destination=?";
                        String[] selection = new String[]{participant_normalized_destination};
                        localSenderList = queryRows(conditionTag, "conversations", where, selection, null);

                        if (localSenderList != null && localSenderList.size() > 0) {
                            isConversationExisted = true;
                            ContentValues localSenderValues = localSenderList.get(0);
                            final int localId = localSenderValues.getAsInteger("_id");

                            conversationIdentityMap.put(conversationId, localId);
                            conversationValuesMap.put(conversationId, conversation);

                            Log.e("xxxxx_restore", "conversationData  in local db 在备份数据库里的_id=" + conversationId + " 还原到本地数据库里的_id=" + localId);
                        }
                    }

                    if (!isConversationExisted) {
                        String name = conversation.getAsString("name");
                        if (!TextUtils.isEmpty(name)) {
                            where = "name=?";
                            String[] selection = new String[]{name};
                            localSenderList = queryRows(conditionTag, "conversations", where, selection, null);

                            if (localSenderList != null && localSenderList.size() > 0) {
                                isConversationExisted = true;
                                ContentValues localSenderValues = localSenderList.get(0);
                                final int localId = localSenderValues.getAsInteger("_id");

                                conversationIdentityMap.put(conversationId, localId);
                                conversationValuesMap.put(conversationId, conversation);

                                Log.e("xxxxx_restore", "conversationData  in local db 在备份数据库里的_id=" + conversationId + " 还原到本地数据库里的_id=" + localId);
                            }
                        }
                    }

                    if (!isConversationExisted) {
                        // 数据还原完之前 不存在新的conversation 把旧的插入到 conversations 表
                        if (messageIdentityMap.containsKey(latestMessageId)) {
                            Log.d("xxxxx_restore", "conversations 表更新 last_message_id 字段");
                            ContentValues localLastMessageValues = messageIdentityMap.get(latestMessageId);
                            if (localLastMessageValues != null) {
                                Integer localLastMessageId = localLastMessageValues.getAsInteger("_id");
                                conversation.put("latest_message_id", localLastMessageId);
                            }
                        }

                        Integer currentSelfId = conversation.getAsInteger("current_self_id");
                        if (participantIdentityMap.containsKey(currentSelfId)) {
                            Log.d("xxxxx_restore", "conversations 表更新 current_self_id 字段");
                            Integer newSenderId = participantIdentityMap.get(currentSelfId);
                            conversation.put("current_self_id", newSenderId);
                        }

                        // Removing _id lets the provider assign the local id. The values stored in
                        // conversationValuesMap below are this same object, without _id and with
                        // the rewritten fields.
                        conversation.remove("_id"); // 插入时，需要先remove _ID
                        Uri dstUri = ContentOps.insert(context, resolver, SmsMmsProvider.conversationsInsertUri, conversation);
                        if (dstUri == null) {
                            Log.e("xxxxx_restore", "插入 conversations 表失败...");
                        } else {
                            // 临时保存
                            String temp = dstUri.toString().replace("content://messenger.sms.launcher.home.screen.sms_mms/", ""); // id
                            final Integer newConversationId = Integer.valueOf(temp);
                            conversationIdentityMap.put(conversationId, newConversationId);
                            conversationValuesMap.put(conversationId, conversation);

                            Log.e("xxxxx_restore", "插入 conversations 表成功 ： " + dstUri + "   newId = " + temp);
                        }
                    }
                }
            }
            // Clearing the list leaves the ContentValues objects that conversationValuesMap
            // references intact.
            conversationResult.getRows().clear();
        }

        Integer messageId, prev_conversationId;
        Integer prev_sender_id;
        Integer prev_self_id;

        // messages 更新
        for (int i = 0; i < newMessageList.size(); i++) {
            ContentValues message = newMessageList.get(i);

            // messages 表 conversation_id 字段更新
            messageId = message.getAsInteger("_id");
            prev_conversationId = message.getAsInteger("conversation_id");
            prev_sender_id = message.getAsInteger("sender_id");
            prev_self_id = message.getAsInteger("self_id");
            if (conversationIdentityMap.containsKey(prev_conversationId)) {
                Log.d("xxxxx_restore", "更新 messages表 字段 ---> conversation_id");
                Integer newId = conversationIdentityMap.get(prev_conversationId);
                message.put("conversation_id", newId);
            }

            // messages 表 sender_id 字段更新
            if (participantIdentityMap.containsKey(prev_sender_id)) {
                Log.d("xxxxx_restore", "更新 messages表 字段 ---> sender_id");
                Integer newId = participantIdentityMap.get(prev_sender_id);
                message.put("sender_id", newId);
            }

            // messages 表 self_id 字段更新
            if (participantIdentityMap.containsKey(prev_self_id)) {
                Log.d("xxxxx_restore", "更新 messages表 字段 ---> self_id");
                Integer newId = participantIdentityMap.get(prev_self_id);
                message.put("self_id", newId);
            }

            String where = "_id=?";
            String[] selectionArgs = new String[]{"" + messageId};
            // Updates the local row, found by its local _id, with the remapped values.
            int update = ContentOps.update(context, resolver, SmsMmsProvider.messagesUpdateUri, message, where, selectionArgs);

            Log.e("xxxxx_restore", "messages表某行更新完成 -----------  update = " + update);

            // parts 插入
            if (partResult.getRows() == null || partResult.getRows().size() <= 0) {
                // 新消息 插入
                ContentValues prev_part = new ContentValues();
                // Runs only when the backup had no parts for the inserted messages; a part is then
                // built from the backup conversation's preview fields. conversation_id is null
                // when the conversation was not mapped.
                prev_part.put("message_id", messageId);
                prev_part.put("timestamp", message.getAsLong("received_timestamp"));
                prev_part.put("conversation_id", conversationIdentityMap.get(prev_conversationId));

                String previewContentType;
                String snippetText;
                String previewUri;
                // Without a stored conversation, the part defaults to plain text with an empty
                // snippet and no preview URI.
                if (conversationValuesMap.containsKey(prev_conversationId)) {
                    ContentValues prev_conversation_part = conversationValuesMap.get(prev_conversationId);
                    previewContentType = prev_conversation_part != null ? prev_conversation_part.getAsString("preview_content_type")
                            : "";
                    if (TextUtils.isEmpty(previewContentType)) {
                        previewContentType = "text/plain";
                    }
                    snippetText = prev_conversation_part != null ? prev_conversation_part.getAsString("snippet_text") : "";
                    previewUri = prev_conversation_part != null ? prev_conversation_part.getAsString("preview_uri") : "";
                } else {
                    previewContentType = "text/plain";
                    snippetText = "";
                    previewUri = "";
                }

                // With a preview URI, an attachment part carrying that URI and content type is
                // inserted first. A text part with the snippet is then inserted in every case,
                // reusing the same values with uri emptied and content_type reset; a preview URI
                // plus snippet "hi" gives two parts, no preview URI gives one.
                if (!TextUtils.isEmpty(previewUri)) {
                    prev_part.put("uri", previewUri);
                    prev_part.put("content_type", previewContentType);

                    Uri msgUri = ContentOps.insert(context, resolver, SmsMmsProvider.partsInsertUri, prev_part);
                    Log.d("xxxxx_restore", "partsData null ---> insert new mms : " + msgUri);
                }

                prev_part.put("uri", "");
                prev_part.put("content_type", "text/plain");
                prev_part.put("text", snippetText);

                Uri msgUri = ContentOps.insert(context, resolver, SmsMmsProvider.partsInsertUri, prev_part);
                Log.d("xxxxx_restore", "partsData null ---> insert new  sms : " + msgUri);
            }
        }

        // parts 表更新
        if (partResult.getRows() != null && partResult.getRows().size() > 0) {
            // Each backup part is matched locally by text and timestamp, or by timestamp alone
            // when its text is empty. message_id is not part of the match, so the first local part
            // with that timestamp and text is taken.
            for (ContentValues part : partResult.getRows()) {
                String content0 = part.getAsString("text");
                long ts0 = part.getAsLong("timestamp");

                String where;
                String[] selectionArgs;
                if (TextUtils.isEmpty(content0)) {
                    where = "timestamp=?";
                    selectionArgs = new String[]{"" + ts0};
                } else {
                    where = "text=? and timestamp=?";
                    selectionArgs = new String[]{content0, "" + ts0};
                }

                // readPart stored message_id and conversation_id as strings; getAsInteger parses
                // them and yields null for a value that is not a number.
                Integer prev_message_id = part.getAsInteger("message_id");
                Integer prev_conversation_id = part.getAsInteger("conversation_id");

                // Remaps message_id only for messages inserted by this restore; parts of other
                // messages keep their backup message_id.
                if (messageIdentityMap.containsKey(prev_message_id)) {
                    ContentValues localMessageValue = messageIdentityMap.get(prev_message_id);
                    if (localMessageValue != null) {
                        Integer localMessageId = localMessageValue.getAsInteger("_id");
                        part.put("message_id", localMessageId);

                        Log.d("xxxxx_restore", "parts表 update message_id, 在备份数据库里的message_id=" + prev_message_id + " 还原到本地数据库里的message_id="
                                + localMessageId);
                    }
                }

                if (conversationIdentityMap.containsKey(prev_conversation_id)) {
                    Log.d("xxxxx_restore", "parts表 update  conversation_id");
                    Integer conversation_id = conversationIdentityMap.get(prev_conversation_id);
                    part.put("conversation_id", conversation_id);
                }

                // 2.获取part localId
                List<ContentValues> localPartList = queryRows(conditionTag, "parts", where, selectionArgs, null);

                if (localPartList != null && localPartList.size() > 0) {
                    ContentValues localPartValues = localPartList.get(0);
                    Integer localPartId = localPartValues.getAsInteger("_id");

                    // 更新 part
                    String where4 = "_id=?";
                    String[] selectionArgs4 = new String[]{"" + localPartId};
                    // The local row keeps its own _id, and every other backup field, with the
                    // remapped ids, overwrites it.
                    part.remove("_id"); // 更新时，需要先remove  _ID，这里_ID不该更改
                    int update = ContentOps.update(context, resolver, SmsMmsProvider.partsUpdateUri, part, where4, selectionArgs4);

                    Log.d("xxxxx_restore", "parts表某行更新完成  id = " + localPartId + "  raw = " + update);
                } else {
                    // 3.对备份数据库新的parts表 插入 part
                    part.remove("_id"); // 插入时，需要先remove _ID
                    Uri ptUri = ContentOps.insert(context, resolver, SmsMmsProvider.partsInsertUri, part);
                    Log.d("xxxxx_restore", "new message insert into parts table ---> uri : " + ptUri);
                }
            }

            partResult.getRows().clear();
        }

        // conversation_participants 表更新
        if (conversationParticipantResult.getRows() != null && conversationParticipantResult.getRows().size() > 0) {
            // Each backup link has its conversation_id and participant_id remapped first, and is
            // then looked up locally with those remapped ids. A hit is updated in place; a miss
            // is inserted with the remapped ids.
            for (ContentValues participant : conversationParticipantResult.getRows()) {
                Integer conversation_id = participant.getAsInteger("conversation_id");
                Integer participant_id = participant.getAsInteger("participant_id");

                // conversation_id
                if (conversationIdentityMap.containsKey(conversation_id)) {
                    Integer newConvsersationId = conversationIdentityMap.get(conversation_id);
                    participant.put("conversation_id", newConvsersationId);
                }

                // participant_id
                if (participantIdentityMap.containsKey(participant_id)) {
                    Integer newSenderId = participantIdentityMap.get(participant_id);
                    participant.put("participant_id", newSenderId);
                }

                String where = "conversation_id=? and participant_id=?";
                String[] selectionArgs = new String[]{"" + participant.getAsInteger("conversation_id"), "" + participant.getAsInteger("participant_id")};

                List<ContentValues> cpList = queryRows(conditionTag, "conversation_participants", where, selectionArgs, null);

                if (cpList != null && cpList.size() > 0) {
                    // 更新
                    ContentValues localSenderValues = cpList.get(0);
                    Integer localId = localSenderValues.getAsInteger("_id");
                    String where2 = "_id=?";
                    String[] selectionArgs2 = new String[]{"" + localId};

                    // _id is removed so the update does not overwrite the local row's own _id with
                    // the backup one.
                    participant.remove("_id"); // 更新时，需要先remove  _ID

                    int update = ContentOps.update(context, resolver, SmsMmsProvider.conversationParticipantsUpdateUri, participant, where2, selectionArgs2);
                    Log.e("xxxxx_restore", "conversation_participants表某行更新完成 raw : " + update);
                } else {
                    // 插入
                    participant.remove("_id"); // 插入时，需要先remove  _ID
                    Uri u = ContentOps.insert(context, resolver, SmsMmsProvider.conversationParticipantsInsertUri, participant);
                    Log.d("xxxxx_restore", "new message insert into conversation_participants table ---> uri : " + u);
                }
            }

            conversationParticipantResult.getRows().clear();
        }

        // All maps are local to this call, so each restore starts with empty ones.
        messageIdentityMap.clear();
        conversationIdentityMap.clear();
        participantIdentityMap.clear();

        Log.d("xxxxx_restore", "Restore time: " + (System.currentTimeMillis() - start) + " millisecond");
    }

    public final String toIdString(String ids) {
        // Returns the string unchanged, except that null becomes "null".
        return "" + ids;
    }

    /**
     * Indexes rows by their _id as a decimal string. Rows that share an _id collapse into one,
     * with the later row in list order winning, which is how queryTable removes duplicates; a row
     * without _id throws NullPointerException.
     */
    public Map<String, ContentValues> indexById(List<ContentValues> rows) {
        Map<String, ContentValues> originMap = new HashMap<>();
        for (ContentValues values : rows) {
            originMap.put(toIdString(String.valueOf(values.getAsLong("_id").longValue())), values);
        }
        return originMap;
    }

    @Override
    public List<ContentValues> queryRows(int tag, String entity, String where, String[] selectionArgs, String orderBy) {
        // Here the tag only selects a log line; each query method picks its provider from the tag
        // itself.
        if (tag == 12) {
            Log.d("xxxxx", "get all data from local");
        } else if (tag == 4) {
            Log.d("xxxxx", "get sms data from local");
        } else if (tag == 8) {
            Log.d("xxxxx", "get mms data from local");
        }

        List<ContentValues> rows = null;
        // Routes by table name to the matching local reader; an unknown name returns null.
        switch (entity) {
            case "conversations":
                rows = queryConversations(tag, where, selectionArgs, orderBy);
                break;
            case "conversation_participants":
                rows = queryConversationParticipants(tag, where, selectionArgs, orderBy);
                break;
            case "messages":
                rows = queryMessages(tag, where, selectionArgs, orderBy);
                break;
            case "parts":
                rows = queryParts(tag, where, selectionArgs, orderBy);
                break;
            case "participants":
                rows = queryParticipants(tag, where, selectionArgs, orderBy);
                break;
            default:
                break;
        }
        return rows;
    }

    /**
     * @param entity 表名
     * @param where  where
     */
    public final ResultHolder queryTable(String entity, String where) {
        // Reads a backup table through dataSource with the current conditionTag and no selection
        // arguments, so the where clause must be complete on its own.
        List<ContentValues> rows = dataSource.queryRows(conditionTag, entity, where, null, null);
        Map<String, ContentValues> backupContactMap = null;
        if (rows != null && rows.size() > 0) {
            backupContactMap = indexById(rows);
            // The list returned by the source is emptied after indexing; only the de-duplicated
            // copy survives.
            rows.clear();
        }

        ResultHolder holderResult = new ResultHolder();
        if (backupContactMap != null) {
            // When there are rows, the holder gets a new list of the indexed values. When there
            // are none, only setSuccess(true) is called and no rows are set.
            holderResult.setRows(new ArrayList<>(backupContactMap.values()));
            backupContactMap.clear();
        } else {
            holderResult.setSuccess(true);
        }

        List<ContentValues> rowsList = holderResult.getRows();
        if (rowsList != null && rowsList.size() > 0) {
            // HashMap order is arbitrary, so rows are sorted again by numeric _id: ids 7, 3, 5
            // come back as 3, 5, 7.
            Collections.sort(rowsList, new Comparator<ContentValues>() {

                @Override
                public int compare(ContentValues lhs, ContentValues rhs) {
                    return Long.compare(lhs.getAsLong("_id"), rhs.getAsLong("_id"));
                }
            });
            holderResult.setRows(rowsList);
        }
        return holderResult;
    }

    /**
     * 查询 Conversation
     */
    public final List<ContentValues> queryConversations(int tag, String selection, String[] selectionArgs, String sortOrder) {
        // Tag 12 reads the combined SmsMmsProvider, 4 SmsProvider and 8 MmsProvider; any other tag
        // returns null without querying.
        Uri uri = null;
        if (tag == 12) {
            uri = SmsMmsProvider.conversationsQueryUri;
        } else if (tag == 4) {
            uri = SmsProvider.conversationsQueryUri;
        } else if (tag == 8) {
            uri = MmsProvider.conversationsQueryUri;
        }

        if (uri == null) {
            return null; // do nothing
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, CONVERSATION_PROJECTION, selection, selectionArgs, sortOrder);
            List<ContentValues> rows = null;
            // start is taken after the query, so the logged time covers only reading the cursor.
            long start = System.currentTimeMillis();
            // A null or empty cursor yields null rather than an empty list, and every caller
            // checks for null.
            if (cursor != null && cursor.getCount() > 0) {
                rows = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    rows.add(readConversation(cursor));
                } while (cursor.moveToNext());
            }

            Log.d("xxxxx", "get local conversations time : " + (System.currentTimeMillis() - start) + " millisecond");
            return rows;
        } finally {
            // Closing in finally releases the cursor even when reading throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Column indexes follow the order of CONVERSATION_PROJECTION, so the two must change together.
     */
    public final ContentValues readConversation(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        values.put("sms_thread_id", cursor.getInt(1));
        values.put("name", cursor.getString(2));
        values.put("latest_message_id", cursor.getInt(3));
        values.put("snippet_text", cursor.getString(4));
        values.put("subject_text", cursor.getString(5));
        values.put("preview_uri", cursor.getString(6));
        values.put("preview_content_type", cursor.getString(7));
        values.put("show_draft", cursor.getInt(8));
        values.put("draft_snippet_text", cursor.getString(9));
        values.put("draft_subject_text", cursor.getString(10));
        values.put("draft_preview_uri", cursor.getString(11));
        values.put("draft_preview_content_type", cursor.getString(12));
        values.put("archive_status", cursor.getInt(13));
        values.put("private_status", cursor.getInt(14));
        values.put("block_status", cursor.getInt(15));
        values.put("sort_timestamp", cursor.getLong(16));
        values.put("last_read_timestamp", cursor.getLong(17));
        values.put("icon", cursor.getString(18));
        values.put("participant_contact_id", cursor.getInt(19));
        values.put("participant_lookup_key", cursor.getString(20));
        values.put("participant_normalized_destination", cursor.getString(21));
        // current_self_id is kept as a string. restoreMessages parses it when gathering
        // participant ids, and getAsInteger converts it when the value is remapped.
        values.put("current_self_id", cursor.getString(22));

        values.put("participant_count", cursor.getInt(23));
        values.put("notification_enabled", cursor.getInt(24));
        values.put("notification_sound_uri", cursor.getString(25));
        values.put("notification_vibration", cursor.getInt(26));
        values.put("include_email_addr", cursor.getInt(27));
        values.put("sms_service_center", cursor.getString(28));
        values.put("IS_ENTERPRISE", cursor.getInt(29));

        return values;
    }

    /**
     * 查询 Part
     */
    public final List<ContentValues> queryParts(int tag, String selection, String[] selectionArgs, String sortOrder) {
        // Same tag-to-provider choice as queryConversations, against the parts URIs.
        Uri uri = null;
        if (tag == 12) {
            uri = SmsMmsProvider.partsQueryUri;
        } else if (tag == 4) {
            uri = SmsProvider.partsQueryUri;
        } else if (tag == 8) {
            uri = MmsProvider.partsQueryUri;
        }

        if (uri == null) {
            return null; // do nothing
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, PART_PROJECTION, selection, selectionArgs, sortOrder);
            List<ContentValues> rows = null;
            long start = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                rows = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    rows.add(readPart(cursor));
                } while (cursor.moveToNext());
            }

            Log.d("xxxxx", "get local parts time : " + (System.currentTimeMillis() - start) + " millisecond");
            return rows;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Indexes follow PART_PROJECTION. message_id and conversation_id are stored as strings, which
     * later getAsInteger calls parse.
     */
    public final ContentValues readPart(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        values.put("message_id", cursor.getString(1));
        values.put("text", cursor.getString(2));
        values.put("uri", cursor.getString(3));
        values.put("content_type", cursor.getString(4));
        values.put("width", cursor.getInt(5));
        values.put("height", cursor.getInt(6));
        values.put("im_mms_progress", cursor.getInt(7));
        values.put("im_mms_download_url", cursor.getString(8));
        values.put("timestamp", cursor.getLong(9));
        values.put("conversation_id", cursor.getString(10));
        return values;
    }

    /**
     * 查询 Participant
     */
    public final List<ContentValues> queryParticipants(int tag, String selection, String[] selectionArgs, String sortOrder) {
        // Same tag-to-provider choice as queryConversations, read with RECIPIENT_PROJECTION.
        Uri uri = null;
        if (tag == 12) {
            uri = SmsMmsProvider.participantsQueryUri;
        } else if (tag == 4) {
            uri = SmsProvider.participantsQueryUri;
        } else if (tag == 8) {
            uri = MmsProvider.participantsQueryUri;
        }

        if (uri == null) {
            return null; // do nothing
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, RECIPIENT_PROJECTION, selection, selectionArgs, sortOrder);

            List<ContentValues> rows = null;
            long start = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                rows = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    rows.add(readParticipant(cursor));
                } while (cursor.moveToNext());
            }

            Log.d("xxxxx", "get local participants time : " + (System.currentTimeMillis() - start) + " millisecond");
            return rows;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Indexes follow RECIPIENT_PROJECTION rather than the order of the puts; subscription_color
     * comes from index 13 and subscription_name from 14. contact_id is stored as a long and is
     * later read back with getAsInteger.
     */
    public final ContentValues readParticipant(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        values.put("sub_id", cursor.getInt(1));
        values.put("sim_slot_id", cursor.getInt(2));
        values.put("normalized_destination", cursor.getString(3));
        values.put("send_destination", cursor.getString(4));
        values.put("display_destination", cursor.getString(5));
        values.put("full_name", cursor.getString(6));
        values.put("first_name", cursor.getString(7));
        values.put("profile_photo_uri", cursor.getString(8));
        values.put("contact_id", cursor.getLong(9));
        values.put("lookup_key", cursor.getString(10));
        values.put("blocked", cursor.getInt(11));
        values.put("private", cursor.getInt(12));
        values.put("subscription_name", cursor.getString(14));
        values.put("subscription_color", cursor.getInt(13));
        values.put("contact_destination", cursor.getString(15));
        return values;
    }

    /**
     * 查询 Message
     */
    public final List<ContentValues> queryMessages(int tag, String selection, String[] selectionArgs, String sortOrder) {
        // Same tag-to-provider choice as queryConversations, read with MESSAGE_PROJECTION.
        Uri uri = null;
        if (tag == 12) {
            uri = SmsMmsProvider.messagesQueryUri;
        } else if (tag == 4) {
            uri = SmsProvider.messagesQueryUri;
        } else if (tag == 8) {
            uri = MmsProvider.messagesQueryUri;
        }

        if (uri == null) {
            return null; // do nothing
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, MESSAGE_PROJECTION, selection, selectionArgs, sortOrder);

            List<ContentValues> rows = null;
            long start = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                rows = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    rows.add(readMessage(cursor));
                } while (cursor.moveToNext());
            }

            Log.d("xxxxx", "get local messages time : " + (System.currentTimeMillis() - start) + " millisecond");
            return rows;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Values are put in a different order from their column indexes, which follow
     * MESSAGE_PROJECTION. For example, self_id comes from index 3, and sys_id is read as a long
     * from index 19.
     */
    public final ContentValues readMessage(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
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
        values.put("self_id", cursor.getInt(3));
        values.put("retry_start_timestamp", cursor.getLong(18));
        values.put("sys_id", cursor.getLong(19));
        return values;
    }

    /**
     * 查询 ConversationParticipants
     */
    public final List<ContentValues> queryConversationParticipants(int tag, String selection, String[] selectionArgs, String sortOrder) {
        // Same tag-to-provider choice as queryConversations, read with PARTICIPANT_PROJECTION for
        // the link table.
        Uri uri = null;
        if (tag == 12) {
            uri = SmsMmsProvider.conversationParticipantsQueryUri;
        } else if (tag == 4) {
            uri = SmsProvider.conversationParticipantsQueryUri;
        } else if (tag == 8) {
            uri = MmsProvider.conversationParticipantsQueryUri;
        }

        if (uri == null) {
            return null; // do nothing
        }

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, PARTICIPANT_PROJECTION, selection, selectionArgs, sortOrder);

            List<ContentValues> rows = null;
            long start = System.currentTimeMillis();
            if (cursor != null && cursor.getCount() > 0) {
                rows = new ArrayList<>();
                cursor.moveToFirst();
                do {
                    rows.add(readConversationParticipant(cursor));
                } while (cursor.moveToNext());
            }

            Log.d("xxxxx", "get local ConversationParticipants time : " + (System.currentTimeMillis() - start) + " millisecond");
            return rows;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads only the link row: its _id and the conversation and participant ids it joins.
     */
    public final ContentValues readConversationParticipant(Cursor cursor) {
        ContentValues values = new ContentValues(cursor.getColumnCount());
        values.put("_id", cursor.getInt(0));
        values.put("conversation_id", cursor.getInt(1));
        values.put("participant_id", cursor.getInt(2));
        return values;
    }

}
