/*
 * Gives typed access to the 23 views of the gesture_tutorial_foldable_mock_conversation_list
 * layout: seven icon cards, fourteen line cards, a button card and a top bar. inflate builds the
 * tree from that layout and passes its root to bind, which looks each view up by id and throws on
 * the first one that is absent. Only a complete set reaches the private constructor, so a returned
 * object never holds a null field. The fields, the constructor parameters and the lookups all run
 * in the same order, with names sorted as text rather than by number.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;

public final class GestureTutorialFoldableMockConversationListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * conversationIcon1 to conversationIcon7 are CardViews found under the ids conversation_icon_1
   * to conversation_icon_7.
   */
  @NonNull
  public final CardView conversationIcon1;

  @NonNull
  public final CardView conversationIcon2;

  @NonNull
  public final CardView conversationIcon3;

  @NonNull
  public final CardView conversationIcon4;

  @NonNull
  public final CardView conversationIcon5;

  @NonNull
  public final CardView conversationIcon6;

  @NonNull
  public final CardView conversationIcon7;

  /**
   * The line fields are declared as 1, then 10 to 14, then 2 to 9, which is the order their names
   * sort in as text; the constructor and bind keep this same order.
   */
  @NonNull
  public final CardView conversationLine1;

  @NonNull
  public final CardView conversationLine10;

  @NonNull
  public final CardView conversationLine11;

  @NonNull
  public final CardView conversationLine12;

  @NonNull
  public final CardView conversationLine13;

  @NonNull
  public final CardView conversationLine14;

  @NonNull
  public final CardView conversationLine2;

  @NonNull
  public final CardView conversationLine3;

  @NonNull
  public final CardView conversationLine4;

  @NonNull
  public final CardView conversationLine5;

  @NonNull
  public final CardView conversationLine6;

  @NonNull
  public final CardView conversationLine7;

  @NonNull
  public final CardView conversationLine8;

  @NonNull
  public final CardView conversationLine9;

  /**
   * mockButton is held as a CardView, not a Button; bind only finds it by id and attaches no click
   * handling.
   */
  @NonNull
  public final CardView mockButton;

  /**
   * topBar is the only child held as a ConstraintLayout, and its lookup runs last.
   */
  @NonNull
  public final ConstraintLayout topBar;

  /**
   * The parameters are positional, and all of them except the first and last are CardViews, so
   * swapping two of them still compiles but binds the wrong views; keep this order matching the
   * call in bind.
   */
  private GestureTutorialFoldableMockConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView conversationIcon1, @NonNull CardView conversationIcon2,
      @NonNull CardView conversationIcon3, @NonNull CardView conversationIcon4,
      @NonNull CardView conversationIcon5, @NonNull CardView conversationIcon6,
      @NonNull CardView conversationIcon7, @NonNull CardView conversationLine1,
      @NonNull CardView conversationLine10, @NonNull CardView conversationLine11,
      @NonNull CardView conversationLine12, @NonNull CardView conversationLine13,
      @NonNull CardView conversationLine14, @NonNull CardView conversationLine2,
      @NonNull CardView conversationLine3, @NonNull CardView conversationLine4,
      @NonNull CardView conversationLine5, @NonNull CardView conversationLine6,
      @NonNull CardView conversationLine7, @NonNull CardView conversationLine8,
      @NonNull CardView conversationLine9, @NonNull CardView mockButton,
      @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.conversationIcon1 = conversationIcon1;
    this.conversationIcon2 = conversationIcon2;
    this.conversationIcon3 = conversationIcon3;
    this.conversationIcon4 = conversationIcon4;
    this.conversationIcon5 = conversationIcon5;
    this.conversationIcon6 = conversationIcon6;
    this.conversationIcon7 = conversationIcon7;
    this.conversationLine1 = conversationLine1;
    this.conversationLine10 = conversationLine10;
    this.conversationLine11 = conversationLine11;
    this.conversationLine12 = conversationLine12;
    this.conversationLine13 = conversationLine13;
    this.conversationLine14 = conversationLine14;
    this.conversationLine2 = conversationLine2;
    this.conversationLine3 = conversationLine3;
    this.conversationLine4 = conversationLine4;
    this.conversationLine5 = conversationLine5;
    this.conversationLine6 = conversationLine6;
    this.conversationLine7 = conversationLine7;
    this.conversationLine8 = conversationLine8;
    this.conversationLine9 = conversationLine9;
    this.mockButton = mockButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was given to bind, without doing any new lookup.
    return rootView;
  }

  @NonNull
  public static GestureTutorialFoldableMockConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureTutorialFoldableMockConversationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the new root, not parent; a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.gesture_tutorial_foldable_mock_conversation_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException; the root is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureTutorialFoldableMockConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if conversation_line_2 and conversation_line_10 are both missing, the line_10
    // lookup runs first, so id holds R.id.conversation_line_10 at the break, that name is the one
    // reported, and line_2 is never checked.
    missingId: {
      id = R.id.conversation_icon_1;
      CardView conversationIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon1 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_2;
      CardView conversationIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon2 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_3;
      CardView conversationIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon3 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_4;
      CardView conversationIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon4 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_5;
      CardView conversationIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon5 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_6;
      CardView conversationIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon6 == null) {
        break missingId;
      }

      id = R.id.conversation_icon_7;
      CardView conversationIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (conversationIcon7 == null) {
        break missingId;
      }

      id = R.id.conversation_line_1;
      CardView conversationLine1 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine1 == null) {
        break missingId;
      }

      id = R.id.conversation_line_10;
      CardView conversationLine10 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine10 == null) {
        break missingId;
      }

      id = R.id.conversation_line_11;
      CardView conversationLine11 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine11 == null) {
        break missingId;
      }

      id = R.id.conversation_line_12;
      CardView conversationLine12 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine12 == null) {
        break missingId;
      }

      id = R.id.conversation_line_13;
      CardView conversationLine13 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine13 == null) {
        break missingId;
      }

      id = R.id.conversation_line_14;
      CardView conversationLine14 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine14 == null) {
        break missingId;
      }

      id = R.id.conversation_line_2;
      CardView conversationLine2 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine2 == null) {
        break missingId;
      }

      id = R.id.conversation_line_3;
      CardView conversationLine3 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine3 == null) {
        break missingId;
      }

      id = R.id.conversation_line_4;
      CardView conversationLine4 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine4 == null) {
        break missingId;
      }

      id = R.id.conversation_line_5;
      CardView conversationLine5 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine5 == null) {
        break missingId;
      }

      id = R.id.conversation_line_6;
      CardView conversationLine6 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine6 == null) {
        break missingId;
      }

      id = R.id.conversation_line_7;
      CardView conversationLine7 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine7 == null) {
        break missingId;
      }

      id = R.id.conversation_line_8;
      CardView conversationLine8 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine8 == null) {
        break missingId;
      }

      id = R.id.conversation_line_9;
      CardView conversationLine9 = ViewBindings.findChildViewById(rootView, id);
      if (conversationLine9 == null) {
        break missingId;
      }

      // mock_button and top_bar come after every numbered id, so either one is reported only when
      // all 21 numbered views exist.
      id = R.id.mock_button;
      CardView mockButton = ViewBindings.findChildViewById(rootView, id);
      if (mockButton == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Runs only after all 23 lookups succeed; the cast throws ClassCastException if the root
      // view is not a ConstraintLayout, and the arguments must follow the constructor's parameter
      // order.
      return new GestureTutorialFoldableMockConversationListBinding((ConstraintLayout) rootView,
          conversationIcon1, conversationIcon2, conversationIcon3, conversationIcon4,
          conversationIcon5, conversationIcon6, conversationIcon7, conversationLine1,
          conversationLine10, conversationLine11, conversationLine12, conversationLine13,
          conversationLine14, conversationLine2, conversationLine3, conversationLine4,
          conversationLine5, conversationLine6, conversationLine7, conversationLine8,
          conversationLine9, mockButton, topBar);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message is the only thing that tells the caller which view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
