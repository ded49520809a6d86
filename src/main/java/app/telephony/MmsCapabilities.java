package app.telephony;

import app.core3.AppHolder;

/** Whether the app keeps its own table of access point names, which the user may then edit. */
public class MmsCapabilities {

    public static boolean isSupported() {
        return AppHolder.getInstance().getContext().getDatabasePath("apn.db").exists();
    }
}
