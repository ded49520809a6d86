package display;

import android.content.res.Resources;

/** The system bar space the home long-press options panel extends under. */
public final class InsetsProvider {

    /** Height of the navigation bar, in pixels; 0 when the system has none. */
    public static int getExtraHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
