package com.welrovan;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/**
 * Base of the activity-retained component: its lifecycle and the builder of activity components.
 */
public abstract class LauncherActivityRetainedComponent {

    public abstract RetainedLifecycle getActivityRetainedLifecycle();

    public abstract ActivityComponentBuilder activityComponentBuilder();
}
