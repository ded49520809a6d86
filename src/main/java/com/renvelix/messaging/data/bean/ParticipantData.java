package com.renvelix.messaging.data.bean;

import android.database.Cursor;
import android.text.TextUtils;

import com.renvelix.messaging.receiver.SmsReceiver;

import app.recipient.Recipient;

/**
 * One party of a conversation: its number in the forms it is sent to, shown and matched by
 * (normalized), with the contact it belongs to, if any.
 */
public class ParticipantData {

    /** sub_id of a participant that is not this phone. */
    public static final int OTHER_THAN_SELF_SUB_ID = -2;

    /** Columns read by getFromCursor, in this order. */
    public static final class ParticipantsQuery {
        public static final String[] PROJECTION = {"_id", "sub_id", "sim_slot_id", "normalized_destination",
                "send_destination", "display_destination", "full_name", "first_name", "profile_photo_uri",
                "contact_id", "lookup_key", "blocked", "private", "subscription_color", "subscription_name"};
    }

    public String id;
    public String firstName;
    public int slotId = -1;
    public boolean blocked;
    public int subscriptionColor;
    public String subscriptionName;
    public String normalizedDestination;
    public String sendDestination;
    public String displayDestination;
    public String fullName;
    public String profilePhotoUri;
    public long contactId = -1;
    public String lookupKey;
    public int subId = -2;

    /** The participant for a contact's number. */
    public static ParticipantData getFromRecipientEntry(Recipient recipient) {
        ParticipantData participant = getFromRawPhone(recipient.getDestination());
        participant.fullName = recipient.getDisplayName();
        participant.profilePhotoUri = recipient.getPhotoThumbnailUri();
        participant.contactId = recipient.getContactId();
        participant.lookupKey = recipient.getLookupKey();
        return participant;
    }

    /** The participant for a number typed or picked as it is. */
    public static ParticipantData getFromRawPhoneBySimLocale(String rawPhone, int subId) {
        ParticipantData participant = getFromRawPhone(rawPhone);
        participant.subId = subId;
        return participant;
    }

    static ParticipantData getFromRawPhone(String rawPhone) {
        ParticipantData participant = new ParticipantData();
        participant.sendDestination = rawPhone;
        participant.displayDestination = rawPhone;
        participant.normalizedDestination = TextUtils.isEmpty(rawPhone) ? rawPhone : SmsReceiver.normalize(rawPhone);
        return participant;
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

    public String getProfilePhotoUri() {
        return profilePhotoUri;
    }

    public long getContactId() {
        return contactId;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    /** A row of participants read with ParticipantsQuery.PROJECTION. */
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
        data.subscriptionColor = cursor.getInt(13);
        data.subscriptionName = cursor.getString(14);
        return data;
    }

    public String getId() {
        return id;
    }

    public int getSubId() {
        return subId;
    }

    /** This phone on one SIM (a self participant), not a person written to. */
    public boolean isSelf() {
        return subId != OTHER_THAN_SELF_SUB_ID;
    }

    public String getDisplayName() {
        return !TextUtils.isEmpty(fullName) ? fullName : displayDestination;
    }

    /** The first name when it is preferred and known, else the display name. */
    public String getDisplayName(boolean preferFullName) {
        return preferFullName || TextUtils.isEmpty(firstName) ? getDisplayName() : firstName;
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
