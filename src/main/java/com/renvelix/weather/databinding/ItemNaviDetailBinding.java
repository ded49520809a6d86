/*
 * Wraps the item_navi_detail layout so callers reach its TextView and LabelFlowLayout through
 * typed fields instead of repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind, which finds each required child, builds the holder when all are present and otherwise
 * throws naming the missing ID. bind can also be called directly on a view that is already
 * inflated.
 */
package com.renvelix.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvelix.weather.R;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

public final class ItemNaviDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNaviTitle;

  @NonNull
  public final LabelFlowLayout labelflow;

  public ItemNaviDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNaviTitle, @NonNull LabelFlowLayout labelflow) {
    this.rootView = rootView;
    this.itemNaviTitle = itemNaviTitle;
    this.labelflow = labelflow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNaviDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNaviDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while the inflater
    // returns the new root rather than the parent; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_navi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNaviDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break carries the first missing view's ID to the
    // message below; with both views absent, the error names item_navi_title.
    missingId: {
      id = R.id.item_navi_title;
      TextView itemNaviTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNaviTitle == null) {
        break missingId;
      }

      id = R.id.labelflow;
      LabelFlowLayout labelflow = ViewBindings.findChildViewById(rootView, id);
      if (labelflow == null) {
        break missingId;
      }

      return new ItemNaviDetailBinding((ConstraintLayout) rootView, itemNaviTitle, labelflow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
