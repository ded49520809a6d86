package startSelectionMode;

import android.icu.text.Transliterator;
import android.os.Build;

/** Chinese characters in Latin letters (pinyin), for the apps' A-Z index. */
public final class HanziToPinyin {

    private static Transliterator hanToLatin;

    /**
     * The pinyin of {@code c} in plain ASCII letters, e.g. "zhong" for 中; "#" (the index's group for names
     * with no letter) where the system has no transliterator (before Android 10).
     */
    public static synchronized String toPinyin(char c) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return "#";
        if (hanToLatin == null) hanToLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        return hanToLatin.transliterate(String.valueOf(c));
    }
}
