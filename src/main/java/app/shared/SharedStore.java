package app.shared;

import android.content.Context;

/**
 * The app holder's shared store, made with the application context.
 */
public class SharedStore {
    public final Context context;

    public SharedStore(Context context) {
        this.context = context;
    }
}
