/*
 * Binds the image preference layout, whose root is a single ImageView; rootView and image both
 * hold that same view. inflate creates it, and bind wraps it without any id lookup.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class LocalImagePreferenceBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView image;

    public LocalImagePreferenceBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalImagePreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalImagePreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.local_image_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalImagePreferenceBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check the binding would hold null fields;
        // the check fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with a ClassCastException.
        ImageView image = (ImageView) rootView;

        return new LocalImagePreferenceBinding(image, image);
    }
}
