/*
 * Holds typed references to the views of the fragment_message_search layout, so callers reach them
 * through fields instead of repeated id lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or from bind called directly on a
 * view that already holds this layout. bind resolves every required child by id and hands them all
 * to the constructor. Every field is final and set once, and the class keeps no other state.
 * getRoot returns the FrameLayout at the top of the layout, which is the view a fragment or
 * container should attach.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentMessageSearchBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to FrameLayout only after all
   * child lookups succeed, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * ConstraintLayout below the root, found by id like the other children; unlike the video-search
   * binding, it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group applies a visibility change to each view it references, so one call
   * shows or hides that whole set together.
   */
  @NonNull
  public final Group groupLinks;

  /**
   * Same kind of Group as groupLinks, for its own set of referenced views.
   */
  @NonNull
  public final Group groupPictures;

  @NonNull
  public final Group groupVideos;

  @NonNull
  public final ImageView ivLinks;

  @NonNull
  public final ImageView ivPictures;

  @NonNull
  public final ImageView ivVideos;

  /**
   * The binding attaches neither an adapter nor a layout manager to any of the five RecyclerViews;
   * the caller must set both before a list shows items.
   */
  @NonNull
  public final RecyclerView rvRecentContacts;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvSearchedLinks;

  @NonNull
  public final RecyclerView rvSearchedPictures;

  @NonNull
  public final RecyclerView rvSearchedVideos;

  /**
   * Both scroll containers are held side by side; the binding does not choose between them, so
   * showing one and hiding the other is left to the caller.
   */
  @NonNull
  public final ScrollView svGenericSearchHome;

  @NonNull
  public final ScrollView svSpecificSearchHome;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvLinkLabel;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final TextView tvMoreLinks;

  @NonNull
  public final TextView tvMorePictures;

  @NonNull
  public final TextView tvMoreVideos;

  @NonNull
  public final TextView tvPeopleLabel;

  @NonNull
  public final TextView tvPictures;

  @NonNull
  public final TextView tvPicturesLabel;

  @NonNull
  public final TextView tvVideoLabel;

  @NonNull
  public final TextView tvVideos;

  public FragmentMessageSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Group groupLinks, @NonNull Group groupPictures,
      @NonNull Group groupVideos, @NonNull ImageView ivLinks, @NonNull ImageView ivPictures,
      @NonNull ImageView ivVideos, @NonNull RecyclerView rvRecentContacts,
      @NonNull RecyclerView rvSearchResult, @NonNull RecyclerView rvSearchedLinks,
      @NonNull RecyclerView rvSearchedPictures, @NonNull RecyclerView rvSearchedVideos,
      @NonNull ScrollView svGenericSearchHome, @NonNull ScrollView svSpecificSearchHome,
      @NonNull TextView tvCategories, @NonNull TextView tvLinkLabel, @NonNull TextView tvLinks,
      @NonNull TextView tvMoreLinks, @NonNull TextView tvMorePictures,
      @NonNull TextView tvMoreVideos, @NonNull TextView tvPeopleLabel,
      @NonNull TextView tvPictures, @NonNull TextView tvPicturesLabel,
      @NonNull TextView tvVideoLabel, @NonNull TextView tvVideos) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.groupLinks = groupLinks;
    this.groupPictures = groupPictures;
    this.groupVideos = groupVideos;
    this.ivLinks = ivLinks;
    this.ivPictures = ivPictures;
    this.ivVideos = ivVideos;
    this.rvRecentContacts = rvRecentContacts;
    this.rvSearchResult = rvSearchResult;
    this.rvSearchedLinks = rvSearchedLinks;
    this.rvSearchedPictures = rvSearchedPictures;
    this.rvSearchedVideos = rvSearchedVideos;
    this.svGenericSearchHome = svGenericSearchHome;
    this.svSpecificSearchHome = svSpecificSearchHome;
    this.tvCategories = tvCategories;
    this.tvLinkLabel = tvLinkLabel;
    this.tvLinks = tvLinks;
    this.tvMoreLinks = tvMoreLinks;
    this.tvMorePictures = tvMorePictures;
    this.tvMoreVideos = tvMoreVideos;
    this.tvPeopleLabel = tvPeopleLabel;
    this.tvPictures = tvPictures;
    this.tvPicturesLabel = tvPicturesLabel;
    this.tvVideoLabel = tvVideoLabel;
    this.tvVideos = tvVideos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search the wrong view; attaching is done by the
    // addView below instead.
    View root = inflater.inflate(R.layout.fragment_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails with NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Looks up all 25 child views in field order and builds the binding only when every one is
   * found; there is no partial binding.
   */
  @NonNull
  public static FragmentMessageSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    // break missingId skips the remaining lookups and the return, and lands after the block with
    // id still holding the id that failed.
    missingId: {
      // Example: if cl_root is present but group_links is absent, the block exits at the second
      // check with id equal to R.id.group_links, and the error names that id even if later views
      // are missing too.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.group_links;
      Group groupLinks = ViewBindings.findChildViewById(rootView, id);
      if (groupLinks == null) {
        break missingId;
      }

      id = R.id.group_pictures;
      Group groupPictures = ViewBindings.findChildViewById(rootView, id);
      if (groupPictures == null) {
        break missingId;
      }

      id = R.id.group_videos;
      Group groupVideos = ViewBindings.findChildViewById(rootView, id);
      if (groupVideos == null) {
        break missingId;
      }

      id = R.id.iv_links;
      ImageView ivLinks = ViewBindings.findChildViewById(rootView, id);
      if (ivLinks == null) {
        break missingId;
      }

      id = R.id.iv_pictures;
      ImageView ivPictures = ViewBindings.findChildViewById(rootView, id);
      if (ivPictures == null) {
        break missingId;
      }

      id = R.id.iv_videos;
      ImageView ivVideos = ViewBindings.findChildViewById(rootView, id);
      if (ivVideos == null) {
        break missingId;
      }

      id = R.id.rv_recent_contacts;
      RecyclerView rvRecentContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentContacts == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_searched_links;
      RecyclerView rvSearchedLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedLinks == null) {
        break missingId;
      }

      id = R.id.rv_searched_pictures;
      RecyclerView rvSearchedPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedPictures == null) {
        break missingId;
      }

      id = R.id.rv_searched_videos;
      RecyclerView rvSearchedVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedVideos == null) {
        break missingId;
      }

      id = R.id.sv_generic_search_home;
      ScrollView svGenericSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (svGenericSearchHome == null) {
        break missingId;
      }

      id = R.id.sv_specific_search_home;
      ScrollView svSpecificSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (svSpecificSearchHome == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_link_label;
      TextView tvLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkLabel == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvLinks == null) {
        break missingId;
      }

      id = R.id.tv_more_links;
      TextView tvMoreLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLinks == null) {
        break missingId;
      }

      id = R.id.tv_more_pictures;
      TextView tvMorePictures = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePictures == null) {
        break missingId;
      }

      id = R.id.tv_more_videos;
      TextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_people_label;
      TextView tvPeopleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleLabel == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TextView tvPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvPictures == null) {
        break missingId;
      }

      id = R.id.tv_pictures_label;
      TextView tvPicturesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPicturesLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_label;
      TextView tvVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLabel == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view. The FrameLayout cast is the last step that
      // can fail.
      return new FragmentMessageSearchBinding((FrameLayout) rootView, clRoot, groupLinks,
          groupPictures, groupVideos, ivLinks, ivPictures, ivVideos, rvRecentContacts,
          rvSearchResult, rvSearchedLinks, rvSearchedPictures, rvSearchedVideos, svGenericSearchHome,
          svSpecificSearchHome, tvCategories, tvLinkLabel, tvLinks, tvMoreLinks, tvMorePictures,
          tvMoreVideos, tvPeopleLabel, tvPictures, tvPicturesLabel, tvVideoLabel, tvVideos);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one required id cannot be bound; callers see the failure right away, at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
