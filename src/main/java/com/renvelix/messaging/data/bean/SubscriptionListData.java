package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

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
