/*
 * Abstract type combining the launcher injector, Hilt service builder entry point, singleton and
 * generated component interfaces; it declares no members itself.
 */
package com.welrovan;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class LauncherBaseComponent implements GeneratedInjectors.LauncherInjector,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
