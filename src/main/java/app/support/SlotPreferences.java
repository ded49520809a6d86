package app.support;

import android.content.Context;

/**
 * Settings of one SIM slot, in a file of their own.
 */
public class SlotPreferences extends AppPreferences {

    public SlotPreferences(Context context, int slotId) {
        super(context, ObserverRegistry.PREFS_NAME + "_slot_" + slotId);
    }
}
