package com.renvelix.messaging.module.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.PendingAttachmentData;
import com.welrovan.overlay.R;

/**
 * Makes the view that shows one attachment of a draft or message: its picture (a video's first
 * frame), a placeholder while it is still being prepared, or its type for other content.
 */
public class AttachmentPreviewFactory {

    public static final int TYPE_SINGLE = 1;

    /**
     * The view for the attachment, inflated into (not attached to) parent; the picture loads at
     * once when startImageRequest is set. A long press goes to the listener, if any.
     */
    public static View createAttachmentPreview(LayoutInflater inflater, MessagePartData attachment, ViewGroup parent,
            int viewType, boolean startImageRequest, View.OnLongClickListener longClickListener) {
        View view;
        if (attachment instanceof PendingAttachmentData) {
            view = inflater.inflate(R.layout.attachment_pending_item, parent, false);
        } else if (attachment.isImage()) {
            view = inflater.inflate(R.layout.attachment_single_image, parent, false);
            if (startImageRequest) {
                ((AsyncImageView) view.findViewById(R.id.attachment_image_view)).setImageUri(attachment.getContentUri());
            }
        } else if (attachment.isVideo()) {
            view = inflater.inflate(R.layout.attachment_multiple_image, parent, false);
            if (startImageRequest) {
                ((AsyncImageView) view).setImageUri(attachment.getContentUri());
            }
        } else {
            TextView label = new TextView(inflater.getContext());
            label.setText(attachment.getContentType());
            view = label;
        }
        if (longClickListener != null) {
            view.setOnLongClickListener(longClickListener);
        }
        return view;
    }
}
