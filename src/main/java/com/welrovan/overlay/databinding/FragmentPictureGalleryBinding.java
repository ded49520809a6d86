/*
 * Binds the fragment_picture_gallery layout: a ConstraintLayout root with two image buttons, a
 * picture list, a top bar and three text views. inflate inflates without attaching, optionally
 * adds the root to parent, then calls bind. bind resolves the seven children in field order and
 * either returns a binding holding all of them or throws with the first id it could not find. The
 * fields are final, so a binding keeps pointing at the same views for its whole life.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentPictureGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  /**
   * No adapter or layout manager is set here; the caller supplies both before pictures appear.
   */
  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Typed as plain View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeeInChat;

  @NonNull
  public final TextView tvTime;

  public FragmentPictureGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownload, @NonNull RecyclerView rvPictures,
      @NonNull View topBar, @NonNull TextView tvName, @NonNull TextView tvSeeInChat,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.rvPictures = rvPictures;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvSeeInChat = tvSeeInChat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; addView below attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      // Order matters only for the error: with iv_back present and both top_bar and tv_time
      // absent, id is left at R.id.top_bar, and that is the name reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // findChildViewById returns the type the variable asks for, so even an untyped child must
      // exist under this id.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_see_in_chat;
      TextView tvSeeInChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeInChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed. A root that is not a ConstraintLayout still fails
      // at this cast.
      return new FragmentPictureGalleryBinding((ConstraintLayout) rootView, ivBack, ivDownload,
          rvPictures, topBar, tvName, tvSeeInChat, tvTime);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
