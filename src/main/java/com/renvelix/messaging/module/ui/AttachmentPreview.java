/*
 * Shows a draft message's sent and pending attachments in a horizontal RecyclerView strip and
 * hides the strip when the draft has none. onFinishInflate must run first, because it creates the
 * RecyclerView and adapter. bindDraft is then the entry point: it cancels any height animation and
 * any queued hide, then either hides the strip (at once, or after 500 ms while the draft is
 * sending) or shows it and gives the adapter the combined list. Each row is an
 * AttachmentPreviewItemView that calls back into onContentClicked and onRemoveClicked. Those
 * forward to the ComposeMessageView set through setComposeMessageView, which must be set before
 * any click or removal.
 */
package com.renvelix.messaging.module.ui;

import app.support.UiUtils;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.DraftMessageData;
import com.renvelix.messaging.data.bean.MediaPickerMessagePartData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.PendingAttachmentData;
import com.renvelix.messaging.module.ui.conversation.ComposeMessageView;

import java.util.ArrayList;
import java.util.List;

import animation.StartRectAnimation;

public class AttachmentPreview extends LinearLayout implements
        MultiAttachmentLayout.AttachmentListener,
        AttachmentPreviewItemView.ItemListener{

    public RecyclerView recyclerView;
    public AttachmentAdapter adapter;
    public boolean initialized;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hideRunnable;
    public ComposeMessageView composeView;
    public boolean attachmentsShown;
    public int animatedHeight = -1;
    public Animator heightAnimator;

    /**
     * Only parts that came from the media picker get an animation, run from the picker's recorded
     * rectangle onto nextView; other parts are left as they are.
     */
    public static void animateFromPicker(final MessagePartData currentAttachment, final View nextView) {
        if (currentAttachment instanceof MediaPickerMessagePartData) {
            // Animate transition from picker
            final Rect startRect = ((MediaPickerMessagePartData) currentAttachment).getStartRect();
            StartRectAnimation viewAnimation = new StartRectAnimation(
                    startRect, nextView);
            viewAnimation.start();
        }
    }

    public AttachmentPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the RecyclerView and this layout to GONE together; the check skips the work when the
     * layout is already gone.
     */
    public void hide() {
        if (getVisibility() != GONE) {
            recyclerView.setVisibility(GONE);
            setVisibility(GONE);
        }
    }

    /**
     * Returns false when the draft has no attachments of either kind, and true when the strip was
     * shown and filled.
     */
    public boolean bindDraft(final DraftMessageData draft) {
        final List<MessagePartData> attachments = draft.getReadOnlyAttachments();
        final List<PendingAttachmentData> pendingAttachments =
                draft.getReadOnlyPendingAttachments();

        // Resetting animatedHeight to -1 lets onMeasure fall back to normal measuring for the new
        // content.
        cancelAnimation();
        initialized = false;
        // Drops a hide still queued from an earlier bind, so it cannot hide the strip after this
        // bind shows new attachments.
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
            hideRunnable = null;
        }

        if (attachments.size() + pendingAttachments.size() == 0) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    hideRunnable = null;
                    // Hide only if the draft's attachments are still empty
                    if (attachments.size() + pendingAttachments.size() == 0) {
                        hide();
                    }
                }
            };

            // When the draft is not sending, the runnable runs synchronously, which clears
            // hideRunnable and hides the strip immediately.
            if (draft.isSending()) {
                // Delay hiding while the draft is sending.
                handler.postDelayed(hideRunnable, 500/*ms*/);
            } else {
                hideRunnable.run();
            }

            return false;
        }

        markAttachmentsShown();

        // The RecyclerView is made visible only when this layout was not visible, matching hide(),
        // which sets both to GONE together.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            recyclerView.setVisibility(VISIBLE);
        }

        // Sent attachments come first and pending ones after, so adapter positions follow that
        // order.
        final List<MessagePartData> allParts = new ArrayList<>();
        allParts.addAll(attachments);
        allParts.addAll(pendingAttachments);
        adapter.setItems(allParts);

        return true;
    }

    public final void cancelAnimation() {
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }
        animatedHeight = -1;
    }

    /**
     * Skips the layout request when the height is unchanged; any non-negative value overrides the
     * measured height in onMeasure.
     */
    public void setAnimatedHeight(int height) {
        if (animatedHeight != height) {
            animatedHeight = height;
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = animatedHeight;
        // For example, animatedHeight 120 forces a measured height of 120 px whatever the children
        // want, while -1 keeps the height from super.onMeasure.
        if (height >= 0) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        recyclerView = findViewById(R.id.recycler_view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                HORIZONTAL, false /*reverseLayout*/);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new AttachmentAdapter();
        recyclerView.setAdapter(adapter);

        // After each layout change, posts a scroll that lines the last child's bottom up with this
        // view's bottom; posting runs it after the layout pass. Example: last child bottom 300 and
        // height 200 give scrollY 100.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int
                    oldLeft, int oldTop, int oldRight, int oldBottom) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        final int size = getChildCount();
                        if (size > 0) {
                            final View lastChild = getChildAt(size - 1);
                            scrollTo(getScrollX(), lastChild.getBottom() - getHeight());
                        }
                    }
                });
            }
        });

        // bindDraft sets this flag back to false.
        initialized = true;
    }

    /**
     * An adapter for rendering the individual attachments in the AttachmentPreview RecyclerView.
     */
    public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.AttachmentViewHolder> {
        public class AttachmentViewHolder extends RecyclerView.ViewHolder {
            public AttachmentViewHolder(final View itemView) {
                super(itemView);
            }
        }

        /**
         * Holds what the strip shows: setItems replaces the whole list and removeItem shrinks it.
         */
        public final List<MessagePartData> items = new ArrayList<>();

        @NonNull
        @Override
        public AttachmentViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                       final int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_attachment_preview, parent, false);
            return new AttachmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final AttachmentViewHolder holder,
                                     final int position) {
            final MessagePartData attachment = items.get(position);
            final View itemView = holder.itemView;
            // A row whose inflated root is not an AttachmentPreviewItemView is left unbound.
            if (itemView instanceof AttachmentPreviewItemView) {
                final AttachmentPreviewItemView view = (AttachmentPreviewItemView) itemView;
                view.bind(attachment, AttachmentPreview.this);
            }
        }

        /**
         * Finds the position before removing, so the RecyclerView can animate that row out and
         * rebind the rows that shift up. Example: removing index 1 of 4 notifies a removal at 1
         * and a change for the 2 remaining rows from index 1.
         */
        public void removeItem(final MessagePartData data) {
            if (!items.isEmpty()) {
                final int index = items.indexOf(data);
                items.remove(data);
                notifyItemRemoved(index);
                notifyItemRangeChanged(index, items.size() - index);
            }
        }

        /**
         * Copies into the adapter's own list, so later changes to the list object passed in do not
         * alter the rows; notifyDataSetChanged rebinds everything.
         */
        public void setItems(final List<MessagePartData> newItems){
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }


    /**
     * Updates the adapter first, then tells the compose view to drop the part from the draft.
     */
    public void removeAttachment(final MessagePartData attachment) {
       if (adapter != null) {
            adapter.removeItem(attachment);
        }
        composeView.removeAttachment2(attachment);
    }

    public void setComposeMessageView(final ComposeMessageView composeView) {
        this.composeView = composeView;
    }

    @Override
    public void onContentClicked(AttachmentPreviewItemView view, final MessagePartData
            attachment) {
        // Only image parts that are not pending open in the compose view, which is given the
        // tapped item's on-screen rectangle.
        if (!(attachment instanceof PendingAttachmentData) && attachment.isImage()) {
            final Rect startRect = UiUtils.getViewRect(view);
            composeView.attachMediaUri(attachment.getContentUri(), startRect);
        }
    }

    @Override
    public void onRemoveClicked(AttachmentPreviewItemView view, final MessagePartData
            attachment) {
        removeAttachment(attachment);
        // When the last item is removed, only this layout is hidden (not the RecyclerView, unlike
        // hide()), and the compose view is asked to clear its attachments.
        if (adapter.getItemCount() == 0) {
            setVisibility(GONE);
            composeView.clearAttachments2();
        }
    }

    /**
     * Nothing in this class resets this flag to false.
     */
    public final void markAttachmentsShown() {
        attachmentsShown = true;
    }
}
