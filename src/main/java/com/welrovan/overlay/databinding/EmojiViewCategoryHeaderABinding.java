/*
 * Inflates emoji_view_category_header_a, a RelativeLayout holding a ProgressButton, a RecyclerView
 * and a header TextView, and exposes typed references to all four. Both inflate overloads end in
 * bind. bind looks the children up in the order button, recycler, header and throws for the first
 * one it cannot find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.ProgressButton;

public final class EmojiViewCategoryHeaderABinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ProgressButton downloadBtn;

    @NonNull
    public final TextView header;

    @NonNull
    public final RecyclerView stickerPagerRl;

    /**
     * Arguments arrive in the order bind resolves them (button, recycler, header), not the order
     * the fields are declared.
     */
    public EmojiViewCategoryHeaderABinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressButton downloadBtn, @NonNull RecyclerView stickerPagerRl,
            @NonNull TextView header) {
        this.rootView = rootView;
        this.downloadBtn = downloadBtn;
        this.header = header;
        this.stickerPagerRl = stickerPagerRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiViewCategoryHeaderABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiViewCategoryHeaderABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; when attachToParent is true the addView
        // below attaches it, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.emoji_view_category_header_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiViewCategoryHeaderABinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // id tracks the current lookup so the error can name it. For example, if download_btn and
        // sticker_pager_rl exist but tv_header does not, the message names tv_header.
        missingId: {
            id = R.id.download_btn;
            ProgressButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.sticker_pager_rl;
            RecyclerView stickerPagerRl = ViewBindings.findChildViewById(rootView, id);
            if (stickerPagerRl == null) {
                break missingId;
            }

            // The header field is filled from the tv_header id, so the field name does not match
            // the id.
            id = R.id.tv_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // three children were found.
            return new EmojiViewCategoryHeaderABinding((RelativeLayout) rootView, downloadBtn, stickerPagerRl, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
