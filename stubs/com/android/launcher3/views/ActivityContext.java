// Stand-in for AOSP Launcher3's ActivityContext (the launcher host is not served): only what the project calls.
package com.android.launcher3.views;

import android.content.Context;
import android.content.ContextWrapper;

import com.android.launcher3.logging.StatsLogManager;

/** A context that hosts launcher views: it has a drag layer and a stats logger. */
public interface ActivityContext {

    BaseDragLayer<?> getDragLayer();

    StatsLogManager getStatsLogManager();

    /** The ActivityContext that {@code context} is, or wraps; throws IllegalArgumentException when there is none. */
    @SuppressWarnings("unchecked")
    static <T extends Context & ActivityContext> T lookupContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ActivityContext) {
                return (T) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("Cannot find ActivityContext in parent tree");
    }
}
