package com.welrovan;

import entrypoints.ActivityBuilderEntryPoint;
import newsinject.NewsActivityInjector;
import testnewsinject.TestNewsActivityInjector;
import viewmodelfactories.ViewModelFactories;

/** Base for the per-activity component. */
public abstract class ActivityComponent
    implements dagger.hilt.android.components.ActivityComponent, NewsActivityInjector, TestNewsActivityInjector,
               ViewModelFactories.ActivityFactoryEntry, ActivityBuilderEntryPoint {}
