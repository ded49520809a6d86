package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

import app.support.MimeTypes;

/**
 * One part of a message, a row of parts: its text, or an attachment (content type and uri).
 */
public class MessagePartData {

    /** Columns read by fromCursor, in this order. */
    public static final String[] PROJECTION = {"_id", "message_id", "text", "uri", "content_type", "width", "height"};

    public String partId;
    public String messageId;
    public String text;
    public Uri contentUri;
    public String contentType;
    public int width = -1;
    public int height = -1;

    public static MessagePartData fromCursor(Cursor cursor) {
        MessagePartData part = new MessagePartData();
        part.partId = cursor.getString(0);
        part.messageId = cursor.getString(1);
        part.text = cursor.getString(2);
        String uri = cursor.getString(3);
        part.contentUri = uri == null ? null : Uri.parse(uri);
        part.contentType = cursor.getString(4);
        part.width = cursor.getInt(5);
        part.height = cursor.getInt(6);
        return part;
    }

    public static MessagePartData createTextMessagePart(String text) {
        MessagePartData part = new MessagePartData();
        part.text = text;
        part.contentType = "text/plain";
        return part;
    }

    public static MessagePartData createMediaMessagePart(String contentType, Uri contentUri, int width, int height) {
        MessagePartData part = new MessagePartData();
        part.contentType = contentType;
        part.contentUri = contentUri;
        part.width = width;
        part.height = height;
        return part;
    }

    public String getPartId() {
        return partId;
    }

    public String getText() {
        return text;
    }

    public Uri getContentUri() {
        return contentUri;
    }

    public String getContentType() {
        return contentType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isText() {
        return MimeTypes.isTextMimeType(contentType);
    }

    public boolean isAttachment() {
        return contentUri != null && !TextUtils.isEmpty(contentType);
    }

    public boolean isImage() {
        return MimeTypes.isImageMimeType(contentType);
    }

    public boolean isVideo() {
        return MimeTypes.isVideoMimeType(contentType);
    }

    public boolean isAudio() {
        return MimeTypes.isAudioMimeType(contentType);
    }

    public boolean isVCard() {
        return MimeTypes.isVCardMimeType(contentType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessagePartData)) {
            return false;
        }
        MessagePartData other = (MessagePartData) o;
        return Objects.equals(partId, other.partId) && Objects.equals(text, other.text)
                && Objects.equals(contentUri, other.contentUri) && Objects.equals(contentType, other.contentType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(partId, text, contentUri, contentType);
    }
}
