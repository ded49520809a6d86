/*
 * Gives typed access to the child views of the block_list_item_view layout, whose root is a
 * BlockedListItemView. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up ten child views by resource ID in a fixed order. It either builds the holder with all
 * of them or throws, naming the first ID it could not find. Callers then read the public final
 * fields, and no lookup is repeated after construction.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;
import com.renvelix.messaging.module.ui.conversation.list.BlockedListItemView;

/**
 * Each field is set once in the constructor and never reassigned, so a holder stays tied to the
 * one view tree it was bound from.
 */
public final class BlockListItemViewBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, kept with its concrete type so getRoot
     * returns a BlockedListItemView without a cast at call sites.
     */
    @NonNull
    public final BlockedListItemView rootView;

    /**
     * Bound from the conversation_failed_status_icon ID, so the field name and the layout ID
     * differ; search by the ID when renaming things in the layout.
     */
    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final ContactIconView icon;

    @NonNull
    public final ImageView swipeDeleteIcon;

    @NonNull
    public final ImageView swipeRestoreIcon;

    /**
     * Bound from the bare main ID.
     */
    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final ConstraintLayout swipeableContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unreadCountText;

    public BlockListItemViewBinding(@NonNull BlockedListItemView rootView,
            @NonNull ImageView statusIcon, @NonNull ContactIconView icon,
            @NonNull ImageView swipeDeleteIcon, @NonNull ImageView swipeRestoreIcon,
            @NonNull FrameLayout mainLayout, @NonNull ConstraintLayout swipeableContainer,
            @NonNull TextView messageText, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull TextView unreadCountText) {
        this.rootView = rootView;
        this.statusIcon = statusIcon;
        this.icon = icon;
        this.swipeDeleteIcon = swipeDeleteIcon;
        this.swipeRestoreIcon = swipeRestoreIcon;
        this.mainLayout = mainLayout;
        this.swipeableContainer = swipeableContainer;
        this.messageText = messageText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.unreadCountText = unreadCountText;
    }

    @Override
    @NonNull
    public BlockedListItemView getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can still size the root's
        // layout params from it. Any attaching is done by hand on the next step, which keeps root,
        // not the parent, as the value handed to bind.
        View root = inflater.inflate(R.layout.block_list_item_view, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockListItemViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before every lookup, so after a break
        // it still holds the ID that failed and the error below can name it.
        int id;
        // The first null lookup breaks out of this block, and later IDs are not tried. If several
        // views are absent, only the earliest in this order is reported.
        missingId: {
            id = R.id.conversation_failed_status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ContactIconView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.iv_swipe_delete;
            ImageView swipeDeleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (swipeDeleteIcon == null) {
                break missingId;
            }

            id = R.id.iv_swipe_restore;
            ImageView swipeRestoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (swipeRestoreIcon == null) {
                break missingId;
            }

            id = R.id.main;
            FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.swipeableContainer;
            ConstraintLayout swipeableContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeableContainer == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
            if (unreadCountText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the given tree is not a
            // BlockedListItemView, and this happens only after all ten children were found.
            return new BlockListItemViewBinding((BlockedListItemView) rootView, statusIcon, icon,
                    swipeDeleteIcon, swipeRestoreIcon, mainLayout, swipeableContainer, messageText,
                    timeText, titleText, unreadCountText);
        }
        // getResourceName gives the name in package:type/entry form, so a missing tv_time produces
        // a message ending in ":id/tv_time".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
