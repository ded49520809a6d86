/*
 * Binds the fragment_font layout: a LinearLayout root holding an add image view and a RecyclerView
 * for fonts. The inflate overloads create the tree and delegate to bind. bind looks up font_add
 * and then font_list, and throws a NullPointerException naming whichever one is missing first.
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

public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fontAdd;

  @NonNull
  public final RecyclerView fontList;

  public FragmentFontBinding(@NonNull LinearLayout rootView, @NonNull ImageView fontAdd,
      @NonNull RecyclerView fontList) {
    this.rootView = rootView;
    this.fontAdd = fontAdd;
    this.fontList = fontList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root instead of the parent, which
   * bind relies on for its cast; the parent still shapes layout parameters. attachToParent true
   * needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_add;
      ImageView fontAdd = ViewBindings.findChildViewById(rootView, id);
      if (fontAdd == null) {
        break missingId;
      }

      id = R.id.font_list;
      RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
      if (fontList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root, or
      // ClassCastException is thrown.
      return new FragmentFontBinding((LinearLayout) rootView, fontAdd, fontList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
