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

    /** The columns of the participants table that a participant is read from, in this order. */
    public static class ParticipantsQuery {
        public static final String[] PROJECTION = {"_id", "sub_id", "normalized_destination", "send_destination",
                "display_destination", "full_name", "profile_photo_uri", "contact_id", "lookup_key"};
        public static final int INDEX_ID = 0;
        public static final int INDEX_SUB_ID = 1;
        public static final int INDEX_NORMALIZED_DESTINATION = 2;
        public static final int INDEX_SEND_DESTINATION = 3;
        public static final int INDEX_DISPLAY_DESTINATION = 4;
        public static final int INDEX_FULL_NAME = 5;
        public static final int INDEX_PROFILE_PHOTO_URI = 6;
        public static final int INDEX_CONTACT_ID = 7;
        public static final int INDEX_LOOKUP_KEY = 8;
    }

    public String id;

    public String normalizedDestination;
    public String sendDestination;
    public String displayDestination;
    public String fullName;
    public String profilePhotoUri;
    public long contactId = -1;
    public String lookupKey;
    public int subId = -2;

    /** The participant of the cursor's row, read in the order of ParticipantsQuery.PROJECTION. */
    public static ParticipantData getFromCursor(Cursor cursor) {
        ParticipantData participant = new ParticipantData();
        participant.id = cursor.getString(ParticipantsQuery.INDEX_ID);
        participant.subId = cursor.getInt(ParticipantsQuery.INDEX_SUB_ID);
        participant.normalizedDestination = cursor.getString(ParticipantsQuery.INDEX_NORMALIZED_DESTINATION);
        participant.sendDestination = cursor.getString(ParticipantsQuery.INDEX_SEND_DESTINATION);
        participant.displayDestination = cursor.getString(ParticipantsQuery.INDEX_DISPLAY_DESTINATION);
        participant.fullName = cursor.getString(ParticipantsQuery.INDEX_FULL_NAME);
        participant.profilePhotoUri = cursor.getString(ParticipantsQuery.INDEX_PROFILE_PHOTO_URI);
        participant.contactId = cursor.getLong(ParticipantsQuery.INDEX_CONTACT_ID);
        participant.lookupKey = cursor.getString(ParticipantsQuery.INDEX_LOOKUP_KEY);
        return participant;
    }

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

    public String getId() {
        return id;
    }

    public int getSubId() {
        return subId;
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
}
