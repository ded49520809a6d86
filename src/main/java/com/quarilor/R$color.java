package com.quarilor;

/**
 * Holds int constants only; the private constructor rules out instances.
 */
public final class R$color {
    private R$color() {
    }

    public static final int color_accent = 2131099818;
    public static final int red = 2131100695;
}
