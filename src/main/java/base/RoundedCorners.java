package base;

import android.content.res.Resources;

/**
 * Corner radii that round only the chosen corners of a view, for BitmapScaler.applyRoundedCorners.
 */
public class RoundedCorners {

    public static final RoundedCorners instance = new RoundedCorners();

    /** The radius of a rounded corner: 8 dp. */
    public final float radius = 8 * Resources.getSystem().getDisplayMetrics().density;

    public static RoundedCorners get() {
        return instance;
    }

    /** Radii in the order of GradientDrawable.setCornerRadii: top-left, top-right, bottom-right, bottom-left. */
    public float[] create(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
        float tl = topLeft ? radius : 0;
        float tr = topRight ? radius : 0;
        float br = bottomRight ? radius : 0;
        float bl = bottomLeft ? radius : 0;
        return new float[]{tl, tl, tr, tr, br, br, bl, bl};
    }
}
