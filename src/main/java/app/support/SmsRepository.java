package app.support;

import android.content.Context;

/**
 * The messenger's SMS settings that hold for every SIM, in a file of their own.
 */
public class SmsRepository extends AppPreferences {

    public SmsRepository(Context context) {
        super(context, ObserverRegistry.PREFS_NAME + "_sms");
    }
}
