/*
 * Inflates file_picker_list_item, a LinearLayout holding an ImageView and a TextView, and exposes
 * all three. Both inflate overloads end in bind. bind resolves the image and then the text by id,
 * builds the binding only when both are present, and otherwise throws naming the first id it could
 * not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FilePickerListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView filePickerImage;

    @NonNull
    public final TextView filePickerText;

    public FilePickerListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView filePickerImage, @NonNull TextView filePickerText) {
        this.rootView = rootView;
        this.filePickerImage = filePickerImage;
        this.filePickerText = filePickerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only borrows the parent for layout params; addView does
        // the attaching and fails if the parent is null.
        View root = inflater.inflate(R.layout.file_picker_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilePickerListItemBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // id holds the id of the lookup that just ran. For example, if file_picker_image is found
        // but file_picker_text is not, the break leaves id at file_picker_text and the message
        // names it. If both are missing, only file_picker_image is reported, because lookups stop
        // at the first miss.
        missingId: {
            id = R.id.file_picker_image;
            ImageView filePickerImage = ViewBindings.findChildViewById(rootView, id);
            if (filePickerImage == null) {
                break missingId;
            }

            id = R.id.file_picker_text;
            TextView filePickerText = ViewBindings.findChildViewById(rootView, id);
            if (filePickerText == null) {
                break missingId;
            }

            // Casting assumes the root is a LinearLayout; another root type throws
            // ClassCastException even though both children were found.
            return new FilePickerListItemBinding((LinearLayout) rootView, filePickerImage, filePickerText);
        }
        // Resolves the missing id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
