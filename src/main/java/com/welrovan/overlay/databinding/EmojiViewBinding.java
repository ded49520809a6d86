/*
 * Inflates the emoji_view layout, whose root is itself an EmojiView, and exposes that root with
 * its ViewPager and TabLayout children. inflate delegates to bind. bind finds the pager first,
 * then the tab indicator, and throws naming whichever id it could not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.emoji.EmojiView;

public final class EmojiViewBinding implements ViewBinding {
    @NonNull
    public final EmojiView rootView;

    @NonNull
    public final EmojiView emojiView;

    @NonNull
    public final ViewPager emojiPager;

    @NonNull
    public final TabLayout tabIndicator;

    /**
     * The parameter order (root, pager, view, tabs) differs from the field order; bind passes the
     * same EmojiView as both rootView and emojiView.
     */
    public EmojiViewBinding(@NonNull EmojiView rootView, @NonNull ViewPager emojiPager,
            @NonNull EmojiView emojiView, @NonNull TabLayout tabIndicator) {
        this.rootView = rootView;
        this.emojiView = emojiView;
        this.emojiPager = emojiPager;
        this.tabIndicator = tabIndicator;
    }

    @Override
    @NonNull
    public EmojiView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only supplies layout params, and
        // addView does the attaching when asked.
        View root = inflater.inflate(R.layout.emoji_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiViewBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // id always names the most recent lookup, so the error reports the first of emoji_pager or
        // tab_indicator that was missing.
        missingId: {
            id = R.id.emoji_pager;
            ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
            if (emojiPager == null) {
                break missingId;
            }

            // The root is cast only after the pager lookup succeeds, so a root that is not an
            // EmojiView throws ClassCastException here instead of the missing-view error.
            EmojiView emojiView = (EmojiView) rootView;

            id = R.id.tab_indicator;
            TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) {
                break missingId;
            }

            return new EmojiViewBinding(emojiView, emojiPager, emojiView, tabIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
