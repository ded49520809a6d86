package com.renvelix.messaging.data.bean;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.renvelix.messaging.data.action.MessageToasts;
import com.renvelix.messaging.data.action.UpdateDestinationPrivateAction;

/**
 * One row of a participant list (blocked numbers, private numbers): what the row shows of the
 * participant, and taking it back out of the private box.
 */
public class ParticipantListItemData {

    public final Uri mAvatarUri;
    public final String mDisplayName;
    public final long mContactId;
    public final String mLookupKey;
    public final String mNormalizedDestination;

    public ParticipantListItemData(ParticipantData participant) {
        mAvatarUri = TextUtils.isEmpty(participant.getProfilePhotoUri()) ? null
                : Uri.parse(participant.getProfilePhotoUri());
        mDisplayName = participant.getFullName();
        mContactId = participant.getContactId();
        mLookupKey = participant.getLookupKey();
        mNormalizedDestination = participant.getNormalizedDestination();
    }

    public Uri getAvatarUri() {
        return mAvatarUri;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public long getContactId() {
        return mContactId;
    }

    public String getLookupKey() {
        return mLookupKey;
    }

    public String getNormalizedDestination() {
        return mNormalizedDestination;
    }

    public void unprivate(Context context) {
        UpdateDestinationPrivateAction.privateDestination(mNormalizedDestination, -1, false, null,
                MessageToasts.createPrivateListener(context));
    }
}
