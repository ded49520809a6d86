/*
 * A conversation-list row that binds one conversation from a cursor, themes its child views and
 * lets the user swipe it left to reveal an action menu. The row lays out a main view and a menu
 * view side by side, and moves both by the shared offset mScrollOffset, which runs from 0 (closed)
 * to -mMenuWidth (open). SwipeTouchListener sits on the RecyclerView, tells a tap from a
 * horizontal drag using the touch slop, and calls swipeBy while the finger moves. When the finger
 * lifts it calls fling, and ScrollRunnable then animates the offset one frame at a time. bind must
 * follow onFinishInflate, because it reads the views found there and sets mListener, which the
 * click, selection and swipe checks call.
 */
package com.renvelix.messaging.module.ui.conversation.list;

import app.analytics.EventTracker;
import app.support.Assertions;
import app.support.BackgroundExecutor;
import app.support.MessageUtils;
import app.support.MimeTypes;
import app.support.PermissionUtils;
import app.support.UiUtils;

import app.base.SnackBarInteraction;
import core.AppSettings;
import events.ConversationEvent;
import events.ConversationEventListener;
import app.schedule.ScheduleMessageManager;
import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;
import emoji.EmojiUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.action.UpdateConversationArchiveStatusAction;
import com.renvelix.messaging.data.action.UpdateConversationOptionsAction;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.data.bean.NoRecipientDraftConversationData;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Children must carry SwipeLayoutParams, and the view ids looked up in onFinishInflate must
 * include a main view and a menu view. Swiping changes the children's left and right positions
 * rather than this view's scroll or translation, so a hit test with getLeft or getRight sees where
 * they are drawn.
 */
