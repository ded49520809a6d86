/*
 * Binds the activity_contact_search layout, whose root is a SwipePanel holding a banner
 * FrameLayout, a ConstraintLayout, a contacts RecyclerView and a RenveLixSearchView. inflate
 * produces the tree and hands it to bind, which looks up the four children in order and throws
 * naming the first one absent. The SwipePanel root is cast only after every lookup has succeeded.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.RenveLixSearchView;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityContactSearchBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * The child with id root, a ConstraintLayout distinct from the SwipePanel rootView.
   */
  @NonNull
  public final ConstraintLayout innerRoot;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RenveLixSearchView searchView;

  /**
   * The same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final SwipePanel swipePanel;

  public ActivityContactSearchBinding(@NonNull SwipePanel rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout innerRoot,
      @NonNull RecyclerView rvContacts, @NonNull RenveLixSearchView searchView,
      @NonNull SwipePanel swipePanel) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.innerRoot = innerRoot;
    this.rvContacts = rvContacts;
    this.searchView = searchView;
    this.swipePanel = swipePanel;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSearchBinding bind(@NonNull View rootView) {
    int id;
    // A lookup returning null leaves this block with id set to that view, which the exception
    // below turns into its resource name.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout innerRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerRoot == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.search_view;
      RenveLixSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Cast after all lookups, so missing children are reported before a wrong root type throws
      // ClassCastException.
      SwipePanel swipePanel = (SwipePanel) rootView;

      return new ActivityContactSearchBinding((SwipePanel) rootView, bannerContainer, innerRoot,
          rvContacts, searchView, swipePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_contact_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
