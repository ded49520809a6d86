// Stand-in for AOSP Launcher3's OptionsPopupView (the launcher host is not served): the option item and the placeholder info the project uses.
package com.android.launcher3.views;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.launcher3.logging.StatsLogManager.EventEnum;
import com.android.launcher3.model.data.ItemInfo;

public class OptionsPopupView {

    /** One home long-press option: its label, icon, stats event and action. */
    public static class OptionItem {
        public final int labelRes;
        public final int iconRes;
        public final EventEnum eventId;
        public final View.OnLongClickListener clickListener;

        public OptionItem(Context context, int labelRes, int iconRes, EventEnum eventId,
                View.OnLongClickListener clickListener) {
            this.labelRes = labelRes;
            this.iconRes = iconRes;
            this.eventId = eventId;
            this.clickListener = clickListener;
        }
    }

    /** The item info an option's intent is started with. */
    public static ItemInfo placeholderInfo(Intent intent) {
        return new ItemInfo(intent);
    }
}
