package app.support;

import android.widget.Toast;

import app.core3.AppHolder;

/**
 * Short notices of the settings screens, such as the hint shown when screen security is turned on.
 */
public class ScreenSecurityHelper {

    private ScreenSecurityHelper() {
    }

    public static void showHint(String text) {
        Toast.makeText(AppHolder.getInstance().getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** Toasts last a short or a long while; durations up to two seconds are the short one. */
    public static void showToast(String text, int durationMillis) {
        Toast.makeText(AppHolder.getInstance().getContext(), text,
                durationMillis > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String text, int durationMillis) {
        showToast(text, durationMillis);
    }
}
