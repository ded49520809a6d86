package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.AudioAttachmentView;

import java.util.Objects;

/**
 * Layout binding for R.layout.message_audio_attachment
 */
public final class MessageAudioAttachmentBinding implements ViewBinding {
    public final @NonNull AudioAttachmentView root;

    /**
     * Stores the root as given, with no check; bind() is where null is rejected.
     */
    public MessageAudioAttachmentBinding(@NonNull AudioAttachmentView root) {
        this.root = root;
    }

    @Override
    public @NonNull AudioAttachmentView getRoot() {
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
    public static @NonNull MessageAudioAttachmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // attach is false here so the inflated view, not the parent, is returned; the parent only
        // lends layout params.
        View rootView = inflater.inflate(R.layout.message_audio_attachment, root, false);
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
    public static @NonNull MessageAudioAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Wraps the root view in a binding.
     */
    public static @NonNull MessageAudioAttachmentBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so this check keeps a null out of the @NonNull root field.
        Objects.requireNonNull(rootView, "rootView");
        return new MessageAudioAttachmentBinding(
            (AudioAttachmentView) rootView
        );
    }
}
