/*
 * Gives typed access to the views of the gesture_tutorial_mock_conversation_list layout. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up twenty-three
 * required children by id and passes them, with the root, to the private constructor. bind is the
 * only caller of that constructor, and it throws before construction when any lookup fails, so
 * every public field of a returned binding holds a non-null view. All references are final and set
 * once, so the fields always point into the same tree that getRoot returns.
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

public final class GestureTutorialMockConversationListBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class, which lets getRoot
     * return the narrower type instead of plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Seven icon cards and fourteen line cards follow. Each is found by its own id in bind, so
     * none is null once the binding exists.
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
     * Uses the mock_button id, which the webpage binding also looks up. Each lookup searches only
     * the tree under its own root, so sharing an id across layouts does not mix their views.
     */
    @NonNull
    public final CardView mockButton;

    /**
     * Unlike the other children this one is a ConstraintLayout. A view with the top_bar id of any
     * other class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Private and called only from bind after every lookup succeeded, so all arguments are
     * non-null; it stores them as given, with no checks of its own. The parameter order is icons,
     * then lines as 1, 10 to 14, 2 to 9. Swapping two CardView arguments would still compile but
     * would put views in the wrong fields.
     */
    private GestureTutorialMockConversationListBinding(@NonNull ConstraintLayout rootView,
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

    /**
     * Returns the exact view passed to bind; after inflate that is the freshly inflated root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Delegates with no parent, so the root's layout_* attributes from the XML are not turned into
     * LayoutParams; the caller must supply params when adding the root to a container.
     */
    @NonNull
    public static GestureTutorialMockConversationListBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static GestureTutorialMockConversationListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Parent is passed only so the inflater can build matching LayoutParams for the root. Attach
      // is always false, so the returned view is the layout's root rather than parent, and
      // attaching is done by hand just below.
      View root = inflater.inflate(R.layout.gesture_tutorial_mock_conversation_list, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // Binding happens after the add, so if a required child is missing the exception is thrown
      // while the root already sits in parent.
      return bind(root);
    }

    @NonNull
    public static GestureTutorialMockConversationListBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that, after any break, it still holds the id whose
      // lookup failed, which the code after the block turns into the error message.
      int id;
      // Each step sets id before its lookup and breaks on null, so only the first missing view in
      // this order is reported. For example, with conversation_icon_2 and conversation_line_5 both
      // absent, the message names only conversation_icon_2.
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

        // Lines are looked up in the order 1, 10 to 14, then 2 to 9, matching the constructor's
        // parameter list, so this order decides which missing line gets reported.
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

        // The cast runs only after all twenty-three children were found. A root that is not a
        // ConstraintLayout therefore throws ClassCastException rather than the missing-id error.
        return new GestureTutorialMockConversationListBinding((ConstraintLayout) rootView,
            conversationIcon1, conversationIcon2, conversationIcon3, conversationIcon4,
            conversationIcon5, conversationIcon6, conversationIcon7, conversationLine1,
            conversationLine10, conversationLine11, conversationLine12, conversationLine13,
            conversationLine14, conversationLine2, conversationLine3, conversationLine4,
            conversationLine5, conversationLine6, conversationLine7, conversationLine8,
            conversationLine9, mockButton, topBar);
      }
      // Reached only through a break. getResourceName gives the full name in package:type/entry
      // form, so the message reads like "Missing required view with ID:
      // <package>:id/conversation_icon_2".
      String missingId = rootView.getResources().getResourceName(id);
      // Throwing here means a caller can never receive a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
