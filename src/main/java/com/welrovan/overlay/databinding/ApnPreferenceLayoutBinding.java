/*
 * Binds a preference row layout: a radio button, plus a title and summary inside a text layout,
 * under a LinearLayout root. Two of the four ids are framework ids from android.R rather than app
 * ids. inflate leaves attaching to addView and ends in bind. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first missing one.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class ApnPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton apnRadiobutton;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView title;

  public ApnPreferenceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton apnRadiobutton, @NonNull TextView summary,
      @NonNull RelativeLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.apnRadiobutton = apnRadiobutton;
    this.summary = summary;
    this.textLayout = textLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApnPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApnPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.apn_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApnPreferenceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.apn_radiobutton;
      RadioButton apnRadiobutton = ViewBindings.findChildViewById(rootView, id);
      if (apnRadiobutton == null) {
        break missingId;
      }

      // A framework id, so a missing summary reports a name from the android package rather than
      // the app's.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Also a framework id; because the lookups run in order, title is checked only after
      // apn_radiobutton, summary and text_layout are found.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a LinearLayout or this throws a
      // ClassCastException.
      return new ApnPreferenceLayoutBinding((LinearLayout) rootView, apnRadiobutton, summary,
          textLayout, title);
    }
    // getResourceName resolves both app and framework ids, so the message names whichever of the
    // four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
