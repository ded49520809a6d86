/*
 * Binds the language layout, a LinearLayout root with a right-side ImageView and the RecyclerView
 * that lists languages, to final typed fields. inflate builds the views and passes the root to
 * bind. bind looks up iv_right and then languageRecycler, and either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView languageList;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView rightIcon,
      @NonNull RecyclerView languageList) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.languageList = languageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this point. The root is attached by addView
    // below when attachToParent is true, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // iv_right is checked first; if it and languageRecycler are both missing, the message names
    // iv_right.
    missingId: {
      id = R.id.iv_right;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.languageRecycler;
      RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      // The cast is unchecked and throws ClassCastException for a root that is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, rightIcon, languageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
