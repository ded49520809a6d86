/*
 * Binds the search_container_hotseat layout, which gives the binding no children to hold: it only
 * inflates the layout or wraps a given view, and returns that view from getRoot(). Both inflate
 * overloads pass the new root to bind, which rejects null but accepts any view type.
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
 * Implementation for binding the search_container_hotseat view file.
 */
public final class SearchContainerHotseatBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SearchContainerHotseatBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchContainerHotseatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that the inflater returns the layout's root rather than parent;
        // with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.search_container_hotseat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContainerHotseatBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchContainerHotseatBinding(rootView);
    }
}
