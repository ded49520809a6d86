/*
 * Keeps a registry of the current Activity of each class, keyed by its local class name and held
 * through weak references. The first getInstance call creates the singleton, and its constructor
 * registers it for the application's lifecycle callbacks. Creation and trackResume write entries,
 * destruction removes them, and getActivities exposes the map. At creation, swipe and tracked
 * screens also get the chat background applied to their content view.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrovan.SubApplication;
import com.renvelix.messaging.module.ui.popup.SmsPopupActivity;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.base.TrackedActivity;
import app.base.SwipeActivity;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built tracker.
     */
    public static volatile ActivityTracker sActivityTracker;
    /**
     * Keyed by class name, so one class has at most one entry; a later put replaces the previous
     * instance but keeps the key's original insertion position.
     */
    public final LinkedHashMap<String, WeakReference<Activity>> activities = new LinkedHashMap<>();

    private ActivityTracker () {
        Application context = (Application) SubApplication.getInstance().getApplicationContext();
        context.registerActivityLifecycleCallbacks(this);
    }
    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building and registering a tracker.
     */
    public static ActivityTracker getInstance() {
        if (sActivityTracker == null) {
            synchronized (ActivityTracker.class) {
                if (sActivityTracker == null) {
                    sActivityTracker = new ActivityTracker();
                }
            }
        }
        return sActivityTracker;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // A weak reference lets a finished Activity be garbage-collected even if its entry is
        // never removed.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        String key = activity.getLocalClassName();
        // Tracked screens get the chat background, except the popup.
        if (activity instanceof SwipeActivity || activity instanceof TrackedActivity) {
            if (!key.equals(SmsPopupActivity.class.getName())) {
                View rootView = activity.findViewById(android.R.id.content);
                BubbleThemeHelper.getInstance().applyChatBackground(rootView);
            }
        }
        activities.put(key, weakReference);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removes the entry only if it points at this exact instance. For example, if instance A
        // and then B of one class are created, destroying A leaves B tracked.
        if (activities!=null && activities.get(activity.getLocalClassName()) !=null && activity == activities.get(activity.getLocalClassName()).get()) {
            activities.remove(activity.getLocalClassName());
        }
    }


    /**
     * A resumed screen becomes the tracked entry of its class again, so a theme refresh reaches
     * the instance on show even after a newer one of the same class was created and closed.
     */
    public static void trackResume(Context context, Activity activity) {
        // Overwrites the class's entry with this instance, so the identity check in
        // onActivityDestroyed then matches this instance.
        getInstance().activities.put(activity.getLocalClassName(), new WeakReference<>(activity));
    }

    /**
     * Returns the live map itself, so callers see later changes and any change they make alters
     * the registry.
     */
    public LinkedHashMap<String, WeakReference<Activity>> getActivities() {
        return activities;
    }
}
