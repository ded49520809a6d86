/*
 * Gives non-null, typed access to five views of the widgets_full_sheet_recyclerview layout: the
 * widget list, the recommendation table, the search-and-recommendations container, the search bar
 * container and the title. inflate adds the layout directly into a required parent and binds from
 * that parent. bind looks up each id in turn and builds the binding only when all five views are
 * present; otherwise it throws a NullPointerException naming the first absent id. Unlike the paged
 * sheet binding, it has a single widget list and no personal or work tabs.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.widget.picker.SearchAndRecommendationsView;
import com.android.launcher3.widget.picker.WidgetsRecommendationTableLayout;
import com.android.launcher3.widget.picker.WidgetsRecyclerView;

import java.util.Objects;

/** View binding for the widgets_full_sheet_recyclerview layout. */
public final class WidgetsFullSheetRecyclerviewBinding implements ViewBinding {
  /**
   * This is the view bind was called on; after inflate it is the parent container, not a view
   * created from the layout.
   */
  @NonNull private final View rootView;

  @NonNull public final WidgetsRecyclerView primaryWidgetsListView;

  @NonNull public final WidgetsRecommendationTableLayout recommendedWidgetTable;

  @NonNull public final SearchAndRecommendationsView searchAndRecommendationsContainer;

  @NonNull public final FrameLayout searchBarContainer;

  @NonNull public final TextView title;

  private WidgetsFullSheetRecyclerviewBinding(@NonNull View rootView,
      @NonNull WidgetsRecyclerView primaryWidgetsListView,
      @NonNull WidgetsRecommendationTableLayout recommendedWidgetTable,
      @NonNull SearchAndRecommendationsView searchAndRecommendationsContainer,
      @NonNull FrameLayout searchBarContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryWidgetsListView = primaryWidgetsListView;
    this.recommendedWidgetTable = recommendedWidgetTable;
    this.searchAndRecommendationsContainer = searchAndRecommendationsContainer;
    this.searchBarContainer = searchBarContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both search_bar_container and title were absent, the break at search_bar_container
    // happens first, so the message names only that id.
    missingId: {
      id = R.id.primary_widgets_list_view;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups have returned non-null views.
      return new WidgetsFullSheetRecyclerviewBinding(rootView, primaryWidgetsListView,
          recommendedWidgetTable, searchAndRecommendationsContainer, searchBarContainer, title);
    }
    // Converts the failed numeric id to a name of the form package:id/entry, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetsFullSheetRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is always attached to it; this check fails early with
    // the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widgets_full_sheet_recyclerview, parent);
    // Binds the parent, so getRoot returns the container the caller passed in.
    return WidgetsFullSheetRecyclerviewBinding.bind(parent);
  }
}
