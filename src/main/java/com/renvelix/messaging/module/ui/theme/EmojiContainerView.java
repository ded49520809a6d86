/*
 * A FrameLayout that hosts emoji, sticker and GIF panels, shows one at a time through three tab
 * buttons, and slides a bottom bar out of view as the panels scroll. onFinishInflate finds the
 * child views, wires the scroll handlers and tabs, and reopens the tab last stored in preferences.
 * bindListener must come after inflation, because it hands one ResultCallback to all three panels
 * and to the delete button's RepeatTouchListener. Holding delete sends the -5 action once at once,
 * then again at intervals from a background thread until release.
 */
package com.renvelix.messaging.module.ui.theme;

import app.support.ResultCallback;

import theme.UpdateListener;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;

import app.analytics.EventTracker;
import emoji.EmojiEnvironment;
import app.core3.AppHolder;
import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.gif.GifView;
import com.renvelix.messaging.module.ui.mediapicker.emoji.EmojiView;
import com.renvelix.messaging.module.ui.theme.sticker.StickerView;

import java.util.ArrayList;

public final class EmojiContainerView extends FrameLayout implements View.OnClickListener, UpdateListener {
    /**
     * setEnableTheme picks one of these two arrays; both list icons in tab order 0 emoji, 1
     * sticker, 2 GIF.
     */
    public static final String[] iconsOff = new String[]{"ic_down_emoji_off", "ic_sticker_off", "ic_gif_off"};
    public static final String[] iconsOn = new String[]{"ic_down_emoji_on", "ic_sticker_on", "ic_gif_on"};
    /**
     * Starts false, so the first showBottom call (for example from setVisibility(VISIBLE)) runs
     * the slide-in animation.
     */
    public boolean bottomShown;
    public final Context context;
    public View bottomView;
    /**
     * Zero means no color was set; onFinishInflate applies a nonzero value only if it was set
     * before inflation finished.
     */
    public int bottomBgColor = 0;
    public String[] currentIconNames;
    public ImageView deleteButton;
    public EmojiView emojiView;
    public StickerView stickerView;
    public GifView gifView;
    public ResultCallback listener;
    public int tabIndex;
    /**
     * A list index equals the tab's tag, because onFinishInflate adds the tabs in tag order 0, 1,
     * 2; setBtnImgAndBg depends on this.
     */
    public final ArrayList<ImageView> tabButtons;
    public final RepeatTouchListener deleteTouchListener;

    public EmojiContainerView(Context context, AttributeSet attrs) {
        // super gets the wrapped context, while the unwrapped one is stored and used to read the
        // repeat timings.
        super(new ContextThemeWrapper(context, 0), attrs);
        this.tabIndex = 0;
        this.tabButtons = new ArrayList<>();
        this.currentIconNames = iconsOn;
        this.deleteTouchListener = new RepeatTouchListener(context);
        this.context = context;
    }

    /**
     * Only vertical movement counts, and only beyond 10 in either direction: offsetY 15 hides the
     * bar, -15 shows it, 8 does nothing. The sticker and GIF handlers below use the same rule.
     */
    private void onEmojiScroll(int offsetX, int offsetY) {
        if (Math.abs(offsetY) > 10) {
            if (offsetY > 0) {
                hideBottom();
            } else {
                showBottom();
            }
        }
    }

    private void onStickerScroll(int offsetX, int offsetY) {
        if (Math.abs(offsetY) > 10) {
            if (offsetY > 0) {
                hideBottom();
            } else {
                showBottom();
            }
        }
    }

    private void onGifScroll(int offsetX, int offsetY) {
        if (Math.abs(offsetY) > 10) {
            if (offsetY > 0) {
                hideBottom();
            } else {
                showBottom();
            }
        }
    }

