/*
 * Square FrameLayout cell for one attachment in the preview strip. bind stores the part and the
 * listener, and rebuilds the preview content only when the part differs from the one already
 * shown. The two click handlers wired in onFinishInflate report the currently bound part to that
 * listener. The listener is set only by bind, so bind must run before clicks reach the handlers.
 */
package com.renvelix.messaging.module.ui;

import app.support.Assertions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessagePartData;

public class AttachmentPreviewItemView extends FrameLayout {

    public interface ItemListener {
        void onContentClicked(AttachmentPreviewItemView view, final MessagePartData attachment);
        void onRemoveClicked(AttachmentPreviewItemView view, final MessagePartData attachment);
    }

    /**
     * Holds the single preview view built by refreshContent.
     */
    public FrameLayout attachmentContainer;
    public ItemListener listener;
    @VisibleForTesting
    public MessagePartData messagePart;

    public AttachmentPreviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        attachmentContainer = findViewById(R.id.attachment_container);
        // Both handlers pass the part bound at the moment of the click, not at the moment they
        // were wired.
        attachmentContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClicked(AttachmentPreviewItemView.this, messagePart);
            }
        });
        final ImageView closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveClicked(AttachmentPreviewItemView.this, messagePart);
            }
        });

    }

    public void bind(final MessagePartData attachment, final ItemListener listener) {
        // Asserts that the part is an attachment before it is bound.
        Assertions.isTrue(attachment.isAttachment());
        this.listener = listener;
        // Because the check uses equals, a recycled row given an equal part keeps its existing
        // child views; the listener is replaced either way.
        if (messagePart == null || !messagePart.equals(attachment)) {
            messagePart = attachment;
            refreshContent();
        }
    }

    public final void refreshContent() {
        // Clears the previous preview so the container holds exactly one child after each refresh.
        attachmentContainer.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View attachmentView = AttachmentPreviewFactory.createAttachmentPreview(
                inflater, messagePart, attachmentContainer, 1, true, null);
        attachmentContainer.addView(attachmentView);
    }

    /**
     * Passes widthMeasureSpec as the height too, so the height follows the width constraint; for
     * example, an exact width of 96 px gives a height of 96 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always make the view square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
