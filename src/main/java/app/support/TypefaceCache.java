/*
 * Each getter creates its sans-serif typeface on the first call and returns the same cached
 * instance after that; the fields are static, so the cache lasts for the life of the process.
 */
package app.support;

import android.graphics.Typeface;

public class TypefaceCache {
    public static Typeface regularTypeface;
    public static Typeface boldTypeface;

    public static Typeface getRegularTypeface() {
        Assertions.check();
        if (regularTypeface == null) {
            regularTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
        return regularTypeface;
    }

    public static Typeface getBoldTypeface() {
        Assertions.check();
        if (boldTypeface == null) {
            boldTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        }
        return boldTypeface;
    }
}
