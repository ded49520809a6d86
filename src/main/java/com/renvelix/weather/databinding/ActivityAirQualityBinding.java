/*
 * Connects the activity_air_quality layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up the ad container, the title include
 * and the RecyclerView by id and creates the binding from them. The constructor only stores the
 * references it is given, so bind is where a layout lacking one of these views fails. getRoot
 * returns the top ConstraintLayout for the caller to display.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;

/**
 * 空气质量层
 */
public final class ActivityAirQualityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LayoutSubTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView rvAirQuality;

    public ActivityAirQualityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull LayoutSubTitleBinding layoutTitle, @NonNull RecyclerView rvAirQuality) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.layoutTitle = layoutTitle;
        this.rvAirQuality = rvAirQuality;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAirQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create the root's layout params from it.
        // Attachment is left to addView below so that bind always receives the inflated root
        // rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_air_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAirQualityBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below, and id still holds the id
        // that was not found. For example, if rv_air_quality is absent, the message ends in
        // id/rv_air_quality.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // The title include gets its own LayoutSubTitleBinding, and that nested binding, not
            // the raw view, is stored in layoutTitle.
            LayoutSubTitleBinding binding_layoutTitle = LayoutSubTitleBinding.bind(layoutTitle);

            id = R.id.rv_air_quality;
            RecyclerView rvAirQuality = ViewBindings.findChildViewById(rootView, id);
            if (rvAirQuality == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityAirQualityBinding((ConstraintLayout) rootView, adContainer, binding_layoutTitle,
                    rvAirQuality);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
