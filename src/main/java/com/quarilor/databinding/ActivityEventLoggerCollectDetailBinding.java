/*
 * Binds the activity_event_logger_collect_detail layout: a LinearLayout root holding two
 * TextViews, a RecyclerView and the toolbar, which is itself bound through
 * ToolbarEventLoggerCenterTitleBinding. Inflation funnels into bind, which resolves each child by
 * ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.quarilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarilor.R;

public final class ActivityEventLoggerCollectDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView necessaryAnalytics;

  @NonNull
  public final TextView necessaryAnalyticsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarEventLoggerCenterTitleBinding titleLayout;

  public ActivityEventLoggerCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView necessaryAnalytics, @NonNull TextView necessaryAnalyticsTv,
      @NonNull RecyclerView recyclerView,
      @NonNull ToolbarEventLoggerCenterTitleBinding titleLayout) {
    this.rootView = rootView;
    this.necessaryAnalytics = necessaryAnalytics;
    this.necessaryAnalyticsTv = necessaryAnalyticsTv;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventLoggerCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLoggerCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens below, so the returned
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_event_logger_collect_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLoggerCollectDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.necessary_analytics;
      TextView necessaryAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (necessaryAnalytics == null) {
        break missingId;
      }

      id = R.id.necessary_analytics_tv;
      TextView necessaryAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (necessaryAnalyticsTv == null) {
        break missingId;
      }

      // Uses the same rv ID as the collect screen's list, read into the recyclerView field.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's back, reset and title and throws with its own missing
      // ID, so that error names a toolbar child rather than title_layout.
      ToolbarEventLoggerCenterTitleBinding binding_titleLayout = ToolbarEventLoggerCenterTitleBinding.bind(titleLayout);

      // rootView must be the LinearLayout root of this layout for the cast to succeed.
      return new ActivityEventLoggerCollectDetailBinding((LinearLayout) rootView,
          necessaryAnalytics, necessaryAnalyticsTv, recyclerView, binding_titleLayout);
    }
    // id still holds the failed lookup when the labelled block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
