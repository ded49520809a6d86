/*
 * Shows the collected messages in a list and lets the user copy, forward or remove each one.
 * onCreateView builds the toolbar, RecyclerView and empty view first, then starts a
 * CollectionsData loader that is bound through dataLoader. The loader's cursor comes back to
 * onCollectionsDataLoaded, which turns the rows into CollectedMessage objects and hands them to
 * CollectionsAdapter. The adapter picks one of four card holders from the MIME category of each
 * row's content type. A long press on any card calls back into showItemMenu, and handleMenuChoice
 * carries out the chosen entry.
 */
package com.renvelix.messaging.module.ui;

import app.base.ConversationNavigator;
import app.binding.Binding;
import app.lifecycle.BubbleThemeHelper;
import app.support.FileUriUtils;
import app.support.MimeTypes;
import app.support.OverscrollEffects;
import app.support.TimeFormatter;

import database.DataModel;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.action.ManageCollectionsAction;
import com.renvelix.messaging.data.bean.CollectionsData;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.data.bean.MessagePartData;
import com.renvelix.messaging.data.bean.PendingAttachmentData;
import com.renvelix.messaging.module.sms.ReadReceiptSender;
import com.renvelix.messaging.module.ui.conversation.list.ForwardMessageDialog;
import com.renvelix.messaging.module.ui.message.search.data.ConversationPartEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class CollectionsFragment extends Fragment
        implements CollectionsData.OnCollectionsDataLoadedListener
{

    /**
     * Holds the CollectionsData loader. It is created unbound in the constructor, bound in
     * loadCollections and unbound in onDestroy, so loader data exists only between those calls.
     */
    public final Binding<CollectionsData> dataLoader;
    /**
     * Both view references are set in setupRecyclerView and cleared in onDestroyView.
     * onCollectionsDataLoaded checks them for null, so a cursor that arrives while no view exists
     * is dropped.
     */
    public ListEmptyView emptyView;
    public CollectionsAdapter collectionsAdapter;


    /**
     * Binding.wrap(this) only ties the binding to this fragment; no loader exists until
     * loadCollections binds one.
     */
    public CollectionsFragment() {
        super();
        dataLoader = Binding.wrap(this);
    }
    /**
     * Turns the dialog index back into an action, because showItemMenu builds a different option
     * list for each category. For category 5 the list is copy, forward, remove, so index 1
     * forwards; for any other category it is forward, remove, so index 1 removes. Index 2 exists
     * only in the three-entry list. The dialog argument is not used.
     */
    private void handleMenuChoice(int mediaType, CollectedMessage message, DialogInterface dialog, int which) {
        switch (which) {
            case 0: // Copy to clipboard or Forward
                if (mediaType == 5) {
                    copyToClipboard(message.getContentText());
                } else {
                    showForwardDialog(message);
                }
                break;
            case 1: // Forward or Remove
                if (mediaType == 5) {
                    showForwardDialog(message);
                } else {
                    removeFromCollections(message);
                }
                break;
            case 2: // Remove
                removeFromCollections(message);
                break;
        }
    }
    /**
     * Must run after setupRecyclerView, because results delivered to onCollectionsDataLoaded are
     * discarded while the adapter or empty view is still null.
     */
    public final void loadCollections() {
        dataLoader.bind(DataModel.getInstance().createCollectionsLoader(getContext() , this));
        // Getting the LoaderManager from this fragment ties the query's lifetime to the fragment;
        // 0 is the only loader id used here.
        dataLoader.getData().init(LoaderManager.getInstance(this), dataLoader, 0);// 启动数据库查询的操作
    }
    /**
     * Puts the content on the system clipboard as plain text with no label. handleMenuChoice calls
     * this only for category 5 rows; requireActivity throws if the fragment is detached.
     */
    public final void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) requireActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
    }
    /**
     * Clears the toolbar's own title and writes the collections title into its custom title
     * TextView instead. It then installs the toolbar as the action bar, and the navigation button
     * finishes the whole activity rather than popping this fragment. The host must be an
     * AppCompatActivity or the cast throws ClassCastException.
     */
    public final void setupToolbar(View rootView) {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView title = toolbar.findViewById(R.id.title);
        title.setText(R.string.collections_title);
        ((AppCompatActivity)requireActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            onBackClicked(view); // 明确调用本类方法
        });
    }
    /**
     * Loader callback that rebuilds the whole list from the cursor on each delivery. A null cursor
     * yields an empty list and shows the empty view, so the list and the empty view stay in step.
     */
    @Override
    public void onCollectionsDataLoaded(Cursor cursor) {
        // 防御空指针
        if (collectionsAdapter == null || emptyView == null) return;

        // 转换数据并更新列表
        List<CollectedMessage> messageList = CollectedMessage.listFromCursor(cursor);

        // ListAdapter diffs the new list against the previous one off the main thread using the
        // adapter's DiffUtil callback, so only changed rows are rebound.
        collectionsAdapter.submitList(messageList);
        dataLoader.ensureBound();

        // 控制空视图显示
        if (cursor == null || cursor.getCount() == 0) {
            // Visibility follows the cursor's row count rather than the adapter's list, which may
            // still be diffing at this point.
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view.
        View rootView = inflater.inflate(R.layout.fragment_collections, container, false);
        setupRecyclerView(rootView);
        // Loading starts only after setupRecyclerView has created the adapter and empty view, so
        // the first result has somewhere to go. Because this runs on every onCreateView, each new
        // view calls bind on dataLoader again.
        loadCollections();
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader is unbound only when the fragment itself is destroyed, not with its view.
        // isBound guards the case where no view, and so no bind, ever happened.
        if (dataLoader.isBound()) {
            dataLoader.unbind();
        }
    }
    @Override
    public void onDestroyView() {
        // Dropping the view references makes a late loader result hit the null check in
        // onCollectionsDataLoaded instead of touching views that are gone.
        super.onDestroyView();
        emptyView = null;
        collectionsAdapter = null;
    }

    /**
     * Long-press handler handed to CollectionsAdapter. Only category 5 gets a copy entry first.
     * Rows whose category is none of 0, 1, 2 or 5 are drawn by TextViewHolder but still get the
     * two-entry menu without copy.
     */
    public final void showItemMenu(CollectedMessage message) {
        // getMessageId returns the row's content type, so this is the MIME category of that
        // string.
        int mediaType = MimeTypes.getMimeCategory(message.getMessageId());
        String[] options;
        
        // 5 为文本类型
        if (mediaType == 5) {
            options = new String[]{
                    getString(R.string.copy_to_clipboard),
                    getString(R.string.message_context_menu_forward_message),
                    getString(R.string.collection_action_remove)
            };
        } else {
            options = new String[]{
                    getString(R.string.message_context_menu_forward_message),
                    getString(R.string.collection_action_remove)
            };
        }

        // The lambda captures mediaType, so handleMenuChoice reads the index against the same list
        // that was shown.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.collections_title)
                .setItems(options, (dialog, which) -> handleMenuChoice(mediaType, message, dialog, which))
                .create()
                .show();
    }
    /**
     * Also sets up the toolbar, so this one call prepares the whole layout before loading starts.
     */
    public final void setupRecyclerView(View rootView) {
        setupToolbar(rootView);

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        OverscrollEffects.attachRecyclerView(recyclerView);
        // The fragment's showItemMenu becomes the long-press listener shared by all four holder
        // types.
        collectionsAdapter = new CollectionsAdapter(getContext(), this::showItemMenu);
        recyclerView.setAdapter(collectionsAdapter);
        // 空视图初始化
        emptyView = rootView.findViewById(R.id.empty_view);
        // The hint image and text are set once here; onCollectionsDataLoaded only switches
        // visibility.
        emptyView.setImageHint(R.drawable.img_void_starred);
        emptyView.setTextHint(R.string.no_favorite_messages);
    }
    /**
     * Finishes the host activity; the view argument is unused.
     */
    private void onBackClicked(View view) {
        requireActivity().finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * One row of the collections cursor, filled by column position in fromCursor and compared
     * field by field so DiffUtil can detect changes. fromCursor never sets priority or sortOrder,
     * so on rows built from a cursor they stay 0.
     */
    public static class CollectedMessage {
        public int collectionType;
        public int messageType;
        public int conversationId;
        public int senderId;
        public String contentText;                       // 文本内容
        public String senderName;
        public String contentType;                       // 内容类型
        public String title;
        public long timestamp;
        public String content;
        public String subject;
        public int priority;
        public int sortOrder;
        public long lastUpdated;
        /**
         * An int read from column 11. getMediaType returns it, isTextType compares it with 1, and
         * toConversationPartEntity passes it to setBlocked.
         */
        public int mediaPath;
        public String displayName;
        public boolean isTextType() {
            return mediaPath ==1;
        }
        public void setCollectionType(int collectionType) {
            this.collectionType = collectionType;
        }
        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }
        public void setConversationId(int conversationId) {
            this.conversationId = conversationId;
        }
        public void setSenderId(int senderId) {
            this.senderId = senderId;
        }
        public void setContentText(String contentText) {
            this.contentText = contentText;
        }
        public void setSenderName(String senderName) {
            this.senderName  = senderName;
        }
        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public void setSubject(String subject) {
            this.subject = subject;
        }
        public void setMediaPath(int mediaPath) {
            this.mediaPath = mediaPath;
        }
        public void setLastUpdated(long lastUpdated) {
            this.lastUpdated = lastUpdated;
        }
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }


        /**
         * Private, so instances are created only inside this class, through fromCursor.
         */
        private CollectedMessage() {}

        // 从 Cursor 创建 CollectedMessage 对象
        public static CollectedMessage fromCursor(Cursor cursor) {
            // Reads the current row by fixed column indexes 0 to 13, so the column order of the
            // query must match. For example, column 4 is contentText, 6 is contentType, 9 is
            // content and 13 is displayName. The caller must already have moved the cursor onto a
            // valid row.
            CollectedMessage message = new CollectedMessage();
            message.setCollectionType(cursor.getInt(0));
            message.setMessageType(cursor.getInt(1));
            message.setConversationId(cursor.getInt(2));
            message.setSenderId(cursor.getInt(3));
            message.setTitle(cursor.getString(12));
            message.setContentText(cursor.getString(4));
            message.setSenderName(cursor.getString(5));
            message.setContentType(cursor.getString(6));
            message.setSubject(cursor.getString(10));
            message.setTimestamp(cursor.getLong(7));
            message.setLastUpdated(cursor.getLong(8));
            message.setMediaPath(cursor.getInt(11));
            message.setContent(cursor.getString(9));
            message.setDisplayName(cursor.getString(13));
            return message;
        }
        /**
         * Never returns null: a null cursor gives an empty list.
         */
        @NonNull
        public static List<CollectedMessage> listFromCursor(Cursor cursor) {
            List<CollectedMessage> messages = new ArrayList<>();
            if (cursor != null) {
                // Resetting to before the first row makes moveToNext start at row 0, even if the
                // cursor was already read once, so every row is read on each delivery.
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    messages.add(fromCursor(cursor));
                }
            }
            return messages;
        }
        public int getConversationId() {return conversationId;}
        /**
         * Returns the content type string; every MIME check in this file goes through this getter.
         */
        public String getMessageId() {return contentType;}
        public int getSenderId() {return senderId;}
        /**
         * The same formatted time is shown on the cards and passed on to the text, audio and other
         * viewers.
         */
        public String getDurationText() {return TimeFormatter.formatTime(timestamp).toString();}
        public long getTimestamp() {return timestamp;}
        public int getCollectionType() {return collectionType;}
        /**
         * Only a null content triggers the fallback to senderName; an empty but non-null content
         * is returned as it is.
         */
        public String getFilePath() {return content==null ? senderName :content;}
        public String getSubject() {return subject;}
        /**
         * Uses displayName when title is null or empty, unlike getFilePath, which tests only for
         * null.
         */
        public String getTitle() {return TextUtils.isEmpty(title)? displayName : title;}
        public int getMediaType() {return mediaPath;}
        public String getContentText() {return contentText;}
        /**
         * Compares all sixteen fields, including priority and sortOrder. The adapter's
         * areContentsTheSame relies on this, so a change in any field rebinds the row.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CollectedMessage that = (CollectedMessage) o;
            return collectionType == that.collectionType &&
                    messageType == that.messageType &&
                    conversationId == that.conversationId &&
                    senderId == that.senderId &&
                    priority == that.priority &&
                    sortOrder == that.sortOrder &&
                    timestamp == that.timestamp &&
                    lastUpdated == that.lastUpdated &&
                    mediaPath  == that.mediaPath &&
                    Objects.equals(contentText, that.contentText) &&
                    Objects.equals(senderName, that.senderName) &&
                    Objects.equals(contentType, that.contentType) &&
                    Objects.equals(title, that.title) &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(subject, that.subject) &&
                    Objects.equals(displayName, that.displayName);
        }
        /**
         * Hashes the same sixteen fields that equals compares, so equal objects always have equal
         * hashes.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    collectionType,
                    messageType,
                    conversationId,
                    senderId,
                    contentText,
                    senderName,
                    contentType,
                    priority,
                    sortOrder,
                    timestamp,
                    lastUpdated,
                    title,
                    content,
                    subject,
                    mediaPath,
                    displayName
            );
        }
        /**
         * Builds a one-part message for the forward dialog. The subject passes through
         * getDisplaySubject and, when non-empty, is wrapped with the message_fwd string. The part
         * is a text part when isTextMimeType accepts the content type, otherwise a pending
         * attachment pointing at getFilePath's URI. This text test is separate from the category 5
         * check in showItemMenu.
         */
        public MessageData toMessageData(Context context) {
            MessageData messageData = new MessageData();

            // 处理 MMS 主题
            String subject = ReadReceiptSender.getDisplaySubject(context.getResources(), CollectedMessage.this.getSubject());
            if (!TextUtils.isEmpty(subject)) {
                messageData.setMmsSubject(context.getString(R.string.message_fwd, subject));
            }

            // 根据内容类型创建附件部分
            MessagePartData attachment;
            if (MimeTypes.isTextMimeType(CollectedMessage.this.getMessageId())) {
                // 文本消息
                String text = CollectedMessage.this.getContentText();
                attachment = MessagePartData.createTextMessagePart(text);
            } else {
                // 媒体消息（图片/语音/视频）
                String filePath = CollectedMessage.this.getFilePath();
                Uri contentUri = FileUriUtils.toUri(filePath);  // 将文件路径转换为 URI
                String contentType = CollectedMessage.this.getMessageId();

                // 创建待处理的附件数据
                attachment = PendingAttachmentData.createPendingAttachmentData(
                        contentType,
                        contentUri
                );
            }
            // Exactly one part is added, whichever branch ran.
            messageData.addPart(attachment);
            return messageData;
        }
        /**
         * Maps the row onto a ConversationPartEntity for the picture viewer. The entity's
         * conversation id takes senderId, its message id takes conversationId, and its name uses
         * getTitle's fallback to displayName.
         */
        public ConversationPartEntity toConversationPartEntity() {
            ConversationPartEntity part = new ConversationPartEntity();
            part.setConversationId(getSenderId());
            part.setMessageId(CollectedMessage.this.getConversationId());
            part.setConversationName(CollectedMessage.this.getTitle());
            part.setContentType(CollectedMessage.this.getMessageId()); // MIME 类型
            part.setText(CollectedMessage.this.getContentText());                          // 文本内容
            part.setUri(CollectedMessage.this.getFilePath());                                // 文件路径
            part.setBlocked(CollectedMessage.this.getMediaType());
            part.setTimestamp(CollectedMessage.this.getTimestamp());                    // 消息时间戳

            return part;
        }
    }
    /**
     * Shows CollectedMessage rows, choosing a holder type per row. Diff identity is conversationId
     * alone, so two rows with the same conversationId count as the same item, and equals then
     * decides whether it changed.
     */
    public static class CollectionsAdapter extends ListAdapter<CollectedMessage, RecyclerView.ViewHolder> {
        /**
         * Used by the holders to open viewers and load drawables; the fragment passes getContext()
         * when the view is created.
         */
        public final Context context;
        /**
         * Called on every long press; the fragment passes its showItemMenu.
         */
        public final OnItemLongClickListener listener;

        public CollectionsAdapter(Context context, OnItemLongClickListener listener) {
            super(new DiffUtil.ItemCallback<CollectedMessage>() {
                @Override
                public boolean areItemsTheSame(@NonNull CollectedMessage oldItem, @NonNull CollectedMessage newItem) {
                    return oldItem.getConversationId() == newItem.getConversationId();
                }

                @Override
                public boolean areContentsTheSame(@NonNull CollectedMessage oldItem, @NonNull CollectedMessage newItem) {
                    return oldItem.equals(newItem);
                }
            });
            this.context = context;
            this.listener = listener;
        }

        // 定义长按监听器接口
        public interface OnItemLongClickListener {
            void onItemLongClick(CollectedMessage message);
        }

        /**
         * Card for text rows. A long press on the text itself must not also count as a click when
         * the finger lifts, so bind links the long-click and touch listeners through a shared
         * AtomicBoolean.
         */
        public class TextViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView timeText;
            public final TextView contentText;

            public TextViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                contentText = itemView.findViewById(R.id.tv_text);
                timeText = itemView.findViewById(R.id.tv_time);
                // Theme colors are applied once, when the holder is created, since they do not
                // depend on the row the recycled holder shows.
                BubbleThemeHelper.getInstance().applyTextColor(contentText,"themes_stair_color");
                BubbleThemeHelper.getInstance().applyTextColor(nameText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyTextColor(timeText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
            }
            /**
             * Listeners are reinstalled on every bind because the holder is recycled, and each
             * lambda captures the row being bound.
             */
            @SuppressLint("ClickableViewAccessibility") // 抑制触摸事件警告
            public void bind(CollectedMessage message) {
                nameText.setText(message.getTitle());
                contentText.setText(message.getContentText());
                timeText.setText(message.getDurationText());
                itemView.setOnLongClickListener(view -> handleLongClick(message, view));
                // A fresh flag on each bind keeps a recycled holder from carrying a pending long
                // press over from its previous row.
                AtomicBoolean longPressed = new AtomicBoolean(false);
                contentText.setOnLongClickListener(view -> handleLongPress(message, longPressed, view));
                contentText.setOnTouchListener((view, event) -> TextViewHolder.handleTouch(longPressed, view, event));
                // Tapping the text and tapping the card both open the same text viewer with the
                // title and the formatted time.
                contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ConversationNavigator.getInstance().openTextPart(context , message.getContentText(),

                                message.getTitle(), message.getDurationText());
                    }
                });
                itemView.setOnClickListener(view -> handleClick(message, view));
            }
            /**
             * Returns true so the long press is consumed.
             */
            private boolean handleLongClick(CollectedMessage message, android.view.View v) {
                if (listener != null) {
                    listener.onItemLongClick(message);
                }
                return true;
            }
            /**
             * Sets the flag so that handleTouch swallows the ACTION_UP ending this press.
             */
            private boolean handleLongPress(CollectedMessage message, AtomicBoolean longPressed, android.view.View v) {
                listener.onItemLongClick(message);
                longPressed.set(true);
                return true;
            }

            /**
             * Trace: on ACTION_DOWN the flag is cleared and the event goes to the view, which
             * starts its long-press timer. After handleLongPress sets the flag, ACTION_UP returns
             * true without calling onTouchEvent, so the view never sees the release and fires no
             * click, and the flag is cleared. Every other event, including an ACTION_UP with the
             * flag clear, goes to onTouchEvent as usual.
             */
            public static boolean handleTouch(AtomicBoolean longPressed, View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && longPressed.get()) {
                    // 抬起时不触发点击事件
                    longPressed.set(false);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    longPressed.set(false);
                }
                return v.onTouchEvent(event);
            }

            private void handleClick(CollectedMessage message, android.view.View view) {
                // 直接打开文本内容
                ConversationNavigator.getInstance().openTextPart(
                        context,
                        message.getContentText(),
                        message.getTitle(),
                        message.getDurationText()
                );
            }
        }

        /**
         * Card for category 0 rows. It loads the file through Glide with rounded corners and opens
         * the picture viewer on tap.
         */
        public class PictureViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView timeText;
            public final TextView picturesText;
            public final ImageView pictureImage;

            public PictureViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                picturesText = itemView.findViewById(R.id.tv_pictures);
                timeText = itemView.findViewById(R.id.tv_time);
                pictureImage = itemView.findViewById(R.id.iv_picture);
                BubbleThemeHelper.getInstance().applyTextColor(picturesText,"themes_stair_color");
                BubbleThemeHelper.getInstance().applyTextColor(nameText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyTextColor(timeText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
            }
            public void bind(CollectedMessage message) {
                nameText.setText(message.getTitle());
                timeText.setText(message.getDurationText());
                RequestOptions options;
                // The corner radius comes from a dimension resource, converted to pixels.
                options = RequestOptions.bitmapTransform(new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.radius_favorite_picture)));
                options.circleCrop();
                Glide.with(pictureImage.getContext())
                        .load(FileUriUtils.toUri(message.getFilePath())).apply(options).into(pictureImage);
                itemView.setOnLongClickListener(v -> handleLongClick(message, v));
                itemView.setOnClickListener(v -> handleClick(message, v));
            }
            private boolean handleLongClick(CollectedMessage message, android.view.View v) {
                if (listener != null) {
                    listener.onItemLongClick(message);
                }
                return true;
            }
            /**
             * The viewer takes a list; this passes only the tapped row, converted by
             * toConversationPartEntity.
             */
            private void handleClick(CollectedMessage message, android.view.View v) {
                ArrayList<ConversationPartEntity> audioParts = new ArrayList<>();
                ConversationPartEntity currentPart = message.toConversationPartEntity();
                audioParts.add(currentPart);
                ConversationNavigator.getInstance().showSearchResults(context , audioParts );
            }
        }
        /**
         * Card for category 1 rows. It shows an image loaded from the file path with rounded
         * corners and opens the video viewer on tap.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView timeText;
            public final TextView videosText;
            public final ImageView pictureImage;

            public VideoViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                pictureImage = itemView.findViewById(R.id.iv_picture);
                timeText = itemView.findViewById(R.id.tv_time);
                videosText = itemView.findViewById(R.id.tv_videos);
                BubbleThemeHelper.getInstance().applyTextColor(videosText,"themes_stair_color");
                BubbleThemeHelper.getInstance().applyTextColor(nameText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyTextColor(timeText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
            }
            public void bind(CollectedMessage message) {
                nameText.setText(message.getTitle());
                timeText.setText(message.getDurationText());
                RequestOptions _options;

                _options = RequestOptions.bitmapTransform(new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.radius_favorite_picture)));
                Glide.with(pictureImage.getContext())
                        .load(FileUriUtils.toUri(message.getFilePath())).apply(_options).into(pictureImage);
                itemView.setOnLongClickListener(v -> handleLongClick(message, v));
                itemView.setOnClickListener(v -> handleClick(message, v));
            }
            private boolean handleLongClick(CollectedMessage message, android.view.View v) {
                if (listener != null) {
                    listener.onItemLongClick(message);
                }
                return true;
            }
            /**
             * Passes isTextType (mediaPath equal to 1), the ids, the content type, the path, the
             * title and the raw timestamp to the video viewer.
             */
            private void handleClick(CollectedMessage message, android.view.View v) {
                ConversationNavigator.getInstance().openVideoPart(context, message.getSenderId(),
                        message.getConversationId(), message.getMessageId(), message.getFilePath(),
                        message.isTextType(), message.getTitle(), message.getTimestamp());
            }
        }

        /**
         * Card for category 2 rows. It uses AudioAttachmentViewCollection to show a part built
         * from the row's content type and file URI.
         */
        public class AudioViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView timeText;
            public final AudioAttachmentViewCollection audioAttachmentView;

            public AudioViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_name);
                timeText = itemView.findViewById(R.id.tv_time);
                audioAttachmentView = itemView.findViewById(R.id.audio_attachment_view);
                BubbleThemeHelper.getInstance().applyTextColor(nameText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyTextColor(timeText,"themes_secondary_color");
                BubbleThemeHelper.getInstance().applyDefaultBubbleBackground(itemView);
            }

            /**
             * The part is rebuilt on every bind, so a recycled holder never keeps the previous
             * row's file.
             */
            public void bind(CollectedMessage message) {
                nameText.setText(message.getTitle());
                timeText.setText(message.getDurationText());
                MessagePartData audioData = MessagePartData.createMediaMessagePart(
                        message.getMessageId(),
                        FileUriUtils.toUri(message.getFilePath()),
                        0,
                        0
                );
                audioAttachmentView.bindAttachment(audioData, false, false);
                // The background is set after bindAttachment, so this is the background left on the
                // view.
                Drawable defaultBackground = context.getResources().getDrawable(R.drawable.audio_attach_view_default_bg);
                audioAttachmentView.setBackground(defaultBackground);
                itemView.setOnLongClickListener(v -> handleLongClick(message, v));
                itemView.setOnClickListener(v -> handleClick(message, v));
            }

            private boolean handleLongClick(CollectedMessage message, android.view.View v) {
                if (listener != null) {
                    listener.onItemLongClick(message);
                }
                return true;
            }

            /**
             * Opens the media viewer with the content type, file path, title and formatted time of
             * the row.
             */
            private void handleClick(CollectedMessage message, android.view.View v) {
                ConversationNavigator.getInstance().openMediaPart(context , message.getMessageId(),
                        message.getFilePath(), message.getTitle(), message.getDurationText() );
            }
        }

        /**
         * The view type is the MIME category itself, so onCreateViewHolder receives the same
         * number that showItemMenu tests.
         */
        @Override
        public int getItemViewType(int position) {
            CollectedMessage message = getCurrentList().get(position);
            return MimeTypes.getMimeCategory(message.getMessageId());
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 0 图片, 1 视频, 2 语音, 其余为文本
            switch (viewType) {
                case 0:
                    return new PictureViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_collected_picture, parent, false)
                    );
                case 1:
                    return new VideoViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_collected_video, parent, false)
                    );
                case 2:
                    return new AudioViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_collected_audio, parent, false)
                    );
                // RecyclerView pools holders by view type, so different categories that are all
                // drawn as text still keep separate holder pools.
                default:
                    return new TextViewHolder(
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_collected_messages, parent, false)
                    );
            }
        }
        /**
         * Dispatches by holder class rather than view type. Anything that is not a picture, audio
         * or video holder is cast to TextViewHolder, matching onCreateViewHolder's default.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PictureViewHolder) {
                ((PictureViewHolder) holder).bind(getCurrentList().get(position));
            } else if (holder instanceof AudioViewHolder) {
                ((AudioViewHolder) holder).bind(getCurrentList().get(position));
            } else if (holder instanceof VideoViewHolder) {
                ((VideoViewHolder) holder).bind(getCurrentList().get(position));
            } else {
                ((TextViewHolder) holder).bind(getCurrentList().get(position));
            }
        }
    }
    /**
     * Uncollects by collectionType, sent as a one-element array of string ids; the adapter's list
     * is not edited here.
     */
    public final void removeFromCollections(CollectedMessage Message) {
        ManageCollectionsAction.uncollectParts(new String[]{String.valueOf(Message.getCollectionType())} );
    }
    /**
     * Builds the forwarded message from the row and shows the picker through the child fragment
     * manager, tying it to this fragment; the tag is empty.
     */
    public final void showForwardDialog(CollectedMessage Message) {
        ForwardMessageDialog messageForwardPickerDialog = ForwardMessageDialog.newInstance(Message.toMessageData(requireContext()));
        messageForwardPickerDialog.show(getChildFragmentManager(), "");
    }
}
