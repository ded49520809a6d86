/*
 * Wraps activity_backup_restore, a LinearLayout root holding a TabLayout and a ViewPager. bind
 * looks up tab_layout and then viewpager, and throws a NullPointerException naming the first one
 * that is absent. inflate builds the tree and passes its root to bind. Nothing here connects the
 * tabs to the pager; the binding only exposes the two widgets.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrovan.overlay.R;

public final class ActivityBackupRestoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Bound from the id viewpager.
     */
    @NonNull
    public final ViewPager viewPager;

    public ActivityBackupRestoreBinding(@NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout2, @NonNull ViewPager viewPager2) {
        this.rootView = linearLayout;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static ActivityBackupRestoreBinding bind(@NonNull View view) {
        // holds the id being looked up so the error names the missing view
        int id = R.id.tab_layout;
        // If the tab layout is missing the pager is never searched, so the error names tab_layout
        // even when both views are absent.
        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, id);
        if (tabLayout2 != null) {
            id = R.id.viewpager;
            ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager2 != null) {
                // The root is cast to LinearLayout; a root of any other type throws
                // ClassCastException here.
                return new ActivityBackupRestoreBinding((LinearLayout) view, tabLayout2, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Detached inflation hands bind the layout root; the check on z then decides whether to
        // add it to the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_backup_restore, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBackupRestoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the result stays detached and has no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }
}
