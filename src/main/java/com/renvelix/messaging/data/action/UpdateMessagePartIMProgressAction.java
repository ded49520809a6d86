package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import database.DatabaseWrapper;
import database.DataModel;

import com.renvelix.messaging.data.MessagingContentProvider;

/**
 * Action to update the IM/MMS progress of a message part.
 */
public class UpdateMessagePartIMProgressAction extends Action {

	/**
	 * Required by the Parcelable contract. Creates an instance of this class from a Parcel.
	 */
	public static final Parcelable.Creator<UpdateMessagePartIMProgressAction> CREATOR =
			new Parcelable.Creator<UpdateMessagePartIMProgressAction>() {
				@Override
				public UpdateMessagePartIMProgressAction createFromParcel(Parcel in) {

					return new UpdateMessagePartIMProgressAction(in);
				}
				@Override
				public UpdateMessagePartIMProgressAction[] newArray(int size) {
					return new UpdateMessagePartIMProgressAction[size];
				}
			};

	/**
	 * Action method to do the progress update
	 */
	@Override
	public Object executeAction() {
		final String partId = actionParameters.getString("part_id");
		final String conversationId = actionParameters.getString("conversation_id");
		// The value is stored in im_mms_progress exactly as given; no range is applied here.
		final int progress = actionParameters.getInt("progress");
		final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
		db.beginTransaction();
		try {
			final ContentValues values = new ContentValues();
			values.put("im_mms_progress", progress);
			// Only a matching parts row triggers the change notification for the conversation. An
			// unknown part id does nothing and notifies no one.
			if (db.update("parts", values, "_id = ?",
					new String[]{partId}) > 0) {
				MessagingContentProvider.notifyMessagesChanged(conversationId);
			}
			// This marks the transaction successful only after the update ran without throwing.
			// endTransaction then closes it either way.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return null;
	}
	/**
	 * Constructor used for reading the action from a parcel
	 */
	public UpdateMessagePartIMProgressAction(final Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		writeActionToParcel(out, flags);
	}
}
