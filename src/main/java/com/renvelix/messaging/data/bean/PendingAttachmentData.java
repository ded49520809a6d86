package com.renvelix.messaging.data.bean;

import android.net.Uri;

/**
 * An attachment the draft is still getting ready (being copied or resized) before it becomes a
 * part of the draft.
 */
public class PendingAttachmentData extends MessagePartData {

    public static PendingAttachmentData createPendingAttachmentData(String contentType, Uri contentUri) {
        PendingAttachmentData data = new PendingAttachmentData();
        data.contentType = contentType;
        data.contentUri = contentUri;
        return data;
    }
}
