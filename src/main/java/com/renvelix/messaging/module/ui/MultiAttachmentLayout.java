package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.renvelix.messaging.data.bean.MessagePartData;

/**
 * The tiles of a message's (or draft's) several attachments.
 */
public class MultiAttachmentLayout extends FrameLayout {

    /** Told when a tile is tapped; returns whether the tap was handled. */
    public interface AttachmentListener {
        default boolean onAttachmentClick(MessagePartData attachment, Rect viewBoundsOnScreen, boolean longPress) {
            return false;
        }
    }

    public MultiAttachmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
