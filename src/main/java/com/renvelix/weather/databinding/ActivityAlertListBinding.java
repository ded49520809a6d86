/*
 * Connects the activity_alert_list layout to typed fields for the ad container, the title include,
 * a location row with its text and the alert RecyclerView. inflate creates the view tree from the
 * layout resource and passes its root to bind. bind resolves each view by id and stops at the
 * first one it cannot find. A binding is only returned once all five lookups have succeeded, so
 * every public field refers to a real view.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * 预警列表层
 */
public final class ActivityAlertListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LayoutSubTitleBinding layoutTitle;

    @NonNull
    public final LinearLayout llLocation;

    @NonNull
    public final RecyclerView rlAlert;

    @NonNull
    public final TextView tvLocation;

    public ActivityAlertListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull LayoutSubTitleBinding layoutTitle, @NonNull LinearLayout llLocation, @NonNull RecyclerView rlAlert,
            @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.layoutTitle = layoutTitle;
        this.llLocation = llLocation;
        this.rlAlert = rlAlert;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater build layout params
        // suited to that parent without attaching. The root is then added by hand, so bind still
        // receives the layout's own root. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_alert_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertListBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and share one id variable. Breaking out of the block
        // skips the return, so the id left in the variable is the first one that is missing.
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Only the title is a nested binding; the other four views are stored as found.
            LayoutSubTitleBinding binding_layoutTitle = LayoutSubTitleBinding.bind(layoutTitle);

            id = R.id.ll_location;
            LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
            if (llLocation == null) {
                break missingId;
            }

            id = R.id.rl_alert;
            RecyclerView rlAlert = ViewBindings.findChildViewById(rootView, id);
            if (rlAlert == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The cast requires the root of activity_alert_list to be a ConstraintLayout,
            // otherwise it throws ClassCastException.
            return new ActivityAlertListBinding((ConstraintLayout) rootView, adContainer, binding_layoutTitle,
                    llLocation, rlAlert, tvLocation);
        }
        // getResourceName gives the full package:id/name form. For example, if only tv_location is
        // absent, every earlier lookup passes and the exception message ends in id/tv_location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
