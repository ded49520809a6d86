/*
 * Gives typed access to the chip_search layout: a ConstraintLayout root with a contact avatar and
 * a text label. bind looks up iv_avatar and then tv_text, and the first missing one ends the
 * search with an exception naming it. When both are found, it casts the root and stores all three
 * views in the holder.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

public final class ChipSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from iv_avatar and typed as ContactIconView, so the layout element must be that class
     * or the assignment in bind fails.
     */
    @NonNull
    public final ContactIconView avatarIcon;

    /**
     * Bound from the tv_text ID.
     */
    @NonNull
    public final TextView textView;

    public ChipSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContactIconView avatarIcon, @NonNull TextView textView) {
        this.rootView = rootView;
        this.avatarIcon = avatarIcon;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chip_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both children are missing, only iv_avatar appears in the error.
            id = R.id.iv_avatar;
            ContactIconView avatarIcon = ViewBindings.findChildViewById(rootView, id);
            if (avatarIcon == null) {
                break missingId;
            }

            // Reached only when the avatar was found; id now holds tv_text for the error path.
            id = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ChipSearchBinding((ConstraintLayout) rootView, avatarIcon, textView);
        }
        // Uses the id left over from the failed lookup, giving a message such as one ending in
        // ":id/tv_text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
