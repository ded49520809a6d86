/*
 * Holds typed references to every view in the place-picker layout, so callers look each one up
 * only once. A caller either calls inflate, which builds the view tree and passes it to bind, or
 * passes an existing tree straight to bind. bind looks up each required view by id in a fixed
 * order. On the first one absent it throws with that id's resource name; otherwise it returns a
 * holder whose final fields are all filled. The root must be a ConstraintLayout, since bind casts
 * it without checking.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentPlacePickerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ImageView ivSend;

    @NonNull public final CardView mapContainer;

    @NonNull public final ProgressBar pbLoading;

    /**
     * Same object as rootView: bind fills both from the one root view rather than looking this one
     * up by id.
     */
    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final RecyclerView rvNearbyPlaces;

    @NonNull public final TextView title;

    @NonNull public final Toolbar toolbar;

    @NonNull public final TextView tvLocationAddress;

    @NonNull public final TextView tvLocationName;

    @NonNull public final TextView tvSendLocationLabel;

    @NonNull public final View vPlacePanel;

    @NonNull public final View vSelectedPanel;

    /**
     * Stores the views exactly as given and checks nothing, so callers normally go through bind,
     * which confirms each view exists first.
     */
    public FragmentPlacePickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSend, @NonNull CardView mapContainer,
            @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvNearbyPlaces, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull TextView tvLocationAddress,
            @NonNull TextView tvLocationName, @NonNull TextView tvSendLocationLabel,
            @NonNull View vPlacePanel, @NonNull View vSelectedPanel) {
        this.rootView = rootView;
        this.ivSend = ivSend;
        this.mapContainer = mapContainer;
        this.pbLoading = pbLoading;
        this.rootLayout = rootLayout;
        this.rvNearbyPlaces = rvNearbyPlaces;
        this.title = title;
        this.toolbar = toolbar;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationName = tvLocationName;
        this.tvSendLocationLabel = tvSendLocationLabel;
        this.vPlacePanel = vPlacePanel;
        this.vSelectedPanel = vSelectedPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build layout params for
        // the root from the parent's type without adding it yet.
        View root = inflater.inflate(R.layout.fragment_place_picker, parent, false);
        // The root is added here, not by the inflater, so bind always receives the inflated root
        // itself; parent must be non-null when attachToParent is true, or this call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlacePickerBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the first missing view.
        int id;
        // Each failed lookup breaks out of this labelled block to the shared error path below;
        // only a complete set of views reaches the return.
        missingId: {
            id = R.id.iv_send;
            // findChildViewById searches below the root and returns null when no view has this id;
            // a view of another type fails at this assignment with a ClassCastException.
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.map_container;
            CardView mapContainer = ViewBindings.findChildViewById(rootView, id);
            if (mapContainer == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            // Not a lookup: the root itself is reused, so a root of another type throws
            // ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rv_nearby_places;
            RecyclerView rvNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
            if (rvNearbyPlaces == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_location_address;
            TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationAddress == null) {
                break missingId;
            }

            id = R.id.tv_location_name;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tv_send_location_label;
            TextView tvSendLocationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSendLocationLabel == null) {
                break missingId;
            }

            id = R.id.v_place_panel;
            View vPlacePanel = ViewBindings.findChildViewById(rootView, id);
            if (vPlacePanel == null) {
                break missingId;
            }

            id = R.id.v_selected_panel;
            View vSelectedPanel = ViewBindings.findChildViewById(rootView, id);
            if (vSelectedPanel == null) {
                break missingId;
            }

            return new FragmentPlacePickerBinding((ConstraintLayout) rootView, ivSend, mapContainer,
                    pbLoading, rootLayout, rvNearbyPlaces, title, toolbar, tvLocationAddress,
                    tvLocationName, tvSendLocationLabel, vPlacePanel, vSelectedPanel);
        }
        // For example, if tv_location_name is absent, id still equals R.id.tv_location_name, and
        // the message ends with that full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
