// Stand-in for the AppLovin MAX SDK's settings (ad service, not rebuilt): keeps what it is given.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdkSettings {
    public boolean verboseLogging;
    public final Map<String, String> extraParameters = new HashMap<>();

    public void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }
}
