// Stand-in for AOSP Launcher3's DoubleShadowBubbleTextView (the launcher host is not served): a text view whose
// shadow settings are its own text shadow.
package com.android.launcher3.views;

import android.content.Context;
import android.util.AttributeSet;

import com.android.launcher3.BubbleTextView;

public class DoubleShadowBubbleTextView extends BubbleTextView {

    /** The shadow that the view's text is drawn with. */
    public static class ShadowInfo {
        public final float ambientShadowBlur;
        public final int ambientShadowColor;
        public final float keyShadowOffsetX;
        public final float keyShadowOffsetY;

        ShadowInfo(float blur, int color, float dx, float dy) {
            ambientShadowBlur = blur;
            ambientShadowColor = color;
            keyShadowOffsetX = dx;
            keyShadowOffsetY = dy;
        }
    }

    public DoubleShadowBubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowInfo getShadowInfo() {
        return new ShadowInfo(getShadowRadius(), getShadowColor(), getShadowDx(), getShadowDy());
    }
}
