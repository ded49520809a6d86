/*
 * Binds a layout whose root is a single TextView, so bind needs no child lookup. The binding
 * exposes that root both as rootView and as textView.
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

/** Class for binding views from item_textview_navi. */
public final class ItemTextviewNaviBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemTextviewNaviBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_textview_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewNaviBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail here with the name "rootView", because a cast of
    // null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and textView end up as the same object; a root that is not a TextView throws
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemTextviewNaviBinding((TextView) rootView, textView);
  }
}
