package com.renvelix.messaging.data.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.renvelix.messaging.data.bean.ParticipantData;
import com.renvelix.messaging.receiver.SmsReceiver;

import java.util.ArrayList;
import java.util.List;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

/**
 * Finds the conversation with a number, or starts one, and hands its id to the caller. The
 * messenger's conversations are one-to-one, so exactly one participant is expected.
 */
public class GetOrCreateConversationAction extends Action {

    public interface ConversationResultListener {
        void onGetOrCreateConversationSucceeded(ConversationRequest request, Object tag, String conversationId);

        void onGetOrCreateConversationFailed(ConversationRequest request, Object tag);
    }

    public static class ConversationRequestHolder extends ConversationRequest {
        public ConversationRequestHolder(Object tag, ConversationResultListener listener) {
            super(tag, listener);
        }
    }

    public static ConversationRequestHolder getOrCreateConversation(List<ParticipantData> participants, Object tag,
            ConversationResultListener listener) {
        ConversationRequestHolder request = new ConversationRequestHolder(tag, listener);
        new GetOrCreateConversationAction(participants).queueWithCallback(request);
        return request;
    }

    public GetOrCreateConversationAction(List<ParticipantData> participants) {
        super();
        ArrayList<String> addresses = new ArrayList<>();
        for (ParticipantData participant : participants) {
            addresses.add(participant.getSendDestination());
        }
        mActionParameters.putStringArrayList("addresses", addresses);
    }

    @Override
    public Object executeAction() {
        ArrayList<String> addresses = mActionParameters.getStringArrayList("addresses");
        if (addresses.size() != 1) {
            throw new IllegalArgumentException("One participant expected, got " + addresses.size());
        }
        return getOrCreateConversation(addresses.get(0));
    }

    /** The one-to-one conversation with the number, started when there is none yet. */
    public static String getOrCreateConversation(String address) {
        DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String destination = SmsReceiver.normalize(address);
        db.beginTransaction();
        try {
            String conversationId = SmsReceiver.getConversation(db, destination);
            if (conversationId == null) {
                long selfId = SmsReceiver.getOrCreateSelf(db, -1);
                long participantId = SmsReceiver.getOrCreateParticipant(db, address, destination);
                conversationId = SmsReceiver.createConversation(db, destination, participantId, selfId,
                        BlockChecker.isInBlockList(db, destination));
            }
            db.setTransactionSuccessful();
            return conversationId;
        } finally {
            db.endTransaction();
        }
    }

    public GetOrCreateConversationAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        writeActionToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<GetOrCreateConversationAction> CREATOR =
            new Parcelable.Creator<GetOrCreateConversationAction>() {
                @Override
                public GetOrCreateConversationAction createFromParcel(Parcel in) {
                    return new GetOrCreateConversationAction(in);
                }

                @Override
                public GetOrCreateConversationAction[] newArray(int size) {
                    return new GetOrCreateConversationAction[size];
                }
            };
}
