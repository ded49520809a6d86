/*
 * Holds typed references to the key_board_item layout: a RelativeLayout root, a nested
 * RelativeLayout with id rl_del exposed as delete, and a TextView with id tv_key exposed as key.
 * Both inflate overloads hand the inflated root to bind. bind finds rl_del first and then tv_key,
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class KeyBoardItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout delete;

  @NonNull
  public final TextView key;

  public KeyBoardItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout delete,
      @NonNull TextView key) {
    this.rootView = rootView;
    this.delete = delete;
    this.key = key;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so a null parent fails there when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.key_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyBoardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.rl_del;
      RelativeLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only when rl_del exists; if both are missing, rl_del is the id that gets reported.
      id = R.id.tv_key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a RelativeLayout throws ClassCastException even
      // when both children were found.
      return new KeyBoardItemBinding((RelativeLayout) rootView, delete, key);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
