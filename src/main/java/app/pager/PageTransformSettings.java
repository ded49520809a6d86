/*
 * Stores pager transform options as public mutable fields with matching getters, with each default
 * set inline at construction. The margin is computed in pixels through DisplayUtils when the
 * object is created. The scroller IndicatorOptions is created once per settings object, and
 * resetScroller rewinds it in place. getHolder always returns null.
 */
package app.pager;

import indicator.IndicatorOptions;

import util.DisplayUtils;

public class PageTransformSettings {
    public int startPage = -1;
    public boolean reverse = false;
    public int endPage = 0;
    public int mode;
    public int depth;
    public float scale = 0.85f;
    public int cutoff = 0;
    public int fadeRange;
    public boolean visible = true;
    public int index = 0;
    public boolean overlap;
    public boolean smooth = true;
    /**
     * Final, so every caller of getScroller shares and mutates this same IndicatorOptions.
     */
    public final IndicatorOptions scroller = new IndicatorOptions();
    public boolean loop = true;
    /**
     * Converted once from 20 dp at construction; PageTransformerController.applyMargin reads this
     * value, so later changes need another applyMargin call.
     */
    public int margin = DisplayUtils.dpToPx(20.0f);
    public int leftBound = -1000;
    public int rightBound = -1000;
    public float[] curve;
    public boolean enabled;

    /**
     * Always returns null, whatever the other fields hold.
     */
    public Placeholder getHolder() {
        return null;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getStartPage() {
        return this.startPage;
    }

    public int getEndPage() {
        return this.endPage;
    }

    public int getMode() {
        return this.mode;
    }

    public int getDepth() {
        return this.depth;
    }

    public float getScale() {
        return this.scale;
    }

    public int getCutoff() {
        return this.cutoff;
    }

    public int getFadeRange() {
        return this.fadeRange;
    }

    public int getIndex() {
        return this.index;
    }

    public boolean getReverse() {
        return this.reverse;
    }

    public int getLeftBound() {
        return this.leftBound;
    }

    public int getRightBound() {
        return this.rightBound;
    }

    public float[] getCurve() {
        return this.curve;
    }

    public boolean getSmooth() {
        return this.smooth;
    }

    public IndicatorOptions getScroller() {
        return this.scroller;
    }

    public int getMargin() {
        return this.margin;
    }

    public boolean getOverlap() {
        return this.overlap;
    }

    /**
     * Moves the shared indicator back to item 0 with zero offset without replacing the object.
     */
    public void resetScroller() {
        this.scroller.setCurrentItem(0);
        this.scroller.setOffset(0.0f);
    }

    public static class Placeholder {
    }
}
