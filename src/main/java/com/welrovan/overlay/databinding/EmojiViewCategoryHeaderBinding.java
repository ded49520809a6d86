/*
 * Wraps the emoji_view_category_header layout, whose whole content is a single TextView root. bind
 * does no child lookups: it checks for null, casts the root, and uses that same view as both
 * rootView and headerText.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class EmojiViewCategoryHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView headerText;

    /**
     * When bind builds the binding, headerText and rootView are one TextView, so a change made
     * through either affects the same view.
     */
    public EmojiViewCategoryHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiViewCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiViewCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by addView only when asked; the inflater itself never attaches it.
        View root = inflater.inflate(R.layout.emoji_view_category_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiViewCategoryHeaderBinding bind(@NonNull View rootView) {
        // Guards explicitly because no lookup runs that could fail; a null root is reported as a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView textView = (TextView) rootView;

        return new EmojiViewCategoryHeaderBinding((TextView) rootView, textView);
    }
}
