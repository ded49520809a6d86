// Stand-in for AOSP Launcher3's ItemInfo (the launcher model is not served): the item an intent was started for.
package com.android.launcher3.model.data;

import android.content.Intent;

public class ItemInfo {
    public final Intent intent;

    public ItemInfo(Intent intent) {
        this.intent = intent;
    }
}
