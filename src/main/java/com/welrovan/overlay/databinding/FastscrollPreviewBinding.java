/*
 * Wraps the fastscroll_preview layout, which consists of a single TextView root. The inflate
 * overloads produce that view and pass it to bind, which null-checks it, casts it and stores it.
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

public final class FastscrollPreviewBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public FastscrollPreviewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FastscrollPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastscrollPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only supplies layout params, and
        // addView attaches the view when asked.
        View root = inflater.inflate(R.layout.fastscroll_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastscrollPreviewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, because no child lookup runs that
        // would otherwise catch it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires a TextView root; any other type throws ClassCastException.
        return new FastscrollPreviewBinding((TextView) rootView);
    }
}
