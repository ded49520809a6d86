package com.welrovan;

import builders.RetainedBuilder;

/**
 * Base of the singleton component: the injectors and builder entry points of LauncherBaseComponent,
 * and the builder of the activity-retained component.
 */
public abstract class LauncherSingletonComponent extends LauncherBaseComponent {

    public abstract RetainedBuilder activityRetainedComponentBuilder();
}
