/*
 * Binds the fragment_frequent_contacts layout: a FrameLayout root whose one RecyclerView child,
 * found under rv_frequent_contacts, is exposed as frequentContactsList. The inflate overloads
 * build the tree and hand it to bind. bind either returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentFrequentContactsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView frequentContactsList;

  public FragmentFrequentContactsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView frequentContactsList) {
    this.rootView = rootView;
    this.frequentContactsList = frequentContactsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrequentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view as the layout root even when a parent is
   * given; the parent then only shapes layout parameters. attachToParent true requires the parent
   * to be non-null for addView.
   */
  @NonNull
  public static FragmentFrequentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_frequent_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrequentContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_frequent_contacts;
      RecyclerView frequentContactsList = ViewBindings.findChildViewById(rootView, id);
      if (frequentContactsList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentFrequentContactsBinding((FrameLayout) rootView, frequentContactsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
