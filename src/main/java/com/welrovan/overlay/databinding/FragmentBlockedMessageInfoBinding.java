/*
 * Binds fragment_blocked_message_info: a ConstraintLayout root, three buttons, a plain View, a
 * toolbar, and three text views. Both inflate overloads inflate the layout and call bind. bind
 * looks up the eight ids in order from btn_call to tv_receive_time and builds the binding only if
 * all exist. Otherwise a NullPointerException names the first missing id.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class FragmentBlockedMessageInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReceiveTime;

  /**
   * Stores each argument as given without checks; callers other than bind must pass non-null views
   * in this order.
   */
  public FragmentBlockedMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCall, @NonNull Button btnDelete, @NonNull Button btnRestore,
      @NonNull View line, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvMessage, @NonNull TextView tvReceiveTime) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnDelete = btnDelete;
    this.btnRestore = btnRestore;
    this.line = line;
    this.title = title;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvReceiveTime = tvReceiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root element's layout_ attributes are not applied until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_blocked_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedMessageInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break out of the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field type is the androidx.appcompat Toolbar; a framework android.widget.Toolbar with
      // this id would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      return new FragmentBlockedMessageInfoBinding((ConstraintLayout) rootView, btnCall, btnDelete,
          btnRestore, line, title, toolbar, tvMessage, tvReceiveTime);
    }
    // Converts the leftover int id to its package:type/entry name; a missing tv_receive_time, for
    // example, is reported with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
