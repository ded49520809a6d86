/*
 * Binds one gallery grid cell, whose root is a GalleryGridItemView holding a checkbox, an
 * AsyncImageView and a second image view. inflate builds the cell and passes it to bind, which
 * finds the three children by id in order. The first one missing ends the lookup with a
 * NullPointerException naming its id; otherwise bind returns a holder with all fields set.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AsyncImageView;
import com.renvelix.messaging.module.ui.mediapicker.GalleryGridItemView;

public final class GalleryGridItemViewBinding implements ViewBinding {
    /**
     * The cell itself, returned by getRoot; the other fields are views below it.
     */
    @NonNull public final GalleryGridItemView rootView;

    @NonNull public final CheckBox checkbox;

    @NonNull public final AsyncImageView image;

    @NonNull public final ImageView imageVideo;

    public GalleryGridItemViewBinding(@NonNull GalleryGridItemView rootView,
            @NonNull CheckBox checkbox, @NonNull AsyncImageView image,
            @NonNull ImageView imageVideo) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.image = image;
        this.imageVideo = imageVideo;
    }

    @Override
    @NonNull
    public GalleryGridItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GalleryGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; the cell is added to it below, and only on
        // request.
        View root = inflater.inflate(R.layout.gallery_grid_item_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GalleryGridItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.image;
            // ClassCastException here if the view with this id is not an AsyncImageView.
            AsyncImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_video;
            ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
            if (imageVideo == null) {
                break missingId;
            }

            // A root that is not a GalleryGridItemView throws ClassCastException here, after all
            // lookups succeed.
            return new GalleryGridItemViewBinding((GalleryGridItemView) rootView, checkbox, image,
                    imageVideo);
        }
        // id still holds the id of the first failed lookup, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
