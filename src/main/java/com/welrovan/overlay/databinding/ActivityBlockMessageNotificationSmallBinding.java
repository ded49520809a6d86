/*
 * Binds the activity_block_message_notification_small layout, which adds an image to the close
 * button, content, title and settings texts inside a RelativeLayout. Several field names differ
 * from their ids: close_btn fills closeButton, img fills image and tv_set fills settingsText. The
 * inflate methods build the tree and call bind. bind resolves each child once and throws on the
 * first one absent, so every field is non-null after construction.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ActivityBlockMessageNotificationSmallBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView content;

    /**
     * Refers to the same RelativeLayout as rootView, since bind passes the root view for both.
     */
    @NonNull
    public final RelativeLayout rootAlias;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView settingsText;

    public ActivityBlockMessageNotificationSmallBinding(@NonNull RelativeLayout rootView,
                                                         @NonNull ImageView closeButton, @NonNull TextView content, @NonNull RelativeLayout rootAlias,
                                                         @NonNull ImageView image, @NonNull TextView title, @NonNull TextView settingsText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.content = content;
        this.rootAlias = rootAlias;
        this.image = image;
        this.title = title;
        this.settingsText = settingsText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockMessageNotificationSmallBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id at the failed lookup,
        // which the exception then reports.
        missingId:
        {
            id = R.id.close_btn;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // This cast fails with ClassCastException before any further lookup if the root is not
            // a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;

            // img is looked up after content and before title, and this order decides which id is
            // reported when several are missing.
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_set;
            TextView tvSet = ViewBindings.findChildViewById(rootView, id);
            if (tvSet == null) {
                break missingId;
            }

            // Arguments follow constructor order: img becomes image and tvSet becomes
            // settingsText.
            return new ActivityBlockMessageNotificationSmallBinding((RelativeLayout) rootView, closeButton,
                    content, root, img, title, tvSet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBlockMessageNotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; the view is added below when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_block_message_notification_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockMessageNotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached tree without parent-derived layout params.
        return inflate(inflater, null, false);
    }
}
