/*
 * Binds the restore screen's layout to typed fields for two sources, each with a check image, a
 * browse label, content and hint text, and a layout view, plus a start button. inflate builds the
 * tree and hands it to bind; bind can also wrap a tree inflated elsewhere. bind checks sixteen
 * views in all: fifteen are looked up by id, one after another, and the first one missing ends the
 * lookup with a NullPointerException naming its id. The root must be a DampScrollView, since bind
 * casts it after all lookups succeed.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.dampview.DampScrollView;

public final class FragmentRestoreBinding implements ViewBinding {
    /**
     * The scrolling top view, returned by getRoot; every field below is a view somewhere under it.
     */
    @NonNull public final DampScrollView rootView;

    @NonNull public final View contentView;

    @NonNull public final View divider;

    /**
     * Field names do not always match ids: this one is found under restore_cb_gmail, and error
     * messages use the id name, not the field name.
     */
    @NonNull public final ImageView gmailCheckBox;

    @NonNull public final ImageView localCheckBox;

    @NonNull public final TextView restoreGmailBrowser;

    @NonNull public final TextView restoreGmailContent;

    /**
     * A ConstraintLayout Group is itself a View, so bind finds it by id like the other children.
     */
    @NonNull public final Group restoreGmailGroup;

    @NonNull public final TextView restoreGmailHint;

    @NonNull public final View restoreGmailLayout;

    @NonNull public final TextView restoreLocalBrowser;

    @NonNull public final TextView restoreLocalContent;

    @NonNull public final TextView restoreLocalHint;

    @NonNull public final View restoreLocalLayout;

    @NonNull public final View spacer;

    @NonNull public final AppCompatButton startRestore;

    /**
     * Takes the views in the same order bind finds them and stores each unchecked; bind is the
     * path that proves each one exists.
     */
    public FragmentRestoreBinding(@NonNull DampScrollView rootView,
            @NonNull View contentView, @NonNull View divider, @NonNull ImageView gmailCheckBox,
            @NonNull ImageView localCheckBox, @NonNull TextView restoreGmailBrowser,
            @NonNull TextView restoreGmailContent, @NonNull Group restoreGmailGroup,
            @NonNull TextView restoreGmailHint, @NonNull View restoreGmailLayout,
            @NonNull TextView restoreLocalBrowser, @NonNull TextView restoreLocalContent,
            @NonNull TextView restoreLocalHint, @NonNull View restoreLocalLayout,
            @NonNull View spacer, @NonNull AppCompatButton startRestore) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.divider = divider;
        this.gmailCheckBox = gmailCheckBox;
        this.localCheckBox = localCheckBox;
        this.restoreGmailBrowser = restoreGmailBrowser;
        this.restoreGmailContent = restoreGmailContent;
        this.restoreGmailGroup = restoreGmailGroup;
        this.restoreGmailHint = restoreGmailHint;
        this.restoreGmailLayout = restoreGmailLayout;
        this.restoreLocalBrowser = restoreLocalBrowser;
        this.restoreLocalContent = restoreLocalContent;
        this.restoreLocalHint = restoreLocalHint;
        this.restoreLocalLayout = restoreLocalLayout;
        this.spacer = spacer;
        this.startRestore = startRestore;
    }

    @Override
    @NonNull
    public DampScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only shapes the root's
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_restore, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRestoreBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the error path can report the first view that
        // was not found.
        int id;
        // A break jumps past the return to the error path; reaching the return means all fifteen
        // lookups succeeded.
        missingId: {
            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Unchecked generic lookup: null if the id is absent, ClassCastException here if the
            // view found is not an ImageView.
            id = R.id.restore_cb_gmail;
            ImageView gmailCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (gmailCheckBox == null) {
                break missingId;
            }

            id = R.id.restore_cb_local;
            ImageView localCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (localCheckBox == null) {
                break missingId;
            }

            id = R.id.restore_gmail_browser;
            TextView restoreGmailBrowser = ViewBindings.findChildViewById(rootView, id);
            if (restoreGmailBrowser == null) {
                break missingId;
            }

            id = R.id.restore_gmail_content;
            TextView restoreGmailContent = ViewBindings.findChildViewById(rootView, id);
            if (restoreGmailContent == null) {
                break missingId;
            }

            // If the view found under this id is not a Group, this assignment throws
            // ClassCastException rather than breaking out.
            id = R.id.restore_gmail_group;
            Group restoreGmailGroup = ViewBindings.findChildViewById(rootView, id);
            if (restoreGmailGroup == null) {
                break missingId;
            }

            id = R.id.restore_gmail_hint;
            TextView restoreGmailHint = ViewBindings.findChildViewById(rootView, id);
            if (restoreGmailHint == null) {
                break missingId;
            }

            id = R.id.restore_gmail_layout;
            View restoreGmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (restoreGmailLayout == null) {
                break missingId;
            }

            id = R.id.restore_local_browser;
            TextView restoreLocalBrowser = ViewBindings.findChildViewById(rootView, id);
            if (restoreLocalBrowser == null) {
                break missingId;
            }

            id = R.id.restore_local_content;
            TextView restoreLocalContent = ViewBindings.findChildViewById(rootView, id);
            if (restoreLocalContent == null) {
                break missingId;
            }

            id = R.id.restore_local_hint;
            TextView restoreLocalHint = ViewBindings.findChildViewById(rootView, id);
            if (restoreLocalHint == null) {
                break missingId;
            }

            id = R.id.restore_local_layout;
            View restoreLocalLayout = ViewBindings.findChildViewById(rootView, id);
            if (restoreLocalLayout == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.start_restore;
            AppCompatButton startRestore = ViewBindings.findChildViewById(rootView, id);
            if (startRestore == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup, so a root of the wrong type throws
            // ClassCastException only once all children are found.
            return new FragmentRestoreBinding((DampScrollView) rootView, contentView, divider,
                    gmailCheckBox, localCheckBox, restoreGmailBrowser, restoreGmailContent,
                    restoreGmailGroup, restoreGmailHint, restoreGmailLayout, restoreLocalBrowser,
                    restoreLocalContent, restoreLocalHint, restoreLocalLayout, spacer, startRestore);
        }
        // For example, if start_restore is missing, id still holds R.id.start_restore and the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
