/*
 * Binds the mms_config_debug_fragment layout: a LinearLayout root holding a list, a SIM selector
 * spinner and a SIM title. inflate delegates to bind, which looks up the three children in order
 * and throws on the first one that is absent, naming its resource ID. Callers use the fields
 * directly once the binding exists.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class MmsConfigDebugFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner simSelector;

  @NonNull
  public final TextView simTitle;

  public MmsConfigDebugFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull Spinner simSelector, @NonNull TextView simTitle) {
    this.rootView = rootView;
    this.list = list;
    this.simSelector = simSelector;
    this.simTitle = simTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.mms_config_debug_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmsConfigDebugFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    // Reaching the statements after this block means a lookup failed, and id holds the ID of that
    // lookup.
    missingId: {
      // The list is expected under the platform ID android.R.id.list and must be a ListView, or
      // the assignment fails with a cast error.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sim_selector;
      Spinner simSelector = ViewBindings.findChildViewById(rootView, id);
      if (simSelector == null) {
        break missingId;
      }

      id = R.id.sim_title;
      TextView simTitle = ViewBindings.findChildViewById(rootView, id);
      if (simTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // three children have been found.
      return new MmsConfigDebugFragmentBinding((LinearLayout) rootView, list, simSelector,
          simTitle);
    }
    // For example, if only sim_title is missing, list and sim_selector pass, id is left as
    // sim_title, and that entry's full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
