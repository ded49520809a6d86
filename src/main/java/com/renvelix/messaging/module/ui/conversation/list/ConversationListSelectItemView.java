/*
 * A conversation-list row that lays out one main child across its full width and puts every other
 * child in a strip to its right, just past the edge. Shifting all children to the left by the same
 * amount reveals that strip like a swipe menu. onMeasure and onLayout locate the main child
 * through its layout params, size the strip to the main child's height and store the strip width
 * as maxScrollOffset. scrollOffset runs from 0 (closed) to -maxScrollOffset (open); each layout
 * snaps it to one end, and FlingRunnable animates it frame by frame through scrollContentBy. bind
 * fills the texts, icons, checkmark and content description from a cursor row, sends clicks to an
 * ItemListener, and builds the snippet text on a background executor before setting it on the main
 * thread.
 */
package com.renvelix.messaging.module.ui.conversation.list;

import app.support.BackgroundExecutor;
import app.support.Assertions;
import app.support.MimeTypes;
import app.support.PermissionUtils;
import app.support.TypefaceCache;
import app.support.UiUtils;
import app.core3.AppHolder;
import emoji.EmojiUtils;
import app.schedule.ScheduleMessageManager;
import app.lifecycle.BubbleThemeHelper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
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
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.view.ViewCompat;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ConversationListItemData;
import com.renvelix.messaging.module.sms.ReadReceiptSender;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

public class ConversationListSelectItemView extends ViewGroup implements View.OnClickListener, View.OnLongClickListener, View.OnLayoutChangeListener {
    /**
     * True only while onLayout runs; requestLayout ignores calls made while it is set, so
     * offsetting children or changing their text during layout does not queue another layout pass.
     */
    public boolean layingOut = false;

