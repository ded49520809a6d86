/*
 * Wraps the file_picker_empty_view layout, which is only a TextView root, and exposes it through
 * getRoot or the rootView field. The inflate overloads create the view and hand it to bind for a
 * null check and cast.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class FilePickerEmptyViewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public FilePickerEmptyViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePickerEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePickerEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; when attachToParent is true, addView attaches it
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.file_picker_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePickerEmptyViewBinding bind(@NonNull View rootView) {
        // No child views are resolved, so this explicit check is what turns a null root into a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root must be a TextView; anything else throws ClassCastException.
        return new FilePickerEmptyViewBinding((TextView) rootView);
    }
}
