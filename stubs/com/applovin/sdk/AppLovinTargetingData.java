// Stand-in for the AppLovin MAX SDK's targeting data (ad service, not rebuilt): keeps the keywords.
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.List;

public class AppLovinTargetingData {
    public List<String> keywords = new ArrayList<>();

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
