/*
 * Gives typed access to the block_message_fragment layout, whose root is a FrameLayout holding a
 * toolbar, a back button, a RecyclerView and an included empty-state view. bind resolves each
 * child by ID in order and hands the empty-state child to ListEmptyViewBinding.bind, so that part
 * is exposed as a nested binding rather than as a raw View. A missing view stops the lookups and
 * raises an exception naming its ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class BlockMessageFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds a nested binding, not a View; reach the included view through this binding's own root.
     */
    @NonNull
    public final ListEmptyViewBinding noConversationsView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView blocklistText;

    public BlockMessageFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
            @NonNull ListEmptyViewBinding noConversationsView, @NonNull TextView titleText,
            @NonNull Toolbar toolbar, @NonNull TextView blocklistText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.noConversationsView = noConversationsView;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.blocklistText = blocklistText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching waits for the flag below so that bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.block_message_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockMessageFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Uses the framework android.R.id.list rather than an app ID, so the layout must give
            // its RecyclerView @android:id/list.
            id = android.R.id.list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.no_conversations_view;
            // Looked up as a plain View because this step only checks that the child exists; its
            // inner views are resolved by ListEmptyViewBinding.bind on the next line.
            View noConversationsView = ViewBindings.findChildViewById(rootView, id);
            if (noConversationsView == null) {
                break missingId;
            }
            // Any exception from ListEmptyViewBinding.bind leaves this method unchanged. Because
            // this call runs before the title, toolbar and blocklist lookups, those three are not
            // checked in that case.
            ListEmptyViewBinding binding_noConversationsView = ListEmptyViewBinding.bind(noConversationsView);

            // This is the app's own R.id.title from com.welrovan.overlay.R, not
            // android.R.id.title, so the layout must use @id/title.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_blocklist;
            TextView blocklistText = ViewBindings.findChildViewById(rootView, id);
            if (blocklistText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new BlockMessageFragmentBinding((FrameLayout) rootView, backButton, recyclerView,
                    binding_noConversationsView, titleText, toolbar, blocklistText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
