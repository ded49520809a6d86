/*
 * Binds the home_settings layout, whose root is a LinearLayout holding an EditText and a
 * FrameLayout. inflate builds the tree, and bind finds those two children by id and returns them
 * with the root. If either child is missing, bind throws a NullPointerException naming the first
 * absent id in lookup order.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class HomeSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText filterBox;

    @NonNull
    public final FrameLayout listContainer;

    private HomeSettingsBinding(@NonNull LinearLayout rootView, @NonNull EditText filterBox,
        @NonNull FrameLayout listContainer) {
      this.rootView = rootView;
      this.filterBox = filterBox;
      this.listContainer = listContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static HomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach stays false so the root itself is returned; a true attachToParent then needs a
      // non-null parent for the addView below.
      View root = inflater.inflate(R.layout.home_settings, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static HomeSettingsBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.filter_box;
        EditText filterBox = ViewBindings.findChildViewById(rootView, id);
        if (filterBox == null) {
          break missingId;
        }

        // This id comes from the platform's android.R, not the app's R, so the layout must give
        // the container the framework list_container id. A missing container is reported as
        // android:id/list_container.
        id = android.R.id.list_container;
        FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
        if (listContainer == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only after both children were found; another root class
        // throws ClassCastException here.
        return new HomeSettingsBinding((LinearLayout) rootView, filterBox, listContainer);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
