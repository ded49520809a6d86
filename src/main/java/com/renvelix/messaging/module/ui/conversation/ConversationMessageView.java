package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelix.messaging.data.bean.ConversationMessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.renvelix.messaging.data.bean.UserIconData;
import com.renvelix.messaging.module.ui.AsyncImageView;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.SendDelayPreference;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.SelectableEmojiconTextView;
import com.renvelix.messaging.module.ui.view.CountDownView;
import com.welrovan.overlay.R;

import java.util.List;
import java.util.Locale;

import app.support.UiUtils;
import selection.MessageSelector;

/**
 * One message of the conversation screen: its text (with the searched words marked), its first
 * picture, the sender's picture on the side it came from, its time and status, and for a message
 * held back by the send delay the countdown that sends it.
 */
public class ConversationMessageView extends LinearLayout {

    /** What the message rows ask of the conversation screen. */
    public interface MessageHost {
        boolean onAttachmentClick(ConversationMessageView view, MessagePartData attachment, Rect startRect,
                boolean isOnlyAttachment);

        void onMessageRetry(ConversationMessageData data);

        void confirmDeleteMessage(String messageId);

        SubscriptionListData.SubscriptionListEntry getSubscriptionEntry(String selfId, boolean excludeDefault);
    }

    public interface ConversationMessageViewHost extends MessageHost {
    }

    public final ConversationMessageData data = new ConversationMessageData();
    public MessageHost host;
    public AsyncImageView.DelayLoader imageViewDelayLoader;
    public ContactIconView iconLeft;
    public ContactIconView iconRight;
    public SelectableEmojiconTextView messageText;
    public TextView statusView;
    public TextView simNameView;
    public ImageView lockIcon;
    public AsyncImageView messageImage;
    public CountDownView countDownView;
    public String countingDownId;

    public ConversationMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        iconLeft = findViewById(R.id.conversation_icon);
        iconRight = findViewById(R.id.conversation_icon_right);
        messageText = findViewById(R.id.message_text);
        statusView = findViewById(R.id.message_status);
        simNameView = findViewById(R.id.sim_name);
        lockIcon = findViewById(R.id.iv_lock);
        messageImage = findViewById(R.id.message_image);
        countDownView = findViewById(R.id.count_down_view);
        messageImage.setOnClickListener(v -> onImageClick());
        statusView.setOnClickListener(v -> {
            if (data.getOneClickResendMessage() && host != null) {
                host.onMessageRetry(data);
            }
        });
    }

    public void setHost(MessageHost host) {
        this.host = host;
    }

    public void setImageViewDelayLoader(AsyncImageView.DelayLoader loader) {
        imageViewDelayLoader = loader;
        messageImage.setDelayLoader(loader);
    }

    public ConversationMessageData getData() {
        return data;
    }

    /**
     * Shows the cursor's row. The select icon marks the row while messages are selected; the
     * highlight marks the searched words; a message held back by the send delay counts down and
     * is then sent through the listener.
     */
    public void bind(ImageView selectIcon, Cursor cursor, boolean selectMode, List<String> selectedIds,
            String highlight, UserIconData selfIcon, UserIconData peerIcon,
            ConversationMessageAdapter.DelayedSendListener delayedSendListener,
            MessageSelector.Listener selectionListener) {
        data.bind(cursor);
        boolean incoming = data.getIsIncoming();
        boolean selected = selectedIds.contains(data.getMessageId());
        if (selectIcon != null) {
            selectIcon.setVisibility(selectMode || !selectedIds.isEmpty() ? VISIBLE : GONE);
            selectIcon.setSelected(selected);
        }
        setActivated(selected);
        setGravity(incoming ? Gravity.START : Gravity.END);

        iconLeft.setVisibility(incoming ? VISIBLE : GONE);
        iconRight.setVisibility(GONE);
        if (incoming) {
            String photo = data.getSenderProfilePhotoUri();
            iconLeft.bindContact(photo == null ? null : Uri.parse(photo), data.getSenderContactId(), null,
                    data.getSenderNormalizedDestination(), "");
        }

        messageText.setSelectionListener(selectionListener);
        messageText.setVisibility(data.hasText() ? VISIBLE : GONE);
        messageText.setText(highlight(data.getText(), highlight));

        MessagePartData firstImage = null;
        for (MessagePartData part : data.getAttachments()) {
            if (part.isImage()) {
                firstImage = part;
                break;
            }
        }
        messageImage.setVisibility(firstImage != null ? VISIBLE : GONE);
        messageImage.setImageUri(firstImage != null ? firstImage.getContentUri() : null);

        lockIcon.setVisibility(data.getMessageLockedTimestamp() > 0 ? VISIBLE : GONE);
        statusView.setText(getStatusText());

        SubscriptionListData.SubscriptionListEntry sim = host == null ? null
                : host.getSubscriptionEntry(data.getSelfParticipantId(), true);
        simNameView.setVisibility(sim != null ? VISIBLE : GONE);
        simNameView.setText(sim != null ? sim.displayName : null);

        bindCountDown(delayedSendListener);
    }

    /**
     * The countdown runs from the time the message was stored to the end of the send delay, then
     * sends it; tapping it cancels the message.
     */
    public final void bindCountDown(final ConversationMessageAdapter.DelayedSendListener listener) {
        if (!data.getIsDelayed() || listener == null) {
            countingDownId = null;
            countDownView.hide();
            return;
        }
        countDownView.setVisibility(VISIBLE);
        // A tap on the countdown cancels the send.
        countDownView.setOnClickListener(v -> countDownView.cancelCountDown());
        if (data.getMessageId().equals(countingDownId)) {
            return;
        }
        countingDownId = data.getMessageId();
        final String messageId = countingDownId;
        long elapsed = Math.max(0, System.currentTimeMillis() - data.getReceivedTimeStamp());
        countDownView.start2(messageId, SendDelayPreference.getDelayMillis(), elapsed, new CountDownView.Callback2() {
            @Override
            public void onFinish2(String text) {
                listener.onSendNow(messageId);
            }

            @Override
            public void onCancel() {
                listener.onCancelSend(messageId);
            }
        });
    }

    public final CharSequence getStatusText() {
        Context context = getContext();
        if (data.getIsFailed()) {
            return context.getString(R.string.message_status_send_failed);
        }
        if (data.getIsSendRequested()) {
            return context.getString(R.string.message_status_sending);
        }
        long time = data.getIsIncoming() ? data.getReceivedTimeStamp() : data.getSentTimeStamp();
        return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME);
    }

    /** Marks each place the searched words occur, ignoring case. */
    public static CharSequence highlight(String text, String highlight) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(highlight)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String key = highlight;
        for (int i = 0; i + key.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, key, 0, key.length())) {
                spannable.setSpan(new BackgroundColorSpan(0xFFFFEB3B), i, i + key.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                i += key.length() - 1;
            }
        }
        return spannable;
    }

    public final void onImageClick() {
        if (host == null) {
            return;
        }
        for (MessagePartData part : data.getAttachments()) {
            if (part.isImage()) {
                host.onAttachmentClick(this, part, UiUtils.getViewRect(messageImage), data.getAttachments().size() == 1
                        && !data.hasText());
                return;
            }
        }
    }
}
