/*
 * Binds the activity_bubble layout: a RecyclerView list, a MagicIndicator tab strip, a
 * NonSwipeableViewPager, a divider view and a save text inside a LinearLayout. The inflate methods
 * inflate the tree and pass it to bind, which resolves each id in a fixed order. The first missing
 * id aborts with an exception naming it, so a returned binding always has every field set.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.NonSwipeableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bubbleDemonstrationList;

  @NonNull
  public final MagicIndicator bubbleTb;

  @NonNull
  public final NonSwipeableViewPager bubbleVp;

  /**
   * Typed only as View, so any widget carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView save;

  public ActivityBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bubbleDemonstrationList, @NonNull MagicIndicator bubbleTb,
      @NonNull NonSwipeableViewPager bubbleVp, @NonNull View line, @NonNull LinearLayout root,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.bubbleDemonstrationList = bubbleDemonstrationList;
    this.bubbleTb = bubbleTb;
    this.bubbleVp = bubbleVp;
    this.line = line;
    this.root = root;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBubbleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the view being sought; the code after the block
    // turns that id into the error message.
    missingId: {
      id = R.id.bubble_demonstration_list;
      RecyclerView bubbleDemonstrationList = ViewBindings.findChildViewById(rootView, id);
      if (bubbleDemonstrationList == null) {
        break missingId;
      }

      id = R.id.bubble_tb;
      MagicIndicator bubbleTb = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTb == null) {
        break missingId;
      }

      id = R.id.bubble_vp;
      NonSwipeableViewPager bubbleVp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleVp == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast sits between lookups without changing id, so a missing save is still
      // reported as save, and a wrong root type throws ClassCastException first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new ActivityBubbleBinding((LinearLayout) rootView, bubbleDemonstrationList, bubbleTb,
          bubbleVp, line, root, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
