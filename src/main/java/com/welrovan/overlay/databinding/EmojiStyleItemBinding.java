/*
 * Inflates the emoji_style_item layout and holds typed references to its RelativeLayout root and
 * six child views: three images, a text label, an inner RelativeLayout and a progress bar. Both
 * inflate overloads end in bind, and bind can also be handed a view that was inflated elsewhere.
 * bind looks each child up by id in a fixed order. It builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the first id that was absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class EmojiStyleItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView emojiNew;

    @NonNull
    public final ImageView emojiPreviewCheck;

    @NonNull
    public final ImageView emojiPreviewIv;

    @NonNull
    public final TextView emojiPreviewName;

    @NonNull
    public final RelativeLayout emojiPreviewRl;

    @NonNull
    public final ProgressBar progress;

    /**
     * Stores the views without checking them; bind passes them in only after each lookup has
     * returned a non-null view.
     */
    public EmojiStyleItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojiNew,
            @NonNull ImageView emojiPreviewCheck, @NonNull ImageView emojiPreviewIv,
            @NonNull TextView emojiPreviewName, @NonNull RelativeLayout emojiPreviewRl,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.emojiNew = emojiNew;
        this.emojiPreviewCheck = emojiPreviewCheck;
        this.emojiPreviewIv = emojiPreviewIv;
        this.emojiPreviewName = emojiPreviewName;
        this.emojiPreviewRl = emojiPreviewRl;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiStyleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiStyleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so the parent only supplies layout
        // params and the addView below does the attaching; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.emoji_style_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiStyleItemBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it still holds the id that was not found.
        // For example, if emoji_new is found but emoji_preview_check is not, the message names
        // emoji_preview_check. Lookups stop at the first miss, so only one missing id is reported
        // even when several are absent.
        missingId: {
            id = R.id.emoji_new;
            ImageView emojiNew = ViewBindings.findChildViewById(rootView, id);
            if (emojiNew == null) {
                break missingId;
            }

            id = R.id.emoji_preview_check;
            ImageView emojiPreviewCheck = ViewBindings.findChildViewById(rootView, id);
            if (emojiPreviewCheck == null) {
                break missingId;
            }

            id = R.id.emoji_preview_iv;
            ImageView emojiPreviewIv = ViewBindings.findChildViewById(rootView, id);
            if (emojiPreviewIv == null) {
                break missingId;
            }

            id = R.id.emoji_preview_name;
            TextView emojiPreviewName = ViewBindings.findChildViewById(rootView, id);
            if (emojiPreviewName == null) {
                break missingId;
            }

            id = R.id.emoji_preview_rl;
            RelativeLayout emojiPreviewRl = ViewBindings.findChildViewById(rootView, id);
            if (emojiPreviewRl == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here, after every child was found.
            return new EmojiStyleItemBinding((RelativeLayout) rootView, emojiNew, emojiPreviewCheck,
                    emojiPreviewIv, emojiPreviewName, emojiPreviewRl, progress);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
