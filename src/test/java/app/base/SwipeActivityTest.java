package app.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AndroidJUnit4.class)
public class SwipeActivityTest {

    public static class Screen extends SwipeActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            SwipePanel panel = new SwipePanel(this);
            panel.setId(com.welrovan.overlay.R.id.swipePanel);
            setContentView(panel);
        }
    }

    @Test
    public void swipeFromTheLeftEdgeClosesTheScreenAndOneInTheMiddleDoesNot() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwipePanel panel = screen.swipePanel;
        float width = panel.getWidth();

        drag(panel, width / 2, width);
        assertFalse(screen.isFinishing());

        drag(panel, 2, width * 0.9f);
        assertTrue(screen.isFinishing());
    }

    private static void drag(SwipePanel panel, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, 100, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }
}
