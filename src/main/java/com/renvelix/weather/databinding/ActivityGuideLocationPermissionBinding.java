/*
 * Connects the activity_guide_location_permission layout to typed fields for two icons, a title
 * bar, a Lottie animation view and five text views. inflate creates the view tree from the layout
 * resource and hands its root to bind. bind resolves the eight children by id, one after another.
 * The binding is only constructed when every one of them is found, so its non-null fields all
 * refer to real views. The first id that cannot be resolved is reported in a NullPointerException.
 * Unlike the screens that use a sub-title include, layoutTitle here is a plain RelativeLayout with
 * no nested binding.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renvelix.weather.R;

/**
 * 获取地理位置权限层
 */
public final class ActivityGuideLocationPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAddLocation;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final RelativeLayout layoutTitle;

    @NonNull
    public final LottieAnimationView locationAnim;

    @NonNull
    public final TextView locationPermissionRequestInstruction;

    @NonNull
    public final TextView tvAddLocalCity;

    @NonNull
    public final TextView tvAddOtherCity;

    @NonNull
    public final TextView tvTips;

    /**
     * The constructor stores the views exactly as they are passed in and does no checks of its
     * own. The argument order must match the call at the end of bind.
     */
    public ActivityGuideLocationPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddLocation, @NonNull ImageView ivSetting, @NonNull RelativeLayout layoutTitle,
            @NonNull LottieAnimationView locationAnim, @NonNull TextView locationPermissionRequestInstruction,
            @NonNull TextView tvAddLocalCity, @NonNull TextView tvAddOtherCity, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivAddLocation = ivAddLocation;
        this.ivSetting = ivSetting;
        this.layoutTitle = layoutTitle;
        this.locationAnim = locationAnim;
        this.locationPermissionRequestInstruction = locationPermissionRequestInstruction;
        this.tvAddLocalCity = tvAddLocalCity;
        this.tvAddOtherCity = tvAddOtherCity;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. Attaching is
        // done by the addView call below, which requires a non-null parent whenever attachToParent
        // is true. bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.activity_guide_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideLocationPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before searching. A break leaves the last id written, which is
        // therefore the id of the view that was not found, and control goes straight to the throw.
        missingId: {
            id = R.id.ivAddLocation;
            ImageView ivAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivAddLocation == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // This element is looked up as a RelativeLayout and kept as that view, not wrapped in
            // another binding.
            RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.locationAnim;
            // The animation view is found the same way as the platform widgets. It must be a
            // LottieAnimationView in the layout for this field type to hold.
            LottieAnimationView locationAnim = ViewBindings.findChildViewById(rootView, id);
            if (locationAnim == null) {
                break missingId;
            }

            id = R.id.location_permission_request_instruction;
            TextView locationPermissionRequestInstruction = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionRequestInstruction == null) {
                break missingId;
            }

            id = R.id.tvAddLocalCity;
            TextView tvAddLocalCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAddLocalCity == null) {
                break missingId;
            }

            id = R.id.tvAddOtherCity;
            TextView tvAddOtherCity = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOtherCity == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast needs activity_guide_location_permission to have a ConstraintLayout root;
            // any other root type throws ClassCastException.
            return new ActivityGuideLocationPermissionBinding((ConstraintLayout) rootView, ivAddLocation, ivSetting,
                    layoutTitle, locationAnim, locationPermissionRequestInstruction, tvAddLocalCity, tvAddOtherCity,
                    tvTips);
        }
        // For example, if all the ids up to tvAddOtherCity resolve but tvTips does not, id equals
        // R.id.tvTips. getResourceName then turns it into the package:id/tvTips form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
