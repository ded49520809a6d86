/*
 * Holds typed references to the views of the collect screen's layout, so the activity can use them
 * without looking up ids itself. inflate builds the view tree and hands the root to bind. bind
 * finds each required child by id in a fixed order and throws a NullPointerException that names
 * the first one it cannot find. The included title layout is bound through its own binding class,
 * which checks its own children.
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

public final class ActivityEventLoggerCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allAnalytics;

  @NonNull
  public final TextView allAnalyticsTv;

  @NonNull
  public final TextView alreadyAnalytics;

  @NonNull
  public final TextView alreadyAnalyticsTv;

  @NonNull
  public final TextView alreadyNecessaryAnalyticsTv;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView fractionAnalytics;

  @NonNull
  public final TextView fractionAnalyticsTv;

  @NonNull
  public final TextView necessaryAnalyticsTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included toolbar rather than a raw view; the activity reaches its title,
   * back and reset children through it.
   */
  @NonNull
  public final ToolbarEventLoggerCenterTitleBinding titleLayout;

  /**
   * Only stores the references without checking them, so any caller other than bind must pass
   * views that really belong to this layout.
   */
  public ActivityEventLoggerCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allAnalytics, @NonNull TextView allAnalyticsTv,
      @NonNull TextView alreadyAnalytics, @NonNull TextView alreadyAnalyticsTv,
      @NonNull TextView alreadyNecessaryAnalyticsTv, @NonNull TextView copy,
      @NonNull TextView fractionAnalytics, @NonNull TextView fractionAnalyticsTv,
      @NonNull TextView necessaryAnalyticsTv, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarEventLoggerCenterTitleBinding titleLayout) {
    this.rootView = rootView;
    this.allAnalytics = allAnalytics;
    this.allAnalyticsTv = allAnalyticsTv;
    this.alreadyAnalytics = alreadyAnalytics;
    this.alreadyAnalyticsTv = alreadyAnalyticsTv;
    this.alreadyNecessaryAnalyticsTv = alreadyNecessaryAnalyticsTv;
    this.copy = copy;
    this.fractionAnalytics = fractionAnalytics;
    this.fractionAnalyticsTv = fractionAnalyticsTv;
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
  public static ActivityEventLoggerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventLoggerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the parent only supplies layout
    // params and the returned root is the layout's own root; it is then added by hand. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_logger_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventLoggerCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before the check, so a failed check breaks out with id still
    // naming that view. For example, if rv is absent, every earlier check passes, id holds
    // R.id.rv, and the error message gives that resource name.
    missingId: {
      id = R.id.all_analytics;
      TextView allAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (allAnalytics == null) {
        break missingId;
      }

      id = R.id.all_analytics_tv;
      TextView allAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (allAnalyticsTv == null) {
        break missingId;
      }

      id = R.id.already_analytics;
      TextView alreadyAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAnalytics == null) {
        break missingId;
      }

      id = R.id.already_analytics_tv;
      TextView alreadyAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAnalyticsTv == null) {
        break missingId;
      }

      id = R.id.already_necessary_analytics_tv;
      TextView alreadyNecessaryAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyNecessaryAnalyticsTv == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.fraction_analytics;
      TextView fractionAnalytics = ViewBindings.findChildViewById(rootView, id);
      if (fractionAnalytics == null) {
        break missingId;
      }

      id = R.id.fraction_analytics_tv;
      TextView fractionAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (fractionAnalyticsTv == null) {
        break missingId;
      }

      id = R.id.necessary_analytics_tv;
      TextView necessaryAnalyticsTv = ViewBindings.findChildViewById(rootView, id);
      if (necessaryAnalyticsTv == null) {
        break missingId;
      }

      // The field is named recyclerView, but the id in the layout is rv.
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
      // The nested bind checks the toolbar's own children and can throw for a missing one of them.
      ToolbarEventLoggerCenterTitleBinding binding_titleLayout = ToolbarEventLoggerCenterTitleBinding.bind(titleLayout);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEventLoggerCollectBinding((LinearLayout) rootView, allAnalytics,
          allAnalyticsTv, alreadyAnalytics, alreadyAnalyticsTv, alreadyNecessaryAnalyticsTv, copy,
          fractionAnalytics, fractionAnalyticsTv, necessaryAnalyticsTv, recyclerView,
          binding_titleLayout);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
