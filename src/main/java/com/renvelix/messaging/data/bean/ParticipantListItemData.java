package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.net.Uri;

import com.renvelix.messaging.data.action.MessageToasts;
import com.renvelix.messaging.data.action.UpdateDestinationPrivateAction;

import app.support.AvatarUris;

/**
 * One row of a list of numbers (the blocked ones, the private ones): the participant with the
 * name and picture it is shown with.
 */
public class ParticipantListItemData {

    public final String mNormalizedDestination;
    public final String mDisplayName;
    public final Uri mAvatarUri;
    public final long mContactId;
    public final String mLookupKey;

    public ParticipantListItemData(ParticipantData participant) {
        mNormalizedDestination = participant.getNormalizedDestination();
        mDisplayName = participant.getFullName();
        mAvatarUri = AvatarUris.createAvatarUri(participant);
        mContactId = participant.getContactId();
        mLookupKey = participant.getLookupKey();
    }

    public String getNormalizedDestination() {
        return mNormalizedDestination;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public Uri getAvatarUri() {
        return mAvatarUri;
    }

    public long getContactId() {
        return mContactId;
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    /** Takes the number (a private entry of type 0, a whole number) out of the private box. */
    public void unprivate(Context context) {
        UpdateDestinationPrivateAction.privateDestination(mNormalizedDestination, 0, false, null,
                MessageToasts.createPrivateListener(context));
    }
}
