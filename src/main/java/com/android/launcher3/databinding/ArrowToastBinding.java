/*
 * Merges the arrow toast layout into a parent the caller supplies and binds its arrow and text
 * children. The only inflate here requires a parent, because that parent becomes the binding's
 * root; bind then finds both children inside it.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class ArrowToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final TextView text;

  private ArrowToastBinding(@NonNull View rootView, @NonNull View arrow, @NonNull TextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is merged into the parent, which then serves as the root.
    inflater.inflate(R.layout.arrow_toast, parent);
    // bind receives the parent, not a newly inflated view, so getRoot returns the container that
    // now holds the arrow and the text.
    return bind(parent);
  }

  @NonNull
  public static ArrowToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow is looked up before text, so if both are absent the message names arrow.
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is not cast, so any View that holds both IDs is accepted.
      return new ArrowToastBinding(rootView, arrow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
