/*
 * A layered background tinted with one color through a SRC_ATOP color filter, which switches to a
 * darker version of that color while the view is pressed or focused. Because isStateful returns
 * true, state changes reach onStateChange, which picks the filter each time.
 */
package app.drawable2;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * 按下或聚焦时颜色加深的背景
 */
public class PressDarkenDrawable extends LayerDrawable {

    public int baseColor;

    public PressDarkenDrawable(Drawable[] layers, int color) {
        super(layers);
        baseColor = color;
    }

    /**
     * 将颜色的亮度降低到原来的 70%
     * @param color 颜色
     * @return 加深后的颜色
     */
    public static int darken(final int color) {

        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value channel is scaled. A color at value 1.0 drops to 0.7 and keeps its hue
        // and saturation.
        hsv[2] *= 0.7f; // 减弱亮度
        return Color.HSVToColor(hsv);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {

        boolean isPressed = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_pressed || state == android.R.attr.state_focused) {
                isPressed = true;
                break;
            }
        }

        if (isPressed) {
            super.setColorFilter(darken(baseColor), PorterDuff.Mode.SRC_ATOP);
        } else {
            super.setColorFilter(baseColor, PorterDuff.Mode.SRC_ATOP);
        }
        return super.onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        return true;
    }
}
