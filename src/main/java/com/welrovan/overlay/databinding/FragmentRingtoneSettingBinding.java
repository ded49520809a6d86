/*
 * Binds the ringtone settings layout, whose FrameLayout root holds one required GridView of
 * sounds; inflate builds the tree and bind checks that the grid exists before wrapping it.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentRingtoneSettingBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final GridView ringtoneSoundList;

    public FragmentRingtoneSettingBinding(@NonNull FrameLayout rootView,
            @NonNull GridView ringtoneSoundList) {
        this.rootView = rootView;
        this.ringtoneSoundList = ringtoneSoundList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRingtoneSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params; it is attached on the next
        // line, and only when asked.
        View root = inflater.inflate(R.layout.fragment_ringtone_setting, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRingtoneSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, any failure reports ringtone_sound_list.
            id = R.id.ringtone_sound_list;
            GridView ringtoneSoundList = ViewBindings.findChildViewById(rootView, id);
            if (ringtoneSoundList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new FragmentRingtoneSettingBinding((FrameLayout) rootView, ringtoneSoundList);
        }
        // Reached only by the break above, when no view below the root has this id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
