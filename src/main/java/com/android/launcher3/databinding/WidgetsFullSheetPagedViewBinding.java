/*
 * Holds typed, non-null references to ten views of the widgets_full_sheet_paged_view layout, so
 * callers avoid repeated id lookups. inflate adds the layout's views straight into a
 * caller-supplied parent and then passes that parent to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every one is found. If a view is missing, bind
 * throws a NullPointerException naming that id, so renaming or dropping one of these ids in the
 * layout fails at the first bind. The binding keeps no state beyond these final references.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.SearchAndRecommendationsView;
import com.android.launcher3.widget.picker.WidgetsRecommendationTableLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;
import com.android.launcher3.workprofile.PersonalWorkPagedView;
import com.android.launcher3.workprofile.PersonalWorkSlidingTabStrip;

import java.util.Objects;

/** View binding for the widgets_full_sheet_paged_view layout. */
public final class WidgetsFullSheetPagedViewBinding implements ViewBinding {
  /**
   * This is the view bind was given; when the binding comes from inflate, it is the caller's
   * parent rather than a view made from the layout, and getRoot returns it.
   */
  @NonNull private final View rootView;

  /**
   * primaryWidgetsListView and workWidgetsListView have the same type and differ only by id, so
   * swapping their ids in the layout would silently swap these fields.
   */
  @NonNull public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull public final WidgetsRecommendationTableLayout recommendedWidgetTable;

  @NonNull public final SearchAndRecommendationsView searchAndRecommendationsContainer;

  @NonNull public final FrameLayout searchBarContainer;

  @NonNull public final Button tabPersonal;

  @NonNull public final Button tabWork;

  @NonNull public final PersonalWorkSlidingTabStrip tabs;

  @NonNull public final TextView title;

  @NonNull public final PersonalWorkPagedView widgetsViewPager;

  @NonNull public final WidgetsRecyclerView workWidgetsListView;

  private WidgetsFullSheetPagedViewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull WidgetsRecommendationTableLayout recommendedWidgetTable,
      @NonNull SearchAndRecommendationsView searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull Button tabPersonal,
      @NonNull Button tabWork, @NonNull PersonalWorkSlidingTabStrip tabs,
      @NonNull TextView title, @NonNull PersonalWorkPagedView widgetsViewPager,
      @NonNull WidgetsRecyclerView workWidgetsListView) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.recommendedWidgetTable = recommendedWidgetTable;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.tabPersonal = tabPersonal;
    this.tabWork = tabWork;
    this.tabs = tabs;
    this.title = title;
    this.widgetsViewPager = widgetsViewPager;
    this.workWidgetsListView = workWidgetsListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so if both tabs and title were absent only tabs would be
    // reported; fixing it could then expose title on the next run.
    missingId: {
      id = R.id.primary_widgets_list_view;
      // findChildViewById returns null rather than throwing when no view with the id is found, and
      // each null check below relies on that.
      WidgetsRecyclerView primaryWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (primaryWidgetsListView == null) {
        break missingId;
      }

      id = R.id.recommended_widget_table;
      WidgetsRecommendationTableLayout recommendedWidgetTable = ViewBindings.findChildViewById(rootView, id);
      if (recommendedWidgetTable == null) {
        break missingId;
      }

      id = R.id.search_and_recommendations_container;
      SearchAndRecommendationsView searchAndRecommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchAndRecommendationsContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_container;
      FrameLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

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

      id = R.id.tabs;
      PersonalWorkSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.widgets_view_pager;
      PersonalWorkPagedView widgetsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (widgetsViewPager == null) {
        break missingId;
      }

      id = R.id.work_widgets_list_view;
      WidgetsRecyclerView workWidgetsListView = ViewBindings.findChildViewById(rootView, id);
      if (workWidgetsListView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views, which is what lets every field
      // be marked non-null.
      return new WidgetsFullSheetPagedViewBinding(rootView, primaryWidgetsListView,
          recommendedWidgetTable, searchAndRecommendationsContainer, searchBarContainer,
          tabPersonal, tabWork, tabs, title, widgetsViewPager, workWidgetsListView);
    }
    // getResourceName turns the numeric id left by the break into a full name of the form
    // package:id/entry, for example ending in id/tab_work when tab_work was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetsFullSheetPagedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This inflate has no attach flag and always adds the layout into parent, so parent is
    // required; the check fails early with the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so bind can find them by searching from parent.
    inflater.inflate(R.layout.widgets_full_sheet_paged_view, parent);
    // Binding parent instead of a separate inflated view makes getRoot return the caller's
    // container.
    return WidgetsFullSheetPagedViewBinding.bind(parent);
  }
}
