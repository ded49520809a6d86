package animation;

import android.graphics.Rect;
import android.view.View;

/**
 * Grows a view out of the screen rectangle it came from (where it was picked) into its own place.
 */
public class StartRectAnimation {

    public static final long DURATION = 250L;

    public final Rect startRect;
    public final View view;

    public StartRectAnimation(Rect startRect, View view) {
        this.startRect = startRect;
        this.view = view;
    }

    /** Runs once the view is laid out; without a start rectangle the view just shows. */
    public void start() {
        if (startRect == null) {
            return;
        }
        view.post(() -> {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                return;
            }
            view.setPivotX(0);
            view.setPivotY(0);
            view.setTranslationX(startRect.left - location[0]);
            view.setTranslationY(startRect.top - location[1]);
            view.setScaleX(startRect.width() / (float) view.getWidth());
            view.setScaleY(startRect.height() / (float) view.getHeight());
            view.animate().translationX(0).translationY(0).scaleX(1).scaleY(1).setDuration(DURATION).start();
        });
    }
}
