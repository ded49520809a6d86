/*
 * Binds the layout of a hint dialog with a confirm text view and a check box under a LinearLayout
 * root. inflate builds the views from the layout resource and passes the root to bind, which looks
 * up both children by id, throws on the first one missing, and stores them with the root in final
 * fields.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DialogNoSentImHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatCheckBox noSentImHintHide;

  public DialogNoSentImHintBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull AppCompatCheckBox noSentImHintHide) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.noSentImHintHide = noSentImHintHide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSentImHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSentImHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; a true attachToParent then adds
    // the root by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_no_sent_im_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSentImHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // confirm is looked up first, so if both children are missing the exception names confirm,
      // not the check box.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.no_sent_im_hint_hide;
      AppCompatCheckBox noSentImHintHide = ViewBindings.findChildViewById(rootView, id);
      if (noSentImHintHide == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another class fails here with
      // ClassCastException.
      return new DialogNoSentImHintBinding((LinearLayout) rootView, confirm, noSentImHintHide);
    }
    // The id left from the failing lookup becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
