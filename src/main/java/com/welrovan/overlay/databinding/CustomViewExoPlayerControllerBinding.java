/*
 * Binds the custom_view_exo_player_controller layout and holds its ConstraintLayout root and six
 * views found by id. Three of the ids come from com.union.tools.R and three from this module's R,
 * but all are searched in the same inflated tree. The lookups run in declaration order and stop at
 * the first miss.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class CustomViewExoPlayerControllerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final TextView position;

  /**
   * Typed as plain View, so a view of any class that carries the placeholder id is accepted.
   */
  @NonNull
  public final View progressPlaceholder;

  @NonNull
  public final ImageView downloadIcon;

  /**
   * Parameter order must match bind's call: duration and position are both TextView, and
   * pauseButton and playButton are both ImageButton, so a swap would still compile.
   */
  public CustomViewExoPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton, @NonNull TextView position, @NonNull View progressPlaceholder,
      @NonNull ImageView downloadIcon) {
    this.rootView = rootView;
    this.duration = duration;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.position = position;
    this.progressPlaceholder = progressPlaceholder;
    this.downloadIcon = downloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewExoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only for layout params during inflation; attachToParent set to true
   * with a null parent throws at addView.
   */
  @NonNull
  public static CustomViewExoPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_exo_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewExoPlayerControllerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved from the com.union.tools R class rather than this module's, so the layout must
      // carry that library's id for this lookup to succeed.
      id = com.union.tools.R.id.exo_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // exo_pause and exo_play come from this module's R, even though they share the exo_ prefix
      // with the library ids above and below.
      id = R.id.exo_pause;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = com.union.tools.R.id.exo_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = com.union.tools.R.id.exo_progress_placeholder;
      View progressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      return new CustomViewExoPlayerControllerBinding((ConstraintLayout) rootView, duration,
          pauseButton, playButton, position, progressPlaceholder, downloadIcon);
    }
    // id still holds the value of the failed lookup; for example, if exo_position is absent after
    // the first three lookups succeed, the message names exo_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
