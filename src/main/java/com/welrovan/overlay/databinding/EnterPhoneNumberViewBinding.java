/*
 * Wraps the enter_phone_number_view layout, whose only view is an EditText root, and gives typed
 * access to it through getRoot or the rootView field.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class EnterPhoneNumberViewBinding implements ViewBinding {
    @NonNull
    public final EditText rootView;

    public EnterPhoneNumberViewBinding(@NonNull EditText rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterPhoneNumberViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; addView attaches it when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.enter_phone_number_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterPhoneNumberViewBinding bind(@NonNull View rootView) {
        // No child lookups run here, so this explicit check is what reports a null root, as a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an EditText.
        return new EnterPhoneNumberViewBinding((EditText) rootView);
    }
}
