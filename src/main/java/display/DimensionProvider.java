package display;

import android.content.res.Resources;

/** Sizes of the home long-press options panel. */
public final class DimensionProvider {

    private static final int OPTIONS_PANEL_HEIGHT_DP = 180;

    /** Height of the options panel's background above the bottom insets, in pixels. */
    public static int getBaseHeight() {
        return Math.round(OPTIONS_PANEL_HEIGHT_DP * Resources.getSystem().getDisplayMetrics().density);
    }
}
