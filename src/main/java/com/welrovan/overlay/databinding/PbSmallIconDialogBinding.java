/*
 * Binds a dialog layout with a LinearLayout root holding a ListView and two TextViews, cancel and
 * save. inflate builds the tree from pb_small_icon_dialog and passes its root to bind. bind
 * resolves cancel, save and small_icon_lv in that order. It builds the binding only when all three
 * exist, and otherwise throws naming the first one absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * Typed handles to the views of R.layout.pb_small_icon_dialog. smallIconList is bound from the id
 * small_icon_lv. All three children are required, and the root must be a LinearLayout.
 */
public final class PbSmallIconDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView save;

  @NonNull
  public final ListView smallIconList;

  public PbSmallIconDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView save, @NonNull ListView smallIconList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.smallIconList = smallIconList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbSmallIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done by addView. That
    // call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pb_small_icon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbSmallIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbSmallIconDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, save, then small_icon_lv, and a break leaves id on the one that failed.
    // If save and small_icon_lv are both absent, the message names save, because the block is left
    // before small_icon_lv is tried.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.small_icon_lv;
      ListView smallIconList = ViewBindings.findChildViewById(rootView, id);
      if (smallIconList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every child is found, so a root of another class
      // fails with ClassCastException, not the missing-view message.
      return new PbSmallIconDialogBinding((LinearLayout) rootView, cancel, save, smallIconList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
