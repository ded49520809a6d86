/*
 * Wraps the collections list layout, which has a RecyclerView of messages and an included
 * empty-state view, and exposes both through a ConstraintLayout root. The inflate methods build
 * the tree and call bind. bind finds the empty view first and binds it through
 * ListEmptyViewBinding, then finds the list. If either id is missing, it throws naming that id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentCollectionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding rather than a view, so the empty state's children are reached through
     * it.
     */
    @NonNull
    public final ListEmptyViewBinding emptyView;

    @NonNull
    public final RecyclerView messagesList;

    public FragmentCollectionsBinding(@NonNull ConstraintLayout rootView, @NonNull ListEmptyViewBinding emptyView,
                                      @NonNull RecyclerView messagesList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.messagesList = messagesList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root while letting a parent
        // shape its layout params. The attach step follows only on request.
        View root = inflater.inflate(R.layout.fragment_collections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The empty view is bound before the list is checked, so if its nested bind fails,
            // that failure surfaces even when rv_messages is also missing.
            ListEmptyViewBinding emptyViewBinding = ListEmptyViewBinding.bind(emptyView);

            id = R.id.rv_messages;
            RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
            if (messagesList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentCollectionsBinding((ConstraintLayout) rootView, emptyViewBinding, messagesList);
        }
        // A missing empty_view stops the checks at once, so the message names empty_view and the
        // list is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
