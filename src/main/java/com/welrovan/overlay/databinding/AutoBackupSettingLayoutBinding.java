package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.view.customspinner.NiceSpinner;

/**
 * <p>This class implements {@link ViewBinding}.</p>
 */
public final class AutoBackupSettingLayoutBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final LinearLayout rootView;

  /** The view that is bound to this object. */
  @NonNull
  public final NiceSpinner spinnerHoursOrDay;

  /** The view that is bound to this object. */
  @NonNull
  public final NiceSpinner spinnerIntervalCount;

  /** The view that is bound to this object. */
  @NonNull
  public final NiceSpinner spinnerTime;

  /**
   * Takes views that are already found. bind is the path that checks each spinner exists before
   * calling this.
   */
  public AutoBackupSettingLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull NiceSpinner spinnerHoursOrDay,
      @NonNull NiceSpinner spinnerIntervalCount,
      @NonNull NiceSpinner spinnerTime) {
    this.rootView = rootView;
    this.spinnerHoursOrDay = spinnerHoursOrDay;
    this.spinnerIntervalCount = spinnerIntervalCount;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy.
   *
   * @param inflater The inflater used to inflate this view hierarchy.
   * @param parent The parent used for the root view's LayoutParams; it must not be null when
   * {@code attachToParent} is true.
   * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent}.
   * @return A new instance of this view hierarchy.
   */
  @NonNull
  public static AutoBackupSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with true would return parent, not the LinearLayout root that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.auto_backup_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of this view hierarchy without a parent.
   *
   * @param inflater The inflater used to inflate this view hierarchy.
   * @return A new instance of this view hierarchy.
   */
  @NonNull
  public static AutoBackupSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the presented {@code rootView} into a new instance of this view hierarchy. This does not
   * inflate any children.
   *
   * @param rootView The already-inflated view hierarchy to bind to. Must contain all required
   * child views.
   * @return A new instance of this view hierarchy.
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static AutoBackupSettingLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Spinners are looked up as hours-or-day, interval count, then time. If several are missing,
      // only the first in that order is named.
      id = R.id.spinner_hours_or_day;
      NiceSpinner spinnerHoursOrDay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHoursOrDay == null) {
        break missingId;
      }

      // Reached only when spinner_hours_or_day was found, so id now names this spinner if it is
      // missing.
      id = R.id.spinner_interval_count;
      NiceSpinner spinnerIntervalCount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntervalCount == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      NiceSpinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      // All three spinners share one type, so argument order must match the constructor:
      // hours-or-day, interval count, time.
      return new AutoBackupSettingLayoutBinding((LinearLayout) rootView, spinnerHoursOrDay,
          spinnerIntervalCount, spinnerTime);
    }
    // For example, a missing spinner_time yields a name ending in :id/spinner_time after the
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
