/*
 * Binds the search_container_top layout, whose root is a QsbLayout with four required children:
 * gIcon, inner, lensIcon and micIcon. inflate builds the views and hands the root to bind. bind
 * finds each child by id, stops at the first missing one with a NullPointerException naming it,
 * and only then casts the root and builds the binding. Callers use the public final fields for the
 * children and getRoot() for the root.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.qsb.AssistantIconView;
import com.welrovan.qsb.QsbLayout;

/**
 * Implementation for binding the search_container_top view file.
 */
public final class SearchContainerTopBinding implements ViewBinding {
    @NonNull
    private final QsbLayout rootView;

    @NonNull
    public final ImageView gIcon;

    @NonNull
    public final FrameLayout inner;

    @NonNull
    public final ImageButton lensIcon;

    @NonNull
    public final AssistantIconView micIcon;

    private SearchContainerTopBinding(@NonNull QsbLayout rootView,
            @NonNull ImageView gIcon,
            @NonNull FrameLayout inner,
            @NonNull ImageButton lensIcon,
            @NonNull AssistantIconView micIcon) {
        this.rootView = rootView;
        this.gIcon = gIcon;
        this.inner = inner;
        this.lensIcon = lensIcon;
        this.micIcon = micIcon;
    }

    @Override
    @NonNull
    public QsbLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchContainerTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchContainerTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view as the layout's root, which bind needs;
        // parent only supplies layout params unless attachToParent adds the root afterwards.
        View root = inflater.inflate(R.layout.search_container_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchContainerTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // Lookups run in a fixed order (g_icon, inner, lens_icon, mic_icon), so when several
            // children are missing, the message names the earliest one in that order.
            id = R.id.g_icon;
            ImageView gIcon = ViewBindings.findChildViewById(rootView, id);
            if (gIcon == null) {
                break missingId;
            }

            id = R.id.inner;
            FrameLayout inner = ViewBindings.findChildViewById(rootView, id);
            if (inner == null) {
                break missingId;
            }

            id = R.id.lens_icon;
            ImageButton lensIcon = ViewBindings.findChildViewById(rootView, id);
            if (lensIcon == null) {
                break missingId;
            }

            id = R.id.mic_icon;
            AssistantIconView micIcon = ViewBindings.findChildViewById(rootView, id);
            if (micIcon == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed, so a root that is not a
            // QsbLayout fails with ClassCastException rather than the missing-view error.
            return new SearchContainerTopBinding((QsbLayout) rootView, gIcon, inner, lensIcon,
                    micIcon);
        }
        // id still holds the failed lookup; for example, with inner absent, the message ends with
        // inner's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
