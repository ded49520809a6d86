/*
 * Sends every URL a WebView tries to load to LinkOpener instead of loading it in place. It passes
 * the given callback and the optional component used for resume tracking.
 */
package app.link;

import locator.ServiceLocator;

import android.content.ComponentName;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LinkWebViewClient extends WebViewClient {
    @NonNull
    public final LinkCallback callback;

    @NonNull
    public final LinkOpener opener;

    @Nullable
    public final ComponentName component;

    public LinkWebViewClient(@NonNull LinkCallback callback, @Nullable ComponentName component) {
        this.callback = callback;
        this.component = component;

        opener = ServiceLocator.getInstance().createLinkOpener();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        opener.openLink(url, component, callback);
        // Returning true tells the WebView not to load the URL itself.
        return true;
    }
}
