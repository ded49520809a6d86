// Stand-in for AOSP Launcher3's ShadowGenerator (the icon library is not served): draws an icon over a soft shadow of its own shape.
package com.android.launcher3.icons;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ShadowGenerator {

    private static final int SHADOW_ALPHA = 0x3D;

    private final int mIconSize;
    private final Paint mBlurPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ShadowGenerator(int iconSize) {
        mIconSize = iconSize;
        mBlurPaint.setMaskFilter(new BlurMaskFilter(Math.max(1f, iconSize / 32f), BlurMaskFilter.Blur.NORMAL));
    }

    /** Draws {@code icon} into {@code out}, over its blurred shape shifted down a little. */
    public void recreateIcon(Bitmap icon, Canvas out) {
        int[] offset = new int[2];
        Bitmap shadow = icon.extractAlpha(mBlurPaint, offset);
        mDrawPaint.setAlpha(SHADOW_ALPHA);
        out.drawBitmap(shadow, offset[0], offset[1] + mIconSize / 48f, mDrawPaint);
        mDrawPaint.setAlpha(0xFF);
        out.drawBitmap(icon, 0, 0, mDrawPaint);
    }
}
