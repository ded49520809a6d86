package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.PagingAwareViewPager;
import com.renvelix.messaging.module.ui.mediapicker.MediaPickerPanel;

/**
 * Layout binding for R.layout.mediapicker_fragment
 */
public final class MediapickerFragmentBinding implements ViewBinding {
    public final @NonNull MediaPickerPanel root;

    public final @NonNull HorizontalScrollView tabStrip;

    public final @NonNull LinearLayout tabContainer;

    public final @NonNull PagingAwareViewPager viewPager;

    public MediapickerFragmentBinding(@NonNull MediaPickerPanel root,
                                      @NonNull HorizontalScrollView tabStrip,
                                      @NonNull LinearLayout tabContainer,
                                      @NonNull PagingAwareViewPager viewPager) {
        this.root = root;
        this.tabStrip = tabStrip;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull MediaPickerPanel getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it, optionally attaching the inflated view to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root     Optional parent of the inflated hierarchy; required when attach is true.
     * @param attach   True to add the inflated hierarchy to the parent.
     * @return A new binding holding the root and its child views.
     */
    public static @NonNull MediapickerFragmentBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // Passing false keeps the return value the inflated view, not the parent; the parent, if
        // given, only supplies layout params.
        View rootView = inflater.inflate(R.layout.mediapicker_fragment, root, false);
        // With attach true, root must be non-null or addView throws a NullPointerException.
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
    public static @NonNull MediapickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Finds the child views by ID and wraps them in a binding.
     *
     * Throws a NullPointerException naming the ID of the first required view that is missing.
     */
    public static @NonNull MediapickerFragmentBinding bind(@NonNull View rootView) {
        // id tracks the ID currently being looked up, so when a lookup fails the exception names
        // that view and not a later one.
        int id = R.id.hs_mediapicker_tabstrip;
        final HorizontalScrollView tabStrip = ViewBindings.findChildViewById(rootView, id);
        // The three views are required in this order; the first missing one ends the search.
        if (tabStrip != null) {
        id = R.id.mediapicker_tabstrip;
        final LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
        if (tabContainer != null) {
        id = R.id.mediapicker_view_pager;
        final PagingAwareViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
        // The cast throws ClassCastException if the layout's root is not a MediaPickerPanel.
        return new MediapickerFragmentBinding(
            (MediaPickerPanel) rootView,
            tabStrip,
            tabContainer,
            viewPager
        );
        }
        }
        }
        // Reached only after a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
