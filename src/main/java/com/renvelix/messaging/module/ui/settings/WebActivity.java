/*
 * Shows a fixed help page in a WebView, with a toolbar title, a progress bar driven by load
 * progress, and an error view that replaces the page when the main document fails. onCreate looks
 * up the container and error views and runs initViews, which sets progressBar, before it attaches
 * the clients that write to these fields. If loadUrl throws, the same address is handed to
 * UrlLauncher and the activity closes.
 */
package com.renvelix.messaging.module.ui.settings;

import app.support.UrlLauncher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.overlay.R;

import app.base.TrackedActivity;

public class WebActivity extends TrackedActivity {

    public ProgressBar progressBar;
    public View webViewContainer;

    public View errorView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webViewContainer = findViewById(R.id.ll_webview);
        errorView = findViewById(R.id.rl_error_view);
        // Must run before the WebChromeClient is attached, since onProgressChanged dereferences
        // progressBar.
        initViews();

        WebView webView = (WebView) findViewById(R.id.wv_content);

        WebSettings webSettings = webView.getSettings();

        // 1.设置javaScript交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 2.设置js自动跳转窗口的权限
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 3.设置webview访问本地文件
        webSettings.setAllowFileAccess(true);
        // 4.设置弹出的缩放控件
        webSettings.setBuiltInZoomControls(true);
        // 5.设置不显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // 6.设置页面全屏显示
        webSettings.setUseWideViewPort(true);
        // Together with the wide viewport this starts the page zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);

        //7. 用于设置是否启用 DOM 存储 API
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored, so one broken
                // asset does not hide a page that otherwise loaded.
                if (!request.isForMainFrame()) {
                    return;
                }
                // A load error for the main page hides the page container and shows the error view
                // instead. Nothing here switches them back.
                errorView.setVisibility(View.VISIBLE);
                webViewContainer.setVisibility(View.GONE);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progressNum) {

                progressBar.setProgress(progressNum);
                // For example, 40 shows the bar at 40 percent, while 100 hides it until the next
                // progress report below 100 shows it again.
                if (progressNum >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }
        });

        // If loading throws, the page opens outside the app and this activity finishes, so no
        // empty screen is left behind.
        try {
            webView.loadUrl("https://help.example/faq/");
        } catch (Exception e) {
            UrlLauncher.open(this, "https://help.example/faq/");
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The options-menu up item goes through onBackPressed, whereas the toolbar navigation icon
        // calls finish directly.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Toolbar toolbar;
    public final void initViews() {
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressbar);

        String advanced_settings_title = getIntent().getStringExtra("per_advanced_settings_title");

        String title = "";
        // A missing or empty extra falls back to the built-in help title.
        if(TextUtils.isEmpty(advanced_settings_title)){
            title = getResources().getString(R.string.faq_title);
        }else{
            title = advanced_settings_title;
        }
        TextView titleView = toolbar.findViewById(R.id.title);
        titleView.setText(title);
        toolbar.setNavigationOnClickListener(this::onNavigateUpClicked);
    }

    private void onNavigateUpClicked(View view) {
        finish();
    }

}
