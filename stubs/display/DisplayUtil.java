// Stand-in for MagicIndicator's UIUtil (not served): dp to pixels at the screen's density.
package display;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dipToPx(Context context, double dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
