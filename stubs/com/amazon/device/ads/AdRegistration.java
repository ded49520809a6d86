// Stand-in for Amazon Publisher Services (ad service, not rebuilt): never initialized in this app.
package com.amazon.device.ads;

public class AdRegistration {
    public static boolean loggingEnabled;
    public static boolean testingEnabled;

    public static void enableLogging(boolean enable) {
        loggingEnabled = enable;
    }

    public static void enableTesting(boolean enable) {
        testingEnabled = enable;
    }

    public static boolean isInitialized() {
        return false;
    }
}
