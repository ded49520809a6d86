/*
 * Gives typed access to the camera_mediapicker_fragment layout, whose root is a CMediaPickerPanel
 * containing one PagingAwareViewPager. bind looks up only the pager, by mediapicker_view_pager. It
 * throws with that resource name when the pager is missing, and otherwise casts the root to the
 * panel type.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.PagingAwareViewPager;
import com.renvelix.messaging.module.ui.mediapicker.CMediaPickerPanel;

public final class CameraMediapickerFragmentBinding implements ViewBinding {
    @NonNull
    public final CMediaPickerPanel rootView;

    /**
     * Bound from the mediapicker_view_pager ID.
     */
    @NonNull
    public final PagingAwareViewPager viewPager;

    public CameraMediapickerFragmentBinding(@NonNull CMediaPickerPanel rootView,
            @NonNull PagingAwareViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CMediaPickerPanel getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraMediapickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraMediapickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and passed to bind; a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.camera_mediapicker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraMediapickerFragmentBinding bind(@NonNull View rootView) {
        // The only required child, so its absence is the single case that produces the
        // missing-view message.
        int id = R.id.mediapicker_view_pager;
        PagingAwareViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The panel cast happens after the pager check, so a layout lacking both fails on the
        // pager first.
        return new CameraMediapickerFragmentBinding((CMediaPickerPanel) rootView, viewPager);
    }
}
