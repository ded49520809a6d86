package app.support;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap runs the click listener; holding the view down for {@code holdMillis} runs the long-press
 * listener instead, and the release that follows is then no tap.
 */
public final class TapPulseHelper {

    @SuppressLint("ClickableViewAccessibility")
    public static void bindTapPulse(Handler handler, View view, View.OnClickListener onClick,
            View.OnLongClickListener onHold, long holdMillis) {
        view.setOnClickListener(onClick);
        boolean[] held = new boolean[1];
        Runnable hold = () -> held[0] = onHold.onLongClick(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    held[0] = false;
                    handler.postDelayed(hold, holdMillis);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(hold);
                    if (held[0]) {
                        v.setPressed(false);
                        return true;
                    }
                    break;
            }
            return false;
        });
    }

    public static void attachTapPulse(Handler handler, View view, View.OnClickListener onClick,
            View.OnLongClickListener onHold, long holdMillis) {
        bindTapPulse(handler, view, onClick, onHold, holdMillis);
    }

    public static void attach(Handler handler, View view, View.OnClickListener onClick,
            View.OnLongClickListener onHold, long holdMillis) {
        bindTapPulse(handler, view, onClick, onHold, holdMillis);
    }
}
