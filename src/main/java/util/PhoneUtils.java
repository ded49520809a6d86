package util;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.support.UiUtils;

/**
 * What the phone itself can do.
 */
public class PhoneUtils {

    public static final PhoneUtils instance = new PhoneUtils();

    public static PhoneUtils getDefault() {
        return instance;
    }

    /** Whether the device can place voice calls. */
    public boolean isVoiceCapable() {
        TelephonyManager telephony = (TelephonyManager) UiUtils.getAppContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null && telephony.isVoiceCapable();
    }
}
