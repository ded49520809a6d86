package com.renvelix.messaging.module.ui.blocker.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renvelix.messaging.data.action.Action;

import database.BlockChecker;
import database.DataModel;
import database.DatabaseException;
import database.DatabaseWrapper;

/**
 * Action that modifies the stored blocker entries.
 */
public class ModifyBlockerAction extends Action {

    /**
     * Static, so it is shared by every instance. It is not stored in the action parameters or the
     * parcel. executeAction uses it only when the action parameters carry no action kind.
     */
    public static int actionType = -1;

    public ModifyBlockerAction(String destination, int type) {
        // Store the destination and type as the action's parameters so they are available
        // when the action is processed later.
        mActionParameters.putString("destination", destination);
        mActionParameters.putInt("type", type);
    }
    /**
     * Modify blocker entries in the background
     * @param action The kind of modification to perform
     */
    public static void enqueueBlockerAction (final String destination, final int type,int action) {
        // Set before enqueue, so the value is in place when the action runs.
        actionType = action;
        final ModifyBlockerAction requestAction = new ModifyBlockerAction(destination, type);
        requestAction.mActionParameters.putInt("actionType", action);
        requestAction.enqueue();
    }

    @Override
    public Bundle executeAction() throws DatabaseException {
        final DatabaseWrapper db = DataModel.getInstance().getDatabase();
        String dest = mActionParameters.getString("destination");
        int type = mActionParameters.getInt("type");
        final int actionType = mActionParameters.getInt("actionType", ModifyBlockerAction.actionType);

        // 100 and 101 need a non-empty destination, or nothing is written. 102 clears blockers and
        // ignores the destination. Any other value does nothing.
        if (actionType == 100 && !TextUtils.isEmpty(dest)) {
            BlockChecker.addBlocker(db, dest,type);
        } else if (actionType == 101 && !TextUtils.isEmpty(dest)) {
            BlockChecker.addPrefixBlocker(db, dest,type);
        } else if (actionType == 102) {
            BlockChecker.clearBlockers(db);
        }

        return null;
    }

    public ModifyBlockerAction(final Parcel in) {
        super(in);
    }

    @Override
    public Object doBackgroundWork() {
        performAction();
        return null;
    }

    public static final Parcelable.Creator<ModifyBlockerAction> CREATOR
            = new Parcelable.Creator<ModifyBlockerAction>() {
        @Override
        public ModifyBlockerAction createFromParcel(final Parcel in) {
            return new ModifyBlockerAction(in);
        }

        @Override
        public ModifyBlockerAction[] newArray(final int size) {
            return new ModifyBlockerAction[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Only the base action state, including the parameters bundle, goes into the parcel.
        writeActionToParcel(parcel, flags);
    }
}
