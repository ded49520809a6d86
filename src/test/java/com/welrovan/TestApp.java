package com.welrovan;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.core3.AppHolder;
import app.support.AppPreferences;
import database.DataModel;
import app.support.ConfigReader;
import app.support.PhoneState;
import app.support.ObserverRegistry;
import app.support.SlotPreferences;

/** Until the app's Application is in the build, tests install the app holder it would install. */
final class TestApp {

    static void installAppHolder() {
        Application app = ApplicationProvider.getApplicationContext();
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getApplication() == app) return;
        AppHolder.setInstance(new AppHolder() {
            @Override public void onRelease() {}
            @Override public PhoneState getSubscriptionManager(int subId) { return null; }
            @Override public DataModel getConversationStore() { return null; }
            @Override public AppPreferences getSimCache(int subId) { return new SlotPreferences(app, subId); }
            @Override public Context getContext() { return app; }
            @Override public Application getApplication() { return app; }
            @Override public AppPreferences getMmsStore() { return new ObserverRegistry(app); }
            @Override public ConfigReader getNotifier() { return null; }
            @Override public data.ConfigSync.Callback getStoreDataDefault() { return null; }
            @Override public image.FileStorageUtil getFileStorage() { return null; }
            @Override public app.support.FeatureGate getFeatureGate() { return null; }
            @Override public app.base.ConversationNavigator getConversationNavigator() { return null; }
            @Override public AppPreferences getSmsRepository() { return null; }
            @Override public app.storage.ListStore getPrefStore() { return null; }
            @Override public app.contacts.sync.ContactsManager getPageStore() { return null; }
            @Override public void warmUp() {}
            @Override public app.shared.SharedStore getListStore() { return null; }
        });
    }

    /** Another app is the default home app. */
    static void setOtherHomeApp() {
        android.content.pm.ResolveInfo home = new android.content.pm.ResolveInfo();
        home.activityInfo = new android.content.pm.ActivityInfo();
        home.activityInfo.packageName = "com.example.home";
        home.activityInfo.name = "com.example.home.Home";
        org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                .setResolveInfosForIntent(new android.content.Intent(android.content.Intent.ACTION_MAIN)
                        .addCategory(android.content.Intent.CATEGORY_HOME), java.util.List.of(home));
    }
}
