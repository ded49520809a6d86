/*
 * Binds the dialog_call_float_permission_request layout, a LinearLayout root with one required
 * text view. Both inflate overloads inflate detached, attach on request, and rely on bind to find
 * the text view. A layout without tv_set_up therefore fails at inflate time.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DialogCallFloatPermissionRequestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView setUpText;

  public DialogCallFloatPermissionRequestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView setUpText) {
    this.rootView = rootView;
    this.setUpText = setUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallFloatPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallFloatPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false sets the root's layout params from it
    // without adding the view.
    View root = inflater.inflate(R.layout.dialog_call_float_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallFloatPermissionRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_set_up;
      // Searched below the root. A null here sends control to the throw with tv_set_up still in
      // id.
      TextView setUpText = ViewBindings.findChildViewById(rootView, id);
      if (setUpText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so another class throws ClassCastException.
      return new DialogCallFloatPermissionRequestBinding((LinearLayout) rootView, setUpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
