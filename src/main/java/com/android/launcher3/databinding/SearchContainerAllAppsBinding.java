/*
 * Binds the search_container_all_apps layout, whose root must be an AllAppsSearchInput holding an
 * action button, hint text, input view and wrapper frame. Both inflate overloads pass the freshly
 * inflated root to bind, so the same lookups and checks run whether the binding creates the views
 * or is handed an existing hierarchy. Callers reach the children through the public final fields
 * and the root through getRoot().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.allapps.AllAppsSearchInput;
import com.welrovan.allapps.FallbackSearchInputView;

/**
 * Implementation for binding the search_container_all_apps view file.
 */
public final class SearchContainerAllAppsBinding implements ViewBinding {
    @NonNull
    private final AllAppsSearchInput rootView;

    @NonNull
    public final ImageButton actionBtn;

    @NonNull
    public final TextView hint;

    @NonNull
    public final FallbackSearchInputView input;

    /**
     * The same object as rootView, set in bind by casting the root rather than by a child lookup.
     */
    @NonNull
    public final AllAppsSearchInput searchContainerAllApps;

    @NonNull
    public final FrameLayout searchWrapper;

    private SearchContainerAllAppsBinding(@NonNull AllAppsSearchInput rootView,
            @NonNull ImageButton actionBtn,
            @NonNull TextView hint,
            @NonNull FallbackSearchInputView input,
            @NonNull AllAppsSearchInput searchContainerAllApps,
            @NonNull FrameLayout searchWrapper) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.hint = hint;
        this.input = input;
        this.searchContainerAllApps = searchContainerAllApps;
        this.searchWrapper = searchWrapper;
    }

    @Override
    @NonNull
    public AllAppsSearchInput getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchContainerAllAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent while still returning the layout's own root; with attach true, LayoutInflater
        // would return parent instead, and bind would search the wrong view. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.search_container_all_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContainerAllAppsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.action_btn;
            ImageButton actionBtn = ViewBindings.findChildViewById(rootView, id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.input;
            FallbackSearchInputView input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not an AllAppsSearchInput, and it
            // runs before search_wrapper is looked up.
            AllAppsSearchInput searchContainerAllApps = (AllAppsSearchInput) rootView;

            id = R.id.search_wrapper;
            FrameLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
            if (searchWrapper == null) {
                break missingId;
            }

            return new SearchContainerAllAppsBinding((AllAppsSearchInput) rootView, actionBtn, hint,
                    input, searchContainerAllApps, searchWrapper);
        }
        // Reached only through a break, with id still holding the first lookup that failed;
        // getResourceName turns that id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
