package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.GalleryGridView;

/**
 * Layout binding for R.layout.mediapicker_image_chooser
 */
public final class MediapickerImageChooserBinding implements ViewBinding {
    public final @NonNull FrameLayout root;

    public final @NonNull GalleryGridView gridView;

    public final @NonNull TextView missingPermissionView;

    public MediapickerImageChooserBinding(@NonNull FrameLayout root,
                                          @NonNull GalleryGridView gridView,
                                          @NonNull TextView missingPermissionView) {
        this.root = root;
        this.gridView = gridView;
        this.missingPermissionView = missingPermissionView;
    }

    @Override
    public @NonNull FrameLayout getRoot() {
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
    public static @NonNull MediapickerImageChooserBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // attach is false here so inflate returns the inflated view; a non-null parent still
        // provides layout params.
        View rootView = inflater.inflate(R.layout.mediapicker_image_chooser, root, false);
        // With attach true, root must be non-null or addView throws.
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
    public static @NonNull MediapickerImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Finds the child views by ID and wraps them in a binding.
     *
     * Throws a NullPointerException naming the ID of the first required view that is missing.
     */
    public static @NonNull MediapickerImageChooserBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception below names the first view that could
        // not be found.
        int id = R.id.gallery_grid_view;
        final GalleryGridView gridView = ViewBindings.findChildViewById(rootView, id);
        // Both children are required; if the grid view is missing, the permission view is never
        // searched for.
        if (gridView != null) {
        id = R.id.missing_permission_view;
        final TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
        if (missingPermissionView != null) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new MediapickerImageChooserBinding(
            (FrameLayout) rootView,
            gridView,
            missingPermissionView
        );
        }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
