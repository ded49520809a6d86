/*
 * A RecyclerView adapter that shows message rows from a cursor and can add one footer row after
 * them. getItemCount adds one for the footer, and getItemViewType marks the last position with
 * -100. onCreateViewHolder and onBindViewHolder use that type to choose between a footer holder
 * that wraps footerView and a message holder that the base cursor adapter binds through bindView.
 * On each bind, every ConversationMessageView receives the selection mode, the selected ids, the
 * conversation key, both icon datas and the listeners. Selection changes call notifyDataSetChanged
 * so that every visible row rebinds and shows the new state.
 */
package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.UserIconData;
import com.renvelix.messaging.module.ui.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

import base.BaseCursorAdapter;
import selection.MessageSelector;
import app.support.Assertions;

public class ConversationMessageAdapter extends BaseCursorAdapter<RecyclerView.ViewHolder> {
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    public final ConversationMessageView.MessageHost messageHost;
    public final AsyncImageView.DelayLoader imageViewDelayLoader;
    public final String conversationKey;
    public final DelayedSendListener actionListener;
    public final MessageSelector.Listener selectionHost;
    public View footerView;
    public UserIconData peerIconData = new UserIconData();
    /**
     * Held as a List, so adding the same id twice keeps two entries, and a later remove drops only
     * the first one.
     */
    public final List<String> selectedMessageIds = new ArrayList<>();
    public boolean selectMode;
    public UserIconData selfIconData = new UserIconData();

    public interface DelayedSendListener {
        void onSendNow(String messageId);

        void onCancelSend(String messageId);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public final View messageView;
        public final ImageView selectIcon;

        public MessageViewHolder(View itemView, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
            super(itemView);
            this.messageView = itemView.findViewById(R.id.conversation_message_view);
            this.selectIcon = (ImageView) itemView.findViewById(R.id.iv_select);
            this.messageView.setOnClickListener(clickListener);
            this.messageView.setOnLongClickListener(longClickListener);
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public ConversationMessageAdapter(Context context, Cursor cursor, ConversationMessageView.MessageHost messageHost, AsyncImageView.DelayLoader imageLoader,
                                      String conversationName, View.OnClickListener clickLis, View.OnLongClickListener longClickLis,
                                      DelayedSendListener messageActionLis, MessageSelector.Listener selectionHost) {
        // The third argument, 0, is passed straight to the base cursor adapter.
        super(context, cursor, 0);
        this.messageHost = messageHost;
        this.clickListener = clickLis;
        this.longClickListener = longClickLis;
        this.imageViewDelayLoader = imageLoader;
        this.conversationKey = conversationName;
        this.actionListener = messageActionLis;
        this.selectionHost = selectionHost;
        setHasStableIds(true);
    }

    public void selectMessage(ConversationMessageView messageView) {
        // Stores the bound message's id rather than a position, so the selection follows the
        // message when rows move.
        selectedMessageIds.add(messageView.getData().getMessageId());
        notifyDataSetChanged();
    }

    public void deselectMessage(ConversationMessageView messageView) {
        selectedMessageIds.remove(messageView.getData().getMessageId());
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedMessageIds.clear();
        notifyDataSetChanged();
    }

    /**
     * The mode changes only when the value differs. When isFrom is false the new mode is stored
     * but rows show it only when they are next bound.
     */
    public void setSelectMode(boolean selectMode, boolean isFrom) {
        if (this.selectMode != selectMode) {
            this.selectMode = selectMode;
            if (isFrom) {
                notifyDataSetChanged();
            }
        }
    }

    public void setFooterView(View view) {
        // This is read before footerView changes, because afterwards getItemCount already includes
        // the new state. For example, with 5 cursor rows, adding a footer makes the count 6 and
        // inserts at position 5. Replacing one non-null footer with another sends no notification.
        final boolean hadFooter = hasFooter();
        this.footerView = view;
        if (view != null && !hadFooter) {
            notifyItemInserted(getItemCount() - 1);
        } else if (view == null && hadFooter) {
            // The count no longer holds the footer, so count is the position it had.
            notifyItemRemoved(getItemCount());
        }
    }

    public boolean oneOnOne;

    /**
     * Like setSelectMode, the flag changes only on a real change, and rows rebind only when notify
     * is true.
     */
    public void setOneOnOne(boolean oneOnOne, boolean notify) {
        if (this.oneOnOne != oneOnOne) {
            this.oneOnOne = oneOnOne;
            if (notify) {
                notifyDataSetChanged();
            }
        }
    }

    public String getHighlightText() {
        return conversationKey;
    }

    /** No single message is highlighted from this screen. */
    public int getHighlightMessageId() {
        return -1;
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // A message layout is built whenever there is no footer or the type is not the footer type
        // -100.
        if (!hasFooter() || viewType != -100) {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_checkable_conversation_message, parent, false);
            final ConversationMessageView messageView = (ConversationMessageView) itemView.findViewById(R.id.conversation_message_view);
            messageView.setHost(this.messageHost);
            messageView.setImageViewDelayLoader(this.imageViewDelayLoader);
            // A tap on the checkable row frame passes the inner message view to clickListener, so
            // it reports the same view as a tap on the message itself.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClick(messageView, view);
                }
            });
            // The holder attaches clickListener and longClickListener to the message view.
            return new MessageViewHolder(itemView, this.clickListener, this.longClickListener);
        }
        // footerView must have no parent yet, or addView throws IllegalStateException.
        LinearLayout view = new LinearLayout(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOrientation(LinearLayout.VERTICAL);
        view.removeAllViews();
        view.addView(footerView);
        viewHolder = new FooterViewHolder(view);
        return viewHolder;
    }

    private void onItemClick(ConversationMessageView convMessageView, View view) {
        this.clickListener.onClick(convMessageView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder bViewHolder, int position) {
        // Footer holders skip the base binding because bindView casts every holder to
        // MessageViewHolder.
        if (bViewHolder.getItemViewType() != -100) {
            super.onBindViewHolder(bViewHolder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer occupies the last position.
        if (!hasFooter() || position != getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        // -100 must match the checks in onCreateViewHolder and onBindViewHolder.
        return -100;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder bViewHolder, Context context, Cursor cursor) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) bViewHolder;
        // This guards the cast on the next statement.
        Assertions.assertTrue(messageViewHolder.messageView instanceof ConversationMessageView);
        ((ConversationMessageView) messageViewHolder.messageView)
                .bind(messageViewHolder.selectIcon, cursor, this.selectMode, this.selectedMessageIds, this.conversationKey, this.selfIconData, this.peerIconData, this.actionListener, this.selectionHost);
    }

    @Override
    public int getItemCount() {
        // For example, 10 cursor rows plus a footer give 11, with the footer at position 10.
        int itemCount = super.getItemCount();
        if (hasFooter()) {
            itemCount++;
        }
        return itemCount;
    }

    public UserIconData getSelfIconData() {
        // Returns the adapter's own instance, so changes a caller makes to it appear at the next
        // bind.
        return this.selfIconData;
    }

    public UserIconData getPeerIconData() {
        return this.peerIconData;
    }
}
