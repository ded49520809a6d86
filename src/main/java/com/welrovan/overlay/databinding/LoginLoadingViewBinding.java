/*
 * Binds the login loading layout, a RelativeLayout root holding a loading frame, a loading image
 * and a loading text view. inflate creates the tree, and bind resolves the frame, image and text
 * by id, throwing a NullPointerException that names the first missing one. loadingContainer is not
 * a separate child but the root itself, so rootView and loadingContainer refer to one object.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class LoginLoadingViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout loadingFrame;

    @NonNull
    public final ImageView loadingImage;

    /**
     * Same object as rootView; bind assigns it by casting the root.
     */
    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final TextView loadingText;

    public LoginLoadingViewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout loadingFrame, @NonNull ImageView loadingImage,
            @NonNull RelativeLayout loadingContainer, @NonNull TextView loadingText) {
        this.rootView = rootView;
        this.loadingFrame = loadingFrame;
        this.loadingImage = loadingImage;
        this.loadingContainer = loadingContainer;
        this.loadingText = loadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginLoadingViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Checks run frame, then image, then text; at each break id holds the last id assigned, so
        // a missing image reports the image id even if the text is also absent.
        missingId: {
            id = R.id.text_fun_login_loading_frame;
            FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
            if (loadingFrame == null) {
                break missingId;
            }

            id = R.id.text_fun_login_loading_image;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, so it has no id to miss and adds no
            // failure case; a root other than a RelativeLayout fails here with a
            // ClassCastException.
            RelativeLayout loadingContainer = (RelativeLayout) rootView;

            id = R.id.text_fun_login_loading_text;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            return new LoginLoadingViewBinding((RelativeLayout) rootView, loadingFrame, loadingImage, loadingContainer, loadingText);
        }
        // Reached only through a break, so id is one of the three looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
