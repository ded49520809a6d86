/*
 * Places a full-screen swipeable overlay view in its own window and keeps it in step with an
 * outside progress value. setup must run first, to store the progress callback and derive window
 * parameters from the host window. toggle then attaches the view or shows it, and show and hide
 * add or remove the window and post events through MessageDispatcher. setProgress and
 * dispatchUpEvent drive the view with synthetic touch events, while the view's scroll callbacks
 * report progress back and decide, on settling, whether to show or hide.
 */
package app.overlay;

import bus.MessageDispatcher;
import launcher.overlay.LauncherOverlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

/**
 * Controller for the overlay window.
 * Adds, shows and hides the overlay view in the window manager.
 */
public class OverlayController {

    /** The controller of the -1 screen on show; the messenger screen hides it through this. */
    public static OverlayController INSTANCE;

    //Initialized in the constructor
    public final Context context;
    public final int screenWidth;
    public final WindowManager windowManager;
    /**
     * Shared by setup, attachView, show and hide; only setup fills in size, type, token and flags,
     * and the others only move x.
     */
    public final LayoutParams layoutParams = new LayoutParams();

    //Initialized upon attachView() call
    public OverlayScrollView overlayView;

    public LauncherOverlay.ProgressListener callback;
    public boolean isAttached = false;
    public float progress = 0;
    /**
     * Set by toggle; the synthetic events use this time minus 30 ms as their down time.
     */
    public long touchDownTime = 0;
    public boolean isDragging = false;
    /**
     * Starts true and is cleared by the first show; while it is true, show skips adding the view
     * because attachView has already added it.
     */
    public boolean detached = true;

    public OverlayController(Context context) {
        this.context = context;
        // getScreenWidth fetches its own WindowManager because the field is not yet assigned at
        // this point.
        screenWidth = getScreenWidth();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        INSTANCE = this;
    }

    public void hide() {
        try {
            MessageDispatcher.getInstance().post(new overlayevents.HideOverlayEvent());
            overlayView.setVisibility(View.GONE);
            layoutParams.x = -screenWidth;
            windowManager.removeView(overlayView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachView() {
        try {
            // A finishing activity is skipped, leaving isAttached false so that a later toggle
            // tries again.
            if(context instanceof  Activity && ((Activity)context).isFinishing()) {
                return;
            }
            isAttached = true;

            overlayView = new OverlayScrollView(context);
            overlayView.setOnScrollListener(new OverlayScrollView.OnScrollListener() {
                @Override
                public void onSettled() {
                    isDragging = false;
                    int currentX = overlayView.getScrollX();

                    // A scroll of 0 means fully open and a scroll equal to the measured width
                    // means fully pushed out; positions in between do nothing.
                    if (currentX == 0) {
                        if (detached) show();
                    } else if (currentX == overlayView.getMeasuredWidth()) {
                        hide();
                    }
                }

                @Override
                public void onDragStart() {
                    isDragging = true;
                }

                @Override
                public void onScrolled(int scrollX) {
                    // Progress is the scrolled fraction, so scrollX 540 of width 1080 gives 0.5;
                    // the callback comes from setup, which must run first.
                    callback.setProgress((float) scrollX / overlayView.getMeasuredWidth());
                }
            });
            // The content starts scrolled one screen width away, so the window sits at x 0 showing
            // nothing until it is scrolled back.
            overlayView.setScrollX(screenWidth);
            layoutParams.x = 0;
            windowManager.addView(overlayView, layoutParams);
        } catch (Exception e) {
            // Cleared so that a later toggle retries attaching instead of calling show on a view
            // that was never added.
            isAttached = false;
            e.printStackTrace();
        }
    }

    public void dispatchUpEvent() {
        // The x position is progress times the view width, so progress 0.25 on width 1000 gives
        // 250, matching the last move sent by setProgress.
        MotionEvent motionEvent = MotionEvent.obtain(touchDownTime - 30, System.currentTimeMillis(), MotionEvent.ACTION_UP, (int) (progress * overlayView.getMeasuredWidth()), 0, 0);
        motionEvent.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        overlayView.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }

    /**
     * Retrieves the width of the actual screen. Different from measuredWidth.
     *
     * @return screenWidth in pixels
     */
    public final int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();

        display.getRealSize(size);
        return size.x;
    }

    public void toggle() {
        touchDownTime = System.currentTimeMillis();
        if(isAttached) {
            show();
        } else {
            attachView();
        }
    }

    public void setup(LayoutParams attributes, LauncherOverlay.ProgressListener callback) {
        this.callback = callback;
        if (attributes != null) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.START;
            // The window type is the host window's type plus one, and the host's token is reused.
            layoutParams.type = attributes.type + 1;
            layoutParams.token = attributes.token;
            layoutParams.flags = -1946154744;

            if (Build.VERSION.SDK_INT >= 28) {
                layoutParams.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            // Starts one screen width to the left, until attachView or show sets x to 0.
            layoutParams.x = -screenWidth;
            layoutParams.format = PixelFormat.TRANSLUCENT;
        }
    }

    public boolean isVisible() {
        return overlayView != null && overlayView.getVisibility() == View.VISIBLE;
    }

    public void setProgress(float progress) {
        this.progress = progress;

        // Scroll is the inverse of progress: progress 0.25 on width 1000 scrolls to 750, and the
        // view's scrollTo then reports 0.75 through onScrolled.
        overlayView.scrollTo((int) (overlayView.getMeasuredWidth() * (1 - progress)), 0);

        MotionEvent motionEvent = MotionEvent.obtain(touchDownTime - 30, System.currentTimeMillis(), MotionEvent.ACTION_MOVE, (int) (this.progress * overlayView.getMeasuredWidth()), 0, 0);
        motionEvent.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        overlayView.dispatchTouchEvent(motionEvent);
        motionEvent.recycle();
    }

    public final void show() {
        try {
            setSnapToEnd(false);
            if (!(detached)) {
                overlayView.setVisibility(View.VISIBLE);
                layoutParams.x = 0;
                windowManager.addView(overlayView, layoutParams);
            }
            MessageDispatcher.getInstance().post(new overlayevents.ShowOverlayEvent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if adding the view threw, so later calls take the branch that adds the view
        // again.
        detached = false;
    }

    public void setSnapToEnd(boolean bol) {
        // Needs an attached view; when true, the view's release handling scrolls fully out
        // whatever the fling direction.
        overlayView.snapToEnd = bol;
    }
}
