/*
 * Binds a dialog layout whose root is a RadioGroup with two RadioButtons, disable_group_mms_button
 * and enable_group_mms_button. inflate builds the tree and passes it to bind. bind finds the two
 * buttons in that order and throws a NullPointerException naming the first one it cannot find. The
 * binding only holds references; which button is checked stays with the RadioGroup and its
 * callers.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class GroupMmsSettingDialogBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  @NonNull
  public final RadioButton disableGroupMmsButton;

  @NonNull
  public final RadioButton enableGroupMmsButton;

  public GroupMmsSettingDialogBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton disableGroupMmsButton, @NonNull RadioButton enableGroupMmsButton) {
    this.rootView = rootView;
    this.disableGroupMmsButton = disableGroupMmsButton;
    this.enableGroupMmsButton = enableGroupMmsButton;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMmsSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMmsSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true, a
    // null parent throws at the addView below.
    View root = inflater.inflate(R.layout.group_mms_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMmsSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block reports the right view. If
      // both buttons are absent, only disable_group_mms_button is named.
      id = R.id.disable_group_mms_button;
      RadioButton disableGroupMmsButton = ViewBindings.findChildViewById(rootView, id);
      if (disableGroupMmsButton == null) {
        break missingId;
      }

      id = R.id.enable_group_mms_button;
      RadioButton enableGroupMmsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableGroupMmsButton == null) {
        break missingId;
      }

      // The root must be a RadioGroup; any other type throws ClassCastException here, after both
      // buttons were found.
      return new GroupMmsSettingDialogBinding((RadioGroup) rootView, disableGroupMmsButton,
          enableGroupMmsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
