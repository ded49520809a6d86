/*
 * Gives typed access to the smartspace_card_date layout: its BcSmartspaceCard root plus three
 * children, an IcuDateTextView date, a LinearLayout extras group and a ConstraintLayout subtitle
 * group. inflate builds the tree and passes the root to bind. bind looks the children up in the
 * order date, smartspace_extras_group, smartspace_subtitle_group and returns a binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.welrovan.smartspace.BcSmartspaceCard;
import com.welrovan.smartspace.IcuDateTextView;

public final class SmartspaceCardDateBinding implements ViewBinding {
  @NonNull
  private final BcSmartspaceCard rootView;

  @NonNull
  public final IcuDateTextView date;

  @NonNull
  public final LinearLayout smartspaceExtrasGroup;

  @NonNull
  public final ConstraintLayout smartspaceSubtitleGroup;

  private SmartspaceCardDateBinding(@NonNull BcSmartspaceCard rootView,
      @NonNull IcuDateTextView date, @NonNull LinearLayout smartspaceExtrasGroup,
      @NonNull ConstraintLayout smartspaceSubtitleGroup) {
    this.rootView = rootView;
    this.date = date;
    this.smartspaceExtrasGroup = smartspaceExtrasGroup;
    this.smartspaceSubtitleGroup = smartspaceSubtitleGroup;
  }

  @Override
  @NonNull
  public BcSmartspaceCard getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceCardDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceCardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent only shapes layout parameters. The root is
    // attached by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smartspace_card_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceCardDateBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks straight to the throw, leaving id set to the ID that failed. If date
    // and the extras group are found but smartspace_subtitle_group is not, the message names
    // smartspace_subtitle_group.
    missingId: {
      id = R.id.date;
      IcuDateTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.smartspace_extras_group;
      LinearLayout smartspaceExtrasGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartspaceExtrasGroup == null) {
        break missingId;
      }

      id = R.id.smartspace_subtitle_group;
      ConstraintLayout smartspaceSubtitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (smartspaceSubtitleGroup == null) {
        break missingId;
      }

      // Only after all three lookups succeed is the root cast. A root that is not a
      // BcSmartspaceCard then fails with ClassCastException rather than the missing-ID error.
      return new SmartspaceCardDateBinding((BcSmartspaceCard) rootView, date, smartspaceExtrasGroup,
          smartspaceSubtitleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
