package com.renvelix.messaging.module.ui.conversation.list;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.blocker.data.BlockedItemEntity;
import com.welrovan.overlay.R;

/**
 * A row of the block list: who was blocked, the last text and when. Swiping the row to the left
 * uncovers its side menu, delete and restore.
 */
public class BlockedListItemView extends FrameLayout {

    public enum SideMenuAction {
        MENU_DELETE,
        MENU_RESTORE
    }

    public View contentView;
    public ContactIconView iconView;
    public TextView titleView;
    public TextView messageView;
    public TextView timeView;
    public TextView unreadCountView;
    public View deleteView;
    public View restoreView;
    public boolean menuOpen;

    public BlockedListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(R.id.swipeableContainer);
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        timeView = findViewById(R.id.tv_time);
        unreadCountView = findViewById(R.id.tv_unread_count);
        deleteView = findViewById(R.id.iv_swipe_delete);
        restoreView = findViewById(R.id.iv_swipe_restore);
    }

    public void bind(BlockedItemEntity entity) {
        setMenuOpen(false);
        titleView.setText(TextUtils.isEmpty(entity.getDisplayName()) ? entity.getDestination() : entity.getDisplayName());
        // The blocked-items query puts the text in the entity's fifth column (photoUri) and the
        // contact's icon in the sixth (label), as the blocked message's own screen reads them.
        messageView.setText(entity.getPhotoUri());
        timeView.setText(entity.getFormattedTimestamp());
        unreadCountView.setVisibility(entity.getCount() > 0 ? VISIBLE : GONE);
        unreadCountView.setText(String.valueOf(entity.getCount()));
        iconView.setImageResourceUri(TextUtils.isEmpty(entity.getLabel()) ? null : Uri.parse(entity.getLabel()));
        iconView.setClickable(false);
    }

    public View getContentView() {
        return contentView;
    }

    public void setOnSideMenuClickListener(OnClickListener listener) {
        deleteView.setOnClickListener(listener);
        restoreView.setOnClickListener(listener);
    }

    /** Slides the content left by the width of the side menu, or back. */
    public void setMenuOpen(boolean open) {
        menuOpen = open;
        int menuWidth = deleteView.getWidth() + restoreView.getWidth();
        contentView.setTranslationX(open ? -menuWidth : 0);
    }

    /**
     * Opens a row's side menu on a swipe to the left and closes it on a swipe to the right.
     */
    public static class TouchListener implements RecyclerView.OnItemTouchListener {

        public final GestureDetector detector;
        public BlockedListItemView touchedRow;

        public TouchListener(Context context) {
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                    if (touchedRow == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                        return false;
                    }
                    touchedRow.setMenuOpen(velocityX < 0);
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                touchedRow = child instanceof BlockedListItemView ? (BlockedListItemView) child : null;
            }
            return detector.onTouchEvent(e);
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            detector.onTouchEvent(e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
