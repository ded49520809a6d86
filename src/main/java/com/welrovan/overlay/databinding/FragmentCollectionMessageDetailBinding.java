/*
 * Wraps the message detail layout of a collection. It exposes an item container, name, message and
 * time texts, and a nested binding for an included toolbar. Either inflate method builds the tree
 * and calls bind, and bind can also take a root inflated elsewhere. bind checks five ids in a
 * fixed order and throws naming the first one absent, so a returned binding has no null view. The
 * root must be a RelativeLayout, and itemView must be a LinearLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentCollectionMessageDetailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as LinearLayout here, although the audio detail binding reads the same itemView id as
     * a RelativeLayout.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ToolbarWithCenterTitleBinding toolbar;

    /**
     * Takes the item, toolbar, name, message and time views in that order, which differs from the
     * field declarations.
     */
    public FragmentCollectionMessageDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemView,
                                                  @NonNull ToolbarWithCenterTitleBinding toolbar, @NonNull TextView nameText,
                                                  @NonNull TextView messageText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies only layout params at this step, and the returned view is
        // the layout root. Attaching is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_collection_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionMessageDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.itemView;
            // The lookup casts to the declared type, so an itemView of another class throws
            // ClassCastException instead of being reported as missing.
            LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.toolbar1;
            View toolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar1 == null) {
                break missingId;
            }
            // Exceptions from the nested bind are not turned into the missing-view message and
            // propagate unchanged.
            ToolbarWithCenterTitleBinding toolbarBinding = ToolbarWithCenterTitleBinding.bind(toolbar1);

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The message body is stored in messageText, and it is checked after the name and
            // before the time.
            id = R.id.tv_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The constructor's argument order matters here: nameText, messageText and timeText
            // are all TextViews, so swapping two of them still compiles.
            return new FragmentCollectionMessageDetailBinding((RelativeLayout) rootView, itemView, toolbarBinding,
                    nameText, messageText, timeText);
        }
        // For example, with tv_text missing, id holds tv_text and that resource name is what the
        // message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
