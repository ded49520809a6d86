/*
 * Gives typed access to the bubble_style_item layout: a FrameLayout root with one ImageView for
 * the bubble background. With only one child to find, bind checks it directly without a labeled
 * block. It throws with the resource name if the child is absent, and otherwise casts the root and
 * builds the holder.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class BubbleStyleItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView bubbleBackground;

    public BubbleStyleItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView bubbleBackground) {
        this.rootView = rootView;
        this.bubbleBackground = bubbleBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubbleStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubbleStyleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the flag below decides whether the root is added to
        // parent.
        View root = inflater.inflate(R.layout.bubble_style_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubbleStyleItemBinding bind(@NonNull View rootView) {
        // With a single lookup there is nothing to skip, so the missing case throws inline.
        int id = R.id.img_bubble_bg;
        ImageView bubbleBackground = ViewBindings.findChildViewById(rootView, id);
        if (bubbleBackground == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new BubbleStyleItemBinding((FrameLayout) rootView, bubbleBackground);
    }
}
