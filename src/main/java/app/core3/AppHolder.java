package app.core3;

import app.contacts.sync.ContactsManager;
import data.ConfigSync;

import app.base.ConversationNavigator;
import app.support.AppPreferences;
import app.support.Assertions;
import app.support.ConfigReader;
import app.support.PhoneState;
import app.support.FeatureGate;
import app.storage.ListStore;
import app.shared.SharedStore;
import image.FileStorageUtil;

import database.DataModel;

import android.app.Application;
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

    public static AppHolder get() {
        return instance;
    }

    public final ConfigSync.Callback configSync = new ConfigSync.State();
    public final ContactsManager contactsManager = new ContactsManager();

    /** Whether the contacts have been copied into the app. */
    public ConfigSync.Callback getConfigSync() {
        return configSync;
    }

    public ContactsManager getContactsManager() {
        return contactsManager;
    }

    public abstract void onRelease();

    public abstract PhoneState getSubscriptionManager(int subId);

    public abstract ConfigSync.Callback getStoreDataDefault();

    public abstract DataModel getConversationStore();

    public abstract FileStorageUtil getFileStorage();

    public abstract FeatureGate getFeatureGate();

    public abstract ConversationNavigator getConversationNavigator();

    public abstract AppPreferences getSmsRepository();

    public abstract AppPreferences getSimCache(int subId);

    public abstract Context getContext();

    public abstract Application getApplication();

    /** The application-wide settings. */
    public abstract AppPreferences getMmsStore();

    public abstract ListStore getPrefStore();

    public abstract ContactsManager getPageStore();

    public abstract void warmUp();

    public abstract SharedStore getListStore();

    public abstract ConfigReader getNotifier();

    public void onLowMemory() {
        onRelease();
    }

    public Context getApplicationContext() {
        return getContext();
    }

    public Context getAppContext() {
        return getContext();
    }

    public Context initialized() {
        return getContext();
    }

    public ConfigReader getConfigReader() {
        return getNotifier();
    }

    public AppPreferences getSubscriptionPrefs(int subId) {
        return getSimCache(subId);
    }

    public AppPreferences getApplicationPrefs() {
        return getMmsStore();
    }

    public AppPreferences getPreferences() {
        return getMmsStore();
    }

    public AppPreferences getSettings() {
        return getMmsStore();
    }

    public AppPreferences getPrefs() {
        return getMmsStore();
    }

    public AppPreferences getSettingsStore() {
        return getMmsStore();
    }

    public AppPreferences started() {
        return getMmsStore();
    }
}
