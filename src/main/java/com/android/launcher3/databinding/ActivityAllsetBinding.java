/*
 * Binds the activity_allset layout, whose root is a FrameLayout, to typed fields for its animated
 * background, content view, text views, icon and two guidelines. Both inflate overloads pass the
 * new root to bind. bind looks up nine child views by id and throws at the first one that is
 * absent, so a binding it returns never holds a null view. The fields are final and are set once
 * in the private constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

public final class ActivityAllsetBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field refers to this same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LottieAnimationView animatedBackground;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final Guideline hintGuidelineBottom;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView navigationSettings;

  @NonNull
  public final Guideline navigationSettingsGuidelineBottom;

  /**
   * Not found by id. bind fills it with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * returned a view.
   */
  private ActivityAllsetBinding(@NonNull FrameLayout rootView_,
      @NonNull LottieAnimationView animatedBackground, @NonNull ConstraintLayout contentView,
      @NonNull TextView hint, @NonNull Guideline hintGuidelineBottom, @NonNull ImageView icon,
      @NonNull TextView navigationSettings, @NonNull Guideline navigationSettingsGuidelineBottom,
      @NonNull FrameLayout rootView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.animatedBackground = animatedBackground;
    this.contentView = contentView;
    this.hint = hint;
    this.hintGuidelineBottom = hintGuidelineBottom;
    this.icon = icon;
    this.navigationSettings = navigationSettings;
    this.navigationSettingsGuidelineBottom = navigationSettingsGuidelineBottom;
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAllsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand below. If attachToParent is true and parent is null, the call fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_allset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllsetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // which skips the return. The checks run in field order, so only the first absent view is
    // reported. If hint and icon were both missing, the message would name hint.
    missingId: {
      id = R.id.animated_background;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id.
      LottieAnimationView animatedBackground = ViewBindings.findChildViewById(rootView, id);
      if (animatedBackground == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint_guideline_bottom;
      Guideline hintGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (hintGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.navigation_settings;
      TextView navigationSettings = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettings == null) {
        break missingId;
      }

      id = R.id.navigation_settings_guideline_bottom;
      Guideline navigationSettingsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationSettingsGuidelineBottom == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up among the children. A root that is not a
      // FrameLayout throws ClassCastException here instead of the missing-view error.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root object is passed twice: as the private root and as the public rootView field.
      return new ActivityAllsetBinding((FrameLayout) rootView, animatedBackground, contentView,
          hint, hintGuidelineBottom, icon, navigationSettings, navigationSettingsGuidelineBottom,
          rootView_, subtitle, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
