/*
 * Shows a list of SMS messages as swipeable pages, one message text per page, and reports which
 * one is on screen. The inner adapter builds each page from the shared messages list and tags it
 * with its MessageData, so after a removal or replacement notifyDataSetChanged can match live
 * pages back to list entries by equality. PageChangeListener and removeMessageAt both move
 * currentPosition and then tell the SmsChangeListener the active message, the list size and the
 * index. The pager's height is set to that of its tallest attached page.
 */
package com.renvelix.messaging.module.ui.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.MessageData;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiUtils;

public class SmsPager extends ViewPager {
    // result of message removal
    public static int RESULT_OK = 0;
    public static int RESULT_FAILED = 1;
    /**
     * RESULT_BUSY is returned when isRemoving is already set on entry to removeMessageAt.
     */
    public static int RESULT_BUSY = 2;

    // fields
    public Context context;
    public MessagePagerAdapter adapter;
    public SmsChangeListener smsChangeListener;
    public List<MessageData> messages;
    /**
     * Index into messages of the page on screen; getActiveMessage reads it directly, so it has to
     * be below messages.size() whenever that method runs.
     */
    public int currentPosition;

    public volatile boolean isRemoving = false;

    public interface SmsChangeListener {
        void onMessageSelected(MessageData currentMessage, int size, int currentPosition);
    }

    public SmsPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The list must exist before init, because setAdapter there asks the adapter for getCount,
        // which reads messages.size().
        messages = new ArrayList<MessageData>();
        init(context);
    }

    public synchronized int removeMessageAt(int position) {
        if (isRemoving) {
            return RESULT_BUSY; // A removal is already in progress
        }

        int messageCount = messages.size();

        if (messageCount <= 1) { // We don't allow no messages to show
            return RESULT_FAILED;
        }

        if (position >= messageCount || position < 0) { // Not a message
            return RESULT_FAILED;
        }

        isRemoving = true;

        // When an earlier message goes, the index shifts down so it keeps pointing at the same
        // message: with 4 messages, current 2 and position 0 removed, current becomes 1. Nothing
        // shifts when the current index is the last one, messageCount - 1.
        if (position < currentPosition && currentPosition != messageCount - 1) {
            currentPosition--;
        }
        messages.remove(position);

        // getItemPosition then returns POSITION_NONE for the removed message's page, so ViewPager
        // drops that view; notifySmsChanged reports the new size and index afterwards.
        getAdapter().notifyDataSetChanged();
        notifySmsChanged();
        isRemoving = false;

        return RESULT_OK;
    }

    public void showSingleMessage(MessageData message) {
        // Replaces the whole list with this one message and moves to page 0; pages whose messages
        // are gone lose their match in getItemPosition and are removed on the data change.
        messages.clear();
        messages.add(0, message);

        getAdapter().notifyDataSetChanged();
        setCurrentItem(0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Each attached page is measured with the pager's width spec and an unspecified
            // height, so it reports its full natural height, and the largest wins: for pages 120
            // and 300 pixels tall the pager becomes exactly 300 pixels tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();

            if (h > maxChildHeight) {
                maxChildHeight = h;
            }
        }
        // Leaving the width as-is but changing the height to match the largest page.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //nothing to do
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes keep currentPosition in step with the page shown and pass the new state to
            // the listener, if one is set.
            currentPosition = position;
            if (smsChangeListener != null) {
                smsChangeListener.onMessageSelected(getActiveMessage(), messages.size(), currentPosition);
            }
        }
    }

    public final class MessagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are matched by their tag, the MessageData set in instantiateItem, using equals
            // against the current list; returning the new index keeps a page, POSITION_NONE makes
            // ViewPager destroy it.
            Object tag = ((View) object).getTag();

            for (int i = 0; i < messages.size(); i++) {
                if (tag.equals(messages.get(i))) {
                    return i; // The data at this position hasn't changed
                }
            }
            return POSITION_NONE; // The view doesn't represent any known entity
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are just the page index as text, so the third page is titled "2".
            return position + "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MessageData message = messages.get(position);
            View view = createPageView(message);

            container.addView(view);
            view.setTag(message);
            return view;
        }

    }

    public View createPageView(MessageData message) {
        // Uses the context saved by init; inflating with a null parent returns the layout root
        // itself, which instantiateItem then adds to the pager.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_sms_item, null);

        final EmojiconTextView smsBody = (EmojiconTextView) view.findViewById(R.id.sms_body);
        smsBody.setEmojiStyle(EmojiUtils.getEmojiStyle());
        smsBody.setText(message.getMessageText());

        // Consumes clicks on the page without doing anything
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return view;
    }

    public void init(Context context) {
        // The context is stored before the adapter is attached, since createPageView inflates from
        // it.
        this.context = context;
        adapter = new MessagePagerAdapter();
        setAdapter(adapter);
        setOnPageChangeListener(new PageChangeListener());
    }

    public void notifySmsChanged() {
        if (smsChangeListener != null) {
            smsChangeListener.onMessageSelected(getActiveMessage(), messages.size(), currentPosition);
        }
    }

    public int removeCurrentMessage() {
        return removeMessageAt(currentPosition);
    }

    public MessageData getActiveMessage() {
        // Throws IndexOutOfBoundsException if the list is empty or currentPosition is out of
        // range; removeMessageAt never removes the last remaining message.
        return messages.get(currentPosition);
    }

    public void clearMessages() {
        // Empties the list without notifying the adapter or the listener.
        messages.clear();
    }

    public void setSmsChangeListener(SmsChangeListener l) {
        smsChangeListener = l;
    }
}
