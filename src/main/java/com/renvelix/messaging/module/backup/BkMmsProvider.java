/*
 * Exposes a backup store of conversations, messages, parts and participants as a ContentProvider,
 * routing each request through sUriMatcher to one table of the database obtained from
 * DatabaseHelper. Each entry point fetches the database into the shared archivedMode field before
 * use, so onCreate must have set AdSdkManager first. Deletes go through deleteMessage, which also
 * removes or refreshes the owning conversation, and deleteAllMessages walks every protocol 1 or 2
 * message through that same path inside one transaction. Inserting a part first copies its
 * attachment into an app backup directory, shrinking large images, then points the part's uri and
 * the conversation's preview_uri at the copy before the row is stored.
 */
package com.renvelix.messaging.module.backup;

import config.SimConfig;

import app.support.FileUtils;
import app.support.MimeTypes;
import app.support.BitmapScaler;

import content.ContentOps;

import app.db.DatabaseHelper;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.sms.ReadReceiptSender;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import database.BlockChecker;
import database.DatabaseWrapper;

import image.ResizedImageData;

/**
 * The provider's authority must equal AUTHORITY for sUriMatcher to resolve any request; an
 * unmatched path makes delete, query, update and insert throw IllegalArgumentException.
 */
public class BkMmsProvider extends ContentProvider {
    /**
     * Reassigned from AdSdkManager.getDatabase() at the start of delete, query, update and
     * doInsert; the two delete helpers take the wrapper as a parameter instead of reading this
     * field.
     */
    public DatabaseWrapper archivedMode;
    /**
     * Set once in onCreate from the DatabaseHelper singleton and used only to obtain the database
     * wrapper.
     */
    public DatabaseHelper AdSdkManager;
    /**
     * Base URI ending in a slash, so each URI below is formed by appending a bare path segment;
     * doInsert also appends the new row id to it to build its result.
     */
    public static final Uri blockedAvailable =
            Uri.parse("content://messenger.sms.launcher.home.screen.bk_mms/");

    /**
     * Matched to DELETE_ALL; selection and arguments are ignored and every protocol 1 or 2 message
     * is deleted.
     */
    public static final Uri DELETE_ALL_URI = Uri.parse(
            blockedAvailable + "delete_all");

    /**
     * Matched to DELETE_SINGLE; the message id is taken from selectionArgs[0], and the selection
     * string itself is not used.
     */
    public static final Uri DELETE_SINGLE_URI = Uri.parse(
            blockedAvailable + "delete_single");

    public static final Uri CONVERSATIONS_QUERY_URI = Uri.parse(
            blockedAvailable + "conversations_query");

    /**
     * Only this query URI filters rows, restricting them to message_protocol 1 or 2; the other
     * query URIs return whole tables subject to the caller's selection.
     */
    public static final Uri MESSAGES_QUERY_URI = Uri.parse(
            blockedAvailable + "messages_query");

    public static final Uri PARTS_QUERY_URI = Uri.parse(
            blockedAvailable + "parts_query");

    public static final Uri PARTICIPANTS_QUERY_URI = Uri.parse(
            blockedAvailable + "participants_query");

    public static final Uri CONVERSATION_PARTICIPANTS_QUERY_URI = Uri.parse(
            blockedAvailable + "conversation_participants_query");

    public static final Uri CONVERSATIONS_INSERT_URI = Uri.parse(
            blockedAvailable + "conversations_insert");

    public static final Uri MESSAGES_INSERT_URI = Uri.parse(
            blockedAvailable + "messages_insert");

    /**
     * Inserts through this URI copy the attachment named by the part's uri value before the row is
     * stored.
     */
    public static final Uri PARTS_INSERT_URI = Uri.parse(
            blockedAvailable + "parts_insert");

    public static final Uri PARTICIPANTS_INSERT_URI = Uri.parse(
            blockedAvailable + "participants_insert");

    public static final Uri CONVERSATION_PARTICIPANTS_INSERT_URI = Uri.parse(
            blockedAvailable + "conversation_participants_insert");

    /**
     * The update URIs from here to addContactDialog map, in order, to the conversations, messages,
     * parts, participants and conversation_participants tables; doInsert uses this one to repoint
     * a conversation's preview_uri.
     */
    public static final Uri pendingLoads = Uri.parse(
            blockedAvailable + "conversations_update");

