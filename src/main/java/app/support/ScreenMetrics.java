package app.support;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels, and the widths that gestures start from.
 */
public class ScreenMetrics {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return screenWidth(context);
    }

    public static int statusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return statusBarHeight(context);
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** A swipe that starts in the left third of the screen closes the page. */
    public static int getEdgeSize(Context context) {
        return screenWidth(context) / 3;
    }

    public static int getLeftEdgeSize(Context context) {
        return getEdgeSize(context);
    }

    public static int getSwipeEdgeSize(Context context) {
        return getEdgeSize(context);
    }

    /** Scrolled up by more than a screen, the list offers a jump back down. */
    public static int getScrollDownThreshold(Context context) {
        return screenHeight(context);
    }
}
