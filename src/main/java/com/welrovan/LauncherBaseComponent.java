package com.welrovan;

/**
 * Declares no members; all its methods come from the implemented interfaces.
 */
public abstract class LauncherBaseComponent implements GeneratedInjectors.LauncherInjector,
        dagger.hilt.android.internal.managers.Ssss55sSSsS5_2.Ssss55sSSsS5_3,
        dagger.hilt.android.internal.managers.s5SS5S5S5S5S5_2.sSss, ComponentTypes.LauncherComponent {
}