    /**
     * Only backgrounds change here. The selected tab gets the dark or lite tab drawable for the
     * current theme style, and every other tab gets the empty drawable.
     */
    private void setBtnImgAndBg(int selectedIndex) {
        int count = this.tabButtons.size();
        for (int i = 0; i < count; i++) {
            ImageView tabView = this.tabButtons.get(i);
            boolean selected = i == selectedIndex;
            int emojiTabBg = ThemeDrawables.getCurrentThemeStyle().equals("dark") ? R.drawable.bg_emoji_tab_dark : R.drawable.bg_emoji_tab_lite;
            if (!selected) {
                emojiTabBg = R.drawable.empty;
            }
            tabView.setBackgroundResource(emojiTabBg);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // All three tabs share one listener, which tells them apart by their Integer tags.
        OnClickListener clickListener = new TabClickListener();
        this.emojiView = (EmojiView) findViewById(R.id.emoji_view);
        // The container is passed in as the UpdateListener, so a panel's onUpdate call brings the
        // bottom bar back.
        this.emojiView.setOnBottomBarListener(this);
        this.emojiView.setOnScrollListener((offsetX, offsetY) -> onEmojiScroll(offsetX, offsetY));
        this.stickerView = (StickerView) findViewById(R.id.sticker_view);
        this.stickerView.setOnBottomBarListener(this);
        this.stickerView.setOnScrollListener((offsetX, offsetY) -> onStickerScroll(offsetX, offsetY));
        this.gifView = (GifView) findViewById(R.id.gif_view);
        this.gifView.setOnBottomBarListener(this);
        this.gifView.setOnScrollListener((offsetX, offsetY) -> onGifScroll(offsetX, offsetY));
        this.bottomView = findViewById(R.id.fl_bottom);
        if (this.bottomBgColor != 0) {
            this.bottomView.setBackgroundColor(this.bottomBgColor);
        }
        // This runs after the explicit background color, so whatever the helper sets is applied
        // last.
        BubbleThemeHelper.getInstance().applyInputBackground(this.bottomView);
        this.deleteButton = (ImageView) findViewById(R.id.delete_btn);
        // -5 is the delete key code
        this.deleteButton.setTag(Integer.valueOf(-5));
        this.deleteButton.setOnTouchListener(this.deleteTouchListener);
        ImageView emojiTab = (ImageView) findViewById(R.id.emoji_btn);
        // Tags 0, 1 and 2 select the cases in TabClickListener and index into tabButtons.
        emojiTab.setTag(Integer.valueOf(0));
        emojiTab.setOnClickListener(clickListener);
        this.tabButtons.add(emojiTab);
        ImageView stickerTab = (ImageView) findViewById(R.id.sticker_btn);
        stickerTab.setTag(Integer.valueOf(1));
        stickerTab.setOnClickListener(clickListener);
        this.tabButtons.add(stickerTab);
        ImageView gifTab = (ImageView) findViewById(R.id.gif_btn);
        gifTab.setTag(Integer.valueOf(2));
        gifTab.setOnClickListener(clickListener);
        this.tabButtons.add(gifTab);
        // A stored value outside 0 to 2 falls to default, leaving the panels as the layout
        // inflated them and no tab highlighted.
        int lastTab = AppHolder.getInstance().getPreferences().getInt("pref_emoji_container_latest_selected_tab", 0);
        switch (lastTab) {
            case 0:
                showEmojiPanel();
                return;
            case 1:
                showStickerPanel();
                return;
            case 2:
                showGifPanel();
                return;
            default:
                return;
        }
    }

    /**
     * Each show method makes one panel VISIBLE and the other two GONE, then highlights the tab
     * with the same index.
     */
    public void showEmojiPanel() {
        this.emojiView.setVisibility(VISIBLE);
        this.stickerView.setVisibility(GONE);
        this.gifView.setVisibility(GONE);
        setBtnImgAndBg(0);
    }

    public void showStickerPanel() {
        this.stickerView.setVisibility(VISIBLE);
        this.emojiView.setVisibility(GONE);
        this.gifView.setVisibility(GONE);
        setBtnImgAndBg(1);
    }

    public void showGifPanel() {
        this.gifView.setVisibility(VISIBLE);
        this.emojiView.setVisibility(GONE);
        this.stickerView.setVisibility(GONE);
        setBtnImgAndBg(2);
    }

    /**
     * Must run after onFinishInflate, since the panels are looked up there. The same callback and
     * type go unchanged to the delete listener and all three panels.
     */
    public void bindListener(ResultCallback listener, int type) {
        this.listener = listener;
        this.deleteTouchListener.setListener(this.listener);
        this.emojiView.setup(this.listener, type);
        this.stickerView.setCallback(this.listener, type);
        this.gifView.setInputActionListener(this.listener, type);
    }

    /**
     * The null check allows calls before inflation has assigned deleteButton.
     */
    public void setDeleteVisible(boolean visible) {
        if (this.deleteButton != null) {
            this.deleteButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A view without an Integer tag is ignored, and nothing is sent until bindListener has set
        // a listener.
        if (v.getTag() instanceof Integer) {
            int tag = ((Integer) v.getTag()).intValue();
            if (this.listener != null) {
                this.listener.onResult(EmojiEnvironment.ActionKind.ACTION, tag);
            }
        }
    }

    public final void showBottom() {
        // bottomShown stops repeated scroll events from restarting the 200 ms slide back to
        // translationY 0.
        if (this.bottomView != null && !this.bottomShown) {
            this.bottomShown = true;
            this.bottomView.animate().setDuration(200).translationY(0.0f).start();
        }
    }

    public final void hideBottom() {
        if (this.bottomView != null && this.bottomShown) {
            this.bottomShown = false;
            // Moves the bar down by its own height, pushing it fully below its laid-out position;
            // before layout the height is 0, so it does not move.
            this.bottomView.animate().setDuration(200).translationY(this.bottomView.getHeight()).start();
        }
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
        // bottomView is assigned in onFinishInflate, so this must not run before inflation.
        this.bottomView.setBackgroundColor(color);
    }

    public void setDesiredHeight(int desired) {
        // The parent must supply FrameLayout.LayoutParams or a subclass, or the cast throws. Only
        // the emoji panel is told the new height.
        LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.height = desired;
        setLayoutParams(lp);
        requestLayout();
        this.emojiView.setDesiredHeight(desired);
    }

    public void setEnableTheme(boolean sticker) {
        if (sticker) {
            // true selects the off icons and false the on icons.
            this.currentIconNames = iconsOff;
        } else {
            this.currentIconNames = iconsOn;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Making the container visible again restores a bar that scrolling had hidden.
        if (visibility == VISIBLE && !this.bottomShown) {
            showBottom();
        }
    }

    @Override
    public void onUpdate() {
        showBottom();
    }

    public class TabClickListener implements OnClickListener {
        public TabClickListener() {
        }

        @Override
        public void onClick(View v) {
            // The index saved here is what onFinishInflate reads back to reopen the same tab.
            switch ((Integer) v.getTag()) {
                case 0:
                    showEmojiPanel();
                    AppHolder.getInstance().getPreferences().putInt("pref_emoji_container_latest_selected_tab", 0);
                    EventTracker.logEvent("emoji_emoji_click");
                    return;
                case 1:
                    showStickerPanel();
                    AppHolder.getInstance().getPreferences().putInt("pref_emoji_container_latest_selected_tab", 1);
                    EventTracker.logEvent("emoji_sticker_click");
                    return;
                case 2:
                    EventTracker.logEvent("click_emoji_gif");
                    showGifPanel();
                    AppHolder.getInstance().getPreferences().putInt("pref_emoji_container_latest_selected_tab", 2);
                    return;
                default:
                    return;
            }
        }
    }

    public static class RepeatTouchListener implements OnTouchListener {
        /**
         * Both timings come from integer resources and are used as milliseconds by Thread.sleep.
         */
        public final long repeatInterval;
        public RepeatThread repeatThread;
        public ResultCallback listener;
        public final long startDelay;
        /**
         * Zero means the button goes back to the no_drawable background on release.
         */
        public int defaultBgColor = 0;

        // Repeats the delete action while the button is held, for at most 30 seconds.
        public class RepeatThread extends Thread {
            /**
             * volatile so that cancel, called from the UI thread, is seen by the loop running on
             * this thread.
             */
            public volatile boolean cancelled = false;

            public RepeatThread() {
            }

            @Override
            public void run() {
                // For example, with a start delay of 400 and an interval of 50, the passes at
                // totalTime 0 to 400 send nothing (400 > 400 is false); the first send comes at
                // 450 and then every 50 until the summed intervals reach 30000. The limit counts
                // summed intervals, not clock time.
                int count = 1;
                long totalTime = 0;
                while (totalTime < 30000 && !this.cancelled) {
                    if (totalTime > RepeatTouchListener.this.startDelay) {
                        // This runs on the repeat thread, so repeated actions reach the callback
                        // off the UI thread.
                        RepeatTouchListener.this.sendAction(count);
                    }
                    // The sum is narrowed to int and widened back; values stay below 30000 plus
                    // one interval.
                    totalTime = (long) (((int) totalTime) + ((int) RepeatTouchListener.this.repeatInterval));
                    count++;
                    try {
                        // An interrupt is swallowed, and the loop goes on until cancelled or the
                        // time limit is reached.
                        Thread.sleep(RepeatTouchListener.this.repeatInterval);
                    } catch (InterruptedException e) {
                    }
                }
            }

            public void cancel() {
                this.cancelled = true;
            }
        }

        public RepeatTouchListener(Context context) {
            Resources res = context.getResources();
            this.startDelay = res.getInteger(R.integer.config_key_repeat_start_timeout);
            this.repeatInterval = res.getInteger(R.integer.config_key_repeat_interval);
        }

        /**
         * Synchronized with stopRepeat so that replacing the thread cannot interleave; any
         * previous thread is cancelled before a new one starts.
         */
        public final synchronized void startRepeat() {
            if (this.repeatThread != null) {
                stopRepeat();
            }
            this.repeatThread = new RepeatThread();
            this.repeatThread.start();
        }

        /**
         * A thread must exist. It is created by the ACTION_DOWN that comes before each ACTION_UP
         * or ACTION_CANCEL.
         */
        public final synchronized void stopRepeat() {
            this.repeatThread.cancel();
            this.repeatThread = null;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // On ACTION_DOWN (0): highlight the button, send one delete at once, and start
                // repeating. Returning true keeps the later events of the gesture coming here.
                case 0:
                    v.setBackgroundResource(R.color.emoji_container_bottom_btn_selected_bg);
                    sendAction(0);
                    startRepeat();
                    return true;
                // ACTION_UP (1) and ACTION_CANCEL both restore the background and stop repeating.
                case 1:
                case MotionEvent.ACTION_CANCEL:
                    if (this.defaultBgColor != 0) {
                        v.setBackgroundColor(this.defaultBgColor);
                    } else {
                        v.setBackgroundResource(R.drawable.no_drawable);
                    }
                    stopRepeat();
                    return true;
                default:
                    return false;
            }
        }

        public void sendAction(int count) {
            // Nothing is sent until setListener has been called, which bindListener does.
            if (this.listener != null) {
                this.listener.onResult(EmojiEnvironment.ActionKind.ACTION, -5);
            }
        }

        public void setListener(ResultCallback listener) {
            this.listener = listener;
        }
    }
}
