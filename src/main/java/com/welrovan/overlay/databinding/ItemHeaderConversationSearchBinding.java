/*
 * Wraps the item_header_conversation_search layout, whose root is a single TextView and the only
 * view the binding exposes.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class ItemHeaderConversationSearchBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemHeaderConversationSearchBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderConversationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below needs a non-null parent when attachToParent is true. Otherwise the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_header_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderConversationSearchBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and be stored as null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemHeaderConversationSearchBinding((TextView) rootView);
  }
}