    /**
     * Quintic ease-out: t is shifted to t-1, raised to the fifth power and raised by 1. For
     * example, t=0 gives 0, t=0.5 gives 1-0.03125=0.96875 and t=1 gives 1, so most of the travel
     * happens early and the motion slows sharply at the end.
     */
    public static final Interpolator swipeInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0;
            return t * t * t * t * t + 1;
        }
    };

    public int getScrollOffset() {
        return scrollOffset;
    }

    /**
     * FLING is set by FlingRunnable.fling and cleared to RESET when the animation ends, in init
     * and on detach; the ACTION_UP branches of the touch handlers test for CLICK.
     */
    public enum TouchMode {
        RESET, DRAG, FLING, CLICK;

        /**
         * Builds a new array on every call, so callers may change it without affecting other
         * callers.
         */
        public static TouchMode[] getAllModes() {
            return new TouchMode[]{RESET, DRAG, FLING, CLICK};
        }
    }

    /**
     * 定义滑动动画类
     */
    public class FlingRunnable implements Runnable {

        /**
         * Once true, run returns at its next invocation without moving anything; fling clears it
         * before starting a new animation.
         */
        public boolean aborted;
        public Scroller scroller;
        public int minFlingVelocity;

        /**
         * The scroller uses swipeInterpolator, so every fling follows the same ease-out curve.
         */
        public FlingRunnable(Context context) {
            scroller = new Scroller(context, swipeInterpolator);
            aborted = false;
            ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        }

        /**
         * Marks the runnable as aborted. It stops the scroller and removes the posted frame only
         * if the scroller is still running; otherwise the aborted flag alone makes any pending run
         * return at once.
         */
        public void abort() {
            if (!aborted) {
                aborted = true;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    removeCallbacks(this);
                }
            }
        }

        @Override
        public void run() {
            Log.e("abort", Boolean.toString(aborted));
            if (aborted) {
                return;
            }

            // computeScrollOffset moves the scroller to the current time and returns false once
            // the duration has passed. getCurrX is an absolute target for scrollOffset, so only
            // the difference from the current scrollOffset is applied.
            boolean more = scroller.computeScrollOffset();
            int curX = scroller.getCurrX();
            Log.e("curX", curX + "");
            boolean atEnd = false;
            // Example: scrollOffset -200 and curX -150 give scrollContentBy(50), which moves the
            // children 50px to the right.
            if (curX != scrollOffset) {
                atEnd = scrollContentBy(curX - scrollOffset);
            }
            // A new frame is posted only while the scroller still runs and the offset is inside
            // its bounds. Otherwise the scroller is stopped and the mode returns to RESET; because
            // the old mode was FLING, setTouchMode also removes any pending callback.
            if (more && !atEnd) {
                ViewCompat.postOnAnimation(ConversationListSelectItemView.this, this);
            } else {
                removeCallbacks(this);
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                setTouchMode(TouchMode.RESET);
            }
        }

        /**
         * Animates scrollOffset from startX to endX over 400 ms, using the same values as
         * scrollOffset (0 closed, -maxScrollOffset open). When the two are equal nothing happens
         * and the touch mode stays as it was.
         */
        public void fling(int startX, int endX) {
            if (startX != endX) {
                Log.e("scroll - startX - endX", startX + " " + endX);
                setTouchMode(TouchMode.FLING);
                aborted = false;
                scroller.startScroll(startX, 0, endX - startX, 0, 400);
                ViewCompat.postOnAnimation(ConversationListSelectItemView.this, this);
            }
        }
    }

    /**
     * Scans from the last child to the first, so the child drawn on top wins where children
     * overlap. Bounds are in parent coordinates and already include the current swipe offset,
     * because offsetChildren moves the children themselves. Right and bottom edges are exclusive,
     * and the method returns null when no child contains the point.
     */
    public static View findChildAt(ViewGroup parent, int x, int y) {
        final int count = parent.getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = parent.getChildAt(i);
            if ((x >= child.getLeft()) && (x < child.getRight())
                && (y >= child.getTop()) && (y < child.getBottom())) {
                return child;
            }
        }
        return null;
    }

    public TouchMode touchMode;

    public TouchMode getTouchMode() {
        return touchMode;
    }

    /**
     * Leaving FLING removes the posted animation frame, which stops the visible motion; the
     * scroller itself is not aborted here. Setting the same mode again does nothing.
     */
    public void setTouchMode(TouchMode touchMode) {
        TouchMode oldMode = this.touchMode;
        if (touchMode == oldMode) {
            return;
        }
        if (oldMode == TouchMode.FLING) {
            removeCallbacks(flingRunnable);
        }
        this.touchMode = touchMode;
    }

    /**
     * Runs after each layout change of a watched child, so theme colors are applied on top of the
     * colors that updateNameView and bind set.
     */
    public void applyThemeColors() {
        BubbleThemeHelper.getInstance().applyTextColor(nameView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(snippetView, "themes_secondary_color");
        BubbleThemeHelper.getInstance().resetContactIcon(iconView);
    }

    /**
     * item 视图
     */
    public View mainItemView;
    // 滑动创建
    public ViewGroup swipeableContainer;
    public TextView nameView;
    public EmojiconTextView snippetView;
    public TextView subjectView;
    public ImageView workProfileIcon;
    public TextView timestampView;
    public ContactIconView iconView;
    public ImageView checkmarkView;
    public ImageView notificationBellView;
    public ImageView failedStatusIcon;
    /**
     * The read and unread colors and typefaces are loaded once in onFinishInflate. subjectColor
     * and snippetColor are overwritten on every bind to match the read state, and
     * buildScheduledText later reads snippetColor.
     */
    public int readTextColor;
    public int unreadTextColor;
    public int subjectColor;
    public int snippetColor;
    public Typeface unreadTypeface;
    public Typeface readTypeface;
    /**
     * One instance per view that each bind fills from a new cursor row, so the data belongs to
     * whichever row was bound last.
     */
    public final ConversationListItemData itemData;
    public ConversationListSelectItemView.ItemListener listener;
    public FlingRunnable flingRunnable;
    /**
     * Kept between -maxScrollOffset and 0 by scrollContentBy and snapped to one of those two ends
     * in onLayout.
     */
    public int scrollOffset;
    /**
     * Total width of the side strip, including child margins; it is recalculated on every
     * onLayout.
     */
    public int maxScrollOffset;

    /**
     * init sets the RESET mode, a zero offset and a new FlingRunnable tied to this view.
     */
    public ConversationListSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemData = new ConversationListItemData();
        final Resources resources = context.getResources();
        init();
    }

    public final void init() {
        touchMode = TouchMode.RESET;
        scrollOffset = 0;
        flingRunnable = new FlingRunnable(getContext());
    }

    /**
     * Cancels pending fling frames and resets the mode and offset, so a reattached row starts
     * closed. Child positions are not moved back here; the next onLayout places them again from
     * their base positions.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flingRunnable);
        touchMode = TouchMode.RESET;
        scrollOffset = 0;
    }

    /**
     * Every ID lookup and cast assumes the inflated layout holds these views with these types. The
     * name and snippet views get layout-change listeners because their text depends on the
     * measured size, which is known only after layout.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        swipeableContainer = (ViewGroup) findViewById(R.id.swipeableContainer);

        nameView = (TextView) findViewById(R.id.conversation_name);
        snippetView = (EmojiconTextView) findViewById(R.id.conversation_snippet);
        snippetView.setEmojiStyle(EmojiUtils.getEmojiStyle());
        subjectView = (TextView) findViewById(R.id.conversation_subject);
        workProfileIcon = (ImageView) findViewById(R.id.work_profile_icon);
        timestampView = (TextView) findViewById(R.id.conversation_timestamp);
        iconView = (ContactIconView) findViewById(R.id.conversation_icon);
        checkmarkView = (ImageView) findViewById(R.id.conversation_checkmark);
        notificationBellView = (ImageView) findViewById(R.id.conversation_notification_bell);
        failedStatusIcon = (ImageView) findViewById(R.id.conversation_failed_status_icon);
        nameView.addOnLayoutChangeListener(this);
        snippetView.addOnLayoutChangeListener(this);

        final Resources res = getContext().getResources();
        readTextColor = res.getColor(R.color.conversation_list_item_read);
        unreadTextColor = res.getColor(R.color.conversation_list_item_unread);
        subjectColor = res.getColor(R.color.conversation_list_item_subject);
        snippetColor = res.getColor(R.color.conversation_list_item_snippet);
        readTypeface = TypefaceCache.getRegularTypeface();
        unreadTypeface = TypefaceCache.getBoldTypeface();
        // Makes the row act as one unit in activity transitions; the call exists only on API 21
        // and later.
        if (PermissionUtils.isApi21Supported()) {
            setTransitionGroup(true);
        }

        BubbleThemeHelper.getInstance().applyNeutralBackground(this);
    }

    /**
     * When the row is open, a DOWN that lands on the main child is intercepted, so the main child
     * never receives the tap and onTouchEvent handles it instead. An UP is intercepted only in
     * CLICK mode. When the row is closed, every event goes to the children as usual.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                View viewDown = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (viewDown != null && viewDown == mainItemView && scrollOffset != 0) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                View view = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (view != null && view == mainItemView && touchMode == TouchMode.CLICK && scrollOffset != 0) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Places the main child inside the padding and then places the other children one after
     * another to its right, each at its measured size, so at offset 0 they lie beyond the right
     * edge. Example: width 1080, no padding or margins, side children 200 and 160 wide: the first
     * spans 1080–1280, the second 1280–1440, and maxScrollOffset becomes 360.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        layingOut = true;
        findMainItem();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        SwipeLayoutParams lp = (SwipeLayoutParams) mainItemView.getLayoutParams();
        mainItemView.layout(paddingLeft + lp.leftMargin, paddingTop + lp.topMargin,
            getWidth() - paddingRight - lp.rightMargin, getHeight() - paddingBottom - lp.bottomMargin);
        int rightItemLeft = mainItemView.getRight() + lp.rightMargin;
        int mSubOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            SwipeLayoutParams lp2 = (SwipeLayoutParams) childView.getLayoutParams();
            if (lp2.itemType == 1) {
                continue;
            }
            int left2 = rightItemLeft + lp2.leftMargin;
            int top2 = paddingTop + lp2.topMargin;
            int right2 = left2 + childView.getMeasuredWidth();
            int bottom2 = top2 + childView.getMeasuredHeight();
            childView.layout(left2, top2, right2, bottom2);
            rightItemLeft = childView.getRight() + lp2.rightMargin;
            mSubOffset += lp2.leftMargin + lp2.rightMargin + childView.getMeasuredWidth();
        }
        maxScrollOffset = mSubOffset;
        // Snaps a half-open row to the nearest end. With a strip width of 360, the threshold is
        // -180: an offset of -200 becomes -360, and -150 becomes 0. Because the children were just
        // laid out at their base positions, the whole offset is applied, not a change from the old
        // one.
        if (scrollOffset < -mSubOffset / 2) {
            scrollOffset = -mSubOffset;
        } else {
            scrollOffset = 0;
        }
        offsetChildren(scrollOffset);
        layingOut = false;
    }

    /**
     * Reruns the updater for whichever watched view changed size (the name text is ellipsized to
     * its width), then reapplies the theme colors that the updaters may have replaced.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View view = v;
        if (view == nameView) {
            updateNameView();
        } else if (view == snippetView) {
            updateSnippetView();
        } else if (view == subjectView) {
            updateSubjectView();
        }
        applyThemeColors();
    }

    /**
     * The row's own size comes only from the main child plus padding and margins, so the side
     * strip never widens the row. Side children get a width spec of size 0 in UNSPECIFIED mode
     * (value 0), which lets them take the width they want, and a height spec of exactly the main
     * child's height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findMainItem();
        SwipeLayoutParams lp = (SwipeLayoutParams) mainItemView.getLayoutParams();
        measureChildWithMargins(
            mainItemView,
            widthMeasureSpec,
            getPaddingLeft() + getPaddingRight(),
            heightMeasureSpec,
            getPaddingTop() + getPaddingBottom()
        );
        final int widthSize = mainItemView.getMeasuredWidth() + getPaddingLeft() +
            getPaddingRight() + lp.leftMargin + lp.rightMargin;
        final int heightSize = mainItemView.getMeasuredHeight() + getPaddingTop() +
            getPaddingBottom() + lp.topMargin + lp.bottomMargin;
        setMeasuredDimension(widthSize, heightSize);
        int itemHeight = MeasureSpec.makeMeasureSpec(0, 0);
        int maxHeight = MeasureSpec.makeMeasureSpec(mainItemView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (((SwipeLayoutParams) childView.getLayoutParams()).itemType != 1) {
                measureChildWithMargins(childView, itemHeight, 0, maxHeight, 0);
            }
        }
    }

    /**
     * Consuming the DOWN on the main child of an open row makes the matching UP arrive here. An UP
     * in CLICK mode then closes the row instead of passing a click on. In every other case the
     * method returns false and does not handle the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                View viewDown = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (viewDown != null && viewDown == mainItemView && scrollOffset != 0) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                View viewUp = findChildAt(this, (int) event.getX(), (int) event.getY());
                if (viewUp != null && viewUp == mainItemView && touchMode == TouchMode.CLICK && scrollOffset != 0) {
                    closeSwipe();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Does nothing when the row is already closed. A running fling is aborted first so that the
     * new animation starts from the current offset. Example: from -360 the row animates to 0 over
     * 400 ms.
     */
    public void closeSwipe() {
        if (scrollOffset != 0) {
            if (touchMode == TouchMode.FLING) {
                flingRunnable.abort();
            }
            flingRunnable.fling(scrollOffset, 0);
        }
    }

    /**
     * Layout requests made while onLayout is running are dropped; see layingOut.
     */
    @Override
    public void requestLayout() {
        if (!layingOut) {
            super.requestLayout();
        }
    }

    /**
     * Applies a change to scrollOffset, clamped to [-maxScrollOffset, 0], and moves the children
     * only by the amount that was actually applied. It returns true when it clamped, or when the
     * change is 0, which tells FlingRunnable to stop. Example: max 360, offset -300, change -100:
     * -400 is clamped to -360, so the children move by -60 and the method returns true.
     */
    public boolean scrollContentBy(int offset) {
        if (offset == 0) {
            return true;
        }

        boolean atEnd = false;
        int newOffset = scrollOffset + offset;
        if ((offset > 0) && (newOffset > 0) || (offset < 0) && (newOffset < -maxScrollOffset)) {
            atEnd = true;
            newOffset = Math.max(Math.min(newOffset, 0), -maxScrollOffset);
        }
        int newoff = newOffset - scrollOffset;
        offsetChildren(newoff);
        scrollOffset = newOffset;
        return atEnd;
    }

    /**
     * Moves every child, the main one included, by the same relative amount, so callers must pass
     * a change, not an absolute offset.
     */
    public void offsetChildren(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewCompat.offsetLeftAndRight(child, offset);
        }
    }

    /**
     * 获取 main 元素
     */
    public final void findMainItem() {
        // Every child must have SwipeLayoutParams, or this throws. When several children have
        // itemType 1, the last one wins. mainItemView is not cleared before the scan, so it keeps
        // an earlier value if no child now has type 1.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null || !(lp instanceof SwipeLayoutParams)) {
                throw new IllegalStateException("缺少layout参数");
            }
            int itemType = ((SwipeLayoutParams) lp).itemType;
            if (itemType == 1) {
                mainItemView = child;
            }
        }
        if (mainItemView == null) {
            throw new IllegalStateException("main item不能为空");
        }
    }

    /**
     * Params inflated from XML read layout_itemType, so only XML children can be marked as the
     * main child this way.
     */
    @Override
    public SwipeLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new SwipeLayoutParams(getContext(), attrs);
    }

    /**
     * Params of another type are wrapped with itemType -1, which makes the child part of the side
     * strip.
     */
    @Override
    public SwipeLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof SwipeLayoutParams ? (SwipeLayoutParams) p : new SwipeLayoutParams(p);
    }

    @Override
    public SwipeLayoutParams generateDefaultLayoutParams() {
        return new SwipeLayoutParams(SwipeLayoutParams.MATCH_PARENT, SwipeLayoutParams.MATCH_PARENT);
    }

    /**
     * Rejects any params that are not SwipeLayoutParams, so ViewGroup converts them through
     * generateLayoutParams before adding the child.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof SwipeLayoutParams && super.checkLayoutParams(p);
    }

    /**
     * itemType 1 marks the main child; any other value, including the default -1, puts the child
     * in the side strip.
     */
    public static class SwipeLayoutParams extends MarginLayoutParams {

        public int itemType = -1;

        public SwipeLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // The TypedArray is recycled right after the single read because it is a shared
            // resource.
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.SwipeItemLayout);
            itemType = a.getInt(R.styleable.SwipeItemLayout_layout_itemType, -1);
            a.recycle();
        }

        public SwipeLayoutParams(LayoutParams source) {
            super(source);
        }

        public SwipeLayoutParams(int width, int height) {
            super(width, height);
        }

    }

    /**
     * Needs the views from onFinishInflate and a non-null listener, because isSelected is called
     * without a check. Read or draft rows get a regular typeface and one snippet line; unread rows
     * get a bold typeface, up to three lines and the unread color for subject and snippet. An
     * empty snippet gets 0 lines, and drafts use the italic style.
     */
    public void bind(final Cursor cursor, final ConversationListSelectItemView.ItemListener listener) {
        this.listener = listener;
        itemData.bind(cursor);
        this.swipeableContainer.setOnClickListener(this);
        this.swipeableContainer.setOnLongClickListener(this);
        final Resources res = getContext().getResources();
        final int snippetOrSubjectStyle = itemData.getShowDraft() ? Typeface.ITALIC : Typeface.NORMAL;
        final String snippet = getSnippetText();
        final int maxLines;
        final Typeface typeface;
        if (itemData.getIsRead() || itemData.getShowDraft()) {
            maxLines = TextUtils.isEmpty(snippet) ? 0 : 1;
            typeface = readTypeface;
            subjectColor = res.getColor(R.color.conversation_list_item_subject);
            snippetColor = res.getColor(R.color.conversation_list_item_snippet);
        } else {
            maxLines = TextUtils.isEmpty(snippet) ? 0 : 3;
            typeface = unreadTypeface;
            subjectColor = unreadTextColor;
            snippetColor = unreadTextColor;
        }

        snippetView.setMaxLines(maxLines);
        snippetView.setTypeface(typeface, snippetOrSubjectStyle);

        subjectView.setTextColor(subjectColor);
        subjectView.setTypeface(typeface, snippetOrSubjectStyle);
        // The snippet update runs asynchronously, so its text appears after the other fields that
        // bind sets directly.
        updateSnippetView();
        updateNameView();
        updateSubjectView();
        updateEnterpriseIcon();
        setContentDescription(buildContentDescription(res, itemData, nameView.getPaint()));
        // Chooses the timestamp text. A failed message shows the error color: outgoing messages
        // show a status string from ReadReceiptSender, incoming ones the download-failed string.
        // Drafts and message status values 3 or 0 show the draft label. Any other row shows
        // "sending" while a send is requested, and otherwise the formatted time.
        if (itemData.getIsFailedStatus()) {
            timestampView.setTextColor(res.getColor(R.color.conversation_list_error));
            timestampView.setTypeface(readTypeface, snippetOrSubjectStyle);
            final int messageStringId = R.string.message_status_download_failed;
            timestampView.setText(res.getString(itemData.getIsMessageTypeOutgoing() ?
                ReadReceiptSender.getMessageStatusRes(itemData.getMessageStatus(), itemData.getMessageRawTelephonyStatus()) :
                messageStringId));
        } else if (itemData.getShowDraft() ||
            itemData.getMessageStatus() == 3 ||
            itemData.getMessageStatus() == 0) {
            timestampView.setTypeface(readTypeface, snippetOrSubjectStyle);
            timestampView.setText(res.getString(R.string.conversation_list_item_view_draft_message));
        } else {
            timestampView.setTypeface(readTypeface, snippetOrSubjectStyle);
            final String timestamp = itemData.getFormattedTimestamp();
            if (itemData.getIsSendRequested()) {
                timestampView.setText(R.string.message_status_sending);
            } else {
                timestampView.setText(timestamp);
            }
        }

        // The checkmark follows the listener's selection state for this conversation ID.
        if (listener.isSelected(itemData.getConversationId())) { // check box
            checkmarkView.setImageResource(R.drawable.ic_green_check);
        } else {
            BubbleThemeHelper.getInstance().applyImageDrawable(checkmarkView, "ic_item_uncheck");
        }
        // The failed-status icon is shown only for failed conversations that are not groups.
        final int showStatusIcon = itemData.getIsFailedStatus() && !itemData.getIsGroup() ? View.VISIBLE : View.GONE;
        // A missing icon string passes a null URI. The icon is made non-clickable here, although
        // handleItemClick still accepts iconView as a source.
        iconView.setContact(itemData.getIcon() == null ? null : Uri.parse(itemData.getIcon()),
            itemData.getParticipantContactId(), itemData.getParticipantLookupKey(),
            itemData.getOtherParticipantNormalizedDestination(), "");
        iconView.setClickable(false);
        iconView.setLongClickable(false);
        failedStatusIcon.setVisibility(showStatusIcon);
        // The bell is shown when notifications for the conversation are turned off.
        notificationBellView.setVisibility(itemData.getNotificationEnabled() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        handleItemClick(view, false);
    }

    @Override
    public boolean onLongClick(View view) {
        return handleItemClick(view, true);
    }

    /**
     * Asserts that the event came from the container or the icon and that a name is bound. It
     * reports the click as handled only when a listener is set; onClick ignores that result.
     */
    public final boolean handleItemClick(View view, boolean isLongClick) {
        Assertions.checkArgument((view == swipeableContainer || view == iconView));
        Assertions.checkNotNull(itemData.getName());
        if (listener != null) {
            listener.onItemAction(itemData, isLongClick, this);
            return true;
        }
        return false;
    }

    /**
     * Picks a format string from messagePrefixResIds by group, direction and status. Outgoing
     * messages and drafts count as sent. Example: an incoming, non-failed group message uses
     * [1][0][1]; a draft uses [group][1][2]. The format gets the sender (the conversation name for
     * sent messages, the snippet sender for incoming ones), the snippet, the timestamp and the
     * name.
     */
    public static String buildContentDescription(final Resources res, final ConversationListItemData item,
        final TextPaint textPaint) {
        final boolean showAsMessageSent = item.getIsMessageTypeOutgoing() || item.getShowDraft();
        final int messageTypeResIndex = showAsMessageSent ? 1 : 0;
        final int messageStatusResIndex;
        if (showAsMessageSent) {
            if (item.getShowDraft()) {
                messageStatusResIndex = 2;
            } else if (item.getIsSendRequested()) {
                messageStatusResIndex = 3;
            } else {
                messageStatusResIndex = item.getIsFailedStatus() ? 0 : 1;
            }
        } else {
            messageStatusResIndex = item.getIsFailedStatus() ? 0 : 1;
        }
        final int messagingResId = messagePrefixResIds[item.getIsGroup() ? 1 : 0][messageTypeResIndex][messageStatusResIndex];
        String snippetText = item.getShowDraft() ?
            item.getDraftSnippetText() : item.getSnippetText();
        // A null snippet becomes an empty string, so the format never prints "null".
        if (snippetText == null) {
            snippetText = "";
        }
        final String with = item.getName();
        String contentDescription;
        contentDescription =
            res.getString(messagingResId, (showAsMessageSent) ? with : item.getSnippetSenderName(), snippetText,
                item.getFormattedTimestamp(), with);
        // The failed text is added only when the row is a draft and failed at the same time.
        if (showAsMessageSent && item.getShowDraft() && item.getIsFailedStatus()) {
            contentDescription += " " + res.getString(failedContentDescriptionRes);
        }
        return contentDescription;
    }

    /**
     * Indexed as [group][sent][status]. The incoming rows hold only two entries; status indices 2
     * and 3 can only occur in the sent branch, so no index goes out of bounds.
     */
    public static final int[][][] messagePrefixResIds = new int[][][]{
        { // Not a group
            { // Receiving message messageTypeResIndex = 0
                R.string.one_on_one_incoming_failed_message_prefix, //...messageStatusResIndex = 0
                R.string.one_on_one_incoming_successful_message_prefix //...messageStatusResIndex = 1
            },
            { // Sending a message messageTypeResIndex = 1
                R.string.one_on_one_outgoing_failed_message_prefix, //...messageStatusResIndex = 0
                R.string.one_on_one_outgoing_successful_message_prefix, //...messageStatusResIndex = 1
                R.string.one_on_one_outgoing_draft_message_prefix, //...messageStatusResIndex = 2
                R.string.one_on_one_outgoing_sending_message_prefix //...messageStatusResIndex = 3
            },
        },
        { // Group conversation
            { // Receiving of message messageTypeResIndex = 0
                R.string.group_incoming_failed_message_prefix, //...messageStatusResIndex = 0
                R.string.group_incoming_successful_message_prefix //...messageStatusResIndex = 1
            },
            { // Sending of a message messageTypeResIndex = 1
                R.string.group_outgoing_failed_message_prefix, //...messageStatusResIndex = 0
                R.string.group_outgoing_successful_message_prefix, //...messageStatusResIndex = 1
                R.string.group_outgoing_draft_message_prefix, //...messageStatusResIndex = 2
                R.string.group_outgoing_sending_message_prefix //...messageStatusResIndex = 3
            },
        }
    };
    public static final int failedContentDescriptionRes = R.string.failed_message_content_description;

    public interface ItemListener {
        void onItemAction(ConversationListItemData item, boolean isLongClick, ConversationListSelectItemView itemView);

        boolean isSelected(String conversationId);
    }

    /**
     * Read state picks the color and typeface. The name is ellipsized to the name view's measured
     * width using the localized "+1" and "+N" strings; before the first layout that width may be
     * 0, which is why onLayoutChange calls this again. The result is wrapped for left-to-right
     * display.
     */
    public final void updateNameView() {
        if (itemData.getIsRead() || itemData.getShowDraft()) {
            nameView.setTextColor(readTextColor);
            nameView.setTypeface(readTypeface);
        } else {
            nameView.setTextColor(unreadTextColor);
            nameView.setTypeface(unreadTypeface);
        }
        final CharSequence boldName = UiUtils.ellipsizeText(itemData.getName(), nameView.getPaint(),
            nameView.getMeasuredWidth(), getPlusOneString(), getPlusNString());
        final String direcionAwareName = BidiFormatter.getInstance().unicodeWrap(
            boldName.toString(), TextDirectionHeuristicsCompat.LTR);
        nameView.setText(direcionAwareName);
    }

    /**
     * Drafts show their raw subject; other rows show the subject from
     * ReadReceiptSender.getDisplaySubject. A non-empty subject is shown after the localized label,
     * and an empty one hides the view.
     */
    public final void updateSubjectView() {
        String subject = itemData.getShowDraft() ? itemData.getDraftSubject() :
            ReadReceiptSender.getDisplaySubject(getContext().getResources(), itemData.getSubject());
        if (!TextUtils.isEmpty(subject)) {
            final String prefix = getResources().getString(R.string.subject_label);
            subjectView.setText(TextUtils.concat(prefix, subject));
            subjectView.setVisibility(VISIBLE);
        } else {
            subjectView.setVisibility(GONE);
        }
    }

    // Localized "+1" string, loaded once
    public static String plusOneString;

    /**
     * Loaded lazily from the application's resources on first use and then kept in the static
     * field for every row.
     */
    private static String getPlusOneString() {
        if (plusOneString == null) {
            plusOneString = AppHolder.getInstance().initialized().getResources().getString(R.string.plus_one);
        }

        return plusOneString;
    }

    // Localized "+N" string, loaded once
    public static String plusNString;

    /**
     * Cached the same way as the "+1" string, on first use.
     */
    private static String getPlusNString() {
        if (plusNString == null) {
            plusNString = AppHolder.getInstance().initialized().getResources().getString(R.string.plus_n);
        }

        return plusNString;
    }

    /**
     * 获取摘要文本；文本为空时按附件类型返回占位文字
     */
    private String getSnippetText() {
        // Draft rows read the draft text and draft content type; other rows read the message
        // fields. When the text is empty, the first matching placeholder wins, checked in the
        // order audio, image, video, vCard. With no match, the empty or null text is returned
        // unchanged.
        final String snippetText = itemData.getShowDraft() ?
            itemData.getDraftSnippetText() : itemData.getSnippetText();
        final String previewContentType = itemData.getShowDraft() ?
            itemData.getDraftPreviewContentType() : itemData.getPreviewContentType();
        if (TextUtils.isEmpty(snippetText)) {
            Resources resources = getResources();
            if (MimeTypes.isAudioMimeType(previewContentType)) {
                return resources.getString(R.string.conversation_list_snippet_audio_clip);
            }
            if (MimeTypes.isImageMimeType(previewContentType)) {
                return resources.getString(R.string.conversation_list_snippet_picture);
            }
            if (MimeTypes.isVideoMimeType(previewContentType)) {
                return resources.getString(R.string.conversation_list_snippet_video);
            }
            if (MimeTypes.isVCardMimeType(previewContentType)) {
                return resources.getString(R.string.conversation_list_snippet_vcard);
            }
        }
        return snippetText;
    }

    /**
     * 在后台生成摘要（有定时消息时加前缀），再在主线程设置到摘要视图
     */
    public final void updateSnippetView() {
        // Builds the snippet off the main thread from the currently bound itemData and adds the
        // scheduled prefix when ScheduleMessageManager knows this conversation. The result is
        // posted to the main looper, and it is set only if the snippet view exists.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CharSequence t = null;
                if (ScheduleMessageManager.getInstance().hasConversation(itemDataOf(ConversationListSelectItemView.this).getConversationId())) {
                    t = buildScheduledTextOf(ConversationListSelectItemView.this, snippetTextOf(ConversationListSelectItemView.this));
                } else {
                    t = snippetTextOf(ConversationListSelectItemView.this);
                }
                final CharSequence text = t;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (snippetViewOf(ConversationListSelectItemView.this) != null) {
                            snippetViewOf(ConversationListSelectItemView.this).setText(text);
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts the localized scheduled label in front of the text and styles only the label. Example:
     * a label 5 characters long gets spans over [0, 5). INCLUSIVE_EXCLUSIVE means text inserted at
     * the label's start takes its style. The foreground span, added later, sets the label color to
     * snippetColor.
     */
    public final CharSequence buildScheduledText(String text) {
        String has_scheduled = getResources().getString(R.string.has_scheduled);
        int schedulePrefixStart = 0;
        int schedulePrefixEnd = has_scheduled.length();
        SpannableStringBuilder sb = new SpannableStringBuilder(has_scheduled + text);
        sb.setSpan(
            new TextAppearanceSpan(getContext(),
                android.R.style.TextAppearance_Small,
                R.styleable.ConversationTheme_android_textColorSecondary),
            schedulePrefixStart, schedulePrefixEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(snippetColor),
            schedulePrefixStart, schedulePrefixEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * 添加 Enterprise 模式下的图标
     */
    public final void updateEnterpriseIcon() {
        // Shows the work-profile badge only for enterprise rows.
        workProfileIcon.setVisibility(
            itemData.isEnterprise() ? View.VISIBLE : View.GONE);
    }

    /**
     * Static accessors that let the anonymous runnables in updateSnippetView reach this view's
     * members through an explicit instance.
     */
    public static String snippetTextOf(final ConversationListSelectItemView itemView) {
        return itemView.getSnippetText();
    }

    public static EmojiconTextView snippetViewOf(final ConversationListSelectItemView itemView) {
        return itemView.snippetView;
    }

    public static ConversationListItemData itemDataOf(final ConversationListSelectItemView itemView) {
        return itemView.itemData;
    }

    public static Interpolator getSwipeInterpolator() {
        return swipeInterpolator;
    }

    /**
     * Returns the given view's current swipe offset, from -maxScrollOffset to 0.
     */
    public static int scrollOffsetOf(ConversationListSelectItemView givenThis) {
        return givenThis.scrollOffset;
    }

    public static CharSequence buildScheduledTextOf(final ConversationListSelectItemView itemView, String text) {
        return itemView.buildScheduledText(text);
    }
}
