/*
 * Bridges a launcher client's scroll callback and an OverlayController that drives a side overlay.
 * The activity window's layout params are captured once its decor view is attached; each new
 * non-null params object fills a ScrollHandler with the window manager, the window and an
 * off-screen offset, then hands params and handler to the controller. Progress given to
 * ScrollHandler.setProgress is posted to the main looper and passed inverted to the launcher
 * callback, and message 3 shifts the window off-screen or back. showOverlay and resetOverlay
 * toggle the controller and drive progress to 1 or 0, and several lifecycle hooks are empty.
 */
package launcher.overlay;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.libraries.launcherclient.IScrollCallback;
import com.google.android.libraries.launcherclient.StaticInteger;

import app.analytics.EventTracker;
import app.overlay.OverlayController;

public class LauncherOverlay {

    public final Activity activity;
    public final OverlayController overlayHelper;
    public final IScrollCallback callback;
    /**
     * Copied from the StaticInteger's mData when the overlay is built.
     */
    public final int flags;
    /**
     * While true, loadLayoutParams and clearLayoutParams leave the current params untouched.
     */
    public boolean layoutLocked = false;
    public WindowManager.LayoutParams layoutParams;
    public ScrollHandler scrollHandler;

    public LauncherOverlay(Activity activity, IScrollCallback callback, StaticInteger flags) {
        this.activity = activity;
        this.callback = callback;
        this.flags = flags.mData;
        this.overlayHelper = new OverlayController(activity);

        // Params are loaded here only if the decor view is already attached; otherwise
        // loadLayoutParams has to be called later.
        if (activity.getWindow() != null
                && activity.getWindow().peekDecorView() != null
                && activity.getWindow().peekDecorView().isAttachedToWindow()) {
            loadLayoutParams();
        }
    }

    public void onResume() {
    }

    public final void onWindowFocusChanged(boolean hasFocus) {
    }

    public final void onPageSelected(int position) {
    }

    public final void onDestroy() {
    }

    public final void onHide() {
        overlayHelper.toggle();
    }

    public final void onPause() {
    }

    public final void onStop() {
    }

    public final void onStart() {
    }

    public final void refreshOverlay() {
        overlayHelper.dispatchUpEvent();
    }

    public final void onDetach() {
    }

    public final void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Compares references, so passing the same object again does not reattach; passing null
        // only drops the stored params without telling the controller.
        if (this.layoutParams != layoutParams) {
            this.layoutParams = layoutParams;
            if (this.layoutParams != null) attachOverlay();
        }
    }

    public final void loadLayoutParams() {
        if (!layoutLocked) {
            setLayoutParams(activity.getWindow().getAttributes());
        }
    }

    public final boolean isOverlayReady() {
        return overlayHelper != null && overlayHelper.isVisible();
    }

    public final void clearLayoutParams() {
        if (!layoutLocked) {
            setLayoutParams(null);
        }
    }

    public final void attachOverlay() {
        // One handler is reused across attaches, keeping its Handler and any queued messages,
        // while its fields are refreshed every time.
        if (scrollHandler == null) {
            scrollHandler = new ScrollHandler();
        }
        ScrollHandler scroll = scrollHandler;
        scroll.owner = this;
        scroll.windowManager = activity.getWindowManager();
        Point point = new Point();
        // Real size includes the system bars; a 1080 by 2400 display gives offsetX of -2400, the
        // larger side, so the shift clears the screen in either orientation.
        scroll.windowManager.getDefaultDisplay().getRealSize(point);
        // Offset that moves the window fully off-screen
        scroll.offsetX = -Math.max(point.x, point.y);
        scroll.window = activity.getWindow();
        overlayHelper.setup(layoutParams, scrollHandler);
    }

    public final void setOverlayProgress(float progress) {
        overlayHelper.setProgress(progress);
    }

    /**
     * Toggles, sets progress to 0 with snap to end, then sends an up event to finish the gesture;
     * any exception is printed, not rethrown.
     */
    public final void resetOverlay() {
        try {
            overlayHelper.toggle();
            overlayHelper.setProgress(0f);
            overlayHelper.setSnapToEnd(true);
            overlayHelper.dispatchUpEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showOverlay(boolean force) {
        try {
            overlayHelper.toggle();
            overlayHelper.setProgress(1f);
            overlayHelper.dispatchUpEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is tracked after the try block, so it is recorded even when a controller call
        // threw.
        EventTracker.trackEvent("homepage_right");
    }

    /**
     * Static accessor through which ScrollHandler reaches the launcher callback.
     */
    public static IScrollCallback getCallback(LauncherOverlay overlay) {
        return overlay.callback;
    }

    public interface ProgressListener {
        void setProgress(float progress);
    }

    /**
     * Runs on the main looper, so window updates and launcher callbacks happen on the UI thread
     * whichever thread calls setProgress.
     */
    public class ScrollHandler implements Handler.Callback, ProgressListener {
        public final Handler handler = new Handler(Looper.getMainLooper(), this);
        public LauncherOverlay owner;
        public WindowManager windowManager;
        public Window window;
        public int offsetX;
        public boolean scrolling = false;

        @Override
        public void setProgress(float progress) {
            // Dropping queued progress messages first means rapid updates collapse and only the
            // latest value is delivered.
            handler.removeMessages(2);
            Message.obtain(handler, 2, progress).sendToTarget();

            if (progress > 0f && scrolling) scrolling = false;
        }

        @Override
        public boolean handleMessage(Message message) {
            // Messages arriving before an owner is set are consumed and ignored.
            if (owner == null) return true;
            switch (message.what) {
                // Forward scroll progress to the launcher callback
                case 2:
                    float progress = (Float) message.obj;
                    // The value is inverted, e.g. progress 0.25 reaches the callback as 0.75.
                    LauncherOverlay.getCallback(owner).onOverlayScrollChanged(1f - progress);
                    return true;
                // Move the window off-screen or back in place
                case 3:
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // obj must be a Boolean; true shifts the window by offsetX and lets it extend
                    // past the screen bounds, false puts x back at 0 and clears that flag.
                    if ((boolean) message.obj) {
                        lp.x = offsetX;
                        // FLAG_LAYOUT_NO_LIMITS
                        lp.flags |= 0x200;
                    } else {
                        lp.x = 0;
                        lp.flags &= ~0x200;
                    }

                    // The changed attributes take effect only through this call on the window's
                    // decor view.
                    windowManager.updateViewLayout(window.getDecorView(), lp);
                    return true;
                default:
                    // Other message codes are not handled and are left to the Handler.
                    return false;
            }
        }
    }
}
