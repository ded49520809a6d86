/*
 * Binds the activity_pb_enter_password layout, a SwipePanel root with many required children. They
 * are four PasswordTextView slots, eleven Buttons plus a FrameLayout, eleven plain line views, a
 * LinearLayout, an ImageView, a title TextView and an included toolbar bound through
 * ToolbarWithCenterTitleBinding. inflate hands the root to bind, which looks up every child in a
 * fixed order and throws naming the first absent id. Only when all lookups succeed is the instance
 * built, with the root stored as both rootView and panel.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.PasswordTextView;
import com.renvelix.messaging.module.ui.widget.swipe.SwipePanel;

public final class ActivityPbEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  /**
   * An ImageView separate from numberDel, which is a FrameLayout; both are required by bind.
   */
  @NonNull
  public final ImageView del;

  /**
   * First of four PasswordTextView fields, filled from et_pwd1 through et_pwd4 in that order.
   */
  @NonNull
  public final PasswordTextView etPwd1;

  @NonNull
  public final PasswordTextView etPwd2;

  @NonNull
  public final PasswordTextView etPwd3;

  @NonNull
  public final PasswordTextView etPwd4;

  /**
   * The line fields are typed as plain View, so a view of any class under those ids satisfies the
   * lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final LinearLayout llPass;

  /**
   * First of ten Buttons, number0 to number9, each bound from the matching number_0 to number_9
   * id.
   */
  @NonNull
  public final Button number0;

  @NonNull
  public final Button number1;

  @NonNull
  public final Button number2;

  @NonNull
  public final Button number3;

  @NonNull
  public final Button number4;

  @NonNull
  public final Button number5;

  @NonNull
  public final Button number6;

  @NonNull
  public final Button number7;

  @NonNull
  public final Button number8;

  @NonNull
  public final Button number9;

  /**
   * A FrameLayout rather than a Button, unlike the number fields around it.
   */
  @NonNull
  public final FrameLayout numberDel;

  @NonNull
  public final Button numberNone;

  /**
   * Same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final SwipePanel panel;

  /**
   * A nested binding object, not a View; its own root is the view found under toolbar_layout.
   */
  @NonNull
  public final ToolbarWithCenterTitleBinding toolbarLayout;

  /**
   * bind checks tv_title last, after the toolbar binding, so a missing title is reported only once
   * the toolbar bind has returned.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and many share a type, so the order must match bind's call exactly;
   * swapping line10 and line2, for example, would still compile.
   */
  public ActivityPbEnterPasswordBinding(@NonNull SwipePanel rootView, @NonNull ImageView del,
      @NonNull PasswordTextView etPwd1, @NonNull PasswordTextView etPwd2,
      @NonNull PasswordTextView etPwd3, @NonNull PasswordTextView etPwd4, @NonNull View line1,
      @NonNull View line10, @NonNull View line11, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull View line9, @NonNull LinearLayout llPass,
      @NonNull Button number0, @NonNull Button number1, @NonNull Button number2,
      @NonNull Button number3, @NonNull Button number4, @NonNull Button number5,
      @NonNull Button number6, @NonNull Button number7, @NonNull Button number8,
      @NonNull Button number9, @NonNull FrameLayout numberDel, @NonNull Button numberNone,
      @NonNull SwipePanel panel, @NonNull ToolbarWithCenterTitleBinding toolbarLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.del = del;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
    this.line1 = line1;
    this.line10 = line10;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.llPass = llPass;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberDel = numberDel;
    this.numberNone = numberNone;
    this.panel = panel;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    // Returns the SwipePanel root; the same instance is also exposed as panel.
    return rootView;
  }

  @NonNull
  public static ActivityPbEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params while attaching is left to the step below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pb_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbEnterPasswordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides what is reported: with both et_pwd3 and number_7 missing, only
    // et_pwd3 appears in the message.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      // findChildViewById takes its target type from this assignment, so a view of another class
      // under et_pwd1 throws ClassCastException here rather than reaching the missing-id report.
      PasswordTextView etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      PasswordTextView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd3;
      PasswordTextView etPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd3 == null) {
        break missingId;
      }

      id = R.id.et_pwd4;
      PasswordTextView etPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd4 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Lookups run in the order written here, so line_10 and line_11 are checked before line_2
      // through line_9.
      id = R.id.line_10;
      View line10 = ViewBindings.findChildViewById(rootView, id);
      if (line10 == null) {
        break missingId;
      }

      id = R.id.line_11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line_9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      // number_0 is checked before number_1 to number_9, and all ten come ahead of number_del and
      // number_none.
      id = R.id.number_0;
      Button number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      Button number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      Button number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      Button number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      Button number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      Button number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      Button number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      Button number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      Button number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      Button number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.number_del;
      FrameLayout numberDel = ViewBindings.findChildViewById(rootView, id);
      if (numberDel == null) {
        break missingId;
      }

      id = R.id.number_none;
      Button numberNone = ViewBindings.findChildViewById(rootView, id);
      if (numberNone == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a SwipePanel, after all number and line
      // lookups have passed.
      SwipePanel panel = (SwipePanel) rootView;

      id = R.id.toolbar_layout;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // If ToolbarWithCenterTitleBinding.bind throws, the exception leaves this method directly
      // and skips the missing-id report below.
      ToolbarWithCenterTitleBinding binding_toolbarLayout = ToolbarWithCenterTitleBinding.bind(toolbarLayout);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // panel and rootView receive the same object, and the toolbar argument is the nested binding
      // rather than the view found above.
      return new ActivityPbEnterPasswordBinding((SwipePanel) rootView, del, etPwd1, etPwd2, etPwd3,
          etPwd4, line1, line10, line11, line2, line3, line4, line5, line6, line7, line8, line9,
          llPass, number0, number1, number2, number3, number4, number5, number6, number7, number8,
          number9, numberDel, numberNone, panel, binding_toolbarLayout, tvTitle);
    }
    // id holds the resource id of the failed lookup; a missing number_del, for example, gives a
    // resource name ending in id/number_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
