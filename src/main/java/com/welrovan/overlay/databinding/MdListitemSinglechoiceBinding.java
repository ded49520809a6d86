/*
 * Holds the md_listitem_singlechoice layout's root LinearLayout, a RadioButton under the control
 * ID and a title TextView. inflate creates the layout and passes the root to bind, which resolves
 * both children before constructing, so a returned holder has no null field.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class MdListitemSinglechoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same control ID as in the multichoice layout but typed RadioButton. A layout holding another
   * widget under that ID fails in bind with ClassCastException.
   */
  @NonNull
  public final RadioButton control;

  @NonNull
  public final TextView title;

  public MdListitemSinglechoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton control, @NonNull TextView title) {
    this.rootView = rootView;
    this.control = control;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MdListitemSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdListitemSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.md_listitem_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdListitemSinglechoiceBinding bind(@NonNull View rootView) {
    // Each lookup throws at once on a miss, control first and then title. The message carries the
    // full resource name of the absent ID.
    RadioButton control = ViewBindings.findChildViewById(rootView, R.id.control);
    if (control == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.control)));
    }

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }

    // The cast assumes the layout root is a LinearLayout, matching the type of the rootView field.
    return new MdListitemSinglechoiceBinding((LinearLayout) rootView, control, title);
  }
}
