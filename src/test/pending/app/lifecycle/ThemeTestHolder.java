package app.lifecycle;

import android.app.Application;
import android.content.Context;

import app.core3.AppHolder;
import app.support.AppPreferences;
import app.support.ConfigReader;
import app.support.ContactNameResolver;
import app.support.ObserverRegistry;
import com.welrovan.SubApplication;
import database.DatabaseHelper2;

/** The app holder of the theme tests: the real settings store over the test application. */
public class ThemeTestHolder extends AppHolder {
    public final Context context;
    public final ObserverRegistry prefs;

    public ThemeTestHolder(Context context) {
        this.context = context;
        this.prefs = new ObserverRegistry(context);
        SubApplication.appContext = context;
        AppHolder.setInstance(this);
    }

    @Override public void onRelease() {}
    @Override public ContactNameResolver getSubscriptionManager(int subId) { return null; }
    @Override public DatabaseHelper2 getConversationStore() { return null; }
    @Override public AppPreferences getSimCache(int subId) { return prefs; }
    @Override public Context getContext() { return context; }
    @Override public Application getApplication() { return (Application) context; }
    @Override public AppPreferences getMmsStore() { return prefs; }
    @Override public ConfigReader getNotifier() { return null; }
}
