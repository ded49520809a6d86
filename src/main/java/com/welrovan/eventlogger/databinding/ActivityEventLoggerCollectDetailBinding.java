/*
 * Holds typed references to the root, two text views, the list and the toolbar binding of the
 * detail screen's layout. Building and checking work as in the collect binding: inflate passes the
 * root to bind, and bind looks up each id in turn and throws a NullPointerException naming the
 * first missing one.
 */
package com.welrovan.eventlogger.databinding;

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

import com.welrovan.eventlogger.R;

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
    // The parent, if any, supplies only layout params during inflation; the root is added to it
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_logger_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLoggerCollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the missing view's id behind for the
    // error message.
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

      // Same rv id as the collect layout, exposed here as recyclerView.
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
      ToolbarEventLoggerCenterTitleBinding binding_titleLayout = ToolbarEventLoggerCenterTitleBinding.bind(titleLayout);

      // Casts the root to LinearLayout, so the layout's root must be one.
      return new ActivityEventLoggerCollectDetailBinding((LinearLayout) rootView, necessaryAnalytics,
          necessaryAnalyticsTv, recyclerView, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
