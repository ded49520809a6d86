/*
 * Wraps the hotseat layout, whose root view is itself a Hotseat. inflate builds the tree and bind
 * casts that root, with no child lookups, so getRoot and the hotseat field return the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.Hotseat;
import com.android.launcher3.R;

public final class HotseatBinding implements ViewBinding {
    @NonNull
    private final Hotseat rootView;

    @NonNull
    public final Hotseat hotseat;

    private HotseatBinding(@NonNull Hotseat rootView, @NonNull Hotseat hotseat) {
      this.rootView = rootView;
      this.hotseat = hotseat;
    }

    @Override
    @NonNull
    public Hotseat getRoot() {
      return rootView;
    }

    @NonNull
    public static HotseatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static HotseatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
      // Attach stays false so the Hotseat root is returned, and parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.hotseat, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static HotseatBinding bind(@NonNull View rootView) {
      // The only guard here, since casting null would succeed and no lookup touches rootView; the
      // message names the parameter.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the bound view is not a Hotseat; the same cast is repeated
      // for the constructor's root argument.
      Hotseat hotseat = (Hotseat) rootView;

      return new HotseatBinding((Hotseat) rootView, hotseat);
    }
}
