package app.support;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Kinds of message addresses.
 */
public class AddressUtils {

    private AddressUtils() {
    }

    public static boolean isEmailAddress(String address) {
        return !TextUtils.isEmpty(address) && Patterns.EMAIL_ADDRESS.matcher(address).matches();
    }
}
