/*
 * Binds the skin preview layout, a RelativeLayout root holding one required ImageView; inflate
 * builds the tree and bind checks that the image view exists before wrapping it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentSkinPreviewBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;

    @NonNull public final ImageView iv;

    public FragmentSkinPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSkinPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSkinPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; adding it to the parent happens below,
        // and only on request.
        View root = inflater.inflate(R.layout.fragment_skin_preview, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSkinPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            // Returns null when no view below the root has this id, and the error path then
            // reports R.id.iv.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // Cast after the lookup, so a non-RelativeLayout root throws ClassCastException here.
            return new FragmentSkinPreviewBinding((RelativeLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
