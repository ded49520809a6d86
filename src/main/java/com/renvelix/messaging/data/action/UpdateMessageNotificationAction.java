/*
 * Queues a background action that refreshes the message notifications. update creates the action
 * and starts it; later, executeAction passes the application context to NotificationHelper and
 * returns null as its result. The action holds no fields of its own, so parcelling writes only the
 * base action state, and the Parcel constructor restores it through super.
 */
package com.renvelix.messaging.data.action;

import android.os.Parcel;
import android.os.Parcelable;

import app.core3.AppHolder;
import support.NotificationHelper;

public class UpdateMessageNotificationAction extends Action {

    private UpdateMessageNotificationAction() {
    }

    /**
     * Only queues the action. The work happens later in executeAction, not in this call.
     */
    public static void update() {
        // The private constructor means this is the only way code outside the class can create the
        // action.
        new UpdateMessageNotificationAction().startAction();
    }

    @Override
    public Object executeAction() {
        // The application context is used because the action may run after any activity or caller
        // context is gone.
        NotificationHelper.updateNotifications(AppHolder.getInstance().getAppContext());
        return null;
    }

    /**
     * Parcelable helpers
     */
    public static final Parcelable.Creator<UpdateMessageNotificationAction> CREATOR
            = new Parcelable.Creator<UpdateMessageNotificationAction>() {
        @Override
        public UpdateMessageNotificationAction createFromParcel(Parcel in) {
            return new UpdateMessageNotificationAction(in);
        }

        @Override
        public UpdateMessageNotificationAction[] newArray(int size) {
            return new UpdateMessageNotificationAction[size];
        }
    };

    public UpdateMessageNotificationAction(Parcel in) {
        super(in);
    }

    /**
     * No extra data is written, which matches the Parcel constructor reading nothing beyond super.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeActionToParcel(dest, flags);
    }
}
