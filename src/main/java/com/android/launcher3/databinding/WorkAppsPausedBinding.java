/*
 * Binds the work_apps_paused layout, whose root must be a WorkPausedCard, to its enable button and
 * title text. bind finds the two children by id, throws a NullPointerException naming the first
 * missing id, and casts the root last. The inflate overloads make a new card from the layout and
 * bind it, adding it to a parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkPausedCard;

/** View binding for the work_apps_paused layout. */
public final class WorkAppsPausedBinding implements ViewBinding {
  @NonNull private final WorkPausedCard rootView;

  @NonNull public final Button enableWorkApps;

  @NonNull public final TextView workAppsPausedTitle;

  private WorkAppsPausedBinding(@NonNull WorkPausedCard rootView,
      @NonNull Button enableWorkApps, @NonNull TextView workAppsPausedTitle) {
    this.rootView = rootView;
    this.enableWorkApps = enableWorkApps;
    this.workAppsPausedTitle = workAppsPausedTitle;
  }

  @Override
  @NonNull
  public WorkPausedCard getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAppsPausedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // enable_work_apps is checked before work_apps_paused_title, so if both are absent the message
    // names enable_work_apps.
    missingId: {
      id = R.id.enable_work_apps;
      Button enableWorkApps = ViewBindings.findChildViewById(rootView, id);
      if (enableWorkApps == null) {
        break missingId;
      }

      id = R.id.work_apps_paused_title;
      TextView workAppsPausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAppsPausedTitle == null) {
        break missingId;
      }

      return new WorkAppsPausedBinding((WorkPausedCard) rootView, enableWorkApps,
          workAppsPausedTitle);
    }
    // The id left by the break is turned into its full resource name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkAppsPausedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the caller adds the card
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAppsPausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; passing true for attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.work_apps_paused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
