/*
 * Binds the empty-list layout, a ListEmptyView root with five required children: an image hint,
 * two text views, a frame container and a LottieAnimationView. inflate builds the tree and passes
 * it to bind, which resolves each child by id in a fixed order and returns a binding only when all
 * five are found. A missing child makes bind throw a NullPointerException naming the first missing
 * id, so the layout and this binding must change together.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ListEmptyView;

public final class ListEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ListEmptyView rootView;

    @NonNull
    public final ImageView emptyImageHint;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView emptyTextHint;

    @NonNull
    public final FrameLayout imageContainer;

    @NonNull
    public final LottieAnimationView syncingAnimation;

    /**
     * Stores the views as given with no null or type checks of its own; bind is the path that
     * verifies every view exists before calling it.
     */
    public ListEmptyViewBinding(@NonNull ListEmptyView rootView,
            @NonNull ImageView emptyImageHint, @NonNull TextView emptyText,
            @NonNull TextView emptyTextHint, @NonNull FrameLayout imageContainer,
            @NonNull LottieAnimationView syncingAnimation) {
        this.rootView = rootView;
        this.emptyImageHint = emptyImageHint;
        this.emptyText = emptyText;
        this.emptyTextHint = emptyTextHint;
        this.imageContainer = imageContainer;
        this.syncingAnimation = syncingAnimation;
    }

    @Override
    @NonNull
    public ListEmptyView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListEmptyViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so at the break it still holds the id that failed;
        // if empty_text is absent, the first lookup succeeds and the exception names empty_text,
        // never a later id.
        missingId: {
            id = R.id.empty_image_hint;
            ImageView emptyImageHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyImageHint == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.empty_text_hint;
            TextView emptyTextHint = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextHint == null) {
                break missingId;
            }

            id = R.id.image_container;
            FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.lav_syncing;
            LottieAnimationView syncingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (syncingAnimation == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast fails with a
            // ClassCastException if the layout root is not a ListEmptyView.
            return new ListEmptyViewBinding((ListEmptyView) rootView, emptyImageHint, emptyText,
                    emptyTextHint, imageContainer, syncingAnimation);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing resource exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
