/*
 * Wraps activity_backing_up_msg, a LinearLayout root holding two TextViews with ids report_content
 * and report_content_hint. bind checks them in that order and throws a NullPointerException naming
 * whichever is missing first. inflate produces the tree and delegates to bind.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ActivityBackingUpMsgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView reportContent;

    @NonNull
    public final TextView reportContentHint;

    public ActivityBackingUpMsgBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.reportContent = textView;
        this.reportContentHint = textView2;
    }

    @NonNull
    public static ActivityBackingUpMsgBinding bind(@NonNull View view) {
        // holds the id being looked up so the error names the missing view
        int id = R.id.report_content;
        // If this lookup fails the hint is never searched, so the error names report_content even
        // when both views are absent.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.report_content_hint;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // The root is cast to LinearLayout; a root of any other type throws
                // ClassCastException here.
                return new ActivityBackingUpMsgBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBackingUpMsgBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so that bind receives the layout root and not the parent, then
        // attaches only when z is true.
        View inflate = layoutInflater.inflate(R.layout.activity_backing_up_msg, viewGroup, false);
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
    public static ActivityBackingUpMsgBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the result stays detached and has no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }
}
