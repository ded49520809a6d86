/*
 * A square grid cell that shows one attachment preview with a checkbox and forwards taps to an
 * AttachmentItemListener. onFinishInflate finds the child views and wires the click handlers. bind
 * then stores the listener and part data, rebuilds the preview only when the part changes, and
 * syncs the checkbox from the listener. Each layout pass enlarges the checkbox's touch area so
 * taps near it still toggle selection.
 */
package com.renvelix.messaging.module.ui.attachmentchooser;

import app.support.Assertions;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.common.annotations.VisibleForTesting;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.module.ui.AttachmentPreviewFactory;

public class AttachmentGridItemView extends FrameLayout {
    /**
     * Callbacks the cell depends on: shouldSelect decides the checkbox state, a checkbox tap
     * reports a toggle, and a tap anywhere else on the cell reports a click.
     */
    public interface AttachmentItemListener {
        boolean shouldSelect(MessagePartData partData);
        void onItemSelectionToggled(AttachmentGridItemView view, MessagePartData partData);
        void onItemClicked(AttachmentGridItemView view, MessagePartData partData);
    }

    public FrameLayout attachmentContainer;
    public CheckBox checkBox;

    @VisibleForTesting
    public MessagePartData partData;
    public AttachmentItemListener listener;

    public AttachmentGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        attachmentContainer = findViewById(R.id.attachment_container);
        checkBox = findViewById(R.id.checkbox);
        // Both handlers read listener and partData, which are set only in bind, so bind must run
        // before the user can tap the cell.
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelectionToggled(AttachmentGridItemView.this, partData);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked(AttachmentGridItemView.this, partData);
            }
        });

        // Expand the checkbox's touch area beyond its own bounds.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // This is recomputed on every layout because the checkbox's hit rect moves with
                // layout. A negative inset grows the rect on every side; for example, a 40×40
                // checkbox with an increase of 10 becomes a 60×60 target.
                final Resources res = getResources();
                final int touchIncrease = res.getDimensionPixelOffset(R.dimen.attachment_grid_checkbox_area_increase);
                final Rect bounds = new Rect();
                checkBox.getHitRect(bounds);
                bounds.inset(-touchIncrease, -touchIncrease);
                // The delegate makes this view pass touches inside the widened rect on to the
                // checkbox.
                setTouchDelegate(new TouchDelegate(bounds, checkBox));
            }

        });
    }

    /**
     * The preview is rebuilt only when the part differs by equals from the one already shown, so
     * rebinding the same item keeps its view. The checkbox is refreshed on every call because the
     * selection may have changed while the part stayed the same.
     */
    public void bind(final MessagePartData partData, final AttachmentItemListener listener) {
        Assertions.assertTrue(partData.isAttachment());
        this.listener = listener;
        if (this.partData == null || !this.partData.equals(partData)) {
            this.partData = partData;
            renderContent();
        }
        updateCheckBox();
    }

    public final void renderContent() {
        // The container is emptied first so it holds only the preview for the current part.
        attachmentContainer.removeAllViews();
        final View attachmentView = AttachmentPreviewFactory.createAttachmentPreview(LayoutInflater.from(getContext()),
                partData, attachmentContainer, 3, true , null);
        attachmentContainer.addView(attachmentView);
    }
    public void updateCheckBox() {
        // The checked state is not stored here; it is always read back from the listener.
        final boolean included = listener.shouldSelect(partData);
        checkBox.setChecked(included);
    }

    /**
     * The height spec is ignored, so a 200 px wide column yields a 200×200 cell.
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // We want this view to always be square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
