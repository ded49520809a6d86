/*
 * Binds the contact picker fragment's layout, a divider and a pager, to typed fields. The inflate
 * overloads create the view tree and pass its root to bind. bind checks the two children in order
 * and throws a NullPointerException naming the first id it cannot find; it never returns a partly
 * filled binding.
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

public final class ContactPickerFragmentBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final View composeContactDivider;

  @NonNull public final CustomHeaderViewPager contactPager;

  public ContactPickerFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens separately so the
    // returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.contact_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPickerFragmentBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by name.
    int id;
    // The divider is checked before the pager. If both are missing, only compose_contact_divider
    // is reported.
    missingId: {
      id = R.id.compose_contact_divider;
      View composeContactDivider = ViewBindings.findChildViewById(rootView, id);
      if (composeContactDivider == null) {
        break missingId;
      }

      id = R.id.contact_pager;
      CustomHeaderViewPager contactPager =
          (CustomHeaderViewPager) ViewBindings.findChildViewById(rootView, id);
      if (contactPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even when
      // both children were found.
      return new ContactPickerFragmentBinding((LinearLayout) rootView, composeContactDivider,
          contactPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
