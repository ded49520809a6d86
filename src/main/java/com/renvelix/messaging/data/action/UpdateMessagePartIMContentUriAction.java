package com.renvelix.messaging.data.action;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import database.DatabaseWrapper;
import database.DataModel;

import com.renvelix.messaging.data.MessagingContentProvider;

/**
 * Action to update the content uri of an IM message part
 */
public class UpdateMessagePartIMContentUriAction extends Action {

	/**
	 * Required by the Parcelable contract. Creates an instance of this class from a Parcel.
	 */
	public static final Parcelable.Creator<UpdateMessagePartIMContentUriAction> CREATOR =
			new Parcelable.Creator<UpdateMessagePartIMContentUriAction>() {
				@Override
				public UpdateMessagePartIMContentUriAction createFromParcel(Parcel in) {

					return new UpdateMessagePartIMContentUriAction(in);
				}
				@Override
				public UpdateMessagePartIMContentUriAction[] newArray(int size) {
					return new UpdateMessagePartIMContentUriAction[size];
				}
			};

	/**
	 * Action method to do the content uri update
	 */
	@Override
	public Object executeAction() {
		final String partId = actionParameters.getString("part_id");
		final String conversationId = actionParameters.getString("conversation_id");
		final String uri = actionParameters.getString("uri");
		final DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
		// The write runs in one transaction, and endTransaction in the finally block closes it
		// even when the update throws.
		db.beginTransaction();
		try {
			final ContentValues values = new ContentValues();
			values.put("uri", uri);
			// Notifies listeners only when a parts row with this id existed and was updated. An
			// unknown part id changes nothing and sends no notification.
			if (db.update("parts", values, "_id = ?",
					new String[]{partId}) > 0) {
				MessagingContentProvider.notifyMessagesChanged(conversationId);
			}
			// This is reached only if nothing above threw, so a failed update is never marked
			// successful.
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		return null;
	}
	/**
	 * Constructor used for reading the action from a parcel
	 */
	public UpdateMessagePartIMContentUriAction(final Parcel in) {
		super(in);
	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		writeActionToParcel(out, flags);
	}
}
