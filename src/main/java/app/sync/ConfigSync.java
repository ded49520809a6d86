package app.sync;

import com.renvelix.messaging.data.MessagingContentProvider;

/** The user's own number changed: every list that shows the user's participant reloads. */
public class ConfigSync {

    public static void sync() {
        MessagingContentProvider.notifyChanged();
    }
}
