/*
 * Holds typed references to the item_web_preview_choice_list layout: a LinearLayout root with a
 * RadioButton with id rb_choice and a TextView with id tv_content. Both inflate overloads end in
 * bind. bind looks up the radio button first and then the text. It returns a holder only when both
 * exist, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ItemWebPreviewChoiceListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton choice;

  @NonNull
  public final TextView content;

  public ItemWebPreviewChoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton choice, @NonNull TextView content) {
    this.rootView = rootView;
    this.choice = choice;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebPreviewChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebPreviewChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web_preview_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebPreviewChoiceListBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so that the code after the labelled block can name the
    // view that was absent.
    missingId: {
      id = R.id.rb_choice;
      // A view with id rb_choice that is not a RadioButton causes a ClassCastException at this
      // assignment, not the missing-id error.
      RadioButton choice = ViewBindings.findChildViewById(rootView, id);
      if (choice == null) {
        break missingId;
      }

      // If rb_choice was missing, this lookup never runs, so only rb_choice is reported.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new ItemWebPreviewChoiceListBinding((LinearLayout) rootView, choice, content);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
