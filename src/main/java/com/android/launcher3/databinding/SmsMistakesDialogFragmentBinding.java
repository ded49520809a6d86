/*
 * Binds the sms_mistakes_dialog_fragment layout's accept and reject TextViews, an
 * AppCompatCheckBox and a description TextView to typed final fields. inflate produces the view
 * tree, and bind resolves the four IDs in order, building the binding only when every one is
 * found. The first missing ID is reported through a NullPointerException, and a root other than a
 * LinearLayout fails the cast in bind.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class SmsMistakesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final AppCompatCheckBox permissionCheck;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView smsMistakesDesTv;

  private SmsMistakesDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView accept,
      @NonNull AppCompatCheckBox permissionCheck, @NonNull TextView reject,
      @NonNull TextView smsMistakesDesTv) {
    this.rootView = rootView;
    this.accept = accept;
    this.permissionCheck = permissionCheck;
    this.reject = reject;
    this.smsMistakesDesTv = smsMistakesDesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsMistakesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsMistakesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent requires attachToRoot false; the optional
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.sms_mistakes_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsMistakesDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Because id is set before each lookup, a missing permission_check leaves id holding that ID
      // and the exception names it.
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.permission_check;
      AppCompatCheckBox permissionCheck = ViewBindings.findChildViewById(rootView, id);
      if (permissionCheck == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.sms_mistakes_des_tv;
      TextView smsMistakesDesTv = ViewBindings.findChildViewById(rootView, id);
      if (smsMistakesDesTv == null) {
        break missingId;
      }

      return new SmsMistakesDialogFragmentBinding((LinearLayout) rootView, accept, permissionCheck,
          reject, smsMistakesDesTv);
    }
    // Runs only after a break, when id holds an ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
