/*
 * Binds the search_result_small_icon_row layout: a SearchResultIconRow root holding an icon,
 * title, subtitle, delimiter and a text_rows container. The inflate overloads inflate the root
 * without attaching it and hand it to bind. bind looks up the five children, casts the root, and
 * returns a binding whose public final fields hold them. A missing child makes bind throw before
 * any binding exists, so callers get either every field non-null or no binding at all.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.allapps.SearchResultIcon;
import com.welrovan.allapps.SearchResultIconRow;

/**
 * Implementation for binding the search_result_small_icon_row view file.
 */
public final class SearchResultSmallIconRowBinding implements ViewBinding {
    @NonNull
    private final SearchResultIconRow rootView;

    @NonNull
    public final TextView delimiter;

    @NonNull
    public final SearchResultIcon icon;

    @NonNull
    public final SearchResultIconRow searchResultSmallIconRow;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout textRows;

    @NonNull
    public final TextView title;

    private SearchResultSmallIconRowBinding(@NonNull SearchResultIconRow rootView,
            @NonNull TextView delimiter,
            @NonNull SearchResultIcon icon,
            @NonNull SearchResultIconRow searchResultSmallIconRow,
            @NonNull TextView subtitle,
            @NonNull LinearLayout textRows,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.delimiter = delimiter;
        this.icon = icon;
        this.searchResultSmallIconRow = searchResultSmallIconRow;
        this.subtitle = subtitle;
        this.textRows = textRows;
        this.title = title;
    }

    @Override
    @NonNull
    public SearchResultIconRow getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultSmallIconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultSmallIconRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row root itself, which bind casts; parent
        // only provides layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.search_result_small_icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultSmallIconRowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            // Lookups run in the order delimiter, icon, subtitle, text_rows, title; if both
            // delimiter and title were absent, the message would name delimiter.
            id = R.id.delimiter;
            TextView delimiter = ViewBindings.findChildViewById(rootView, id);
            if (delimiter == null) {
                break missingId;
            }

            id = R.id.icon;
            SearchResultIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast sits between the icon and subtitle lookups. A root of the wrong type fails
            // with ClassCastException once delimiter and icon are found, before subtitle,
            // text_rows and title are checked.
            SearchResultIconRow searchResultSmallIconRow = (SearchResultIconRow) rootView;

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.text_rows;
            LinearLayout textRows = ViewBindings.findChildViewById(rootView, id);
            if (textRows == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new SearchResultSmallIconRowBinding((SearchResultIconRow) rootView, delimiter,
                    icon, searchResultSmallIconRow, subtitle, textRows, title);
        }
        // id holds the id of the first failed lookup; getResourceName expands it to its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
