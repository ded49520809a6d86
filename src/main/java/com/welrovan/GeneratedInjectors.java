package com.welrovan;

import receiverinjection.ScreenReceiverInjector;

/**
 * The injectors the singleton component implements.
 */
public final class GeneratedInjectors {

    private GeneratedInjectors() {
    }

    /** Injects the Application and the screen receiver. */
    public interface LauncherInjector extends AppInjector, ScreenReceiverInjector {
    }
}