    public static final Uri listState = Uri.parse(
            blockedAvailable + "messages_update");

    public static final Uri archiveConversations = Uri.parse(
            blockedAvailable + "parts_update");

    public static final Uri handler = Uri.parse(
            blockedAvailable + "participants_update");

    public static final Uri addContactDialog = Uri.parse(
            blockedAvailable + "conversation_participants_update");

    // All URIs share these parts
    private static final String AUTHORITY = "messenger.sms.launcher.home.screen.bk_mms";

    // URI matcher constant
    private static final int DELETE_ALL = 0;
    /**
     * Codes only need to be distinct; DELETE_SINGLE uses 11 even though it is registered second.
     */
    private static final int DELETE_SINGLE = 11;
    private static final int CONVERSATIONS_QUERY = 1;
    private static final int MESSAGES_QUERY = 2;
    private static final int PARTS_QUERY = 3;
    private static final int PARTICIPANTS_QUERY = 4;
    private static final int CONVERSATION_PARTICIPANTS_QUERY = 5;
    private static final int CONVERSATIONS_INSERT = 6;
    private static final int MESSAGES_INSERT = 7;
    private static final int PARTS_INSERT = 8;
    private static final int PARTICIPANTS_INSERT = 9;
    private static final int CONVERSATION_PARTICIPANTS_INSERT = 10;
    private static final int CONVERSATIONS_UPDATE = 12;
    private static final int MESSAGES_UPDATE = 13;
    private static final int PARTS_UPDATE = 14;
    private static final int PARTICIPANTS_UPDATE = 15;
    private static final int CONVERSATION_PARTICIPANTS_UPDATE = 16;

