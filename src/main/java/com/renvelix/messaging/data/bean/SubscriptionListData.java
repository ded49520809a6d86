package com.renvelix.messaging.data.bean;

import android.content.ContentValues;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.renvelix.messaging.receiver.SmsReceiver;

import java.util.ArrayList;
import java.util.List;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * The SIMs a conversation can be answered from: one entry per self participant with a
 * subscription, for the SIM picker and the compose view's SIM button.
 */
public class SubscriptionListData {

    public static class SubscriptionListEntry {
        public final String selfParticipantId;
        public final int subId;
        public final int slotId;
        public final String displayName;
        public final int color;
        public final boolean isDefault;

        public SubscriptionListEntry(String selfParticipantId, int subId, int slotId, String displayName,
                int color, boolean isDefault) {
            this.selfParticipantId = selfParticipantId;
            this.subId = subId;
            this.slotId = slotId;
            this.displayName = displayName;
            this.color = color;
            this.isDefault = isDefault;
        }
    }

    public final Context context;
    public final List<SubscriptionListEntry> entries = new ArrayList<>();

    public SubscriptionListData(Context context) {
        this.context = context;
    }

    /**
     * Makes a self participant for each active SIM, with the SIM's slot, name and colour, so that a
     * conversation can be answered from any of them.
     */
    public static void refreshSelfParticipants(Context context) {
        List<SubscriptionInfo> subscriptions;
        try {
            subscriptions = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        } catch (SecurityException e) {
            // Without the phone permission the SIMs stay as the received messages made them.
            return;
        }
        if (subscriptions == null) {
            return;
        }
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        for (SubscriptionInfo info : subscriptions) {
            long selfId = SmsReceiver.getOrCreateSelf(db, info.getSubscriptionId());
            ContentValues values = new ContentValues();
            values.put("sim_slot_id", info.getSimSlotIndex());
            values.put("subscription_name", info.getDisplayName() == null ? null : info.getDisplayName().toString());
            values.put("subscription_color", info.getIconTint());
            db.update("participants", values, "_id = ?", new String[]{String.valueOf(selfId)});
        }
    }

    /** One entry for each self participant that stands for a SIM (sub_id of 0 or more). */
    public void bind(List<ParticipantData> selfParticipants) {
        entries.clear();
        for (ParticipantData self : selfParticipants) {
            if (self.getSubId() < 0) {
                continue;
            }
            String name = self.getSubscriptionName();
            if (TextUtils.isEmpty(name)) {
                name = "SIM " + (self.slotId + 1);
            }
            entries.add(new SubscriptionListEntry(self.getId(), self.getSubId(), self.slotId, name,
                    self.subscriptionColor, false));
        }
    }

    public List<SubscriptionListEntry> getActiveSubscriptionEntriesExcludingDefault() {
        return new ArrayList<>(entries);
    }

    public boolean hasData() {
        return !entries.isEmpty();
    }

    /** The entry of the given self participant; with excludeDefault, null for the default SIM. */
    public SubscriptionListEntry getSubscriptionEntryForSelfParticipant(String selfId, boolean excludeDefault) {
        for (SubscriptionListEntry entry : entries) {
            if (TextUtils.equals(entry.selfParticipantId, selfId)) {
                return excludeDefault && entry.isDefault ? null : entry;
            }
        }
        return null;
    }
}
