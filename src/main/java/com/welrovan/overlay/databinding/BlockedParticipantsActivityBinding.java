/*
 * Wraps the blocked_participants_activity layout, whose root view is itself a SwipePanel, so there
 * are no child lookups to perform. bind only checks the root for null and casts it, then stores
 * that one object in both fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

import java.util.Objects;

public final class BlockedParticipantsActivityBinding implements ViewBinding {
    @NonNull
    public final SwipePanel rootView;

    /**
     * Always the same object as rootView, because bind passes the one cast root for both.
     */
    @NonNull
    public final SwipePanel swipePanel;

    public BlockedParticipantsActivityBinding(@NonNull SwipePanel rootView,
            @NonNull SwipePanel swipePanel) {
        this.rootView = rootView;
        this.swipePanel = swipePanel;
    }

    @Override
    @NonNull
    public SwipePanel getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockedParticipantsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedParticipantsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blocked_participants_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockedParticipantsActivityBinding bind(@NonNull View rootView) {
        // A null root fails here with NullPointerException and the message "rootView", before any
        // cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the inflated root is not a SwipePanel; no resource-name
        // message is built in that case.
        SwipePanel swipePanel = (SwipePanel) rootView;

        return new BlockedParticipantsActivityBinding((SwipePanel) rootView, swipePanel);
    }
}
