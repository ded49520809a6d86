package com.quarilor;

/**
 * Single constant holder; the private constructor blocks instantiation.
 */
public final class R$style {
    private R$style() {
    }

    public static final int AppTheme = 2132148284;
}
