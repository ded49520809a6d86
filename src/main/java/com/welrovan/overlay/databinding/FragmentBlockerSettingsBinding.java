/*
 * Wraps the blocker settings layout so callers get its views as typed fields instead of repeated
 * lookups. The two inflate methods build the view tree and then call bind. A caller that already
 * holds an inflated root can call bind directly. bind checks three required children in a fixed
 * order and throws if one is missing, so any instance it returns holds only non-null views. The
 * root must itself be an AppBarLayout, and it is stored in two fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.overlay.R;

public final class FragmentBlockerSettingsBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the one cast root for both
     * constructor parameters.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the order the fields are declared in, so code that builds
     * an instance directly must follow this signature.
     */
    public FragmentBlockerSettingsBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout contentLayout,
                                          @NonNull Toolbar toolbar, @NonNull TextView title,
                                          @NonNull AppBarLayout appBarLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.title = title;
        this.appBarLayout = appBarLayout;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false still lets a non-null parent supply layout params, and it
        // returns the inflated root rather than the parent, which is what bind needs. Attaching is
        // then done by hand.
        View root = inflater.inflate(R.layout.fragment_blocker_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockerSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.setting_app_bar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.setting_app_bar_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException before any instance is built if the root is not an
            // AppBarLayout.
            AppBarLayout appBarLayout = (AppBarLayout) rootView;

            return new FragmentBlockerSettingsBinding((AppBarLayout) rootView, contentLayout, toolbar, title,
                    appBarLayout);
        }
        // id still holds the last id tried, so a missing toolbar reports setting_app_bar, and a
        // missing ll_content hides any later gaps. The name comes back in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
