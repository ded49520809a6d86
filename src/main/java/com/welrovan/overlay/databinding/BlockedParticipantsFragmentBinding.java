/*
 * Gives typed access to the blocked_participants_fragment layout: a FrameLayout holding a ListView
 * and an included empty-state view. bind finds the list first and then the empty view. It wraps
 * the empty view through ListEmptyViewBinding.bind and throws with the resource name of the first
 * ID it cannot find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class BlockedParticipantsFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView listView;

    /**
     * A nested binding over the included empty-state layout, not the View itself.
     */
    @NonNull
    public final ListEmptyViewBinding emptyView;

    public BlockedParticipantsFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ListView listView, @NonNull ListEmptyViewBinding emptyView) {
        this.rootView = rootView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockedParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedParticipantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blocked_participants_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockedParticipantsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same framework ID is read as a RecyclerView in BlockMessageFragmentBinding. Here
            // the view must be a ListView, or the assignment fails with ClassCastException.
            id = android.R.id.list;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.no_conversations_view;
            // Kept as a plain View, since only its presence is checked before the nested bind.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Any exception from the nested bind passes through unchanged instead of becoming this
            // method's missing-ID message.
            ListEmptyViewBinding binding_emptyView = ListEmptyViewBinding.bind(emptyView);

            return new BlockedParticipantsFragmentBinding((FrameLayout) rootView, listView,
                    binding_emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
