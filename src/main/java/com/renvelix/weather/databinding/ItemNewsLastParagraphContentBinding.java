/*
 * Binds the two TextViews of item_news_last_paragraph_content under a ConstraintLayout root. Both
 * inflate paths end in bind, which finds last_content and then read_more beneath the root. The
 * holder is built only when both are found; otherwise bind throws with the missing ID's name.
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

public final class ItemNewsLastParagraphContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lastContent;

  @NonNull
  public final TextView readMore;

  public ItemNewsLastParagraphContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastContent, @NonNull TextView readMore) {
    this.rootView = rootView;
    this.lastContent = lastContent;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLastParagraphContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLastParagraphContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the new view, so parent only provides layout params; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_news_last_paragraph_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLastParagraphContentBinding bind(@NonNull View rootView) {
    int id;
    // If last_content is absent the read_more lookup never runs, so the message names only
    // last_content even when both are gone.
    missingId: {
      id = R.id.last_content;
      TextView lastContent = ViewBindings.findChildViewById(rootView, id);
      if (lastContent == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      return new ItemNewsLastParagraphContentBinding((ConstraintLayout) rootView, lastContent,
          readMore);
    }
    // id is always assigned here, because the first statement in the block sets it before any
    // break can happen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
