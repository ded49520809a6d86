/*
 * Binds the sticker_page layout, whose root is a StickerPageView containing a RecyclerView with id
 * gv_sticker. inflate builds the tree and passes the root to bind. bind checks that one child and
 * returns a holder of both references.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.theme.sticker.StickerPageView;

public final class StickerPageBinding implements ViewBinding {
  @NonNull
  public final StickerPageView rootView;

  @NonNull
  public final RecyclerView stickerGrid;

  public StickerPageBinding(@NonNull StickerPageView rootView,
      @NonNull RecyclerView stickerGrid) {
    this.rootView = rootView;
    this.stickerGrid = stickerGrid;
  }

  @Override
  @NonNull
  public StickerPageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPageBinding bind(@NonNull View rootView) {
    // With only one required child, the check is inline rather than a labeled block. The error has
    // the same form as in the other bindings.
    int id = R.id.gv_sticker;
    RecyclerView stickerGrid = ViewBindings.findChildViewById(rootView, id);
    if (stickerGrid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a StickerPageView, or this cast throws ClassCastException.
    return new StickerPageBinding((StickerPageView) rootView, stickerGrid);
  }
}
