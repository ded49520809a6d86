package com.renvelix.messaging.data.bean;

import android.text.TextUtils;

import com.renvelix.messaging.receiver.SmsReceiver;

import app.recipient.Recipient;

/**
 * One party of a conversation: its number in the forms it is sent to, shown and matched by
 * (normalized), with the contact it belongs to, if any.
 */
public class ParticipantData {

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
}