    // Uri matcher
    public static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each path is registered as one literal segment with no wildcards, so URIs with extra or
        // different segments, such as the row URIs doInsert returns, match nothing.
        sUriMatcher.addURI(AUTHORITY, "delete_all", DELETE_ALL);
        sUriMatcher.addURI(AUTHORITY, "delete_single", DELETE_SINGLE);
        sUriMatcher.addURI(AUTHORITY, "conversations_query", CONVERSATIONS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "messages_query", MESSAGES_QUERY);
        sUriMatcher.addURI(AUTHORITY, "parts_query", PARTS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "participants_query", PARTICIPANTS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "conversation_participants_query",
                CONVERSATION_PARTICIPANTS_QUERY);
        sUriMatcher.addURI(AUTHORITY, "conversations_insert", CONVERSATIONS_INSERT);
        sUriMatcher.addURI(AUTHORITY, "messages_insert", MESSAGES_INSERT);
        sUriMatcher.addURI(AUTHORITY, "parts_insert", PARTS_INSERT);
        sUriMatcher.addURI(AUTHORITY, "participants_insert", PARTICIPANTS_INSERT);
        sUriMatcher.addURI(AUTHORITY, "conversation_participants_insert",
                CONVERSATION_PARTICIPANTS_INSERT);
        sUriMatcher.addURI(AUTHORITY, "conversations_update", CONVERSATIONS_UPDATE);
        sUriMatcher.addURI(AUTHORITY, "messages_update", MESSAGES_UPDATE);
        sUriMatcher.addURI(AUTHORITY, "parts_update", PARTS_UPDATE);
        sUriMatcher.addURI(AUTHORITY, "participants_update", PARTICIPANTS_UPDATE);
        sUriMatcher.addURI(
                AUTHORITY, "conversation_participants_update", CONVERSATION_PARTICIPANTS_UPDATE);
    }

    @Override
    public boolean onCreate() {
        // Only stores the helper; the database wrapper is fetched at each call, and returning true
        // reports a successful start.
        AdSdkManager = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // All insert logic, including the attachment backup for parts, lives in doInsert.
        return doInsert(uri, values);
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        // Refreshes the shared wrapper before handing it to the delete helpers.
        archivedMode = AdSdkManager.getDatabase();
        int count = 0;
        switch (sUriMatcher.match(uri)) {
            case DELETE_ALL:
                count = deleteAllMessages(archivedMode);
                break;

            // With null selectionArgs nothing is deleted and 0 is returned rather than throwing.
            case DELETE_SINGLE: {
                if (selectionArgs != null) {
                    String messageId = selectionArgs[0];
                    count = deleteMessage(archivedMode, messageId);
                }
            }
            break;

            default:
                // Insert, query and update URIs also land here, since only the two delete paths
                // are handled.
                throw new IllegalArgumentException("Unknown URL");
        }
        return count;
    }

    /**
     * Reads the ids first, then deletes each one through deleteMessage so every deletion also
     * cleans up its conversation; all of it runs inside one outer transaction, and deleteMessage
     * opens its own transaction within it. Returns the sum of deleteMessage's results.
     */
    public final int deleteAllMessages(final DatabaseWrapper archivedMode) {
        int deleted = 0;
        archivedMode.beginTransaction();
        Cursor cursor = null;
        try {
            // Only protocol 1 or 2 messages are selected, newest first by received_timestamp;
            // other messages are left in place.
            cursor = archivedMode.query(
                    ("messages"),
                    (null),
                    "message_protocol in (?, ?)",
                    (new String[]{String.valueOf(1), String.valueOf(2)}), null, null,
                    "received_timestamp DESC");
            // A null cursor leaves deleted at 0 and still marks the transaction successful.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // The _id column is read as an int and turned back into the string form that
                    // deleteMessage binds in its where clause.
                    String messageId = String.valueOf
                            (cursor.getInt(cursor.getColumnIndex("_id")));
                    deleted += deleteMessage(archivedMode, messageId);
                }
            }
            // Reached only if no deletion threw; an exception skips this, so endTransaction in
            // finally does not commit.
            archivedMode.setTransactionSuccessful();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            archivedMode.endTransaction();
        }
        return deleted;
    }

    /**
     * Returns the number of rows removed from messages, which is 0 when readMessage finds no
     * message for this id.
     */
    public final int deleteMessage(final DatabaseWrapper archivedMode, final String messageId) {
        int deletedParts = 0;
        archivedMode.beginTransaction();
        try {
            // The message is read before it is deleted because its conversation id is needed
            // afterwards.
            final MessageData message =
                    BlockChecker.readMessage(archivedMode, messageId);
            // Then delete the message itself
            if (message != null) {
                String conversationId = message.getConversationId();
                deletedParts = archivedMode.delete("messages",
                        "_id=?", new String[]{messageId});

                // Either the now-empty conversation is removed or, when that call returns false,
                // its stored metadata is refreshed; both happen in the same transaction as the
                // message delete.
                if(!BlockChecker.deleteConversationIfEmpty(archivedMode,conversationId)){
                   BlockChecker.refreshConversationMetadata(archivedMode,conversationId,false,false);
                }
            }
            // Marked successful even when the message was not found, so a missing id is a silent
            // no-op.
            archivedMode.setTransactionSuccessful();
        } finally {
            archivedMode.endTransaction();
        }
        return deletedParts;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        // A fresh SQLiteQueryBuilder per call keeps the table and where clause of one request from
        // carrying over to the next.
        archivedMode = AdSdkManager.getDatabase();
        // Do query to the local db
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (sUriMatcher.match(uri)) {
            case CONVERSATIONS_QUERY:
                qb.setTables("conversations");
                break;

            case MESSAGES_QUERY:
                qb.setTables("messages");
                // appendWhere joins this filter to the caller's selection with AND, so callers
                // cannot widen results beyond protocol 1 or 2.
                qb.appendWhere("message_protocol in ('1', '2')");
                break;

            case PARTS_QUERY:
                qb.setTables("parts");
                break;

            case PARTICIPANTS_QUERY:
                qb.setTables("participants");
                break;

            case CONVERSATION_PARTICIPANTS_QUERY:
                qb.setTables("conversation_participants");
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Group, having and limit are passed as null, so callers control only projection,
        // selection, arguments and sort order.
        final Cursor cursor = archivedMode.runQuery(qb, projection, selection,
                selectionArgs, null, null, sortOrder, null);
        // Registers the cursor to observe the request URI, so a notifyChange on that same URI
        // reloads it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values,
                      @Nullable String selection, @Nullable String[] selectionArgs) {
        // Each case passes values, selection and arguments straight to its table and returns the
        // affected row count; no protocol restriction is applied here, unlike MESSAGES_QUERY.
        archivedMode = AdSdkManager.getDatabase();
        switch (sUriMatcher.match(uri)) {
            case CONVERSATIONS_UPDATE:
                return archivedMode.update("conversations", values, selection, selectionArgs);

            case MESSAGES_UPDATE:
                return archivedMode.update("messages", values, selection, selectionArgs);

            case PARTS_UPDATE:
                return archivedMode.update("parts", values, selection, selectionArgs);

            case PARTICIPANTS_UPDATE:
                return archivedMode.update("participants", values, selection, selectionArgs);

            case CONVERSATION_PARTICIPANTS_UPDATE:
                return archivedMode.update("conversation_participants", values, selection, selectionArgs);

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    /*
     * Do the actual insert in the local db
     */
    public final Uri doInsert(final Uri uri, final ContentValues values) {
        // The result URI is built from rowId after the switch, so each case must assign it or
        // throw.
        archivedMode = AdSdkManager.getDatabase();
        final long rowId;
        switch (sUriMatcher.match(uri)) {
            case CONVERSATIONS_INSERT:
                rowId = archivedMode.insert("conversations", null, values);
                break;

            case MESSAGES_INSERT:
                rowId = archivedMode.insert("messages", null, values);
                break;

            case PARTS_INSERT:
                // 备份mms中附件图片的时候，根据uri地址查找手机中的图片并备份到自己指定的目录下，可以打开相应的缩略图
                // 然后修改对应的数据库表中的uri为新的备份后的uri
                String contentUriStr = values.getAsString("uri");
                Log.d("xxxxxx", "BkMmsProvider local contentUriStr: " + contentUriStr);
                // With an empty or missing uri value the copy is skipped and the part row is
                // stored unchanged.
                if(!TextUtils.isEmpty(contentUriStr)) {
                    Uri contentUri = Uri.parse(contentUriStr);
                    String fileName = null;
                    // For a content URI the file name comes from the source's _data column, e.g. a
                    // _data of /storage/x/IMG_1.jpg gives IMG_1.jpg; if reading that column
                    // throws, the catch falls back to the last URI segment, so a URI ending in
                    // /part/17 gives 17.
                    if(contentUriStr.startsWith("content:")){
                        Cursor cursor = getContext().getContentResolver().query(contentUri, null, null, null, null);
                        if(cursor != null){
                            if(cursor.getCount() >= 0){
                                cursor.moveToFirst();
                                try {
                                    //实际是为了保存文件名，为了后续恢复 实际对应的附件的 文件名
                                    String dataPath = cursor.getString(cursor.getColumnIndex("_data"));
                                    Log.d("xxxxx","BkMmsProvider 文件存储路径 _data : "+dataPath);
                                    fileName = dataPath.substring(dataPath.lastIndexOf("/") + 1);
                                }catch (Exception e){
                                    fileName = contentUriStr.substring(contentUriStr.lastIndexOf("/") + 1);
                                }
                                Log.d("xxxxx","BkMmsProvider 文件名 fileName : "+fileName);
                            }
                            // The cursor is closed here whether or not a name was read.
                            cursor.close();
                        }
                    }else {
                        // Non-content URIs, such as file URIs, use the text after the last slash,
                        // so a URI ending in /a/b.jpg gives b.jpg.
                        fileName = contentUriStr.substring(contentUriStr.lastIndexOf("/") + 1);
                        Log.d("xxxxx","BkMmsProvider 文件名 fileName : "+fileName);
                    }

                    // Without a file name nothing is copied and the original uri is kept.
                    if(!TextUtils.isEmpty(fileName)){
                        BufferedOutputStream bos = null;
                        BufferedInputStream bis = null;
                        File copyTarget = null;
                        try {
                            String path = "";
                            // External app storage is preferred; when it is not mounted the copy
                            // goes into a private app directory instead.
                            boolean externalMounted = FileUtils.isExternalStorageMounted();
                            if (externalMounted) {
                                path = getContext()
                                        .getExternalFilesDir("app_mms_parts_bk").getAbsolutePath()
                                        + "/" + fileName;
                            } else {
                                path = getContext().getDir
                                        ("mms_parts_bk", Context.MODE_PRIVATE).getPath()
                                        + "/" + fileName;
                            }
                            Log.d("xxxxx","BkMmsProvider 备份文件 path : "+path);
                            File file = new File(path);
                            final File backupDir = file.getParentFile();
                            // Keeps file names from escaping the backup directory: a name of ..
                            // resolves to the directory's parent, whose canonical path does not
                            // start with the directory path plus a separator, so both the copy and
                            // the uri rewrite are skipped. An IOException from canonicalization
                            // goes to the catch below.
                            final boolean inBackupDir = isWithinDir(file, backupDir);
                            // An existing file of the same name is never overwritten but reused as
                            // the backup, so two parts with the same file name share one copy.
                            // Sources inside the app's own data directory but outside the backup
                            // directory are refused.
                            if (inBackupDir && !file.exists()
                                    && !isPrivateAppFile(contentUri, backupDir)) {
                                //源文件 fd
                                InputStream inputStream = getContext().getContentResolver().openInputStream(contentUri);
                                // A null stream leaves copyTarget unset, so nothing is written and
                                // no partial file needs removing.
                                if(inputStream != null){
                                    //源文件读取缓存流
                                    Log.d("xxxxx","BkMmsProvider 开始copy 源文件");
                                    bis=new BufferedInputStream(inputStream);
                                    //保存文件生成的流
                                    copyTarget = file;
                                    // copyTarget is set before the output file is created so an
                                    // IOException anywhere in the copy deletes the partial file;
                                    // otherwise the !file.exists() check would skip it on every
                                    // later backup and keep the truncated copy.
                                    bos=new BufferedOutputStream(new FileOutputStream(file));

                                    // 获取mime的类型，
                                    final String contentType = values.getAsString(
                                            "content_type");
                                    // Non-image content is copied byte for byte in 16384-byte
                                    // chunks (1024*16).
                                    if (!MimeTypes.isImageMimeType(contentType)) {
                                        // Mimetype不是图片类型
                                        // 写入完整内容
                                        byte[] bytes=new byte[1024*16];
                                        int len;
                                        while((len=bis.read(bytes))!=-1){
                                            bos.write(bytes,0,len);
                                        }
                                    } else {
                                        // Mimetype是图片类型
                                        // Check the image size first, if it's smaller than
                                        // the budget or already smaller than our max supported width/height,
                                        // we won't attempt to resize it.
                                        int imageSize = ReadReceiptSender.getMediaSize(getContext(), contentUri);
                                        // The rotation is used only if the image goes to the
                                        // resize path.
                                        int rotation = BitmapScaler.getOrientation(
                                                getContext(), contentUri);
                                        // Width and height come from the part's values, not from
                                        // decoding the source image.
                                        int width = values
                                                .getAsInteger("width");
                                        int height = values
                                                .getAsInteger("height");
                                        // 彩信图片最大宽度
                                        int maxWidth = SimConfig.
                                                get(-1).getMaxImageWidth();
                                        // 彩信图片最大高度
                                        int maxHeight = SimConfig.
                                                get(-1).getMaxImageHeight();
                                        // Copied unchanged only when all three limits hold; e.g. a
                                        // size of 80000 with dimensions inside both maxima is
                                        // copied as is, while the same image at 150000 goes to
                                        // resizing even though its dimensions fit.
                                        if (imageSize < 102400
                                                && width <= maxWidth
                                                && height <= maxHeight) {
                                            // 按原图流写入
                                            byte[] bytes=new byte[1024*16];
                                            int len;
                                            while((len=bis.read(bytes))!=-1){
                                                bos.write(bytes,0,len);
                                            }
                                        } else {
                                            // Try to get the thumbnail image
                                            Log.d("xxxxx","BkMmsProvider 压缩大图到100k以下 imageSize="+imageSize+"  width="+width+" height="+height);
                                            // Asks for an image fitting maxWidth by maxHeight
                                            // within the 102400 budget, passing the source
                                            // rotation along; the returned bytes replace the whole
                                            // source stream, which is left unread.
                                            ResizedImageData compressedImage = ReadReceiptSender.getResizedImageData(maxWidth,
                                                    maxHeight, 102400,
                                                    width, height, rotation, contentUri, getContext(), contentType);

                                            // A null result falls back to copying the original
                                            // bytes, so the backup may exceed the budget.
                                            if (compressedImage != null) {
                                                // 写入压缩后的流
                                                bos.write(compressedImage.getImageData());
                                            } else {
                                                // 按原图流写入
                                                byte[] bytes=new byte[1024*16];
                                                int len;
                                                while((len=bis.read(bytes))!=-1){
                                                    bos.write(bytes,0,len);
                                                }
                                            }
                                        }
                                    }
                                    // Clearing copyTarget only after a successful flush marks the
                                    // copy complete, so the catch below deletes the file only for
                                    // a copy that failed partway.
                                    bos.flush();
                                    copyTarget = null;
                                }
                            }

                            // Re-checked after the copy attempt, so the rewrite below also runs
                            // for a backup left by an earlier call with the same file name, and is
                            // skipped when no copy exists.
                            file = new File(path);
                            Log.d("xxxxx","BkMmsProvider 备份文件 是否存在："+file.exists());
                            if (inBackupDir && file.exists()) {
                                // A null file URI from FileUtils leaves the part's uri pointing at
                                // the original source.
                                Uri fileUri = FileUtils.getFileUri(getContext(), file);
                                if (fileUri != null) {
                                    String uriStr = fileUri.toString();
                                    Log.d("xxxxx", " BkMmsProvider uriStr: " + uriStr);
                                    // The conversation is matched by its _id and by a preview_uri
                                    // equal to the original part uri, so only a conversation whose
                                    // preview is this attachment is repointed; this read must come
                                    // before values.put below replaces that uri.
                                    String conversationId = values.getAsString("conversation_id");
                                    String previewUri = values.getAsString("uri");
                                    final String[] selectionArgs = {conversationId, previewUri};
                                    ContentValues cv = new ContentValues();
                                    cv.put("preview_uri", uriStr);
                                    final String selectionStatement = "_id=? and preview_uri=?";
                                    // pendingLoads is the conversations_update URI; the update's
                                    // result is only logged and does not affect the insert.
                                    Log.d("xxxxx", " BkMmsProvider 更新conversations表的preview_uri  raw="  + ContentOps.update(getContext(),getContext().getContentResolver(), pendingLoads, cv, selectionStatement, selectionArgs));
                                    // From here on the stored part row references the backup copy
                                    // instead of the source.
                                    values.put("uri", uriStr);
                                }
                            }
                        }catch (IOException e){
                            e.printStackTrace();
                            // Only a copy that started but did not finish leaves copyTarget set,
                            // so only that partial file is deleted; IOExceptions from canonical
                            // paths or from opening the source leave it null.
                            if (copyTarget != null) {
                                copyTarget.delete();
                            }
                        }finally {
                            // Each stream is closed in its own try so a failure closing one still
                            // closes the other; closing bis also closes the source stream it
                            // wraps.
                            if(bis != null){
                                try {
                                    bis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if(bos != null){
                                try {
                                    bos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // The part row is inserted whether or not the backup succeeded; values carries the
                // rewritten uri only when a copy exists.
                rowId = archivedMode.insert("parts", null, values);
                break;

            case PARTICIPANTS_INSERT:
                rowId = archivedMode.insert("participants", null, values);
                break;

            case CONVERSATION_PARTICIPANTS_INSERT:
                rowId = archivedMode.insert(
                        "conversation_participants", null, values);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        //  Handle the results
        if (rowId > 0) {
            final Uri _uri = Uri.parse(
                    blockedAvailable + String.valueOf(rowId));
            return _uri;
        } else {
            // Logs the full values, including any rewritten uri, and returns null to the caller.
            Log.e("BkMmsProvider", "insert: failed! " + values.toString());
            return null;
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first; appending
     * the separator keeps a sibling such as /data/bk2 from passing for /data/bk, and the directory
     * itself does not count as inside. A null dir yields false.
     */
    private static boolean isWithinDir(final File file, final File dir) throws IOException {
        if (dir == null) {
            return false;
        }
        final String dirPath = dir.getCanonicalPath();
        final String filePath = file.getCanonicalPath();
        return filePath.startsWith(dirPath + File.separator);
    }

    /**
     * Refuses only file-scheme sources under this app's data directory that are not already inside
     * the backup directory; every other scheme, and a file URI with no path, returns false and is
     * allowed.
     */
    private boolean isPrivateAppFile(final Uri source, final File backupDir) throws IOException {
        if (!"file".equalsIgnoreCase(source.getScheme()) || source.getPath() == null) {
            return false;
        }
        final File sourceFile = new File(source.getPath());
        // The app's data directory comes from its ApplicationInfo, so the check follows wherever
        // the platform places that directory.
        final File dataDir = new File(getContext().getApplicationInfo().dataDir);
        return isWithinDir(sourceFile, dataDir) && !isWithinDir(sourceFile, backupDir);
    }
}
