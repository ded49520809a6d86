package app.support;

import android.telephony.PhoneNumberUtils;

/**
 * String helpers of the block and private lists: numbers are compared in the form incoming
 * messages store their sender in.
 */
public class StringUtils3 {

    public static String fromCharCode(char c) {
        return String.valueOf(c);
    }

    /** A phone number without its formatting; other addresses stay as they are. */
    public static String normalizeNumber(String number) {
        if (number != null && PhoneNumberUtils.isWellFormedSmsAddress(number)) {
            return PhoneNumberUtils.normalizeNumber(number);
        }
        return number;
    }

    public static String normalize(String number) {
        return normalizeNumber(number);
    }
}
