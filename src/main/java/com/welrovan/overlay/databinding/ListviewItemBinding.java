/*
 * Binds a list row layout: a FrameLayout root holding a contact name, a contact phone text view
 * and a CircularContactView. inflate creates the row, and bind resolves the three children by id
 * in that order, throwing a NullPointerException that names the first missing one. Each bind call
 * returns a new instance whose fields point into the given tree only.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.pinnedlistview.CircularContactView;

public final class ListviewItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView contactPhone;

    @NonNull
    public final CircularContactView friendPhoto;

    public ListviewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView contactName,
            @NonNull TextView contactPhone, @NonNull CircularContactView friendPhoto) {
        this.rootView = rootView;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.friendPhoto = friendPhoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent, the row gets layout params matching that parent without being attached;
        // attachToParent true then adds it once and requires a non-null parent.
        View root = inflater.inflate(R.layout.listview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in declaration order; the first null breaks out with id still set to that
        // view's id, so a row missing both phone and photo reports only the phone id.
        missingId: {
            id = R.id.listview_item_contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.listview_item_contact_phone;
            TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
            if (contactPhone == null) {
                break missingId;
            }

            id = R.id.listview_item__friendPhotoImageView;
            CircularContactView friendPhoto = ViewBindings.findChildViewById(rootView, id);
            if (friendPhoto == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails
            // here with a ClassCastException after the children are found.
            return new ListviewItemBinding((FrameLayout) rootView, contactName, contactPhone,
                    friendPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
