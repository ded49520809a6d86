/*
 * Binds the item_bk_file layout, a RelativeLayout root holding an icon ImageView and three
 * TextViews looked up by the bk_file_item_ IDs. inflate builds the view tree and passes it to
 * bind, which checks the four children in turn and keeps them with the root. Any one missing ends
 * in a NullPointerException naming it. Callers reach the views through the public final fields,
 * which stay fixed once bind returns.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemBkFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bkFileItemIcons;

  @NonNull
  public final TextView bkFileItemName;

  @NonNull
  public final TextView bkFileItemSize;

  @NonNull
  public final TextView bkFileItemTime;

  public ItemBkFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bkFileItemIcons,
      @NonNull TextView bkFileItemName, @NonNull TextView bkFileItemSize,
      @NonNull TextView bkFileItemTime) {
    this.rootView = rootView;
    this.bkFileItemIcons = bkFileItemIcons;
    this.bkFileItemName = bkFileItemName;
    this.bkFileItemSize = bkFileItemSize;
    this.bkFileItemTime = bkFileItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBkFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bk_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBkFileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Four lookups run in order; if both bk_file_item_size and bk_file_item_time are absent, the
    // block exits at size and only that name is reported.
    missingId: {
      id = R.id.bk_file_item_icons;
      ImageView bkFileItemIcons = ViewBindings.findChildViewById(rootView, id);
      if (bkFileItemIcons == null) {
        break missingId;
      }

      id = R.id.bk_file_item_name;
      TextView bkFileItemName = ViewBindings.findChildViewById(rootView, id);
      if (bkFileItemName == null) {
        break missingId;
      }

      id = R.id.bk_file_item_size;
      TextView bkFileItemSize = ViewBindings.findChildViewById(rootView, id);
      if (bkFileItemSize == null) {
        break missingId;
      }

      id = R.id.bk_file_item_time;
      TextView bkFileItemTime = ViewBindings.findChildViewById(rootView, id);
      if (bkFileItemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemBkFileBinding((RelativeLayout) rootView, bkFileItemIcons, bkFileItemName,
          bkFileItemSize, bkFileItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
