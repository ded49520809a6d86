package sms;

import android.content.Context;

/**
 * The MMS module's access to the app: its context.
 */
public class MmsProvider {

    public final Context context;

    public MmsProvider(Context context) {
        this.context = context;
    }
}
