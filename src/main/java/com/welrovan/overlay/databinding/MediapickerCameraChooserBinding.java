/*
 * Holds typed references to the views of the camera media chooser layout so callers can reach them
 * without repeated lookups. Either inflate or inflateAndAttach inflates the layout and hands the
 * result to bind. bind looks up every child view by ID and returns a binding only when all eleven
 * are found. Otherwise it throws and names the first missing ID. The binding keeps no other state;
 * its fields are final and set once by the constructor.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.mediapicker.CameraMediaChooserView;
import com.renvelix.messaging.module.ui.mediapicker.HardwareCameraPreview;
import com.renvelix.messaging.module.ui.mediapicker.camerafocus.RenderOverlay;

/**
 * Layout binding for R.layout.mediapicker_camera_chooser
 */
public final class MediapickerCameraChooserBinding implements ViewBinding {
    /**
     * The same view object that bind received, cast to the layout's root type; every other field
     * is a descendant found under it.
     */
    public final @NonNull CameraMediaChooserView root;

    public final @NonNull ImageButton cancelButton;

    public final @NonNull ImageButton captureButton;

    public final @NonNull ImageButton fullScreenButton;

    public final @NonNull HardwareCameraPreview preview;

    public final @NonNull View shutterVisual;

    public final @NonNull ImageButton swapCameraButton;

    public final @NonNull ImageButton swapModeButton;

    public final @NonNull Chronometer videoCounter;

    public final @NonNull RenderOverlay focusVisual;

    public final @NonNull FrameLayout mediapickerEnabled;

    public final @NonNull TextView missingPermissionView;

    /**
     * Stores the given views as they are and does no null checks itself, so the non-null guarantee
     * comes from bind having checked each lookup first.
     */
    public MediapickerCameraChooserBinding(@NonNull CameraMediaChooserView root,
                                           @NonNull ImageButton cancelButton,
                                           @NonNull ImageButton captureButton,
                                           @NonNull ImageButton fullScreenButton,
                                           @NonNull HardwareCameraPreview preview,
                                           @NonNull View shutterVisual,
                                           @NonNull ImageButton swapCameraButton,
                                           @NonNull ImageButton swapModeButton,
                                           @NonNull Chronometer videoCounter,
                                           @NonNull RenderOverlay focusVisual,
                                           @NonNull FrameLayout mediapickerEnabled,
                                           @NonNull TextView missingPermissionView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.captureButton = captureButton;
        this.fullScreenButton = fullScreenButton;
        this.preview = preview;
        this.shutterVisual = shutterVisual;
        this.swapCameraButton = swapCameraButton;
        this.swapModeButton = swapModeButton;
        this.videoCounter = videoCounter;
        this.focusVisual = focusVisual;
        this.mediapickerEnabled = mediapickerEnabled;
        this.missingPermissionView = missingPermissionView;
    }

    /**
     * Returns the root as CameraMediaChooserView rather than plain View, so callers can use its
     * own methods without a cast.
     */
    @Override
    public @NonNull CameraMediaChooserView getRoot() {
        return root;
    }

    /**
     * Inflates the layout and binds it, optionally attaching the inflated view to a parent.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root     Optional parent of the inflated hierarchy; required when attach is true.
     * @param attach   True to add the inflated hierarchy to the parent.
     * @return A new binding holding the root and its child views.
     */
    public static @NonNull MediapickerCameraChooserBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attach) {
        // The parent is passed so the root's layout attributes can be turned into LayoutParams,
        // but attaching is false so inflate returns the layout's own root instead of the parent,
        // which is what bind needs.
        View rootView = inflater.inflate(R.layout.mediapicker_camera_chooser, root, false);
        if (attach) {
            // Attaching happens here as a separate step, so the hierarchy ends up inside the
            // parent while rootView still refers to the inflated root.
            root.addView(rootView);
        }
        // Binding runs after any attach, so a missing view throws only after the hierarchy has
        // already been added to the parent.
        return bind(rootView);
    }

    /**
     * Inflates a new binding without attaching it to a parent container.
     *
     * @see #inflateAndAttach(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull MediapickerCameraChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to build LayoutParams from,
        // so the caller must supply them when adding the view later.
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Finds the child views by ID and wraps them in a binding.
     *
     * Throws a NullPointerException naming the ID of the first required view that is missing.
     */
    public static @NonNull MediapickerCameraChooserBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when the nested checks fall through
        // it names the first view that was not found. For example, if the cancel and capture
        // buttons are found but the full-screen button is not, id is R.id.camera_fullScreen_button
        // when the exception is built.
        int id = R.id.camera_cancel_button;
        final ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton != null) {
        id = R.id.camera_capture_button;
        final ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
        if (captureButton != null) {
        id = R.id.camera_fullScreen_button;
        final ImageButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
        if (fullScreenButton != null) {
        id = R.id.camera_preview;
        final HardwareCameraPreview preview = ViewBindings.findChildViewById(rootView, id);
        if (preview != null) {
        id = R.id.camera_shutter_visual;
        final View shutterVisual = ViewBindings.findChildViewById(rootView, id);
        if (shutterVisual != null) {
        id = R.id.camera_swapCamera_button;
        final ImageButton swapCameraButton = ViewBindings.findChildViewById(rootView, id);
        if (swapCameraButton != null) {
        id = R.id.camera_swap_mode_button;
        final ImageButton swapModeButton = ViewBindings.findChildViewById(rootView, id);
        if (swapModeButton != null) {
        id = R.id.camera_video_counter;
        final Chronometer videoCounter = ViewBindings.findChildViewById(rootView, id);
        if (videoCounter != null) {
        id = R.id.focus_visual;
        final RenderOverlay focusVisual = ViewBindings.findChildViewById(rootView, id);
        if (focusVisual != null) {
        id = R.id.mediapicker_enabled;
        final FrameLayout mediapickerEnabled = ViewBindings.findChildViewById(rootView, id);
        if (mediapickerEnabled != null) {
        id = R.id.missing_permission_view;
        final TextView missingPermissionView = ViewBindings.findChildViewById(rootView, id);
        if (missingPermissionView != null) {
        // Reached only when all eleven lookups succeeded. Casting rootView throws
        // ClassCastException if the root is not a CameraMediaChooserView. The argument order must
        // match the constructor's parameters.
        return new MediapickerCameraChooserBinding(
            (CameraMediaChooserView) rootView,
            cancelButton,
            captureButton,
            fullScreenButton,
            preview,
            shutterVisual,
            swapCameraButton,
            swapModeButton,
            videoCounter,
            focusVisual,
            mediapickerEnabled,
            missingPermissionView
        );
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Turns the numeric ID into its resource name, in the package:type/entry form, so the
        // message says which view is missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
