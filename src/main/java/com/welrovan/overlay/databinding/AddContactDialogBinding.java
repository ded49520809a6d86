/*
 * Binds the add-contact dialog layout: a title, three text options, a prefix label and a divider
 * under a LinearLayout root. inflate builds the tree unattached, optionally adds it to the parent,
 * then calls bind. bind checks the six children in order and throws a NullPointerException naming
 * the first absent one; on success all views go to the constructor.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class AddContactDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addContactTitle;

  @NonNull
  public final TextView fromContactsList;

  @NonNull
  public final TextView fromConvList;

  @NonNull
  public final TextView inputNumber;

  @NonNull
  public final TextView tvAddPrefix;

  /**
   * Typed only as View, so callers get no widget methods on it without a cast.
   */
  @NonNull
  public final View vDividerBelowPrefix;

  public AddContactDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContactTitle, @NonNull TextView fromContactsList,
      @NonNull TextView fromConvList, @NonNull TextView inputNumber, @NonNull TextView tvAddPrefix,
      @NonNull View vDividerBelowPrefix) {
    this.rootView = rootView;
    this.addContactTitle = addContactTitle;
    this.fromContactsList = fromContactsList;
    this.fromConvList = fromConvList;
    this.inputNumber = inputNumber;
    this.tvAddPrefix = tvAddPrefix;
    this.vDividerBelowPrefix = vDividerBelowPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens on the next line, so a null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.add_contact_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_contact_title;
      TextView addContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (addContactTitle == null) {
        break missingId;
      }

      id = R.id.from_contacts_list;
      TextView fromContactsList = ViewBindings.findChildViewById(rootView, id);
      if (fromContactsList == null) {
        break missingId;
      }

      id = R.id.from_conv_list;
      TextView fromConvList = ViewBindings.findChildViewById(rootView, id);
      if (fromConvList == null) {
        break missingId;
      }

      id = R.id.input_number;
      TextView inputNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputNumber == null) {
        break missingId;
      }

      id = R.id.tv_add_prefix;
      TextView tvAddPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrefix == null) {
        break missingId;
      }

      id = R.id.v_divider_below_prefix;
      // Assigned to a plain View, so a widget of any type with this id satisfies the lookup.
      View vDividerBelowPrefix = ViewBindings.findChildViewById(rootView, id);
      if (vDividerBelowPrefix == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; any other type throws a
      // ClassCastException.
      return new AddContactDialogBinding((LinearLayout) rootView, addContactTitle, fromContactsList,
          fromConvList, inputNumber, tvAddPrefix, vDividerBelowPrefix);
    }
    // Only reached by a break; id still holds the failed lookup, so a missing tv_add_prefix
    // reports that id's name even though the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
