/*
 * Wraps the audio detail layout of a collection. It exposes an audio attachment view, an item
 * container, name and time texts, and a nested binding for an included toolbar. inflate builds the
 * tree and calls bind. bind checks five ids in order and throws, naming the first missing one. The
 * toolbar view is handed to ToolbarWithCenterTitleBinding.bind so that its own children are bound
 * as well. The root must be a RelativeLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AudioAttachmentViewCollection;

public final class FragmentCollectionAudioDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AudioAttachmentViewCollection audioAttachmentView;

    /**
     * Typed as RelativeLayout here, while the message detail layout binds the same itemView id as
     * a LinearLayout.
     */
    @NonNull
    public final RelativeLayout itemView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    /**
     * Holds a binding object rather than a view, so the toolbar's children are reached through
     * this nested binding.
     */
    @NonNull
    public final ToolbarWithCenterTitleBinding toolbar;

    /**
     * The parameter order (attachment, item, toolbar, name, time) does not match the field
     * declarations, so direct callers must follow it exactly.
     */
    public FragmentCollectionAudioDetailBinding(@NonNull RelativeLayout rootView,
                                                @NonNull AudioAttachmentViewCollection audioAttachmentView, @NonNull RelativeLayout itemView,
                                                @NonNull ToolbarWithCenterTitleBinding toolbar, @NonNull TextView nameText,
                                                @NonNull TextView timeText) {
        this.rootView = rootView;
        this.audioAttachmentView = audioAttachmentView;
        this.itemView = itemView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still uses the parent's layout params and returns the root,
        // which bind needs. attachToParent is honoured by the addView below.
        View root = inflater.inflate(R.layout.fragment_collection_audio_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionAudioDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.audio_attachment_view;
            // The lookup is generic, so if the view with this id is of a different class, the
            // assignment throws ClassCastException instead of taking the missing-id path.
            AudioAttachmentViewCollection audioAttachmentView = ViewBindings.findChildViewById(rootView, id);
            if (audioAttachmentView == null) {
                break missingId;
            }

            id = R.id.itemView;
            RelativeLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.toolbar1;
            // The included toolbar is found as a plain View and is null-checked here before the
            // nested bind sees it.
            View toolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar1 == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates as is and does not go through the
            // missing-id message below.
            ToolbarWithCenterTitleBinding toolbarBinding = ToolbarWithCenterTitleBinding.bind(toolbar1);

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new FragmentCollectionAudioDetailBinding((RelativeLayout) rootView, audioAttachmentView, itemView,
                    toolbarBinding, nameText, timeText);
        }
        // id keeps its last value, so if tv_name is absent, the message names tv_name even when
        // tv_time is also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
