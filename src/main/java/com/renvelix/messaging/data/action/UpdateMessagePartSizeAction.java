/*
 * Stores an image part's width and height in the parts table as a background action. start checks
 * the arguments and queues the action; the constructor puts the values into archivedMode under the
 * three keys below, and executeAction reads them back and runs one update inside a transaction.
 * Nothing is returned from executeAction.
 */
package com.renvelix.messaging.data.action;

import app.support.Assertions;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import database.DatabaseWrapper;
import database.DataModel;

/**
 * Background action for updating part sizes
 */
public class UpdateMessagePartSizeAction extends Action {

    /**
     * These keys must match between the constructor that writes archivedMode and executeAction
     * that reads it.
     */
    private static final String KEY_PART_ID = "part_id";
    private static final String KEY_WIDTH = "width";
    private static final String KEY_HEIGHT = "height";

    /**
     * Keeps the part id and size in archivedMode, so they survive parcelling and are still there
     * when executeAction runs.
     */
    public UpdateMessagePartSizeAction(final String partId, final int imageWidth,
            final int imageHeight) {
        archivedMode.putString(KEY_PART_ID, partId);
        archivedMode.putInt(KEY_WIDTH, imageWidth);
        archivedMode.putInt(KEY_HEIGHT, imageHeight);
    }

    public static void start(final String partId, final int imageWidth,
            final int imageHeight) {
        // Checks run before queuing, so bad input is caught at the caller instead of inside the
        // background action.
        Assertions.checkNotNull(partId);
        // Each size is checked against the range 0 to Integer.MAX_VALUE before the action is
        // created.
        Assertions.checkRange(imageWidth, 0, Integer.MAX_VALUE);
        Assertions.checkRange(imageHeight, 0, Integer.MAX_VALUE);
        new UpdateMessagePartSizeAction(partId, imageWidth, imageHeight).startAction();
    }

    @Override
    public Object executeAction() {
        final String partId = archivedMode.getString(KEY_PART_ID);
        final int width = archivedMode.getInt(KEY_WIDTH);
        final int height = archivedMode.getInt(KEY_HEIGHT);

        final DatabaseWrapper db =
                DataModel.getInstance().getWritableDatabase();
        // setTransactionSuccessful is only reached after update returns, and endTransaction runs
        // in finally even when update throws.
        db.beginTransaction();
        try {
            final ContentValues values = new ContentValues();
            values.put("width", width);
            values.put("height", height);
            // Rows are matched on _id equal to the part id; if no row matches, nothing changes and
            // the row count that update returns is ignored.
            db.update("parts", values, "_id = ?", new String[]{partId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return null;
    }

    /**
     * Parcelable helpers
     */
    public static final Parcelable.Creator<UpdateMessagePartSizeAction> CREATOR =
            new Parcelable.Creator<UpdateMessagePartSizeAction>() {
                @Override
                public UpdateMessagePartSizeAction createFromParcel(Parcel in) {
                    return new UpdateMessagePartSizeAction(in);
                }

                @Override
                public UpdateMessagePartSizeAction[] newArray(int size) {
                    return new UpdateMessagePartSizeAction[size];
                }
            };

    /**
     * The part id and sizes are carried only in the base action's state, which super(in) reads
     * back.
     */
    public UpdateMessagePartSizeAction(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeActionToParcel(dest, flags);
    }
}
