/*
 * Binds the search_result_icon layout, whose root is a SearchResultIcon and whose binding holds no
 * children. inflate builds the view and passes it to bind, which rejects null, casts the view, and
 * returns it typed as SearchResultIcon from getRoot().
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.welrovan.allapps.SearchResultIcon;

/**
 * Implementation for binding the search_result_icon view file.
 */
public final class SearchResultIconBinding implements ViewBinding {
    @NonNull
    private final SearchResultIcon rootView;

    private SearchResultIconBinding(@NonNull SearchResultIcon rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SearchResultIcon getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the icon itself; the optional addView
        // attaches it afterwards, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.search_result_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultIconBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Only the root's type is checked here: a view that is not a SearchResultIcon fails the
        // cast with ClassCastException.
        return new SearchResultIconBinding((SearchResultIcon) rootView);
    }
}
