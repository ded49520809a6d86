/*
 * Wraps the activity_advanced_settings layout, whose root is a SwipePanel holding a FrameLayout
 * with id content. inflate creates the tree and passes it to bind. bind requires that one child
 * and throws a NullPointerException naming it when it is absent. bind stores the same SwipePanel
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

public final class ActivityAdvancedSettingsBinding implements ViewBinding {
    @NonNull
    public final FrameLayout content;

    @NonNull
    public final SwipePanel panel;

    @NonNull
    public final SwipePanel rootView;

    public ActivityAdvancedSettingsBinding(@NonNull SwipePanel swipePanel, @NonNull FrameLayout frameLayout, @NonNull SwipePanel swipePanel2) {
        this.rootView = swipePanel;
        this.content = frameLayout;
        this.panel = swipePanel2;
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding bind(@NonNull View view) {
        // Only one child is required, so the error below names R.id.content directly instead of
        // tracking the id in a variable.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.content);
        if (frameLayout != null) {
            // The cast requires the bound view itself to be a SwipePanel; that one object is then
            // passed as both root and panel.
            SwipePanel swipePanel = (SwipePanel) view;
            return new ActivityAdvancedSettingsBinding(swipePanel, frameLayout, swipePanel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content)));
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so that bind sees the layout's own root, then adds it to the
        // parent only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_advanced_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public SwipePanel getRoot() {
        // Returns the same object that bind also placed in panel.
        return this.rootView;
    }
}
