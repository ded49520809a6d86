/*
 * Binds the layout_sub_title layout, a LinearLayout with a back icon and a title text, to typed
 * final fields. inflate builds the tree and hands its root to bind, which looks up both children
 * in order. A missing child stops bind with a NullPointerException naming that id.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

public final class LayoutSubTitleBinding implements ViewBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;

    public LayoutSubTitleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.backIcon = imageView;
        this.titleText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSubTitleBinding bind(@NonNull View rootView) {
        // i is updated before each lookup. Example: with iv_back present but tv_title absent, i
        // ends as R.id.tv_title.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // Reached only when both children are found; the root must be a LinearLayout for
                // the cast.
                return new LayoutSubTitleBinding((LinearLayout) rootView, imageView, textView);
            }
        }
        // Also reached when iv_back itself is missing, with i still R.id.iv_back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutSubTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSubTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so bind gets this layout's root; with z true the caller must pass
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_sub_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
