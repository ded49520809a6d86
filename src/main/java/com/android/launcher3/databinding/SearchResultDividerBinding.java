/*
 * Binds the search_result_divider layout, a single view with no children in the binding. Both
 * inflate overloads create the view detached, optionally add it to parent, and wrap it through
 * bind, which rejects only null and keeps the view as getRoot().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * Implementation for binding the search_result_divider view file.
 */
public final class SearchResultDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SearchResultDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that the inflater returns the divider view itself rather than
        // parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.search_result_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultDividerBinding bind(@NonNull View rootView) {
        // Explicit guard: a null view produces a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchResultDividerBinding(rootView);
    }
}
