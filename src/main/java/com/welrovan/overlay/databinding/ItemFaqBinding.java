/*
 * Gives typed access to the item_faq layout: a LinearLayout root with a TextView named invite, a
 * plain View named line, and question and answer TextViews. inflate builds the view tree and hands
 * the root to bind. bind looks up the four children by ID and also exposes the root a second time
 * as itemRoot. A missing child stops binding with a NullPointerException that names its resource.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView invite;

  /**
   * The same object as rootView. bind fills it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemRoot;

  /**
   * Typed only as View, so any view class under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  public ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull TextView invite,
      @NonNull LinearLayout itemRoot, @NonNull View line, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.invite = invite;
    this.itemRoot = itemRoot;
    this.line = line;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers attaching must supply a
    // container.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order invite, line, tv_answer, tv_question. id tracks the current one so
    // the message names the first missing view.
    missingId: {
      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException before the remaining lookups run.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemFaqBinding((LinearLayout) rootView, invite, itemRoot, line, tvAnswer,
          tvQuestion);
    }
    // Only the ID from the failed lookup reaches here. The itemRoot step never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
