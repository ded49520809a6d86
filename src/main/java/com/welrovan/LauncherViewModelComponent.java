package com.welrovan;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Base of the ViewModel component: the ViewModel providers keyed by class name.
 */
public abstract class LauncherViewModelComponent {

    public abstract Map<String, Provider<ViewModel>> getViewModelProviderMap();
}
