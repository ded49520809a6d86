package app.blocker.settings;

import android.content.Context;

import com.welrovan.overlay.R;

/**
 * The blocker switches of the blocker settings screen, read from the preferences it writes.
 */
public class BlockerPrefs {

    public static final String PREFS_NAME = "SMS Launcher";

    private BlockerPrefs() {
    }

    public static boolean isNotifyWhenBlocked(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.notify_when_blocked_pref_key), false);
    }

    public static boolean isOnlyContactsBlocked(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.only_contacts_pref_key), false);
    }
}
