/*
 * Binds the license screen layout, whose root is itself a WebView, so rootView and webView refer
 * to the same object. inflate creates the tree and passes it to bind, which needs no id lookup.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class LicenseActivityBinding implements ViewBinding {
    @NonNull
    public final WebView rootView;

    @NonNull
    public final WebView webView;

    public LicenseActivityBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LicenseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; the view is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.license_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LicenseActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child search is done: the root must be the WebView, and any other view type fails
        // this cast with a ClassCastException.
        WebView webView = (WebView) rootView;

        return new LicenseActivityBinding(webView, webView);
    }
}
