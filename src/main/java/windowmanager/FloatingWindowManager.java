package windowmanager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import floatingwindow.FloatingWindow;

/**
 * Puts a floating window over the activity's content, a third of the screen high, and lets a
 * draggable one follow the finger.
 */
public class FloatingWindowManager {
    public final FloatingWindow window;

    private FloatingWindowManager(FloatingWindow window) {
        this.window = window;
    }

    public static FloatingWindowManager create(FloatingWindow window) {
        return new FloatingWindowManager(window);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(Activity activity) {
        View content = window.contentView;
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int height = activity.getResources().getDisplayMetrics().heightPixels / 3;
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        if (window.draggable) {
            float[] last = new float[2];
            content.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    v.setTranslationX(v.getTranslationX() + event.getRawX() - last[0]);
                    v.setTranslationY(v.getTranslationY() + event.getRawY() - last[1]);
                }
                last[0] = event.getRawX();
                last[1] = event.getRawY();
                return true;
            });
        }
    }
}
