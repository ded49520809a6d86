package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import database.DatabaseWrapper;
import database.DataModel;

import com.renvelix.messaging.data.MessagingContentProvider;
import com.renvelix.messaging.data.bean.MessageData;

/**
 * Action to update the status of a message.
 */
public class UpdateMessageStatusAction extends Action {

	/**
	 * Required by the Parcelable contract. Creates an instance of this class from a Parcel.
	 */
	public static final Parcelable.Creator<UpdateMessageStatusAction> CREATOR =
			new Parcelable.Creator<UpdateMessageStatusAction>() {
				@Override
				public UpdateMessageStatusAction createFromParcel(Parcel in) {
					return new UpdateMessageStatusAction(in);
				}
				@Override
				public UpdateMessageStatusAction[] newArray(int size) {
					return new UpdateMessageStatusAction[size];
				}
			};

	public UpdateMessageStatusAction(final MessageData message) {
		actionParameters.putParcelable("message_data", message);
	}

	/**
	 * Action method to do the status update
	 */
	@Override
	public Object executeAction() {
		// Get the message from the request
		final MessageData messageInRequest = actionParameters.getParcelable("message_data");

		// Update the status on the row
		final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
		db.beginTransaction();
		try {
			final ContentValues values = new ContentValues();
			// Only the status column is written; every other field of the parcelled message is
			// ignored.
			values.put("message_status", messageInRequest.getStatus());

			// The row is keyed by the message id. The conversation id from the same message
			// decides which conversation's listeners hear of the change.
			if (db.update("messages", values, "_id = ?",
					new String[]{messageInRequest.getMessageId()}) > 0) {
				MessagingContentProvider.notifyMessagesChanged(messageInRequest.getConversationId());
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return null;
	}

	/**
	 * Reads the action back from a parcel, so it must read what writeActionToParcel wrote.
	 */
	public UpdateMessageStatusAction(final Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		writeActionToParcel(out, flags);
	}
}
