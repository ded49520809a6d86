/*
 * Binds the switch preference layout, whose root is a single SwitchCompat held by both rootView
 * and switchView. The inflate overloads create it, optionally attach it, and pass it to bind,
 * which checks for null and casts the root instead of searching children.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class LocalSwitchPreferenceBinding implements ViewBinding {
    @NonNull
    public final SwitchCompat rootView;

    @NonNull
    public final SwitchCompat switchView;

    public LocalSwitchPreferenceBinding(@NonNull SwitchCompat rootView,
            @NonNull SwitchCompat switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public SwitchCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocalSwitchPreferenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even when attachToParent is false; only the true case
        // adds the view, and then the parent must not be null.
        View root = inflater.inflate(R.layout.local_switch_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocalSwitchPreferenceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is the only type check: any other root fails here with a ClassCastException.
        SwitchCompat switchView = (SwitchCompat) rootView;

        return new LocalSwitchPreferenceBinding(switchView, switchView);
    }
}
