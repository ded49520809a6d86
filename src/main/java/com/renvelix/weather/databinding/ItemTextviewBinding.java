/*
 * Binds a layout whose root is a single TextView. The one exposed view is the root itself, so bind
 * does no child lookup, and the binding's two fields refer to the same object.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvelix.weather.R;

/** Class for binding views from item_textview. */
public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemTextviewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so this check is the only guard; a null view is reported by
    // name instead of being passed through the cast into a binding whose fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as textView; a root of any other type throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemTextviewBinding((TextView) rootView, textView);
  }
}
