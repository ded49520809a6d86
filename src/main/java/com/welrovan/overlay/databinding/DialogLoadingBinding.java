/*
 * Binds the loading dialog: a LinearLayout root, a container field and a tip TextView. inflate
 * builds the tree and delegates to bind. The one id lookup that can fail is for the TextView. A
 * missing TextView raises a NullPointerException naming that id.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tipText;

  public DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.container = container;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching below happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // The field is tipText but the id searched is tipTextView; the two must stay paired if
      // either is renamed.
      id = R.id.tipTextView;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // rootView and container are the same object, so anything done through either field changes
      // the one root layout.
      return new DialogLoadingBinding((LinearLayout) rootView, container, tipText);
    }
    // Reached only when tipTextView is absent, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
