/*
 * Binds the dialog_action_silent layout: a RelativeLayout root with a radio group, five radio
 * buttons, a title and two text views used as cancel and save. inflate creates the root detached,
 * attaches it when asked, and passes it to bind. bind resolves all nine views in a fixed order and
 * throws naming the first missing ID. Callers reach every view through the final fields and the
 * root through getRoot.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class DialogActionSilentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioGroup actionGroup;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton rbOneDay;

  @NonNull
  public final RadioButton rbOneHour;

  @NonNull
  public final RadioButton rbOneWeek;

  @NonNull
  public final RadioButton rbOneYear;

  @NonNull
  public final RadioButton rbTwoHour;

  /**
   * The constructor takes the five radio buttons first, then the group, cancel, save and title,
   * matching the lookup order in bind.
   */
  public DialogActionSilentBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rbOneDay,
      @NonNull RadioButton rbOneHour, @NonNull RadioButton rbOneWeek,
      @NonNull RadioButton rbOneYear, @NonNull RadioButton rbTwoHour,
      @NonNull RadioGroup actionGroup, @NonNull TextView cancelButton, @NonNull TextView saveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rbOneDay = rbOneDay;
    this.rbOneHour = rbOneHour;
    this.rbOneWeek = rbOneWeek;
    this.rbOneYear = rbOneYear;
    this.rbTwoHour = rbTwoHour;
    this.actionGroup = actionGroup;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActionSilentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActionSilentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and attaching happens in
    // the branch below so it occurs at most once.
    View root = inflater.inflate(R.layout.dialog_action_silent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSilentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error below.
    int id;
    // Nine lookups run in order: the five radio buttons, the group, cancel, save, then title. The
    // first null breaks out with its ID still in id.
    missingId: {
      // Each radio button is looked up from the root rather than from actionGroup, which is
      // resolved only after them.
      id = R.id.action_silent_rb_one_day;
      RadioButton rbOneDay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneDay == null) {
        break missingId;
      }

      id = R.id.action_silent_rb_one_hour;
      RadioButton rbOneHour = ViewBindings.findChildViewById(rootView, id);
      if (rbOneHour == null) {
        break missingId;
      }

      id = R.id.action_silent_rb_one_week;
      RadioButton rbOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWeek == null) {
        break missingId;
      }

      id = R.id.action_silent_rb_one_year;
      RadioButton rbOneYear = ViewBindings.findChildViewById(rootView, id);
      if (rbOneYear == null) {
        break missingId;
      }

      id = R.id.action_silent_rb_two_hour;
      RadioButton rbTwoHour = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoHour == null) {
        break missingId;
      }

      id = R.id.action_silent_rg;
      RadioGroup actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is another class.
      return new DialogActionSilentBinding((RelativeLayout) rootView, rbOneDay, rbOneHour, rbOneWeek,
          rbOneYear, rbTwoHour, actionGroup, cancelButton, saveButton, title);
    }
    // For example, a layout lacking the save view breaks right after cancel resolves, and the
    // message names the save resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
