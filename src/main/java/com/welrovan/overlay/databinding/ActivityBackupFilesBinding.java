/*
 * Wraps activity_backup_files, which needs no child lookups: the binding holds only the root
 * CoordinatorLayout. inflate creates the tree and bind wraps its root.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

import java.util.Objects;

public final class ActivityBackupFilesBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    public ActivityBackupFilesBinding(@NonNull CoordinatorLayout coordinatorLayout) {
        this.rootView = coordinatorLayout;
    }

    @NonNull
    public static ActivityBackupFilesBinding bind(@NonNull View view) {
        // With no children to search, the only check is that the view is non-null; a null view
        // throws NullPointerException with the message rootView before the cast runs.
        Objects.requireNonNull(view, "rootView");
        return new ActivityBackupFilesBinding((CoordinatorLayout) view);
    }

    @NonNull
    public static ActivityBackupFilesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so bind receives the CoordinatorLayout itself; z decides
        // whether to add it to the parent afterwards.
        View inflate = layoutInflater.inflate(R.layout.activity_backup_files, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityBackupFilesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
