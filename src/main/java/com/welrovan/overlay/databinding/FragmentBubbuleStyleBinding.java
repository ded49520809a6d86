/*
 * Wraps the bubble style layout, whose single required child is a RecyclerView, so callers get
 * that list as a typed field. The inflate methods inflate the layout and pass the root to bind.
 * bind fails fast when the list is missing and otherwise casts the root to RelativeLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentBubbuleStyleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentBubbuleStyleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBubbuleStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBubbuleStyleBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, and the inflated root itself is
        // returned. Attaching happens separately below.
        View root = inflater.inflate(R.layout.fragment_bubbule_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBubbuleStyleBinding bind(@NonNull View rootView) {
        // With only one required child, a plain check replaces the labelled break used by the
        // multi-view bindings.
        int id = R.id.list_bubble_style_dialog;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new FragmentBubbuleStyleBinding((RelativeLayout) rootView, recyclerView);
    }
}
