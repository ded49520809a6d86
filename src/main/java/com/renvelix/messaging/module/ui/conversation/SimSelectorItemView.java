package com.renvelix.messaging.module.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvelix.messaging.data.bean.SubscriptionListData;
import com.welrovan.overlay.R;

/**
 * One SIM of the SIM selector: its icon, name and slot.
 */
public class SimSelectorItemView extends LinearLayout {

    public SimSelectorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(SubscriptionListData.SubscriptionListEntry entry) {
        ((TextView) findViewById(R.id.name)).setText(entry.displayName);
        ((TextView) findViewById(R.id.details)).setText(String.valueOf(entry.slotId + 1));
        ((SimIconView) findViewById(R.id.sim_icon)).setSimColor(entry.color);
    }
}
