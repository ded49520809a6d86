/*
 * Binds the widget_conversation_list layout, rooted in a LinearLayout, to a ListView, an
 * ImageButton, a header LinearLayout and a TextView. Inflate builds the tree, attaches it only
 * when asked, and calls bind, which returns the binding only if all four ids are found.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * View Binding
 * This layout has view id:
 *   - widget_compose (ImageButton)
 *   - widget_header (LinearLayout)
 *   - widget_label (TextView)
 *   - conversation_list (ListView)
 */
public final class WidgetConversationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view with id conversation_list.
   */
  @NonNull
  public final ListView conversations;

  @NonNull
  public final ImageButton widgetCompose;

  /**
   * Found by id among the root's children, and separate from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout widgetHeader;

  @NonNull
  public final TextView widgetLabel;

  /**
   * Parameters are positional; bind passes them in this exact order.
   */
  public WidgetConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView conversations, @NonNull ImageButton widgetCompose,
      @NonNull LinearLayout widgetHeader, @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.conversations = conversations;
    this.widgetCompose = widgetCompose;
    this.widgetHeader = widgetHeader;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: if only widget_header is absent, the first two lookups succeed and the third breaks
    // out with id set to R.id.widget_header, so widget_label is not searched.
    missingId: {
      id = R.id.conversation_list;
      ListView conversations = ViewBindings.findChildViewById(rootView, id);
      if (conversations == null) {
        break missingId;
      }

      id = R.id.widget_compose;
      ImageButton widgetCompose = ViewBindings.findChildViewById(rootView, id);
      if (widgetCompose == null) {
        break missingId;
      }

      id = R.id.widget_header;
      LinearLayout widgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetHeader == null) {
        break missingId;
      }

      id = R.id.widget_label;
      TextView widgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetLabel == null) {
        break missingId;
      }

      // Casting after all lookups means a root of another type fails with a ClassCastException
      // only once every child is found.
      return new WidgetConversationListBinding((LinearLayout) rootView, conversations,
          widgetCompose, widgetHeader, widgetLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
