package app.core3;

import app.base.ConversationNavigator;
import app.support.AppPreferences;
import app.support.Assertions;
import app.support.ConfigReader;
import app.support.ContactNameResolver;
import app.support.FeatureGate;
import app.storage.FileStorageUtil;
import app.storage.ListStore;
import app.data.ConfigSync;
import app.data.DatabaseHelper2;
import app.data.EmojiUtils;
import app.shared.SharedStore;

import android.content.Context;

import com.google.common.annotations.VisibleForTesting;

/**
 * Abstract app-wide holder: one instance is installed through setInstance and read back through
 * getInstance by any thread.
 */
public abstract class AppHolder {

    @VisibleForTesting
    public static boolean initialized;
    @VisibleForTesting
    public static boolean started;

    /**
     * Volatile, so an instance written by setInstance on one thread is visible to getInstance
     * calls on others.
     */
    public static volatile AppHolder instance;

    /**
     * Replacing the instance is allowed only before initialization and before background work
     * starts; later calls fail the assertion.
     */
    public static void setInstance(AppHolder newInstance) {
        Assertions.check(!initialized);
        Assertions.check(!started);
        instance = newInstance;
    }

    public static AppHolder getInstance() {
        return instance;
    }

    public abstract void onRelease();

    public abstract ContactNameResolver getSubscriptionManager(int subId);

    public abstract ConfigSync.Snapshot getStoreDataDefault();

    public abstract DatabaseHelper2 getConversationStore();

    public abstract FileStorageUtil getFileStorage();

    public abstract FeatureGate getFeatureGate();


    public abstract ConversationNavigator getConversationNavigator();

    public abstract AppPreferences getSmsRepository();

    public abstract AppPreferences getSimCache(int subId);

    public abstract Context getContext();

    public abstract ListStore getPrefStore();

    public abstract EmojiUtils getPageStore();

    public abstract void warmUp();

    public abstract AppPreferences getMmsStore();

    public abstract SharedStore getListStore();

    public abstract ConfigReader getNotifier();
}
