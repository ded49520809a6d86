/*
 * Binds the video player screen: a PlayerView for playback and a top view with back image, name,
 * time and see-in-chat text views. inflate builds the tree and hands it to bind; bind can also
 * wrap a tree made elsewhere. bind finds six children by id in a fixed order. The first one
 * missing ends the lookup with a NullPointerException naming it; otherwise it returns a holder
 * whose final fields are all set. The root must be a ConstraintLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.welrovan.overlay.R;

public final class FragmentVideoPlayerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView ivBack;

    /**
     * PlayerView comes from ExoPlayer; it is found by id like the plain views.
     */
    @NonNull public final PlayerView playerView;

    @NonNull public final View topBar;

    @NonNull public final TextView tvName;

    @NonNull public final TextView tvSeeInChat;

    @NonNull public final TextView tvTime;

    /**
     * Stores the given views unchecked; bind is the path that checks each exists.
     */
    public FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBack, @NonNull PlayerView playerView, @NonNull View topBar,
            @NonNull TextView tvName, @NonNull TextView tvSeeInChat, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.playerView = playerView;
        this.topBar = topBar;
        this.tvName = tvName;
        this.tvSeeInChat = tvSeeInChat;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params; the root is not attached here.
        View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so the error path can name the first missing view.
        int id;
        // Any failed lookup breaks to the error path below; the return is reached only when all
        // six children are found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.player_view;
            // ClassCastException here if the view with this id is not a PlayerView.
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_see_in_chat;
            TextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeInChat == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast last, so a non-ConstraintLayout root fails only once all children
            // are found.
            return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, ivBack, playerView,
                    topBar, tvName, tvSeeInChat, tvTime);
        }
        // For example, a missing tv_see_in_chat leaves id equal to R.id.tv_see_in_chat, and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
