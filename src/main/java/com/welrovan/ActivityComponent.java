package com.welrovan;

import components.GeneratedActivityComponent;
import entrypoints.ActivityBuilderEntryPoint;
import newsinject.NewsActivityInjector;
import testnewsinject.TestNewsActivityInjector;
import viewmodelfactories.ViewModelFactories;

/** Base for the per-activity component. */
public abstract class ActivityComponent
    implements GeneratedActivityComponent, NewsActivityInjector, TestNewsActivityInjector,
               ViewModelFactories.ActivityFactoryEntry, ActivityBuilderEntryPoint {}
