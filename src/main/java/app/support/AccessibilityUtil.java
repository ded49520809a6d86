package app.support;

import android.content.res.Resources;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Texts as a screen reader should speak them.
 */
public class AccessibilityUtil {

    private AccessibilityUtil() {
    }

    /** A phone number is spoken digit by digit; other text as it is. */
    public static String getContentDescription(Resources resources, String text) {
        if (TextUtils.isEmpty(text) || !PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(text))) {
            return text;
        }
        StringBuilder spoken = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (spoken.length() > 0) {
                spoken.append(' ');
            }
            spoken.append(c);
        }
        return spoken.toString();
    }
}
