package com.renvelix.messaging.module.ui.drarorio.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.action.Action;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseException;
import database.DatabaseWrapper;

public class ModifyPrivateAction extends Action {
    /**
     * This is static and holds the value most recently set by any submitChange call; each action
     * keeps its own request in its bundle. The starting value -1 matches none of its branches.
     */
    public static int requestType = -1;
    /**
     * Stores the kind of request and starts the action.
     */
    public static void submitChange(String destination, int type, int request) {
        requestType = request;
        final ModifyPrivateAction action = new ModifyPrivateAction(
                destination, type);
        action.archivedMode.putInt("request", request);
        action.start();
    }

    /**
     * Background work to change the private status in the local database
     */
    @Override
    public Bundle doBackgroundWork() throws DatabaseException {
        final DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String destination = archivedMode.getString("destination");
        int type = archivedMode.getInt("type");
        int requestType = archivedMode.getInt("request", -1);

        // Request 100 changes the private status and 101 changes the private message, both only
        // for a non-empty destination. Request 102 ignores the destination and reads all private
        // messages. Any other value does nothing.
        if (requestType == 100 && !TextUtils.isEmpty(destination)) {
            BlockChecker.changePrivateStatus(db, (destination), type);
        } else if (requestType == 101 && !TextUtils.isEmpty(destination)) {
            BlockChecker.changePrivateMessage(db, destination, type);
        } else if (requestType == 102) {
            BlockChecker.readAllPrivate(db);
        }
        return null;
    }

    /**
     * Hands the work to the background.
     */
    @Override
    public Object executeAction() {
        // All database work happens in doBackgroundWork, and this call only schedules it.
        requestBackgroundWork();
        return null;
    }

    public ModifyPrivateAction(String destination, int type) {
        super();
        archivedMode.putString("destination", destination);
        archivedMode.putInt("type", type);
    }

    public ModifyPrivateAction(final Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        writeActionToParcel(parcel, flag);
    }

    public static final Parcelable.Creator<ModifyPrivateAction> CREATOR = new Parcelable.Creator<ModifyPrivateAction>() {
        @Override
        public ModifyPrivateAction createFromParcel(Parcel parcel) {
            return new ModifyPrivateAction(parcel);
        }

        @Override
        public ModifyPrivateAction[] newArray(int i) {
            return new ModifyPrivateAction[i];
        }
    };
}
