/*
 * Binds the widget_conversation layout, rooted in a RelativeLayout, to eight child views found by
 * id. Inflate creates the tree, attaches it only when asked, and passes the root to bind. Bind
 * checks the ids in alphabetical order and throws a NullPointerException naming the first absent
 * one. Only when all eight are found does it cast the root and call the constructor.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

/**
 * View Binding
 * This layout has view id:
 *   - widget_goto_conversation_list (ImageButton)
 *   - widget_header (LinearLayout)
 *   - widget_label (TextView)
 *   - launcher_icon (ImageView)
 *   - widget_configuration (TextView)
 *   - top_line (ImageView)
 *   - message_list (ListView)
 *   - bottom_line (ImageView)
 */
public final class WidgetConversationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView launcherIcon;

  @NonNull
  public final ListView messageList;

  @NonNull
  public final ImageView topLine;

  /**
   * Holds the view with id widget_configuration; the field name drops the widget prefix.
   */
  @NonNull
  public final TextView configuration;

  @NonNull
  public final ImageButton widgetGotoConversationList;

  @NonNull
  public final LinearLayout widgetHeader;

  @NonNull
  public final TextView widgetLabel;

  /**
   * Parameters are positional, and several share a type, such as the three ImageViews. Swapping
   * arguments therefore compiles but binds the wrong views; bind passes them in this order.
   */
  public WidgetConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView launcherIcon,
      @NonNull ListView messageList, @NonNull ImageView topLine,
      @NonNull TextView configuration, @NonNull ImageButton widgetGotoConversationList,
      @NonNull LinearLayout widgetHeader, @NonNull TextView widgetLabel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.launcherIcon = launcherIcon;
    this.messageList = messageList;
    this.topLine = topLine;
    this.configuration = configuration;
    this.widgetGotoConversationList = widgetGotoConversationList;
    this.widgetHeader = widgetHeader;
    this.widgetLabel = widgetLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConversationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Example: if top_line and widget_label are both absent, the checks stop at top_line. The
    // message names top_line, and widget_label is never looked up.
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.launcher_icon;
      ImageView launcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (launcherIcon == null) {
        break missingId;
      }

      id = R.id.message_list;
      ListView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.widget_configuration;
      TextView configuration = ViewBindings.findChildViewById(rootView, id);
      if (configuration == null) {
        break missingId;
      }

      id = R.id.widget_goto_conversation_list;
      ImageButton widgetGotoConversationList = ViewBindings.findChildViewById(rootView, id);
      if (widgetGotoConversationList == null) {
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

      // The cast happens after every lookup, so a root that is not a RelativeLayout fails here
      // with a ClassCastException only when all children are present.
      return new WidgetConversationBinding((RelativeLayout) rootView, bottomLine, launcherIcon,
          messageList, topLine, configuration, widgetGotoConversationList, widgetHeader,
          widgetLabel);
    }
    // getResourceName converts the id left by the failing check into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
