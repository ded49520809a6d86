/*
 * Holds typed references to the views of the fragment_contact layout: a LinearLayout root, a
 * FrameLayout action bar, a CustomContactHeaderViewPager, two image views and a title text view.
 * Both inflate overloads build the layout and hand its root to bind. bind looks up each child by
 * resource ID and either returns the binding or throws a NullPointerException naming the first ID
 * it could not find. Callers reach the whole hierarchy through getRoot.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.CustomContactHeaderViewPager;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final CustomContactHeaderViewPager contactPager;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView sendAdd;

  @NonNull
  public final TextView title;

  public FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull CustomContactHeaderViewPager contactPager, @NonNull ImageView ivSearch,
      @NonNull ImageView sendAdd, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contactPager = contactPager;
    this.ivSearch = ivSearch;
    this.sendAdd = sendAdd;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so the inflater returns the layout's
   * own root rather than the parent, which bind needs for its cast; a given parent only supplies
   * layout parameters. Attaching is done afterwards by addView, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id holding the missing view's ID. When several views are absent, the first in this order
    // (action bar, pager, search, send, title) is the one reported.
    missingId: {
      id = R.id.action_bar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.contact_pager;
      CustomContactHeaderViewPager contactPager = ViewBindings.findChildViewById(rootView, id);
      if (contactPager == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.send_add;
      ImageView sendAdd = ViewBindings.findChildViewById(rootView, id);
      if (sendAdd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentContactBinding((LinearLayout) rootView, actionBar, contactPager, ivSearch,
          sendAdd, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
