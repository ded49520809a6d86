/*
 * Gives typed access to the font-setting layout: a demonstration RecyclerView, a MagicIndicator
 * paired with a NonSwipeableViewPager, an invite hint, a divider and a save TextView under a
 * LinearLayout root. inflate produces the view tree and passes its root to bind. bind resolves six
 * ids in a fixed order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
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

public final class ActivityFontSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView demonstrationList;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final NonSwipeableViewPager pager;

  @NonNull
  public final TextView inviteHint;

  /**
   * Found through the line id; typed as plain View, so any view class satisfies it.
   */
  @NonNull
  public final View divider;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView saveButton;

  public ActivityFontSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView demonstrationList, @NonNull MagicIndicator indicator,
      @NonNull NonSwipeableViewPager pager, @NonNull TextView inviteHint, @NonNull View divider,
      @NonNull LinearLayout rootLayout, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.demonstrationList = demonstrationList;
    this.indicator = indicator;
    this.pager = pager;
    this.inviteHint = inviteHint;
    this.divider = divider;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, it only informs the root's layout params here. Attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_font_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order the constructor takes them. If invite_hint and save are both
    // absent, id holds invite_hint at the break, so the message names invite_hint only.
    missingId: {
      id = R.id.font_demonstration_list;
      RecyclerView demonstrationList = ViewBindings.findChildViewById(rootView, id);
      if (demonstrationList == null) {
        break missingId;
      }

      id = R.id.font_tb;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.font_vp;
      NonSwipeableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.invite_hint;
      TextView inviteHint = ViewBindings.findChildViewById(rootView, id);
      if (inviteHint == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs before save is looked up, so a root that is not a LinearLayout throws
      // ClassCastException even when every id is present.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityFontSettingBinding((LinearLayout) rootView, demonstrationList, indicator,
          pager, inviteHint, divider, rootLayout, saveButton);
    }
    // id keeps the value set just before the failed lookup, so the reported name matches the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
