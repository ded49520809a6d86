/*
 * Binds the new_contact_picker_fragment layout: a LinearLayout root holding a divider view and a
 * CustomHeaderViewPager. The inflate overloads inflate the layout and pass it to bind; bind looks
 * up both children and throws a NullPointerException naming the first one that is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.CustomHeaderViewPager;

/** A {@link ViewBinding} for {@code new_contact_picker_fragment.xml} layout. */
public final class NewContactPickerFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final View composeContactDivider;

  @NonNull public final CustomHeaderViewPager contactPager;

  public NewContactPickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull View composeContactDivider, @NonNull CustomHeaderViewPager contactPager) {
    this.rootView = rootView;
    this.composeContactDivider = composeContactDivider;
    this.contactPager = contactPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the pager and divider are resolved before any attaching;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.new_contact_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewContactPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups; if compose_contact_divider is present but contact_pager is not, id equals
    // R.id.contact_pager when the break leaves this block.
    missingId: {
      id = R.id.compose_contact_divider;
      View composeContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (composeContactDivider == null) {
        break missingId;
      }

      id = R.id.contact_pager;
      // The lookup result is assigned to CustomHeaderViewPager, so a view with this ID but another
      // class fails with ClassCastException instead of the missing-view error.
      CustomHeaderViewPager contactPager = ViewBindings.findChildViewById(rootView, id);
      if (contactPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element has that type.
      return new NewContactPickerFragmentBinding((LinearLayout) rootView, composeContactDivider,
          contactPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
