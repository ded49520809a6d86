/*
 * Binds the view_a_message_search layout, whose root must be a ConstraintLayout, to ten child
 * references. Inflate creates the tree, attaches it only when asked, and hands the root to bind.
 * Bind looks up nine ids in alphabetical order and stops at the first absent one with a
 * NullPointerException naming it. The tenth reference, contentLayout, is the root itself rather
 * than a child that bind searches for.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.SearchChip;

public final class ViewAMessageSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierChips;

  /**
   * When built by bind, this is the same object as rootView, since bind assigns the cast root to
   * it instead of searching for an id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SearchChip typeChip;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final Space sendingIndicatorPlaceHolder;

  @NonNull
  public final SearchChip chipContact;

  @NonNull
  public final TextView tvHint;

  /**
   * Arguments are positional, and their order differs from the field order, so a call must follow
   * this parameter list; bind passes them in that order.
   */
  public ViewAMessageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierChips, @NonNull View bgSearch, @NonNull SearchChip chipContact,
      @NonNull SearchChip typeChip, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull ImageView ivClearText,
      @NonNull Space sendingIndicatorPlaceHolder, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.barrierChips = barrierChips;
    this.contentLayout = contentLayout;
    this.typeChip = typeChip;
    this.bgSearch = bgSearch;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.edtSearch = edtSearch;
    this.sendingIndicatorPlaceHolder = sendingIndicatorPlaceHolder;
    this.chipContact = chipContact;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_a_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAMessageSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id at the lookup that failed. For example, if iv_back and tv_hint are both
    // absent, the message names iv_back because it is checked first.
    missingId: {
      id = R.id.barrier_chips;
      Barrier barrierChips = ViewBindings.findChildViewById(rootView, id);
      if (barrierChips == null) {
        break missingId;
      }

      id = R.id.bg_search;
      View bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.chip_contact;
      SearchChip chipContact = ViewBindings.findChildViewById(rootView, id);
      if (chipContact == null) {
        break missingId;
      }

      id = R.id.chip_type;
      SearchChip typeChip = ViewBindings.findChildViewById(rootView, id);
      if (typeChip == null) {
        break missingId;
      }

      // The root is cast here, after the first four children are found and before the later
      // lookups. A root of another type therefore fails with a ClassCastException ahead of the
      // checks below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      // The Space with id sear_space is stored as sendingIndicatorPlaceHolder.
      id = R.id.sear_space;
      Space sendingIndicatorPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (sendingIndicatorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ViewAMessageSearchBinding((ConstraintLayout) rootView, barrierChips, bgSearch,
          chipContact, typeChip, contentLayout, edtSearch, ivBack, ivClearText,
          sendingIndicatorPlaceHolder, tvHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
