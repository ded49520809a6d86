/*
 * Holds one message part row joined with its conversation and message, built either from a query
 * cursor by column position or from a Parcel. fromCursorList walks a whole cursor through
 * fromCursor. writeToParcel and the Parcel constructor move the same ten fields between
 * components. equals and hashCode both compare all ten fields, so two entities built from the same
 * row are equal.
 */
package com.renvelix.messaging.module.ui.message.search.data;

import app.support.TimeFormatter;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 消息数据实体
 */

public class ConversationPartEntity implements Parcelable {

    //部件id
    public int partId;
    //消息id
    public int messageId;
    //会话标识id
    public int conversationId;
    //时间戳
    public long timestamp;
    //文本
    public String text;
    //附件Uri
    public String uri;
    /**
     * MIME type of the part, such as text/plain; the search loader selects rows by this value.
     */
    public String contentType;
    //会话名
    public String conversationName;
    //会话图标
    public String conversationIcon;
    /**
     * Raw flag from the message row; isBlocked() treats only 1 as blocked, so 0 or any other value
     * reads as not blocked.
     */
    public int isBlocked;

    public ConversationPartEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with uri and contentType before
     * text; changing one side without the other shifts every later string into the wrong field.
     */
    public ConversationPartEntity(Parcel in) {
        partId = in.readInt();
        messageId = in.readInt();
        conversationId = in.readInt();
        timestamp = in.readLong();
        uri = in.readString();
        contentType = in.readString();
        text = in.readString();
        conversationName = in.readString();
        conversationIcon = in.readString();
        isBlocked = in.readInt();
    }

    /**
     * Lets Android rebuild entities, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<ConversationPartEntity> CREATOR = new Creator<ConversationPartEntity>() {
        @Override
        public ConversationPartEntity createFromParcel(Parcel in) {
            return new ConversationPartEntity(in);
        }

        @Override
        public ConversationPartEntity[] newArray(int size) {
            return new ConversationPartEntity[size];
        }
    };

    /**
     * Reads columns by index, not by name, so the cursor must follow PartSearchProjection order: 0
     * part id, 1 message id, 2 conversation id, 3 timestamp, 4 text, 5 uri, 6 content type, 7
     * conversation name, 8 icon, 9 blocked flag. The cursor must already sit on a row, because it
     * is not moved here.
     */
    public static ConversationPartEntity fromCursor(Cursor cur) {
        ConversationPartEntity p = new ConversationPartEntity();
        p.setPartId(cur.getInt(0));
        p.setMessageId(cur.getInt(1));
        p.setConversationId(cur.getInt(2));
        p.setTimestamp(cur.getLong(3));
        p.setText(cur.getString(4));
        p.setUri(cur.getString(5));
        p.setContentType(cur.getString(6));
        p.setConversationName(cur.getString(7));
        p.setConversationIcon(cur.getString(8));
        p.setBlocked(cur.getInt(9));
        return p;
    }

    /**
     * Converts every row of the cursor into a list; a null cursor gives an empty list
     */
    public static List<ConversationPartEntity> fromCursorList(Cursor cur) {
        final List<ConversationPartEntity> partList = new ArrayList<>();
        if (cur != null) {
            // Rewinds to before the first row so the loop starts at row 0 even if the cursor was
            // read earlier; with three rows, moveToNext succeeds three times and the list ends
            // with three entities.
            cur.moveToPosition(-1);
            while (cur.moveToNext()) {
                partList.add(fromCursor(cur));
            }
        }
        return partList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationPartEntity)) return false;
        ConversationPartEntity that = (ConversationPartEntity) o;
        // Uses the same ten fields as hashCode, which keeps equal entities in the same hash
        // bucket; Objects.equals lets two null strings match.
        return partId == that.partId &&
                messageId == that.messageId &&
                conversationId == that.conversationId &&
                timestamp == that.timestamp &&
                isBlocked == that.isBlocked &&
                Objects.equals(uri, that.uri) &&
                Objects.equals(contentType, that.contentType) &&
                Objects.equals(text, that.text) &&
                Objects.equals(conversationName, that.conversationName) &&
                Objects.equals(conversationIcon, that.conversationIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(partId);
        dest.writeInt(messageId);
        dest.writeInt(conversationId);
        dest.writeLong(timestamp);
        dest.writeString(uri);
        dest.writeString(contentType);
        dest.writeString(text);
        dest.writeString(conversationName);
        dest.writeString(conversationIcon);
        dest.writeInt(isBlocked);
    }

    /**
     * Returns the part id, the value read from column 0.
     */
    public int getId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Formats the stored timestamp through TimeFormatter on every call, since nothing is cached.
     */
    public String getFormattedTimestamp() {
        return TimeFormatter.formatTimestamp(this.timestamp).toString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getConversationName() {
        return conversationName;
    }

    public void setConversationName(String conversationName) {
        this.conversationName = conversationName;
    }

    public String getConversationIcon() {
        return conversationIcon;
    }

    public void setConversationIcon(String conversationIcon) {
        this.conversationIcon = conversationIcon;
    }

    public boolean isBlocked() {
        return isBlocked == 1;
    }

    public void setBlocked(int blocked) {
        isBlocked = blocked;
    }

    @Override
    public int hashCode() {
        return Objects.hash(partId, messageId, conversationId, timestamp, uri, contentType, text, conversationName, conversationIcon, isBlocked);
    }
}
