/*
 * Wraps activity_backup_report, a SwipePanel screen with a block under bk_finish (hint, backup and
 * restore file paths, success text), a block under restore_finish (hint and success text), a
 * finish image and a complete button. bind looks up ten children in a fixed order, each nested
 * inside the previous null check, and throws a NullPointerException naming the first id that is
 * missing. inflate creates the tree and delegates to bind. A successful bind stores the root
 * SwipePanel in both rootView and panel.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityBackupReportBinding implements ViewBinding {
    /**
     * Bound from the view with id complete.
     */
    @NonNull
    public final AppCompatButton completeButton;

    /**
     * Bound from id bk_finish; restoreFinish below comes from restore_finish.
     */
    @NonNull
    public final LinearLayout finishLayout;

    @NonNull
    public final ImageView finishImage;

    /**
     * Bound from bk_report_backup_file_path, while restoreFilePath comes from
     * bk_report_restore_file_path.
     */
    @NonNull
    public final TextView backupFilePath;

    /**
     * Bound from bk_hint; restoreHint comes from restore_hint.
     */
    @NonNull
    public final TextView hint;

    @NonNull
    public final SwipePanel panel;

    @NonNull
    public final LinearLayout restoreFinish;

    @NonNull
    public final TextView restoreFilePath;

    @NonNull
    public final TextView restoreHint;

    @NonNull
    public final SwipePanel rootView;

    @NonNull
    public final TextView restoreSuccessed;

    /**
     * Bound from bk_successed, while restoreSuccessed comes from restore_successed.
     */
    @NonNull
    public final TextView successed;

    /**
     * Parameters follow the lookup order in bind, not the order the fields are declared. Swapping
     * two arguments of the same type still compiles but ties fields to the wrong views, and bind
     * passes the root as both the first and the last argument.
     */
    public ActivityBackupReportBinding(
            @NonNull SwipePanel swipePanel,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull TextView textView4,
            @NonNull AppCompatButton appCompatButton,
            @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout2,
            @NonNull TextView textView5,
            @NonNull TextView textView6,
            @NonNull SwipePanel swipePanel2) {
        this.rootView = swipePanel;
        this.finishLayout = linearLayout;
        this.hint = textView;
        this.backupFilePath = textView2;
        this.restoreFilePath = textView3;
        this.successed = textView4;
        this.completeButton = appCompatButton;
        this.finishImage = imageView;
        this.restoreFinish = linearLayout2;
        this.restoreHint = textView5;
        this.restoreSuccessed = textView6;
        this.panel = swipePanel2;
    }

    @NonNull
    public static ActivityBackupReportBinding bind(@NonNull View view) {
        // holds the id being looked up so the error names the missing view
        int id = R.id.bk_finish;
        // Lookups run in this order: bk_finish, bk_hint, bk_report_backup_file_path,
        // bk_report_restore_file_path, bk_successed, complete, finish_image, restore_finish,
        // restore_hint, restore_successed. Each runs only if every earlier one succeeded, so when
        // both complete and restore_hint are missing, the error names complete.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.bk_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.bk_report_backup_file_path;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.bk_report_restore_file_path;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = R.id.bk_successed;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = R.id.complete;
                            // A view at this id that is not an AppCompatButton makes this cast
                            // throw ClassCastException rather than the missing-view error.
                            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                            if (appCompatButton != null) {
                                id = R.id.finish_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.restore_finish;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout2 != null) {
                                        id = R.id.restore_hint;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.restore_successed;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                // The root must itself be a SwipePanel; the one
                                                // reference becomes both root and panel.
                                                SwipePanel swipePanel = (SwipePanel) view;
                                                return new ActivityBackupReportBinding(
                                                        swipePanel,
                                                        linearLayout,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        textView4,
                                                        appCompatButton,
                                                        imageView,
                                                        linearLayout2,
                                                        textView5,
                                                        textView6,
                                                        swipePanel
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
        // Reached only after a lookup returned null. id then holds that lookup's resource id, and
        // getResourceName turns it into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBackupReportBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z) {
        // Passing false makes inflate return the layout's root for bind instead of the parent;
        // attaching waits for the check on z.
        View view = layoutInflater.inflate(
                R.layout.activity_backup_report,
                viewGroup,
                false
        );
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public SwipePanel getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBackupReportBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the result stays detached and has no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }
}
