/*
 * Wraps the activity_archived_layout layout, a SwipePanel root that must contain a FrameLayout
 * with id archived_container. inflate builds the tree and hands it to bind. bind throws a
 * NullPointerException naming that id when the child is missing. A successful bind stores the root
 * in both rootView and panel.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityArchivedLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout archivedContainer;

    @NonNull
    public final SwipePanel panel;

    @NonNull
    public final SwipePanel rootView;

    public ActivityArchivedLayoutBinding(@NonNull SwipePanel swipePanel, @NonNull FrameLayout frameLayout, @NonNull SwipePanel swipePanel2) {
        this.rootView = swipePanel;
        this.archivedContainer = frameLayout;
        this.panel = swipePanel2;
    }

    @NonNull
    public static ActivityArchivedLayoutBinding bind(@NonNull View view) {
        // This is the single required lookup, so the error message uses R.id.archived_container
        // directly.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.archived_container);
        if (frameLayout != null) {
            // Casting requires the root to be a SwipePanel, otherwise ClassCastException; the same
            // reference fills both root and panel.
            SwipePanel swipePanel = (SwipePanel) view;
            return new ActivityArchivedLayoutBinding(swipePanel, frameLayout, swipePanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.archived_container)));
    }

    @NonNull
    public static ActivityArchivedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Detached inflation gives bind the layout root; z then controls whether it joins the
        // parent.
        View inflate = layoutInflater.inflate(R.layout.activity_archived_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityArchivedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SwipePanel getRoot() {
        // Is the same SwipePanel held in panel when the binding came from bind.
        return this.rootView;
    }
}
