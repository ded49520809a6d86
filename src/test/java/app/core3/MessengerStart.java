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
        // The folders the messenger's start sets up; the emoji and sticker panels read them once.
        SubApplication.themesDir = app.getExternalFilesDir("themes").getAbsolutePath();
        SubApplication.stickerDir = app.getExternalFilesDir("sticker").getAbsolutePath();
        SubApplication.emojiDir = app.getExternalFilesDir("emoji").getAbsolutePath();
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