public class ConversationListItemView extends ViewGroup
        implements View.OnClickListener, View.OnLongClickListener, View.OnLayoutChangeListener {

    /**
     * Cached by getPlusNString and getPlusOneString on first use and then shared by every row;
     * once set, the string is not reloaded from resources.
     */
    public static String sPlusNString = null;
    public static String sPlusOneString = null;

    /**
     * The usual path is RESET, then CLICK on touch down, then DRAG once the horizontal slop is
     * passed, then FLING while ScrollRunnable animates, then back to RESET when the animation
     * ends. A new down during FLING jumps straight to DRAG.
     */
    public enum TouchMode {
        RESET,
        DRAG,
        FLING,
        CLICK
    }

    /**
     * Host callbacks stored by bind in mListener. refreshSelection, onClick for menu icons,
     * canSwipe, archiveConversation and the preview listener all call it without a null check, so
     * they need bind to have run first.
     */
    public interface SwipeListener {
        void onItemPress(ConversationListItemData data, boolean longClick, ConversationListItemView from);

        void onDraftClick(Uri draft);

        void onPreviewClick(Uri conversations, Rect bounds, Uri originConversations);

        void onSwipeAction(View action, ConversationListItemData data, ConversationListItemView from);

        boolean isSelected(String conversationId);

        List<SnackBarInteraction> getSwipeTargets();

        boolean isSelectionMode();

        boolean canSwipeItem();
    }

    public View mLineView;
    public View mMainView;
    public TextView mUnreadCountView;
    public ContactIconView mContactIcon;
    public ContactIconView mImConversationIcon;
    public TextView mNameView;
    public EmojiconTextView mSnippetView;
    public ImageView mWorkProfileIcon;
    public TextView mTimestampView;
    public ImageView mFailedStatusIcon;
    public ImageView mDraftIcon;
    public ImageView mSelectIcon;
    public ImageView mNotificationBell;
    public ImageView mUpStateIcon;
    public ViewGroup mSwipeableContent;
    public ImageView mArchiveIcon;
    public ImageView mPinIcon;
    public View mCrossSwipeColorBg;
    public ViewGroup mSwipeableContainer;
    public View mMenuView;

    public ImageView mDeleteIcon;
    public ImageView mPrivateIcon;
    public ImageView mBlockIcon;
    public View mDraftMessageView;
    public LottieAnimationView mInputtingAnimation;

    public SwipeListener mListener;
    public int mReadColor;
    public int mUnreadColor;
    /**
     * One instance is re-filled from the cursor on each bind, so a recycled row never keeps a
     * reference to the data of an earlier conversation.
     */
    public final ConversationListItemData mData = new ConversationListItemData();
    /**
     * Created in initState. The same runnable is reused for every close, open and fling animation
     * of this row.
     */
    public ScrollRunnable mScrollRunnable;
    public TouchMode mTouchMode;
    /**
     * Raised and lowered by setAnimating. The row refuses short and long clicks while this is
     * above zero; resetSwipe forces it back to zero.
     */
    public int mAnimatingCount;
    /**
     * Recomputed on every onLayout as the menu's measured width plus the main view's left and
     * right margins. It stays 0 until the first layout, so any swipe before then is clamped to no
     * movement.
     */
    public int mMenuWidth;
    /**
     * Current horizontal shift of all children, kept between -mMenuWidth and 0 by the clamp in
     * swipeBy.
     */
    public int mScrollOffset;
    /**
     * Read only in bind: 0 shows the normal menu, and 1, 2 or 3 hide two icons and turn the
     * remaining one into a restore icon.
     */
    public int mSwipeMode = 0;
    /**
     * Bumped on every updateSnippetAsync call. A background result whose captured value no longer
     * matches is dropped, so when a recycled row is rebound quickly only the newest snippet is
     * shown.
     */
    private int mSnippetGeneration;

    public ConversationListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        context.getResources();
        initState();
    }

    /**
     * Builds a human readable string representing the state of this item view.
     *
     * @return human readable string representing the state of this item view.
     */
    public static String buildContentDescription(final Resources res,
            ConversationListItemData data, TextPaint namePaint) {
        // Drafts count as outgoing even when the last real message was incoming, so the
        // sender-side prefixes are used for them.
        final boolean isSender = data.getIsMessageTypeOutgoing() || data.getShowDraft();
        // Index into messagePrefixResIds: 0 failed, 1 successful, 2 draft, 3 sending.
        final int messageStatus = isSender ?
                (data.getShowDraft() ? 2 :
                        (data.getIsSendRequested() ? 3 :
                                (data.getIsFailedStatus() ? 0 : 1))) :
                (data.getIsFailedStatus() ? 0 : 1);
        String snippet = data.getShowDraft() ? data.getDraftSnippetText() : data.getSnippetText();
        // Picks a row of messagePrefixResIds as [group][sender][status]. For a group chat with an
        // incoming successful message this is [1][0][1]. The first format argument is the
        // conversation name for outgoing messages and the snippet sender's name for incoming ones,
        // and a null snippet is passed as an empty string.
        final String messageDescription = res.getString(
                messagePrefixResIds[data.getIsGroup() ? 1 : 0][isSender ? 1 : 0][messageStatus],
                isSender ? data.getName() : data.getSnippetSenderName(),
                snippet == null ? "" : snippet,
                data.getFormattedTimestamp(),
                data.getName());
        // The extra failure sentence is added only when a draft is showing and the failed flag is
        // also set; other failed messages rely on the failed prefix chosen above.
        if (isSender && data.getShowDraft() && data.getIsFailedStatus()) {
            return messageDescription + " " + res.getString(failedMessageDescriptionRes);
        } else {
            return messageDescription;
        }
    }

    private static String getPlusNString() {
        if (sPlusNString == null) {
            // Read through the application's resources rather than a view context, so the cached
            // value does not depend on which row asked first.
            sPlusNString = AppSettings.getInstance().getApplication().getResources().getString(R.string.plus_n);
        }
        return sPlusNString;
    }


    private static String getPlusOneString() {
        if (sPlusOneString == null) {
            sPlusOneString = AppSettings.getInstance().getApplication().getResources().getString(R.string.plus_one);
        }
        return sPlusOneString;
    }

    /**
     * Falls back to a label for audio, image, video or vCard content only when the text is empty.
     * For any other type, the original empty or null text is returned. Also called from
     * updateSnippetAsync before its background work starts.
     */
    private String getSnippetText() {
        // The draft text and draft content type replace the message ones whenever a draft is
        // shown, so both the text and the fallback label describe the same item.
        final String text = mData.getShowDraft() ? mData.getDraftSnippetText() : mData.getSnippetText();
        String contentType = mData.getShowDraft() ? mData.getDraftPreviewContentType() : mData.getPreviewContentType();
        if (!TextUtils.isEmpty(text)) {
            return text;
        }

        // There are no snippet text to show. Use a default text based on what the contentType
        // is if any.
        final Resources resources = getResources();

        // The checks run in order: audio, image, video, vCard. A type matching none of them leaves
        // the empty or null text unchanged.
        if (MimeTypes.isAudioMimeType(contentType)) {
            return resources.getString(R.string.conversation_list_snippet_audio_clip);
        } else if (MimeTypes.isImageMimeType(contentType)) {
            return resources.getString(R.string.conversation_list_snippet_picture);
        } else if (MimeTypes.isVideoMimeType(contentType)) {
            return resources.getString(R.string.conversation_list_snippet_video);
        } else if (MimeTypes.isVCardMimeType(contentType)) {
            return resources.getString(R.string.conversation_list_snippet_vcard);
        }
        return text;
    }

    private void setShortAndLongClickable(boolean clickable) {
        setClickable(clickable);
        setLongClickable(clickable);
    }

    /**
     * Scans from the last child to the first, so where children overlap the one drawn on top wins.
     * x and y must be in the container's own coordinates, and the method returns null when no
     * child's current bounds contain the point.
     */
    public static View findChildAt(ViewGroup container, int x, int y) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() &&
                    y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }

        return null;
    }

    public final void updateTypeface() {
        // Style 0 uses the bundled font, semibold for unread non-draft conversations and medium
        // otherwise. Any other stored style is applied by the theme helper instead.
        int textStyle = AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_text_style", 0);
        if (textStyle == 0) {
            Typeface typeface = !mData.getIsRead() && !mData.getShowDraft() ?
                    SubApplication.manropeSemiBoldFont : SubApplication.manropeMediumFont;
            mSnippetView.setTypeface(typeface);
        } else {
            BubbleThemeHelper.getInstance().applyBubbleTypeface(mSnippetView);
        }
    }

    /**
     * Swipe the item by dx relative to currently position.
     * @return true if dx is zero or the new offset had to be clamped to the swipe range,
     *         otherwise false.
     */
    public boolean swipeBy(int dx) {
        // A zero delta counts as a bounce, so ScrollRunnable.run stops animating when the scroller
        // reports no movement.
        if (dx == 0) {
            return true;
        }
        boolean bounceBack = false;
        int newOffset = mScrollOffset + dx;
        // Only a move that passes a bound in the direction of travel is clamped. With mMenuWidth
        // 300, an offset of -280 and dx -50 gives -330, which is clamped to -300; the children
        // then move only -20 and the method returns true.
        if ((dx > 0 && newOffset > 0) || (dx < 0 && newOffset < -mMenuWidth)) {
            bounceBack = true;
            newOffset = Math.max(Math.min(newOffset, 0), -mMenuWidth);
        }

        // Children are shifted by the change actually allowed, not by the requested dx, so their
        // positions always match mScrollOffset.
        offsetChildren(newOffset - mScrollOffset);
        mScrollOffset = newOffset;
        return bounceBack;
    }

    /**
     * Shifts each child's left and right edges directly, with no relayout. Any later onLayout puts
     * the children back at their base positions and then applies the snapped offset again.
     */
    public void offsetChildren(int dx) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewCompat.offsetLeftAndRight(getChildAt(i), dx);
        }
    }

    /**
     * Refresh the check box rendering to show selected or unselected.
     */
    public void refreshSelection() {
        final boolean isDraftConversation = isDraft();
        // Needs mListener, so it can only run after bind. Drafts are never shown as selected with
        // a check icon, and in selection mode they are not clickable at all.
        final boolean isSelected = mListener.isSelected(mData.getConversationId());
        setSelected(isSelected);
        if (!isDraftConversation) {
            mContactIcon.setClickable(false);
            mContactIcon.setClickable(false);
            mImConversationIcon.setClickable(false);
            mImConversationIcon.setLongClickable(false);

            mSwipeableContainer.setClickable(true);
            mSelectIcon.setVisibility(mListener.isSelectionMode() ? VISIBLE : GONE);
            if (isSelected) {
                mSelectIcon.setImageResource(R.drawable.ic_green_check);
                BubbleThemeHelper.getInstance().applyTabBarBackground(mSwipeableContainer, "themes_conversation_item_selected_bg_color");
            } else {
                mSelectIcon.setImageResource(R.drawable.ic_item_uncheck);
                BubbleThemeHelper.getInstance().applyNeutralBackground(mSwipeableContainer);
            }
        } else {
            mSwipeableContainer.setClickable(!mListener.isSelectionMode());
            mSelectIcon.setVisibility(GONE);
        }
    }

    /**
     * Puts the row in the closed, idle state. The constructor calls it before any touch or layout
     * can read the mode or the offset.
     */
    public final void initState() {
        mTouchMode = TouchMode.RESET;
        mScrollOffset = 0;
        mScrollRunnable = new ScrollRunnable(getContext());
    }

    /**
     * Unlike refreshSelection, this shows the check icon for every non-draft row whether or not
     * selection mode is on.
     */
    public void updateSelectIcon() {
        if (!isDraft()) {
            mSelectIcon.setVisibility(View.VISIBLE);
            mSelectIcon.setImageResource(R.drawable.ic_green_check);
            BubbleThemeHelper.getInstance().applyTabBarBackground(mSwipeableContainer, "themes_conversation_item_selected_bg_color");
        } else {
            mSelectIcon.setVisibility(View.GONE);
            BubbleThemeHelper.getInstance().applyNeutralBackground(mSwipeableContainer);
        }
    }

    /**
     * Asserts that the clicked view is the swipeable container or the contact icon and that a name
     * is bound. It returns true only when a listener exists, and onLongClick passes that value on
     * as whether the long click was consumed.
     */
    public final boolean dispatchItemClick(View child, boolean longClick) {
        final Object data = child;
        Assertions.checkState(data == mSwipeableContainer || data == mContactIcon);
        Assertions.checkNotNull(mData.getName());
        if (mListener != null) {
            mListener.onItemPress(mData, longClick, this);
            return true;
        }

        return false;
    }

    /**
     * Adjust rendering after an ACTION_CANCEL or ACTION_UP to either open or closed position.
     */
    public void settleSwipe() {
        // The threshold is strictly less than half the menu width. With mMenuWidth 300, -160 opens
        // and -150 closes.
        if (mScrollOffset < -mMenuWidth / 2) {
            scrollOpen();
        } else {
            scrollClose();
        }
    }

    /**
     * Also clears the selected background for drafts, which never show a select icon.
     */
    public void resetSelectIcon() {
        if (!isDraft()) {
            mSelectIcon.setVisibility(View.VISIBLE);
            mSelectIcon.setImageResource(R.drawable.ic_item_uncheck);
        } else {
            mSelectIcon.setVisibility(View.GONE);
        }
        BubbleThemeHelper.getInstance().applyNeutralBackground(mSwipeableContainer);
    }

    @Override
    public void onClick(View v) {
        // The four menu icons go to onSwipeAction and then close the row. Any other view is
        // treated as an item click, and dispatchItemClick asserts it is the container or the
        // contact icon.
        final int id = v.getId();
        if (id == R.id.iv_swipe_block || id == R.id.iv_swipe_delete
                || id == R.id.iv_swipe_pin || id == R.id.iv_swipe_private) {
            mListener.onSwipeAction(v, mData, this);
            scrollClose();
            return;
        }
        dispatchItemClick(v, false);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the posted runnable stops further animation frames after detach. The children
        // keep their shifted positions until the next layout, which places them fresh and applies
        // the zero offset.
        super.onDetachedFromWindow();
        removeCallbacks(mScrollRunnable);
        mTouchMode = TouchMode.RESET;
        mScrollOffset = 0;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mMainView = findViewById(R.id.main);
        mMenuView = findViewById(R.id.menu_view);
        mSwipeableContainer = (ViewGroup) findViewById(R.id.swipeableContainer);
        mCrossSwipeColorBg = findViewById(R.id.crossSwipeColorBg);
        mSwipeableContent = (ViewGroup) findViewById(R.id.swipeableContent);

        mBlockIcon = (ImageView) findViewById(R.id.iv_swipe_block);
        mPinIcon = (ImageView) findViewById(R.id.iv_swipe_pin);
        mDeleteIcon = (ImageView) findViewById(R.id.iv_swipe_delete);
        mPrivateIcon = (ImageView) findViewById(R.id.iv_swipe_private);
        mNameView = (TextView) findViewById(R.id.conversation_name);
        mSnippetView = (EmojiconTextView) findViewById(R.id.conversation_snippet);
        mSnippetView.setEmojiStyle(EmojiUtils.getEmojiStyle());
        mWorkProfileIcon = (ImageView) findViewById(R.id.work_profile_icon);
        mTimestampView = (TextView) findViewById(R.id.conversation_timestamp);
        mContactIcon = (ContactIconView) findViewById(R.id.conversation_icon);
        mImConversationIcon = (ContactIconView) findViewById(R.id.im_conversation_icon);
        mDraftIcon = (ImageView) findViewById(R.id.conversation_draft_icon);
        mSelectIcon = (ImageView) findViewById(R.id.iv_select);
        mNotificationBell = (ImageView) findViewById(R.id.conversation_notification_bell);
        mFailedStatusIcon = (ImageView) findViewById(R.id.conversation_failed_status_icon);
        mArchiveIcon = (ImageView) findViewById(R.id.crossSwipeArchiveIcon);
        mUpStateIcon = (ImageView) findViewById(R.id.iv_up_state);
        mLineView = findViewById(R.id.line);
        mUnreadCountView = (TextView) findViewById(R.id.tv_un_read_count);
        // Any change in the bounds of the name or snippet view calls onLayoutChange, which
        // repaints theme colors and fonts.
        mNameView.addOnLayoutChangeListener(this);
        mSnippetView.addOnLayoutChangeListener(this);
        final Resources res = getContext().getResources();
        mReadColor = res.getColor(R.color.conversation_list_item_read);
        mUnreadColor = res.getColor(R.color.conversation_list_item_unread);
        mInputtingAnimation = (LottieAnimationView) findViewById(R.id.v_inputting);
        mDraftMessageView = findViewById(R.id.draft_message);
        // Transition groups need API 21, so on older releases the row's children take part in
        // activity transitions one by one.
        if (PermissionUtils.isApi21Supported()) {
            setTransitionGroup(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                View view = findChildAt(this, (int) ev.getX(), (int) ev.getY());
                if (view != null && view == mMainView) {
                    // Take the touch if the main content is touched while the item is swiped.
                    if (mScrollOffset != 0) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                View view = findChildAt(this, (int) ev.getX(), (int) ev.getY());
                if (view != null && view == mMainView
                        && mTouchMode == TouchMode.CLICK
                        && mScrollOffset != 0) {
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutInProgress = true;
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        SwipeLayoutParams lp = (SwipeLayoutParams) mMainView.getLayoutParams();
        mMainView.layout(paddingLeft + lp.leftMargin,
                paddingTop + lp.topMargin,
                getWidth() - paddingRight - lp.rightMargin,
                getHeight() - paddingBottom - lp.bottomMargin);

        // The menu's left edge adds both margins after the main view's right edge, and the same
        // margins are counted into mMenuWidth below, so an offset of -mMenuWidth brings the menu's
        // right edge to the row's edge.
        int left = mMainView.getRight() + lp.rightMargin + lp.leftMargin;
        int menuTop = paddingTop + lp.topMargin;
        mMenuView.layout(left, menuTop, left + mMenuView.getMeasuredWidth() + lp.rightMargin,
                menuTop + mMenuView.getMeasuredHeight() + lp.bottomMargin);

        mMenuWidth = 0;
        mMenuWidth += lp.leftMargin;
        mMenuWidth += lp.rightMargin;
        mMenuWidth += mMenuView.getMeasuredWidth();

        // Layout resets the children to their base positions, so the offset is snapped and applied
        // again. With mMenuWidth 300, a previous offset of -200 becomes -300 and one of -100
        // becomes 0, which means a layout in the middle of a drag ends the drag at a resting
        // position.
        int dx = mScrollOffset < -mMenuWidth / 2 ? -mMenuWidth : 0;
        mScrollOffset = dx;
        offsetChildren(dx);
        layoutInProgress = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        SwipeLayoutParams lp = (SwipeLayoutParams) mMainView.getLayoutParams();

        measureChildWithMargins(mMainView, widthMeasureSpec,
                getPaddingLeft() + getPaddingRight(),
                heightMeasureSpec,
                getPaddingTop() + getPaddingBottom());

        setMeasuredDimension(
                mMainView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight()
                        + lp.leftMargin + lp.rightMargin,
                mMainView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom()
                        + lp.topMargin + lp.bottomMargin);
        int parentWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int parentHeightSpec = MeasureSpec.makeMeasureSpec(
                mMainView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        measureChildWithMargins(mMenuView, parentWidthSpec, 0, parentHeightSpec, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                View view = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (view != null && view == mMainView) {
                    // Take the touch if the main content is touched while the item is swiped.
                    if (mScrollOffset != 0) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                View view = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (view != null && view == mMainView) {
                    if (mTouchMode == TouchMode.CLICK) {
                        if (mScrollOffset != 0) {
                            scrollClose();
                            return true;
                        }
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * True only while onLayout runs, so requestLayout calls made by children as they are placed do
     * not schedule another layout of this row.
     */
    public boolean layoutInProgress = false;
    // Layout requests made while children are being laid out are skipped.
    @Override
    public void requestLayout() {
        if (!layoutInProgress) {
            super.requestLayout();
        }
    }

    @Override
    public SwipeLayoutParams generateDefaultLayoutParams() {
        // Default params match the parent in both directions. checkLayoutParams and both
        // generateLayoutParams overloads make sure every child gets SwipeLayoutParams, because
        // onMeasure and onLayout cast to that type.
        return new SwipeLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof SwipeLayoutParams && super.checkLayoutParams(p);
    }

    @Override
    public SwipeLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SwipeLayoutParams(getContext(), attrs);
    }

    @Override
    public SwipeLayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return lp instanceof SwipeLayoutParams ? (SwipeLayoutParams) lp : new SwipeLayoutParams(lp);
    }

    public int getScrollOffset() {
        return mScrollOffset;
    }

    public float getSwipeTranslationX() {
        // Translation is a separate movement from the menu offset. setSwipeTranslationX sets it
        // for a rightward drag, and it does not change mScrollOffset.
        return mSwipeableContainer.getTranslationX();
    }

    public View getSwipeableContent() {
        return mSwipeableContent;
    }

    public View getContactIconView() {
        return mContactIcon;
    }

    public boolean isDraft() {
        // A row is a draft when its conversation id is the no-recipient draft id. Drafts get no
        // swipe menu, no select icon and no long click.
        return NoRecipientDraftConversationData.isDraftConversation(mData
                .getConversationId());
    }

    /**
     * Checks if the current item is in animation.
     */
    public boolean isAnimating() {
        // True while at least one animator started through setAnimating has not reported its end.
        return mAnimatingCount > 0;
    }

    /**
     * @return true if the current item is swiped (menu are visible) in left direction, otherwise false.
     */
    public boolean isSwipedLeft() {
        return getScrollOffset() < 0;
    }

    /**
     * Slow closing the item.
     */
    public void scrollClose() {
        // Does nothing when already closed. A running animation is aborted first so the new scroll
        // starts from the current offset rather than competing with the old one.
        if (mScrollOffset == 0) {
            return;
        }

        if (mTouchMode == TouchMode.FLING) {
            mScrollRunnable.abort();
        }

        mScrollRunnable.animateScroll(mScrollOffset, 0);
    }

    /**
     * Slow opening the item.
     */
    public void scrollOpen() {
        // The open position is exactly -mMenuWidth, so this is a no-op once the menu is fully
        // shown.
        if (mScrollOffset == -mMenuWidth) {
            return;
        }

        if (mTouchMode == TouchMode.FLING) {
            mScrollRunnable.abort();
        }

        mScrollRunnable.animateScroll(mScrollOffset, -mMenuWidth);
    }

    public void setSwipeTranslationX(float translationX) {
        // The container and the colored background behind it move together. The archive icon fades
        // in with the distance and is visible only for rightward translation.
        mSwipeableContainer.setTranslationX(translationX);
        mCrossSwipeColorBg.setTranslationX(translationX);
        mArchiveIcon.setAlpha(alphaForTranslation(translationX));
        if (translationX == 0) {
            mArchiveIcon.setVisibility(View.GONE);
        } else if (translationX > 0) {
            // Dragged to the right: show the archive icon.
            mArchiveIcon.setVisibility(View.VISIBLE);
        } else {
            mArchiveIcon.setVisibility(View.GONE);
        }
    }

    public final float alphaForTranslation(float translation) {
        // Maps distance to opacity. Up to 100 px the result is 0, past 250 px it is 1, and in
        // between it is linear: 175 gives (175 - 100) / 150 = 0.5. Negative values give 0.
        if (translation < 100) {
            return 0;
        } else if (translation > 250) {
            return 1;
        } else {
            return (translation - 100) / 150f;
        }
    }

    public TouchMode getTouchMode() {
        return mTouchMode;
    }

    public void setTouchMode(TouchMode mode) {
        // Leaving FLING removes the posted runnable, so a new down that switches to DRAG stops the
        // animation where it is. Setting the same mode again does nothing.
        if (mode == mTouchMode) {
            return;
        }
        if (mTouchMode == TouchMode.FLING) {
            // get out the fling state.
            removeCallbacks(mScrollRunnable);
        }
        mTouchMode = mode;
    }

    /**
     * Counts running animations; the view stays unclickable while the counter is > 0.
     * @param animating true if current animator starts, otherwise false.
     */
    public final void setAnimating(boolean animating) {
        // Counts overlapping animations. Going from 0 to 1 turns clicks off, 1 to 2 and 2 to 1
        // change nothing, and 1 to 0 turns them back on. Extra end calls are clamped at 0 and turn
        // clicks on again.
        final int previousCount = mAnimatingCount;
        int count = previousCount;
        if (animating) {
            count += 1;
        } else {
            count -= 1;
            if (count < 0) {
                count = 0;
            }
        }
        mAnimatingCount = count;

        // We call to set/clear the listeners to allow/disallow clicks.
        if (mAnimatingCount == 0) {
            setShortAndLongClickable(true);
        } else if (previousCount == 0) {
            setShortAndLongClickable(false);
        }
    }

    /**
     * Each run advances the Scroller, moves the row by the gap between the scroller's x and
     * mScrollOffset, and posts itself for the next animation frame until the scroller ends or
     * swipeBy clamps. It then returns the row to RESET.
     */
    public class ScrollRunnable implements Runnable {
        public Scroller mScroller;
        public int mMinFlingVelocity;
        public boolean mAbort;

        public ScrollRunnable(Context context) {
            mScroller = new Scroller(context, swipeInterpolator);
            mAbort = false;
            mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        }

        /**
         * mAbort makes repeated calls harmless, and animateScroll clears it again. Only an
         * unfinished scroller has its posted frame removed.
         */
        public void abort() {
            if (mAbort) {
                return;
            }
            mAbort = true;
            if (!mScroller.isFinished()) {
                mScroller.abortAnimation();
                removeCallbacks(this);
            }
        }

        @Override
        public void run() {
            Log.e("abort", Boolean.toString(mAbort));
            // An aborted runnable that still runs once does nothing and does not post again.
            if (!mAbort) {
                boolean more = mScroller.computeScrollOffset();
                int curX = mScroller.getCurrX();
                Log.e("curX", ""+curX);
                boolean bounceBack = false;
                if (curX != mScrollOffset) {
                    // The delta is taken from the live offset, not from the previous scroller
                    // position, so the row always lands on the scroller's x even if something else
                    // moved it between frames.
                    bounceBack = swipeBy(curX - mScrollOffset);
                }

                // A clamp ends the animation early, so a scroll that overshoots a bound does not
                // keep posting frames.
                if (more && !bounceBack) {
                    ViewCompat.postOnAnimation(ConversationListItemView.this, this);
                } else {
                    removeCallbacks(this);
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation();
                    }
                    setTouchMode(TouchMode.RESET);
                }
            }
        }

        public void fling(int startX, int velocityX) {
            Log.e("fling - startX", ""+startX);
            // Velocity is in pixels per second, and a negative value means leftward. Assuming a
            // minimum fling velocity of 100 and mMenuWidth 300: from -120, a velocity of 500
            // closes and -500 opens. At 50, the slow-drag rule applies, and -120 is above -150, so
            // the row closes. At exactly -150 this rule opens the row.
            if (velocityX > mMinFlingVelocity && startX != 0) {
                // Fling right: close the item.
                animateScroll(startX, 0);
            }  else if (velocityX < -mMinFlingVelocity && startX != -mMenuWidth) {
                // Fling left: open the item.
                animateScroll(startX, -mMenuWidth);
            } else if (startX <= -mMenuWidth / 2) {
                // Settle open.
                animateScroll(startX, -mMenuWidth);
            } else {
                // Settle closed.
                animateScroll(startX, 0);
            }
        }

        public void animateScroll(int startX, int endX) {
            // A zero-length scroll does nothing and leaves the touch mode as it is. Otherwise the
            // scroll runs for 400 ms along x only, and the first frame runs on the next animation
            // tick.
            if (startX == endX) {
                return;
            }
            Log.e("scroll - startX - endX", startX + " " + endX);
            setTouchMode(TouchMode.FLING);
            mAbort = false;
            mScroller.startScroll(startX, 0, endX - startX, 0,  400);
            ViewCompat.postOnAnimation(ConversationListItemView.this, this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateColors();
    }

    @Override
    public boolean onLongClick(View v) {
        // Long clicks go through the same path as clicks with the flag set, and are consumed only
        // when a listener is bound.
        return dispatchItemClick(v, true);
    }

    /**
     * MarginLayoutParams that also read an item type from the child's XML attributes. The margins
     * of the main view are the ones onMeasure and onLayout use for both children.
     */
    public static class SwipeLayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Item type read from the layout attributes, -1 if not set.
         */
        public int itemType = -1;

        /**
         * The typed array is recycled right after the read. A child with no item type attribute
         * keeps -1.
         */
        public SwipeLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.SwipeItemLayout);
            itemType = a.getInt(R.styleable.SwipeItemLayout_layout_itemType, -1);
            a.recycle();
        }

        public SwipeLayoutParams(int width, int height) {
            super(width, height);
        }

        public SwipeLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

    }

    /**
     * Animates the item from its current offset to the open or closed position
     * depending on the given horizontal velocity.
     */
    public void fling(int velocity) {
        // Always starts from the current offset, so a fling picks up from wherever the finger left
        // the row.
        mScrollRunnable.fling(mScrollOffset, velocity);
    }

    public boolean canSwipe() {
        // Needs mListener. Swiping is refused in selection mode even when the listener otherwise
        // allows it.
        return mListener.canSwipeItem() && !mListener.isSelectionMode();
    }

    public boolean isInputtingVisible() {
        return mInputtingAnimation.getVisibility() == View.VISIBLE;
    }

    /**
     * Added once to a RecyclerView and shared by all its rows. mSwipingView is the row last
     * touched; a second down on that row continues with its state, while a down on any other row
     * replaces it, after first closing it if it was open.
     */
    public static class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
        public Context mContext;
        public int mTouchSlop;
        public int mMaxFlingVelocity;
        public float mDownX;
        public float mDownY;

        /* The pointer currently being tracked, '-1' when none is tracked. */
        public int mActivePointerId;
        public VelocityTracker mVelocityTracker;
        public ConversationListItemView mSwipingView;

        /**
         * Set when the RecyclerView's own intercept claims the gesture. Later events then pass
         * untouched until the next down.
         */
        public boolean mInterceptedByChild = false;
        /**
         * Set when a down only served to close another open row. Every later event of that gesture
         * is consumed and ignored.
         */
        public boolean mIgnoreTouch = false;
        /**
         * The nested call to rv.onInterceptTouchEvent reaches this listener again, since
         * RecyclerView asks its item touch listeners first. This flag makes that inner call return
         * false so it neither recurses nor claims the event.
         */
        public boolean mDispatchingChild = false;

        public SwipeTouchListener(Context context) {
            mContext = context;
            final ViewConfiguration vc = ViewConfiguration.get(mContext);
            mTouchSlop = vc.getScaledTouchSlop();
            mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
            mActivePointerId = MotionEvent.INVALID_POINTER_ID;
            mInterceptedByChild = false;
            mDispatchingChild = false;
        }

        /**
         * Keeps mSwipingView so the next down can tell whether the same row was touched, and
         * recycles the velocity tracker, which the next event obtains again.
         */
        public void resetTracking() {
            mInterceptedByChild = false;
            mActivePointerId = MotionEvent.INVALID_POINTER_ID;
            if (mVelocityTracker != null) {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
            if (mDispatchingChild) {
                return false;
            }
            // While a touch sequence is being ignored, keep consuming it until the next down.
            if (ev.getActionMasked() != MotionEvent.ACTION_DOWN && mIgnoreTouch) {
                return true;
            }
            // Without a current row, or once the RecyclerView has taken the gesture, events other
            // than down are left alone. This also keeps the later switch branches from reading a
            // null mSwipingView.
            if (ev.getActionMasked() != MotionEvent.ACTION_DOWN && (mSwipingView == null || mInterceptedByChild)) {
                return false;
            }

            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            // Every handled event is fed to the tracker, including the down, so the velocity at
            // the up covers the whole gesture.
            mVelocityTracker.addMovement(ev);
            boolean swipeHandled = false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mIgnoreTouch = false;
                    mInterceptedByChild = false;
                    mActivePointerId = ev.getPointerId(0);
                    final float x = ev.getX();
                    final float y = ev.getY();
                    mDownX = x;
                    mDownY = y;
                    // Uses the RecyclerView's coordinates, so the hit test finds the row under the
                    // finger among the visible items.
                    View child = findChildAt(rv, (int) x, (int) y);
                    ConversationListItemView item = null;
                    boolean isOtherItem = false;
                    if (!(child instanceof ConversationListItemView)) {
                        isOtherItem = true;
                    } else {
                        item = ((ConversationListItemView) child);
                    }
                    // A down counts as the same row only when it lands on mSwipingView itself. Any
                    // other row, or a point on no row, takes the other branch.
                    if (!isOtherItem && (mSwipingView == null || mSwipingView != item)) {
                        isOtherItem = true;
                    }

                    boolean downHandled;
                    if (!isOtherItem) {
                        boolean disallowParentIntercept;
                        // Touching a row mid-animation grabs it. The switch to DRAG removes the
                        // animation's posted frame, and the down is claimed so the following moves
                        // drag from where the row stopped.
                        if (mSwipingView.getTouchMode() == TouchMode.FLING) {
                            // Stop the current scroller before we start a new scroll.
                            mSwipingView.setTouchMode(TouchMode.DRAG);
                            disallowParentIntercept = true;
                            downHandled = true;
                        } else {
                            mSwipingView.setTouchMode(TouchMode.CLICK);
                            // An open row keeps the outer parents from intercepting, so the
                            // follow-up tap can close it without the page scrolling.
                            disallowParentIntercept = mSwipingView.getScrollOffset() != 0;
                            downHandled = false;
                        }
                        if (disallowParentIntercept) {
                            final ViewParent parent = rv.getParent();
                            if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    } else {
                        // Another item is touched: close the previously swiped item first.
                        if (mSwipingView != null && Math.abs(mSwipingView.getScrollOffset()) > 20) {
                            mSwipingView.scrollClose();
                            mIgnoreTouch = true;
                            return true;
                        }

                        // The touched row becomes the current one. When the down hits no row,
                        // mSwipingView stays null, so later events of the gesture are ignored.
                        mSwipingView = null;
                        if (item != null) {
                            mSwipingView = item;
                            item.setTouchMode(TouchMode.CLICK);
                        }
                        downHandled = false;
                    }
                    // Dispatch event to child.
                    mDispatchingChild = true;
                    // The RecyclerView decides whether it wants the down for its own scrolling. If
                    // it does, an open row is closed and the swipe tracking stands aside.
                    mInterceptedByChild = rv.onInterceptTouchEvent(ev);
                    mDispatchingChild = false;
                    if (mInterceptedByChild) {
                        // The child has intercept touch event and the swipe view should be reset.
                        if (mSwipingView != null && mSwipingView.getScrollOffset() != 0) {
                            mSwipingView.scrollClose();
                        }
                    } else {
                        swipeHandled = downHandled;
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_DOWN: {
                    // The new pointer becomes the active one, and its position becomes the
                    // baseline for later moves.
                    final int actionIndex = ev.getActionIndex();
                    mActivePointerId = ev.getPointerId(actionIndex);
                    final float x = ev.getX(actionIndex);
                    final float y = ev.getY(actionIndex);
                    mDownX = x;
                    mDownY = y;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    // Coordinates are rounded to whole pixels. In DRAG mode the baseline moves
                    // with each event, so dx is the change since the previous move.
                    final float x = (int) (ev.getX(pointerIndex) + 0.5f);
                    final float y = (int) ((int) ev.getY(pointerIndex) + 0.5f);
                    int dx = (int) (x - mDownX);
                    final int dy = (int) (y - mDownY);
                    final int absDx = Math.abs(dx);
                    final int absDy = Math.abs(dy);
                    if (mSwipingView.getTouchMode() == TouchMode.CLICK) {
                        // The drag must pass the slop and be more horizontal than vertical. The
                        // slop is taken off dx so the row does not jump: with a slop of 16 and dx
                        // 40, the first swipe moves 24 px.
                        if (absDx > mTouchSlop && absDx > absDy) {
                            mSwipingView.setTouchMode(TouchMode.DRAG);
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            // Adjust the DX.
                            if (dx > 0) {
                                dx = dx - mTouchSlop;
                            } else {
                                dx = dx + mTouchSlop;
                            }
                        } else {
                            // Forward this event to the child.
                            mDispatchingChild = true;
                            mInterceptedByChild = rv.onInterceptTouchEvent(ev);
                            mDispatchingChild = false;
                            if (mInterceptedByChild && mSwipingView.getScrollOffset() != 0) {
                                mSwipingView.scrollClose();
                            }
                        }
                    }
                    // Once dragging, each move is consumed even when canSwipe is false, so the
                    // list does not scroll under a horizontal gesture that swiping is not allowed
                    // to act on.
                    if (mSwipingView.getTouchMode() == TouchMode.DRAG) {
                        mDownX = x;
                        mDownY = y;
                        if (mSwipingView.canSwipe()) {
                            mSwipingView.swipeBy(dx);
                        }
                        swipeHandled = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    final int actionIndex = ev.getActionIndex();
                    if (ev.getPointerId(actionIndex) == mActivePointerId) {
                        // The pointer has been released, choose a new active pointer.
                        final int newPointerIndex = actionIndex == 0 ? 1 : 0;
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                        mDownX = ev.getX(newPointerIndex);
                        mDownY = ev.getY(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Check if current view is scrolling.
                    if (mSwipingView.getTouchMode() == TouchMode.DRAG) {
                        final VelocityTracker velocityTracker = mVelocityTracker;
                        // The velocity is in pixels per second (the 1000 unit) and capped at the
                        // system maximum fling speed. A negative x velocity means a leftward flick
                        // that opens the row.
                        velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                        final int velocityX = (int) velocityTracker.getXVelocity(mActivePointerId);
                        if (mSwipingView.canSwipe()) {
                            mSwipingView.fling(velocityX);
                        }
                        swipeHandled = true;
                    }
                    resetTracking();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    // A cancel lands the row at the nearer resting position using settleSwipe's
                    // half-width rule rather than velocity.
                    if (mSwipingView.canSwipe()) {
                        mSwipingView.settleSwipe();
                    }
                    resetTracking();
                    break;
                }
            }

            // If we are swiping, we intercept the event. In other conditions we will let
            // the event go down deeper in the hierarchy (to the children views).
            return swipeHandled;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent ev) {
            // A gesture that only closed another row is dropped entirely, including its up, so
            // nothing is clicked or flung.
            if (mIgnoreTouch) {
                return;
            }
            final int action = ev.getActionMasked();
            final int actionIndex = ev.getActionIndex();
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.addMovement(ev);
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN: {
                    mActivePointerId = ev.getPointerId(actionIndex);
                    mDownX = ev.getX(actionIndex);
                    mDownY = ev.getY(actionIndex);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = ev.findPointerIndex(mActivePointerId);
                    if (pointerIndex == -1) {
                        break;
                    }

                    final float x = ev.getX(pointerIndex);
                    final float y = (int) ev.getY(pointerIndex);
                    int dx = (int) (x - mDownX);
                    if (mSwipingView != null && mSwipingView.getTouchMode() == TouchMode.DRAG) {
                        mDownX = x;
                        mDownY = y;
                        if (mSwipingView.canSwipe()) {
                            mSwipingView.swipeBy(dx);
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_POINTER_UP: {
                    if (ev.getPointerId(actionIndex) == mActivePointerId) {
                        // The pointer has been released, choose a new active pointer.
                        final int newPointerIndex = actionIndex == 0 ? 1 : 0;
                        mActivePointerId = ev.getPointerId(newPointerIndex);
                        mDownX = ev.getX(newPointerIndex);
                        mDownY = ev.getY(newPointerIndex);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Check if current view is scrolling.
                    if (mSwipingView != null && mSwipingView.getTouchMode() == TouchMode.DRAG) {
                        final VelocityTracker velocityTracker = mVelocityTracker;
                        velocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                        final int velocityX = (int) velocityTracker.getXVelocity(mActivePointerId);
                        if (mSwipingView.canSwipe()) {
                            mSwipingView.fling(velocityX);
                        }
                    }
                    resetTracking();
                    break;
                }
                case MotionEvent.ACTION_CANCEL: {
                    if (mSwipingView != null && mSwipingView.canSwipe()) {
                        mSwipingView.settleSwipe();
                    }
                    resetTracking();
                    break;
                }
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            // Requests from children are ignored, so this listener keeps watching for swipes even
            // when a child asks its parents not to intercept.
            return;
        }

    }

    /**
     * A quintic ease-out, f(t) = (t - 1)^5 + 1. It starts fast and slows toward the end: f(0) = 0,
     * f(0.5) = 0.96875 and f(1) = 1.
     */
    public static final Interpolator swipeInterpolator = new Interpolator() {

        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }

    };

    /**
     * Indexed [group][sender][status] by buildContentDescription. Receiver rows have only entries
     * 0 (failed) and 1 (successful), which matches the status values it can compute for incoming
     * messages.
     */
    public static final int[][][] messagePrefixResIds = {
        // One on one
        {
            // Receiver
            {
                R.string.one_on_one_incoming_failed_message_prefix,
                R.string.one_on_one_incoming_successful_message_prefix
            },
            // Sender
            {
                R.string.one_on_one_outgoing_failed_message_prefix,
                R.string.one_on_one_outgoing_successful_message_prefix,
                R.string.one_on_one_outgoing_draft_message_prefix,
                R.string.one_on_one_outgoing_sending_message_prefix
            }
        },
        // Group chat
        {
            // Receiver
            {
                R.string.group_incoming_failed_message_prefix,
                R.string.group_incoming_successful_message_prefix,
            },
            // Sender
            {
                R.string.group_outgoing_failed_message_prefix,
                R.string.group_outgoing_successful_message_prefix,
                R.string.group_outgoing_draft_message_prefix,
                R.string.group_outgoing_sending_message_prefix
            }
        }
    };

    public static final int failedMessageDescriptionRes = R.string.failed_message_content_description;

    /**
     * Image previews go to onPreviewClick with the clicked view's screen rectangle and the
     * conversation URI, which is the draft conversation URI when a draft is showing. Video
     * previews go to onDraftClick with the preview URI. Any other type fails the assertion.
     */
    public final View.OnClickListener previewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final String contentType = mData.getShowDraft() ? mData.getDraftPreviewContentType() : mData.getPreviewContentType();

            // Only image and video previews are expected here.
            Assertions.checkState(MimeTypes.isImageMimeType(contentType) || MimeTypes.isVideoMimeType(contentType));

            final Uri previewUri = mData.getShowDraft() ? mData.getDraftPreviewUri() :
                    mData.getPreviewUri();

            if (MimeTypes.isImageMimeType(contentType)) {
                final Uri imageUri = (mData.getShowDraft() ?
                        MessagingContentProvider.getDraftConversationUri(mData.getConversationId())
                        : MessagingContentProvider.getConversationUri(mData.getConversationId()));
                mListener.onPreviewClick(previewUri, UiUtils.getViewRect(v), imageUri);
            } else {
                mListener.onDraftClick(previewUri);
            }
        }
    };

    public void bind(final Cursor cursor, SwipeListener swipeListener, final Set<String> selectedConversations,
            final ConversationEventListener listener) {
        // mListener is set first because nearly every later step asks it about selection or
        // swiping. resetSwipe clears any translation and animation count left over from the row's
        // previous use.
        mListener = swipeListener;
        mData.bind(cursor);
        resetSwipe();

        final boolean isDraftConversation = isDraft();

        // A draft row takes taps only outside selection mode and never takes long clicks, so it
        // cannot enter or join a selection.
        mSwipeableContainer.setOnClickListener(this);
        if (!isDraftConversation) {
            mSwipeableContainer.setClickable(true);
        } else {
            mSwipeableContainer.setClickable(!mListener.isSelectionMode());
        }

        mSwipeableContainer.setOnLongClickListener(this);
        mSwipeableContainer.setLongClickable(!isDraftConversation);

        mPrivateIcon.setOnClickListener(this);
        mDeleteIcon.setOnClickListener(this);
        mBlockIcon.setOnClickListener(this);
        mPinIcon.setOnClickListener(this);
        // Swipe modes other than 0 show a single restore action.
        if (mSwipeMode == 1) {
            mPinIcon.setVisibility(GONE);
            mBlockIcon.setVisibility(GONE);
            mPrivateIcon.setImageResource(R.drawable.ic_swipe_restore);
        } else if (mSwipeMode == 2) {
            mPinIcon.setVisibility(GONE);
            mPrivateIcon.setVisibility(GONE);
            mBlockIcon.setImageResource(R.drawable.ic_swipe_restore);
        } else if (mSwipeMode == 3) {
            mBlockIcon.setVisibility(GONE);
            mPrivateIcon.setVisibility(GONE);
            mPinIcon.setImageResource(R.drawable.ic_swipe_restore);
        } else {
            if (isDraftConversation) {
                mBlockIcon.setVisibility(GONE);
                mPrivateIcon.setVisibility(GONE);
                mPinIcon.setVisibility(GONE);
            } else {
                // Update the icons.
                mBlockIcon.setVisibility(VISIBLE);
                mPrivateIcon.setVisibility(VISIBLE);
                mPinIcon.setVisibility(VISIBLE);
            }
        }
        final Resources res = getContext().getResources();
        // The text gets its media-type fallback here. The same value decides the snippet's line
        // limit and is fetched again inside updateSnippetAsync.
        final String snippet = getSnippetText();
        final boolean highlightSnippet;
        highlightSnippet = ((!mData.getIsRead() && !mData.getShowDraft()) ? !TextUtils.isEmpty(snippet) : !TextUtils.isEmpty(snippet));

        // The count badge appears only for a positive unread count.
        if (mData.getUnReadCount() > 0) {
            mUnreadCountView.setVisibility(VISIBLE);
            mUnreadCountView.setText(String.valueOf(mData.getUnReadCount()));
        } else {
            mUnreadCountView.setVisibility(GONE);
        }
        mSnippetView.setMaxLines(highlightSnippet ? 1 : 0);

        // The name is set before updateSnippetAsync, because its posted result reads the name
        // view's text when parsing the snippet.
        updateName();

        updateSnippetAsync();

        updateEnterpriseIcon();

        // Built from the freshly bound data, so accessibility services read the current sender,
        // snippet, status and time.
        setContentDescription(buildContentDescription(res, mData, mNameView.getPaint()));

        // The draft marker shows for drafts and for message status 3 or 0.
        if (mData.getShowDraft() || mData.getMessageStatus() == 3
                || (mData.getMessageStatus() == 0)) {
            mDraftMessageView.setVisibility(VISIBLE);
        } else {
            mDraftMessageView.setVisibility(GONE);
        }
        String timestamp = mData.getFormattedTimestamp();
        // While a send is pending, the timestamp view shows the sending label instead of a time.
        if (mData.getIsSendRequested()) {
            mTimestampView.setText(R.string.message_status_sending);
        } else {
            mTimestampView.setText(timestamp);
        }
        final boolean selected = mListener.isSelected(mData.getConversationId());

        setSelected(selected);

        // The failed icon shows only for unselected, one-on-one conversations whose last message
        // failed.
        final int failedStatusVisibility = (selected || !mData.getIsFailedStatus()
                || mData.getIsGroup())
                        ? GONE : VISIBLE;
        // A null icon string gives a null URI, and the contact icon view then draws from the
        // contact id, lookup key and destination.
        Uri avatarUri = mData.getIcon() != null ? Uri.parse(mData.getIcon()) : null;
        if (!isDraftConversation) {
            mImConversationIcon.setVisibility(GONE);
            mContactIcon.setVisibility(VISIBLE);
            mContactIcon.bindContact(avatarUri, mData.getParticipantContactId(),
                    mData.getParticipantLookupKey(), mData.getOtherParticipantNormalizedDestination(), "from_message");
            mContactIcon.setClickable(false);
            mContactIcon.setLongClickable(false);
            mImConversationIcon.setClickable(false);
            mImConversationIcon.setLongClickable(false);
            mDraftIcon.setVisibility(GONE);
        } else {
            mDraftIcon.setImageResource(R.drawable.ic_people_draft);
            mDraftIcon.setVisibility(VISIBLE);
            mContactIcon.setVisibility(GONE);
        }

        // The menu background is themed together with the container so a selected row looks the
        // same when swiped.
        if (!isDraftConversation) {
            mSelectIcon.setVisibility(mListener.isSelectionMode() ? VISIBLE : GONE);
            if (selected) {
                mSelectIcon.setImageResource(R.drawable.ic_green_check);
                BubbleThemeHelper.getInstance().applyTabBarBackground(mSwipeableContainer, "themes_conversation_item_selected_bg_color");
                BubbleThemeHelper.getInstance().applyTabBarBackground(mMenuView, "themes_conversation_item_selected_bg_color");
            } else {
                mSelectIcon.setImageResource(R.drawable.ic_item_uncheck);
                BubbleThemeHelper.getInstance().applyNeutralBackground(mSwipeableContainer);
                BubbleThemeHelper.getInstance().applyNeutralBackground(mMenuView);
            }
        } else {
            mSelectIcon.setVisibility(GONE);
            BubbleThemeHelper.getInstance().applyNeutralBackground(mSwipeableContainer);
            BubbleThemeHelper.getInstance().applyNeutralBackground(mMenuView);
        }

        mFailedStatusIcon.setVisibility(failedStatusVisibility);

        // The silent time is compared in seconds since the epoch. Assuming a stored 5000 and a
        // current time of 4000 s, the event is posted with 5000; once the time has passed, the
        // stored value is cleared and the bell is still shown for this bind.
        if (mData.getIndexNotificationSilentTime() > 0) {
            mNotificationBell.setVisibility(VISIBLE);
            if (mData.getIndexNotificationSilentTime() - new Date().getTime()/1000 > 0) {
                if (listener != null) {
                    listener.onEvent(
                            new ConversationEvent(mData.getIndexNotificationSilentTime(), 1,
                                    null, null));
                }
            } else {
                // The silent time has expired.
                UpdateConversationOptionsAction.clearSilentTime(mData.getConversationId(), true, 0);
            }
        } else {
            mNotificationBell.setVisibility(GONE);
        }
        // A positive mark timestamp means the row is marked. The pin icon then offers to cancel
        // the mark, except in mode 3, where it keeps the restore image.
        boolean mark = mData.getMarkTimestamp() > 0;
        if (mSwipeMode != 3) {
            mPinIcon.setImageResource(mark ? R.drawable.ic_cancel_message_up : R.drawable.ic_message_up);
        }
        mUpStateIcon.setVisibility(mark ? VISIBLE : GONE);
    }

    public void archiveConversation() {
        // The archive happens at once. The undo runnable passed with the message unarchives the
        // same id and logs an event.
        final String conversationId = mData.getConversationId();
        UpdateConversationArchiveStatusAction.archive(conversationId);
        final Runnable undoAction = new Runnable() {
            @Override
            public void run() {
                EventTracker.logEvent("message_swiperight_archive");
                UpdateConversationArchiveStatusAction.unarchive(conversationId);
            }
        };
        final Resources res = getResources();
        // The message is formatted with a count of 1, for this single conversation.
        final String message = res.getString(R.string.archived_toast_message, 1);
        UiUtils.startTransitionForMode(getContext(), getRootView(), message, undoAction, 0, mListener.getSwipeTargets());

    }


    public final void updateName() {
        // Unread non-draft rows get the bold name font, and all other rows get semibold.
        if (!mData.getIsRead() && !mData.getShowDraft()) {
            mNameView.setTypeface(SubApplication.manropeBoldFont);
        } else {
            mNameView.setTypeface(SubApplication.manropeSemiBoldFont);
        }
        final String name = mData.getName();
        if (!TextUtils.isEmpty(name)) {
            // The name is shortened to the view's current measured width using the cached "plus
            // one" and "plus N" strings. It is then wrapped as left-to-right so right-to-left
            // names do not reorder the surrounding text. An empty or null name leaves the view's
            // previous text in place.
            String clickedString = UiUtils.ellipsizeText(name, mNameView.getPaint(), mNameView.getMeasuredWidth(), getPlusOneString(), getPlusNString()).toString();
            final BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            clickedString = bidiFormatter.unicodeWrap(clickedString, TextDirectionHeuristicsCompat.LTR);
            mNameView.setText(clickedString);
        }
    }

    public void updateColors() {
        // Unread non-draft snippets use the unread theme color with a fallback, and the rest use
        // the secondary color; updateTypeface follows the same read and draft test.
        if (!mData.getIsRead() && !mData.getShowDraft()) {
            BubbleThemeHelper.getInstance().applyTextColorWithFallback(mSnippetView, "themes_unread_color");
        } else {
            BubbleThemeHelper.getInstance().applyTextColor(mSnippetView, "themes_secondary_color");
        }
        updateTypeface();
        BubbleThemeHelper.getInstance().applyTextColor(mNameView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(mTimestampView, "themes_three_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(mUpStateIcon, "ic_up");
        BubbleThemeHelper.getInstance().applyTabBarBackground(mLineView, "themes_main_line_color");
        BubbleThemeHelper.getInstance().applyTintedIcon(mNotificationBell, "ic_notifications_off_status");
        BubbleThemeHelper.getInstance().applyTintedIcon(mFailedStatusIcon, "ic_message_unsent");
    }

    public final void updateEnterpriseIcon() {
        // Update the icons for this row.
        mWorkProfileIcon.setVisibility(mData.isEnterprise() ? VISIBLE : GONE);
    }

    public final void resetSwipe() {
        // Normalize the view (unswipe it).
        mAnimatingCount = 0;
        setShortAndLongClickable(true);
        setSwipeTranslationX(0);
    }

    public final CharSequence buildScheduledSnippet(String snippet) {
        // Runs on the background executor when called from updateSnippetAsync. If the prefix is 10
        // characters long and the snippet is "Hi", both spans cover characters 0 to 10 and the
        // snippet keeps its normal style.
        final Resources res = getResources();
        String scheduledIndication = res.getString(R.string.has_scheduled);
        int indicationLength = scheduledIndication.length();

        CharSequence fullSnippet = new SpannableStringBuilder(scheduledIndication + snippet);

        TypedArray themeArray = getContext().obtainStyledAttributes(R.styleable.ConversationTheme);
        // The color starts as the theme's secondary text color, or mReadColor if the theme lacks
        // it. A non-empty preferred secondary color replaces it and must be a string
        // Color.parseColor accepts.
        int color = themeArray.getColor(R.styleable.ConversationTheme_android_textColorSecondary, mReadColor);
        themeArray.recycle();
        String secondaryColorName = ThemeDrawables.getPrefColor("themes_secondary_color");
        if (secondaryColorName.length() != 0) {
            color = Color.parseColor(secondaryColorName);
        }
        TextAppearanceSpan textSpan = new TextAppearanceSpan(getContext(), android.R.style.TextAppearance_Small, color);
        ((Spannable) fullSnippet).setSpan(textSpan, 0, indicationLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ((Spannable) fullSnippet).setSpan(colorSpan, 0, indicationLength,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return fullSnippet;
    }

    public void setSwipeMode(int mode) {
        // Takes effect at the next bind, which is where the menu icons are chosen.
        mSwipeMode = mode;
    }

    /**
     * The snippet is built on a background executor, consulting the schedule manager there.
     * Views are touched only in the runnable posted to the main looper. That runnable reads
     * mNameView's text, which updateName has already set during bind. If parsing throws, the plain
     * snippet text is shown.
     */
    public final void updateSnippetAsync() {
        // The id and text are captured now on the calling thread, so the background work does not
        // read mData, which a later bind may refill.
        final int generation = ++mSnippetGeneration;
        final String conversationId = mData.getConversationId();
        final String snippet = getSnippetText();
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final CharSequence snippetText;
                // The scheduled-message check and the span building happen off the main thread;
                // only the finished text is handed back.
                if (ScheduleMessageManager.getInstance().hasConversation(conversationId)) {
                    snippetText = buildScheduledSnippet(snippet);
                } else {
                    snippetText = snippet;
                }

                // Views may only be changed on the main thread, so the result is posted to the
                // main looper.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A newer bind or refresh has started since this work began, so this older
                        // result is dropped.
                        if (generation != mSnippetGeneration) {
                            return;
                        }
                        try {
                            if (mSnippetView != null) {
                                // The name text is passed together with the snippet when parsing,
                                // and on an exception the unparsed snippet, with any scheduled
                                // prefix, is shown.
                                mSnippetView.setText(MessageUtils.parsePushText(mNameView.getText().toString(), snippetText.toString()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mSnippetView.setText(snippetText);
                        }
                    }
                });
            }
        });
    }
}
