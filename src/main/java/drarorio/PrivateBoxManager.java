/*
 * Process-wide singleton that keeps an in-memory set of private-conversation entities. It answers
 * whether a conversation is private, using the set when it has entries and falling back to
 * BlockChecker on the database when it is empty. That answer drives whether a notification is
 * shown, along with its title and its user-configurable description. launchPasswordPrompt checks
 * the conversations table on a background thread and opens PBEnterPasswordActivity only for
 * conversations marked private.
 */
package drarorio;

import app.support.Assertions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.safedk.android.utils.Logger;
import com.renvelix.messaging.module.ui.conversation.drarorio.PBEnterPasswordActivity;
import com.renvelix.messaging.module.ui.drarorio.data.PrivateEntity;

import java.util.HashSet;
import java.util.Set;

import database.BlockChecker;
import database.DatabaseWrapper;
import database.DataModel;

public class PrivateBoxManager {


    /**
     * The JVM initializes this holder on first access, so the single instance is created lazily
     * and only once.
     */
    public static class SingletonHolder{
        public static final PrivateBoxManager instance = new PrivateBoxManager();

        private SingletonHolder() {}

        public static PrivateBoxManager getInstance() {
            return instance;
        }
    }

    public static PrivateBoxManager getInstance(){
        return SingletonHolder.getInstance();
    }

    /**
     * This HashSet is unsynchronized. Lookups build a probe entity with 0 as its second argument,
     * so matches depend on how PrivateEntity defines equality.
     */
    public final Set<PrivateEntity> entities = new HashSet<>();

    private PrivateBoxManager(){

    }

    /**
     * Must run off the main thread because the empty-set fallback queries the database. A null id
     * returns false. A non-empty set is consulted alone, without touching the database.
     */
    public final boolean isPrivate(DatabaseWrapper db, String conversationId) {
        Assertions.assertNotMainThread();
        if (conversationId == null) {
            return false;
        }

        PrivateEntity entity = new PrivateEntity(conversationId, 0);
        return entities.isEmpty() ? BlockChecker.isBlocked(db, conversationId) : entities.contains(entity);
    }

    /**
     * Notification is suppressed only when the preference is false and the conversation is
     * private. For example, with the preference false and a non-private conversation the method
     * still returns true. A missing preference defaults to true.
     */
    public boolean shouldNotify(DatabaseWrapper db, Context context, String conversationId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean("pref_key_pb_enable_notification_bk", true) || !isPrivateConversation(db, conversationId);
    }

    /**
     * Falls back to the new_message string when the user has stored no custom description.
     */
    public CharSequence getNotificationDescription() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(SubApplication.getAppContext());
        return pref.getString("pref_pb_custom_notification_des", SubApplication.getAppContext().getResources().getString(R.string.new_message));
    }

    public String getNotificationTitle() {
        return SubApplication.getAppContext().getResources().getString(R.string.private_notification_title);
    }

    public boolean isPrivateConversation(DatabaseWrapper db, String conversationId) {
        return isPrivate(db, conversationId);
    }

    public void addEntity(PrivateEntity entity) {
        entities.add(entity);
    }

    public void clearEntities() {
        entities.clear();
    }

    /**
     * Removes by probe entity, like isPrivate, so only the conversation id needs to be known.
     */
    public void removeEntity(String conversationId) {
        entities.remove(new PrivateEntity(conversationId, 0));
    }

    public boolean containsEntity(PrivateEntity entity) {
        return entities.contains(entity);
    }

    /**
     * Empty or null ids return at once. Otherwise a new thread queries for a row with this id and
     * private_status 1. When one exists, the password activity is started with from=conversation,
     * and its result returns to the activity under requestCode.
     */
    public void launchPasswordPrompt(Activity activity, String conversationID, int requestCode) {
        if (TextUtils.isEmpty(conversationID)) {
            return;
        }
        new Thread() {
            @Override
            public void run() {
                DatabaseWrapper db = DataModel.getInstance().getWritableDatabase();
                Cursor cursor = db.query("conversations", new String[]{"participant_normalized_destination"}, "private_status =1 AND _id =?", new String[]{conversationID}, null, null, null);
                if (cursor != null) {
                    boolean per = true;
                    // Zero matching rows means the conversation is not private, so no prompt is
                    // shown.
                    if (cursor.getCount() <= 0) {
                        per = false;
                    }
                    // The cursor is closed before the activity starts, since only the row count
                    // was needed.
                    cursor.close();
                    if (per) {
                        try {
                            Intent intent = new Intent();
                            intent.setClass(activity, PBEnterPasswordActivity.class);
                            intent.putExtra("from", "conversation");
                            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
                            if (intent != null) activity.startActivityForResult(intent, requestCode);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.start();
    }
}
