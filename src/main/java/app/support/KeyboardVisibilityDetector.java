/*
 * Watches an activity's window on every layout pass and tells a listener when the on-screen
 * keyboard appears or disappears. The constructor registers a global layout callback on the decor
 * view. Each pass compares the visible display frame height with the last recorded height.
 * setListener supplies the receiver, which may be attached after the callback is registered.
 */
package app.support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {

    /**
     * Zero means nothing has been measured yet. Changes of 200 px or less leave it unchanged, so
     * small shifts add up against the old baseline.
     */
    public int lastHeight;
    public final View decorView;

    /**
     * The detector is not returned. The registered layout callback keeps a reference to it, so it
     * goes on running for the window.
     */
    public static void onDialogConfirmed(Activity activity, final KeyboardVisibilityListener listener) {
        new KeyboardVisibilityDetector(activity).setListener(listener);
    }

    public final void setListener(final KeyboardVisibilityListener listener) {
        this.listener = listener;
    }
    public KeyboardVisibilityListener listener;

    public KeyboardVisibilityDetector(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    final Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    int currentHeight = r.height();
                    if (lastHeight == 0) {
                        lastHeight = currentHeight;
                    } else if (lastHeight != currentHeight){
                        // A height change of more than 200 px is taken as the keyboard opening or closing
                        if (lastHeight - currentHeight > 200){
                            if (listener != null) {
                                // For example, a height falling from 1800 to 1000 reports visible
                                // with a height of 800, and 1000 becomes the new baseline.
                                listener.onKeyboardVisibilityChanged(true, lastHeight - currentHeight);
                            }
                            lastHeight = currentHeight;
                        } else if (currentHeight - lastHeight > 200){
                            if (listener != null) {
                                listener.onKeyboardVisibilityChanged(false, 0);
                            }
                            lastHeight = currentHeight;
                        }
                    }
                } catch (Exception e){
                    // Layout measurement errors are ignored
                }

            }
        });
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible, int keyboardHeight);
    }
}
