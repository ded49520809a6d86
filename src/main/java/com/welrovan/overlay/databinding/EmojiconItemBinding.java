/*
 * Inflates the emojicon_item layout, a FrameLayout holding one EmojiconTextView, and exposes both.
 * inflate goes through bind, which resolves the single child by id and throws naming that id if it
 * is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.emojicion.EmojiconTextView;

public final class EmojiconItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final EmojiconTextView emojiconIcon;

    public EmojiconItemBinding(@NonNull FrameLayout rootView,
            @NonNull EmojiconTextView emojiconIcon) {
        this.rootView = rootView;
        this.emojiconIcon = emojiconIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view; the addView below does it, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.emojicon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiconItemBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // With a single lookup the error can only name emojicon_icon. id is still set before the
        // lookup so that the shared error path below has an id to report.
        missingId: {
            id = R.id.emojicon_icon;
            EmojiconTextView emojiconIcon = ViewBindings.findChildViewById(rootView, id);
            if (emojiconIcon == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException after the
            // child was found.
            return new EmojiconItemBinding((FrameLayout) rootView, emojiconIcon);
        }
        // Resolves the id to its resource name so that the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
