/*
 * Binds the fragment_font_size layout: a LinearLayout root with a SeekBar and three text views
 * named largest, medium and smallest. inflate produces the tree and passes it to bind, which finds
 * the seek bar and then the three text views in that order. It throws a NullPointerException
 * naming the first missing ID, so a layout lacking both medium_tv and smallest_tv reports
 * medium_tv.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentFontSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar fontSizeSeekBar;

  @NonNull
  public final TextView largestTv;

  @NonNull
  public final TextView mediumTv;

  @NonNull
  public final TextView smallestTv;

  public FragmentFontSizeBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar fontSizeSeekBar, @NonNull TextView largestTv, @NonNull TextView mediumTv,
      @NonNull TextView smallestTv) {
    this.rootView = rootView;
    this.fontSizeSeekBar = fontSizeSeekBar;
    this.largestTv = largestTv;
    this.mediumTv = mediumTv;
    this.smallestTv = smallestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, inflate needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root rather than the
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its ID into id first, which lets the code after the block name the
    // missing view.
    missingId: {
      id = R.id.font_size_seek_bar;
      SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.largest_tv;
      TextView largestTv = ViewBindings.findChildViewById(rootView, id);
      if (largestTv == null) {
        break missingId;
      }

      id = R.id.medium_tv;
      TextView mediumTv = ViewBindings.findChildViewById(rootView, id);
      if (mediumTv == null) {
        break missingId;
      }

      id = R.id.smallest_tv;
      TextView smallestTv = ViewBindings.findChildViewById(rootView, id);
      if (smallestTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentFontSizeBinding((LinearLayout) rootView, fontSizeSeekBar, largestTv,
          mediumTv, smallestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
