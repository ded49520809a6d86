/*
 * Opens a URL in whatever app handles it and reports progress through LinkCallback. openLink
 * starts the view intent only if some activity can resolve it, then calls onStarted. When a
 * component is given, it also registers an ActivityResumeWatcher on the application, so onResumed
 * fires the first time that component resumes. When nothing resolves the link, no callback runs at
 * all.
 */
package app.link;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.safedk.android.utils.Logger;

import java.util.List;

public class LinkOpener {
    @NonNull
    public final Context context;

    public LinkOpener(@NonNull Context context) {
        this.context = context;
    }

    public void openLink(@NonNull String link, @Nullable ComponentName component, @NonNull LinkCallback callback) {
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a non-activity context requires it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An empty list means no handler, so the method returns without touching the callback.
        if (list.size() > 0) {
            safeStartActivity(context, intent);
            callback.onStarted();
            if (component != null) {
                Application application = (Application) context.getApplicationContext();
                // Each call with a component registers a new watcher, which removes itself after
                // reporting once.
                application.registerActivityLifecycleCallbacks(new ActivityResumeWatcher(application, component, callback));
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    public static class ActivityResumeWatcher extends lifecycle.ActivityLifecycleAdapter {
        @NonNull
        public final Application application;

        @NonNull
        public final ComponentName component;

        @Nullable
        public LinkCallback callback;

        public ActivityResumeWatcher(@NonNull Application application, @NonNull ComponentName component, @Nullable LinkCallback callback) {
            this.application = application;
            this.component = component;
            this.callback = callback;
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Resumes of any other activity are ignored, so the watcher stays registered until the
            // matching component resumes.
            if (!component.equals(activity.getComponentName())) {
                return;
            }
            LinkCallback callback = this.callback;
            if (callback == null) {
                return;
            }
            callback.onResumed();
            // Unregistering and clearing the callback make onResumed fire at most once per
            // watcher.
            application.unregisterActivityLifecycleCallbacks(this);
            this.callback = null;
        }
    }
}
