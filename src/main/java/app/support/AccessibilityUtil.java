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

    /** Whether a screen reader or another accessibility service is on. */
    public static boolean isAccessibilityEnabled(android.content.Context context) {
        android.view.accessibility.AccessibilityManager manager =
                context.getSystemService(android.view.accessibility.AccessibilityManager.class);
        return manager != null && manager.isEnabled();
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
