/*
 * Binds the search_container_workspace layout, whose root is a SmartspaceViewContainer and whose
 * binding holds no child views. inflate creates the root and passes it to bind, which checks it
 * for null and casts it. The resulting binding exposes that single view both as getRoot() and as
 * searchContainerWorkspace.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.welrovan.smartspace.SmartspaceViewContainer;

/**
 * Implementation for binding the search_container_workspace view file.
 */
public final class SearchContainerWorkspaceBinding implements ViewBinding {
    @NonNull
    private final SmartspaceViewContainer rootView;

    @NonNull
    public final SmartspaceViewContainer searchContainerWorkspace;

    private SearchContainerWorkspaceBinding(@NonNull SmartspaceViewContainer rootView,
            @NonNull SmartspaceViewContainer searchContainerWorkspace) {
        this.rootView = rootView;
        this.searchContainerWorkspace = searchContainerWorkspace;
    }

    @Override
    @NonNull
    public SmartspaceViewContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContainerWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchContainerWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's root; parent only supplies layout
        // params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_container_workspace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContainerWorkspaceBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view is not a SmartspaceViewContainer; both
        // fields receive this same object.
        SmartspaceViewContainer searchContainerWorkspace = (SmartspaceViewContainer) rootView;

        return new SearchContainerWorkspaceBinding((SmartspaceViewContainer) rootView,
                searchContainerWorkspace);
    }
}
