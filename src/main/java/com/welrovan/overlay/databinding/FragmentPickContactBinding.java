/*
 * Binds the fragment_pick_contact layout, a LinearLayout root holding one CustomNoTabViewPager.
 * inflate produces the root without attaching it, adds it to parent only when asked, and passes it
 * to bind, which fails if contact_pager is absent.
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
import com.renvelix.messaging.module.ui.CustomNoTabViewPager;

public final class FragmentPickContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only child this binding exposes. The binding configures nothing on it; any setup is left
   * to the caller.
   */
  @NonNull
  public final CustomNoTabViewPager contactPager;

  public FragmentPickContactBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNoTabViewPager contactPager) {
    this.rootView = rootView;
    this.contactPager = contactPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_pick_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickContactBinding bind(@NonNull View rootView) {
    // A missing required child leaves its id for the error.
    int id;
    missingId: {
      id = R.id.contact_pager;
      CustomNoTabViewPager contactPager = ViewBindings.findChildViewById(rootView, id);
      if (contactPager == null) {
        break missingId;
      }

      // Both the single lookup and the LinearLayout cast must succeed before a binding exists.
      return new FragmentPickContactBinding((LinearLayout) rootView, contactPager);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
