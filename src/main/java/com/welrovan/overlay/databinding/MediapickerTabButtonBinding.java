package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * Layout binding for R.layout.mediapicker_tab_button
 */
public final class MediapickerTabButtonBinding implements ViewBinding {
    public final @NonNull LinearLayout root;

    public final @NonNull ImageView tabButton;

    public final @NonNull TextView tabText;

    public MediapickerTabButtonBinding(@NonNull LinearLayout root,
                                       @NonNull ImageView tabButton,
                                       @NonNull TextView tabText) {
        this.root = root;
        this.tabButton = tabButton;
        this.tabText = tabText;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it, optionally attaching the inflated view to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root     Optional parent of the inflated hierarchy; required when attach is true.
     * @param attach   True to add the inflated hierarchy to the parent.
     * @return A new binding holding the root and its child views.
     */
    public static @NonNull MediapickerTabButtonBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // attach is false here so inflate returns the inflated view itself; a non-null parent only
        // supplies layout params.
        View rootView = inflater.inflate(R.layout.mediapicker_tab_button, root, false);
        // With attach true, root must be non-null or addView throws a NullPointerException.
        if (attach) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * Inflates a new binding without attaching it to a parent container.
     *
     * @see #inflateAndAttach(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull MediapickerTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Finds the child views by ID and wraps them in a binding.
     *
     * Throws a NullPointerException naming the ID of the first required view that is missing.
     */
    public static @NonNull MediapickerTabButtonBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, on a miss, the exception reports that view's
        // resource name.
        int id = R.id.mediapicker_tab_btn;
        final ImageView tabButton = ViewBindings.findChildViewById(rootView, id);
        // The image view is checked first; when it is missing, the text view is never looked up.
        if (tabButton != null) {
        id = R.id.mediapicker_tab_tv;
        final TextView tabText = ViewBindings.findChildViewById(rootView, id);
        if (tabText != null) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new MediapickerTabButtonBinding(
            (LinearLayout) rootView,
            tabButton,
            tabText
        );
        }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
