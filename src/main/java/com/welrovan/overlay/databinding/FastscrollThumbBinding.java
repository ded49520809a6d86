/*
 * Wraps the fastscroll_thumb layout, whose only view is an ImageView root. Both inflate overloads
 * end in bind, which null-checks the root and casts it.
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

public final class FastscrollThumbBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    public FastscrollThumbBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static FastscrollThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastscrollThumbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached only by the addView below, so passing true with a null parent fails
        // there.
        View root = inflater.inflate(R.layout.fastscroll_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastscrollThumbBinding bind(@NonNull View rootView) {
        // With no child views to look up, this check alone rejects a null root, giving the message
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root has to be an ImageView or this throws ClassCastException.
        return new FastscrollThumbBinding((ImageView) rootView);
    }
}
