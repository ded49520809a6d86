package app.core3;

import android.app.Application;

import com.welrovan.SubApplication;

import database.DatabaseHelper;

/**
 * The part of the messenger's start that its screens and services need, while the Application is
 * not in the build: the app context and the app holder with its data model. Other tests may have
 * left a holder installed, so it is replaced.
 */
public final class MessengerStart {

    public static void start(Application app) {
        stop();
        SubApplication.appContext = app;
        MessagingAppImpl.create(app, app);
    }

    public static void stop() {
        AppHolder.initialized = false;
        AppHolder.started = false;
        AppHolder.instance = null;
        SubApplication.appContext = null;
        DatabaseHelper.instance = null;
        app.db.DatabaseHelper.instance = null;
    }
}
