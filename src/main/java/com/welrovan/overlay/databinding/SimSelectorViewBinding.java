/*
 * Binds the SIM selector layout, whose root is a SimSelectorView holding a single ListView.
 * inflate produces the tree, and bind finds sim_list, returning a binding or throwing if the list
 * is absent.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.conversation.SimSelectorView;

/**
 * A class used to access the view elements of {@link R.layout#sim_selector_view sim_selector_view}
 * using view binding
 */
public final class SimSelectorViewBinding implements ViewBinding {
  @NonNull
  public final SimSelectorView rootView;

  @NonNull
  public final ListView simList;

  public SimSelectorViewBinding(@NonNull SimSelectorView rootView, @NonNull ListView simList) {
    this.rootView = rootView;
    this.simList = simList;
  }

  @Override
  @NonNull
  public SimSelectorView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens only through the addView call. A
    // caller passing true must therefore also pass a non-null parent.
    View root = inflater.inflate(R.layout.sim_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectorViewBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, the labeled block has a single way out to the error path. A null
    // lookup breaks with id still set to sim_list, so the message always names that view.
    missingId: {
      id = R.id.sim_list;
      ListView simList = ViewBindings.findChildViewById(rootView, id);
      if (simList == null) {
        break missingId;
      }

      return new SimSelectorViewBinding((SimSelectorView) rootView, simList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
