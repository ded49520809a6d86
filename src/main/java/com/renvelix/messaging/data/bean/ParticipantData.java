package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.text.TextUtils;

/**
 * One row of participants: a person a conversation is held with, or this phone itself on one SIM
 * (a self participant, whose sub_id is not -2).
 */
public class ParticipantData {

    public static final int OTHER_THAN_SELF_SUB_ID = -2;

    /** Columns read by getFromCursor, in this order. */
    public static final class ParticipantsQuery {
        public static final String[] PROJECTION = {"_id", "sub_id", "sim_slot_id", "normalized_destination",
                "send_destination", "display_destination", "full_name", "first_name", "profile_photo_uri",
                "contact_id", "lookup_key", "blocked", "subscription_color", "subscription_name"};
    }

    public String id;
    public int subId;
    public int slotId;
    public String normalizedDestination;
    public String sendDestination;
    public String displayDestination;
    public String fullName;
    public String firstName;
    public String profilePhotoUri;
    public long contactId;
    public String lookupKey;
    public boolean blocked;
    public int subscriptionColor;
    public String subscriptionName;

    public static ParticipantData getFromCursor(Cursor cursor) {
        ParticipantData data = new ParticipantData();
        data.id = cursor.getString(0);
        data.subId = cursor.getInt(1);
        data.slotId = cursor.getInt(2);
        data.normalizedDestination = cursor.getString(3);
        data.sendDestination = cursor.getString(4);
        data.displayDestination = cursor.getString(5);
        data.fullName = cursor.getString(6);
        data.firstName = cursor.getString(7);
        data.profilePhotoUri = cursor.getString(8);
        data.contactId = cursor.getLong(9);
        data.lookupKey = cursor.getString(10);
        data.blocked = cursor.getInt(11) != 0;
        data.subscriptionColor = cursor.getInt(12);
        data.subscriptionName = cursor.getString(13);
        return data;
    }

    public String getId() {
        return id;
    }

    public int getSubId() {
        return subId;
    }

    public boolean isSelf() {
        return subId != OTHER_THAN_SELF_SUB_ID;
    }

    public String getNormalizedDestination() {
        return normalizedDestination;
    }

    public String getSendDestination() {
        return sendDestination;
    }

    public String getDisplayDestination() {
        return displayDestination;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDisplayName() {
        return !TextUtils.isEmpty(fullName) ? fullName : displayDestination;
    }

    public String getProfilePhotoUri() {
        return profilePhotoUri;
    }

    public long getContactId() {
        return contactId;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    /** A participant with no number to answer (an empty or hidden sender). */
    public boolean isUnknownSender() {
        return !isSelf() && TextUtils.isEmpty(sendDestination) && TextUtils.isEmpty(normalizedDestination);
    }
}
