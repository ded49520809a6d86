/*
 * Binds the work_apps_edu layout, whose root must be a WorkEduCard, to its action button, title
 * text and wrapper layout. bind looks up the three children by id in order and stops at the first
 * absent one with a NullPointerException naming it. It casts the root only after all three are
 * found. The inflate overloads create a new card from the layout and bind it, adding it to a
 * parent only on request.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.allapps.WorkEduCard;

/** View binding for the work_apps_edu layout. */
public final class WorkAppsEduBinding implements ViewBinding {
  @NonNull private final WorkEduCard rootView;

  @NonNull public final Button actionBtn;

  /**
   * Uses the id work_apps_paused_title, the same id WorkAppsPausedBinding looks up for its title.
   */
  @NonNull public final TextView workAppsPausedTitle;

  @NonNull public final LinearLayout wrapper;

  private WorkAppsEduBinding(@NonNull WorkEduCard rootView, @NonNull Button actionBtn,
      @NonNull TextView workAppsPausedTitle, @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.workAppsPausedTitle = workAppsPausedTitle;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public WorkEduCard getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkAppsEduBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If only wrapper were missing, id would hold R.id.wrapper at the break, and the message would
    // end with id/wrapper.
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.work_apps_paused_title;
      TextView workAppsPausedTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAppsPausedTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      LinearLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // A root of the wrong type passes all three lookups and then fails here with
      // ClassCastException.
      return new WorkAppsEduBinding((WorkEduCard) rootView, actionBtn, workAppsPausedTitle,
          wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WorkAppsEduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkAppsEduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the flag decides whether the card is added, and passing
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.work_apps_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
