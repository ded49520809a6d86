/*
 * Inflates or binds a tab-strip layout whose root is a PersonalWorkSlidingTabStrip holding two
 * Button children, and exposes all three as typed fields. Both inflate overloads end in bind,
 * which looks up each child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

public final class AllAppsPersonalWorkTabsBinding implements ViewBinding {
  @NonNull
  private final PersonalWorkSlidingTabStrip rootView;

  @NonNull
  public final Button tabPersonal;

  @NonNull
  public final Button tabWork;

  @NonNull
  public final PersonalWorkSlidingTabStrip tabs;

  private AllAppsPersonalWorkTabsBinding(@NonNull PersonalWorkSlidingTabStrip rootView,
      @NonNull Button tabPersonal, @NonNull Button tabWork,
      @NonNull PersonalWorkSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public PersonalWorkSlidingTabStrip getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_apps_personal_work_tabs, parent, false);
    // parent must be non-null whenever attachToParent is true, because the view is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAppsPersonalWorkTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so leaving this block early leaves id
    // holding the ID that failed; the code after the block relies on that.
    missingId: {
      id = R.id.tab_personal;
      Button tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tab_work;
      Button tabWork = ViewBindings.findChildViewById(rootView, id);
      if (tabWork == null) {
        break missingId;
      }

      // tabs and rootView are the same object, and this cast throws ClassCastException if the root
      // is not a PersonalWorkSlidingTabStrip.
      PersonalWorkSlidingTabStrip tabs = (PersonalWorkSlidingTabStrip) rootView;

      return new AllAppsPersonalWorkTabsBinding((PersonalWorkSlidingTabStrip) rootView, tabPersonal,
          tabWork, tabs);
    }
    // Example: if tab_personal is found but tab_work is not, id still holds R.id.tab_work, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
