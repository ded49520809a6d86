package util;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmptyOrWhitespace(String text) {
        return TextUtils.isEmpty(text) || text.trim().isEmpty();
    }
}
