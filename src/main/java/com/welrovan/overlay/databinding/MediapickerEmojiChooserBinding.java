package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

import java.util.Objects;

/**
 * Layout binding for R.layout.mediapicker_emoji_chooser
 */
public final class MediapickerEmojiChooserBinding implements ViewBinding {
    public final @NonNull ConstraintLayout root;

    /**
     * Stores the root as given, without checking it; bind() supplies the null check.
     */
    public MediapickerEmojiChooserBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it, optionally attaching the inflated view to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root     Optional parent of the inflated hierarchy; required when attach is true.
     * @param attach   True to add the inflated hierarchy to the parent.
     * @return A new binding holding the root view.
     */
    public static @NonNull MediapickerEmojiChooserBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // Inflating with attach false still lets a non-null parent supply layout params; attaching
        // is done separately so the inflated view itself is returned.
        View rootView = inflater.inflate(R.layout.mediapicker_emoji_chooser, root, false);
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
    public static @NonNull MediapickerEmojiChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Wraps the root view in a binding.
     */
    public static @NonNull MediapickerEmojiChooserBinding bind(@NonNull View rootView) {
        // A null cast would not throw, so without this check a null could end up in the @NonNull
        // field.
        Objects.requireNonNull(rootView, "rootView");
        return new MediapickerEmojiChooserBinding(
            (ConstraintLayout) rootView
        );
    }
}
