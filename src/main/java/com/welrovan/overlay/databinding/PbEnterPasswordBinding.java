/*
 * Binds the password-entry screen: a SwipePanel root holding four PasswordTextView slots, digit
 * buttons, a delete frame, eleven line views and a nested toolbar binding. inflate builds the tree
 * from pb_enter_password and hands it to bind. bind looks up each id in a fixed order and stops at
 * the first one absent. The root is stored twice, as rootView and as swipePanel. The toolbar's
 * inner views are reached through the toolbarLayout binding, not through fields of this class.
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

/**
 * Typed handles to the views of R.layout.pb_enter_password. Several field names differ from their
 * ids: delete is del, pwd1 to pwd4 are et_pwd1 to et_pwd4, title is tv_title and llPass is
 * ll_pass. toolbarLayout wraps the toolbar_layout view in its own binding.
 */
public final class PbEnterPasswordBinding implements ViewBinding {
  @NonNull
  public final SwipePanel rootView;

  /**
   * An ImageView bound from del, separate from numberDel, which is bound from number_del.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Typed as PasswordTextView. If a view with the et_pwd id exists but is of another class, the
   * assignment in bind throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public final PasswordTextView pwd1;

  @NonNull
  public final PasswordTextView pwd2;

  @NonNull
  public final PasswordTextView pwd3;

  @NonNull
  public final PasswordTextView pwd4;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final View line1;

  /**
   * Fields follow the string order of their ids, so line_10 and line_11 sort right after line_1.
   * The constructor uses the same order, so a caller passing views by position must put line10 and
   * line11 between line1 and line2.
   */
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
   * A FrameLayout, unlike number0 to number9 and numberNone, which are Buttons. Code that treats
   * every keypad key as a Button must handle this one apart.
   */
  @NonNull
  public final FrameLayout numberDel;

  @NonNull
  public final Button numberNone;

  /**
   * The same object as rootView: bind assigns the cast root to both, so this field is not a child
   * found by id.
   */
  @NonNull
  public final SwipePanel swipePanel;

  /**
   * Holds a ToolbarWithCenterTitleBinding built by that class's bind from the toolbar_layout view,
   * not the view itself.
   */
  @NonNull
  public final ToolbarWithCenterTitleBinding toolbarLayout;

  @NonNull
  public final TextView title;

  /**
   * Takes every view already resolved and does no lookups or checks of its own. The argument order
   * matches the field order, and when built by bind, swipePanel and rootView are the same object.
   */
  public PbEnterPasswordBinding(@NonNull SwipePanel rootView, @NonNull ImageView delete,
      @NonNull PasswordTextView pwd1, @NonNull PasswordTextView pwd2,
      @NonNull PasswordTextView pwd3, @NonNull PasswordTextView pwd4,
      @NonNull TextView forgetPwd, @NonNull View line1, @NonNull View line10, @NonNull View line11,
      @NonNull View line2, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull View line8, @NonNull View line9,
      @NonNull LinearLayout llPass, @NonNull Button number0, @NonNull Button number1,
      @NonNull Button number2, @NonNull Button number3, @NonNull Button number4,
      @NonNull Button number5, @NonNull Button number6, @NonNull Button number7,
      @NonNull Button number8, @NonNull Button number9, @NonNull FrameLayout numberDel,
      @NonNull Button numberNone, @NonNull SwipePanel swipePanel,
      @NonNull ToolbarWithCenterTitleBinding toolbarLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.pwd3 = pwd3;
    this.pwd4 = pwd4;
    this.forgetPwd = forgetPwd;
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
    this.swipePanel = swipePanel;
    this.toolbarLayout = toolbarLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipePanel getRoot() {
    return rootView;
  }

  @NonNull
  public static PbEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root, but the root is attached only by the
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pb_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that just failed, and lookups run in the order written.
    // For example, if et_pwd3 and tv_title are both missing, the exception names et_pwd3.
    missingId: {
      id = R.id.del;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_pwd1;
      PasswordTextView pwd1 = ViewBindings.findChildViewById(rootView, id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      PasswordTextView pwd2 = ViewBindings.findChildViewById(rootView, id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.et_pwd3;
      PasswordTextView pwd3 = ViewBindings.findChildViewById(rootView, id);
      if (pwd3 == null) {
        break missingId;
      }

      id = R.id.et_pwd4;
      PasswordTextView pwd4 = ViewBindings.findChildViewById(rootView, id);
      if (pwd4 == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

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

      // The root itself is the swipe panel, so this cast runs partway through the lookups. A root
      // that is not a SwipePanel throws ClassCastException here, before toolbar_layout and
      // tv_title are checked.
      SwipePanel swipePanel = (SwipePanel) rootView;

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view only needs to exist at this point. Its own children are resolved by
      // ToolbarWithCenterTitleBinding.bind, and anything that call throws passes straight out of
      // this method.
      ToolbarWithCenterTitleBinding binding_toolbarLayout = ToolbarWithCenterTitleBinding.bind(toolbarLayout);

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so the binding receives the same object as
      // both rootView and swipePanel.
      return new PbEnterPasswordBinding((SwipePanel) rootView, delete, pwd1, pwd2, pwd3, pwd4,
          forgetPwd, line1, line10, line11, line2, line3, line4, line5, line6, line7, line8, line9,
          llPass, number0, number1, number2, number3, number4, number5, number6, number7, number8,
          number9, numberDel, numberNone, swipePanel, binding_toolbarLayout, title);
    }
    // id holds the first id whose lookup returned null. getResourceName turns it into the full
    // resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
