/*
 * Binds the search_result_tall_icon_row layout: a SearchResultIconRow root with a main icon, three
 * shortcut icons, a title, a subtitle and a text_rows container. Both inflate overloads create the
 * root detached and pass it to bind. bind finds the seven children in a fixed order and casts the
 * root only after every child is present. The root has no separate field of its own; callers reach
 * it through getRoot().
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
 * Implementation for binding the search_result_tall_icon_row view file.
 */
public final class SearchResultTallIconRowBinding implements ViewBinding {
    @NonNull
    private final SearchResultIconRow rootView;

    @NonNull
    public final SearchResultIcon icon;

    /**
     * shortcut0 to shortcut2 come from the ids shortcut_0, shortcut_1 and shortcut_2. All three
     * are required, so a hierarchy with fewer shortcut views fails in bind.
     */
    @NonNull
    public final SearchResultIcon shortcut0;

    @NonNull
    public final SearchResultIcon shortcut1;

    @NonNull
    public final SearchResultIcon shortcut2;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout textRows;

    @NonNull
    public final TextView title;

    private SearchResultTallIconRowBinding(@NonNull SearchResultIconRow rootView,
            @NonNull SearchResultIcon icon,
            @NonNull SearchResultIcon shortcut0,
            @NonNull SearchResultIcon shortcut1,
            @NonNull SearchResultIcon shortcut2,
            @NonNull TextView subtitle,
            @NonNull LinearLayout textRows,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.shortcut0 = shortcut0;
        this.shortcut1 = shortcut1;
        this.shortcut2 = shortcut2;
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
    public static SearchResultTallIconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultTallIconRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so that the inflater returns the row root rather than parent; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.search_result_tall_icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultTallIconRowBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.icon;
            SearchResultIcon icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The three shortcut lookups run in index order, so a missing shortcut_1 is reported
            // even if shortcut_2 is also absent.
            id = R.id.shortcut_0;
            SearchResultIcon shortcut0 = ViewBindings.findChildViewById(rootView, id);
            if (shortcut0 == null) {
                break missingId;
            }

            id = R.id.shortcut_1;
            SearchResultIcon shortcut1 = ViewBindings.findChildViewById(rootView, id);
            if (shortcut1 == null) {
                break missingId;
            }

            id = R.id.shortcut_2;
            SearchResultIcon shortcut2 = ViewBindings.findChildViewById(rootView, id);
            if (shortcut2 == null) {
                break missingId;
            }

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

            // The root is cast only after all seven lookups pass; a root that is not a
            // SearchResultIconRow then fails with ClassCastException rather than the missing-view
            // NullPointerException.
            return new SearchResultTallIconRowBinding((SearchResultIconRow) rootView, icon,
                    shortcut0, shortcut1, shortcut2, subtitle, textRows, title);
        }
        // id holds the first failed lookup. For example, with icon present but shortcut_0 absent,
        // the message ends with shortcut_0's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
