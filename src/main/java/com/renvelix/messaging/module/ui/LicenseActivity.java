/*
 * Loads a bundled HTML page from the app's assets into the WebView from the activity's layout when
 * the activity is created.
 */
package com.renvelix.messaging.module.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.welrovan.overlay.R;

/**
 * Displays the open source licenses.
 */
public class LicenseActivity extends Activity {

    public final String licenseUrl = "file:///android_asset/licenses.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.license_activity);
        WebView webView = (WebView) findViewById(R.id.content);
        webView.loadUrl(licenseUrl);
    }
}
