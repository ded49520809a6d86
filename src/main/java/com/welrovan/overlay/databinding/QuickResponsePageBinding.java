/*
 * Wraps the quick-response page layout, whose root is the custom QuickResponsePageView and holds
 * one required ListView. Inflating goes through bind, which looks up the list by ID among the
 * root's descendants and casts the root. If the list is absent, bind throws with the list's
 * resource name.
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
import com.renvelix.messaging.module.ui.quickresponse.QuickResponsePageView;

public final class QuickResponsePageBinding implements ViewBinding {
  @NonNull
  public final QuickResponsePageView rootView;

  @NonNull
  public final ListView list;

  public QuickResponsePageBinding(@NonNull QuickResponsePageView rootView,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public QuickResponsePageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickResponsePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickResponsePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. It is attached afterwards only when
    // asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.quick_response_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickResponsePageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.qr_list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a QuickResponsePageView.
      return new QuickResponsePageBinding((QuickResponsePageView) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
