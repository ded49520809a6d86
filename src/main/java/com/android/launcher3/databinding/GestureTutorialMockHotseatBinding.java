/*
 * Binds the gesture_tutorial_mock_hotseat layout. inflate builds the tree and passes its root to
 * bind, which finds four icon cards by id, in order 1 to 4, and wraps them with the root in a new
 * binding. The first missing id stops the lookups and is reported in a NullPointerException, so a
 * returned binding never has a null field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialMockHotseatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView hotseatIcon1;

    @NonNull
    public final CardView hotseatIcon2;

    @NonNull
    public final CardView hotseatIcon3;

    @NonNull
    public final CardView hotseatIcon4;

    private GestureTutorialMockHotseatBinding(@NonNull ConstraintLayout rootView,
        @NonNull CardView hotseatIcon1, @NonNull CardView hotseatIcon2,
        @NonNull CardView hotseatIcon3, @NonNull CardView hotseatIcon4) {
      this.rootView = rootView;
      this.hotseatIcon1 = hotseatIcon1;
      this.hotseatIcon2 = hotseatIcon2;
      this.hotseatIcon3 = hotseatIcon3;
      this.hotseatIcon4 = hotseatIcon4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Uses a null parent, so the root's layout_* attributes yield no LayoutParams until the caller
     * adds the root somewhere.
     */
    @NonNull
    public static GestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureTutorialMockHotseatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so that the root, not parent, comes back. When attachToParent
      // is true, parent must be non-null for the addView below.
      View root = inflater.inflate(R.layout.gesture_tutorial_mock_hotseat, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static GestureTutorialMockHotseatBinding bind(@NonNull View rootView) {
      // Holds the id of the current lookup so that, after a break, the error names the failing
      // icon; with hotseat_icon_3 absent, the message ends in id/hotseat_icon_3.
      int id;
      missingId: {
        id = R.id.hotseat_icon_1;
        CardView hotseatIcon1 = ViewBindings.findChildViewById(rootView, id);
        if (hotseatIcon1 == null) {
          break missingId;
        }

        id = R.id.hotseat_icon_2;
        CardView hotseatIcon2 = ViewBindings.findChildViewById(rootView, id);
        if (hotseatIcon2 == null) {
          break missingId;
        }

        id = R.id.hotseat_icon_3;
        CardView hotseatIcon3 = ViewBindings.findChildViewById(rootView, id);
        if (hotseatIcon3 == null) {
          break missingId;
        }

        id = R.id.hotseat_icon_4;
        CardView hotseatIcon4 = ViewBindings.findChildViewById(rootView, id);
        if (hotseatIcon4 == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout only here, after all four icons were found, so a
        // wrong root class shows up as ClassCastException instead.
        return new GestureTutorialMockHotseatBinding((ConstraintLayout) rootView, hotseatIcon1,
            hotseatIcon2, hotseatIcon3, hotseatIcon4);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
