/*
 * Binds the contacts list layout, a pinned-header list and a progress indicator, to typed fields.
 * inflate builds the tree and delegates to bind. bind finds both children by id, failing on the
 * first one missing, and then wraps the root, which must be a RelativeLayout.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.pinnedlistview.PinnedHeaderListView;

public final class ContactsLayoutBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  /**
   * Holds the child whose id is the framework's android.R.id.list, not an id declared by this app.
   */
  @NonNull public final PinnedHeaderListView android_id_list;

  @NonNull public final ProgressBar loadingImg;

  public ContactsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PinnedHeaderListView android_id_list, @NonNull ProgressBar loadingImg) {
    this.rootView = rootView;
    this.android_id_list = android_id_list;
    this.loadingImg = loadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsLayoutBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Because this id is in the android namespace, a missing list is reported by its framework
      // resource name.
      id = android.R.id.list;
      PinnedHeaderListView android_id_list =
          (PinnedHeaderListView) ViewBindings.findChildViewById(rootView, id);
      if (android_id_list == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ProgressBar loadingImg = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // both children are found.
      return new ContactsLayoutBinding((RelativeLayout) rootView, android_id_list, loadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
