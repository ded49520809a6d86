/*
 * Binds the add_item_confirmation_activity layout, whose root is an AddItemDragLayer, to typed
 * fields. These cover a widget bottom sheet and its content, add and cancel buttons, app name and
 * drag instruction text, a preview scroll view and a nested widget cell. Both inflate overloads
 * hand the root to bind. bind finds each child by id, throws at the first one missing, and
 * otherwise builds the binding. The widget cell is not kept as a raw view but wrapped in its own
 * WidgetCellBinding, so its inner views are reached through that nested object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.dragndrop.AddItemDragLayer;
import com.android.launcher3.widget.AddItemWidgetsBottomSheet;

public final class AddItemConfirmationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public addItemDragLayer field points at the same object.
   */
  @NonNull
  private final AddItemDragLayer rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AddItemWidgetsBottomSheet addItemBottomSheet;

  @NonNull
  public final LinearLayout addItemBottomSheetContent;

  /**
   * Filled with the root itself rather than found by id, so it equals getRoot().
   */
  @NonNull
  public final AddItemDragLayer addItemDragLayer;

  @NonNull
  public final Button btnActionAdd;

  @NonNull
  public final Button btnActionCancel;

  @NonNull
  public final TextView widgetAppName;

  /**
   * A nested binding, not a view: bind passes the widget_cell view to WidgetCellBinding.bind and
   * stores the result here.
   */
  @NonNull
  public final WidgetCellBinding widgetCell;

  @NonNull
  public final TextView widgetDragInstruction;

  @NonNull
  public final ScrollView widgetPreviewScrollView;

  /**
   * Private. Only bind constructs it, after every lookup has succeeded.
   */
  private AddItemConfirmationActivityBinding(@NonNull AddItemDragLayer rootView,
      @NonNull LinearLayout actionsContainer,
      @NonNull AddItemWidgetsBottomSheet addItemBottomSheet,
      @NonNull LinearLayout addItemBottomSheetContent,
      @NonNull AddItemDragLayer addItemDragLayer, @NonNull Button btnActionAdd,
      @NonNull Button btnActionCancel, @NonNull TextView widgetAppName,
      @NonNull WidgetCellBinding widgetCell, @NonNull TextView widgetDragInstruction,
      @NonNull ScrollView widgetPreviewScrollView) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.addItemBottomSheet = addItemBottomSheet;
    this.addItemBottomSheetContent = addItemBottomSheetContent;
    this.addItemDragLayer = addItemDragLayer;
    this.btnActionAdd = btnActionAdd;
    this.btnActionCancel = btnActionCancel;
    this.widgetAppName = widgetAppName;
    this.widgetCell = widgetCell;
    this.widgetDragInstruction = widgetDragInstruction;
    this.widgetPreviewScrollView = widgetPreviewScrollView;
  }

  @Override
  @NonNull
  public AddItemDragLayer getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.add_item_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemConfirmationActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each null lookup breaks out of this labeled block with id set to the missing view's id, so
    // the return is skipped and the error below names that view. Order matters: if both buttons
    // are missing, btn_action_add is the one reported, because it is checked first.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.add_item_bottom_sheet;
      AddItemWidgetsBottomSheet addItemBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (addItemBottomSheet == null) {
        break missingId;
      }

      id = R.id.add_item_bottom_sheet_content;
      LinearLayout addItemBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (addItemBottomSheetContent == null) {
        break missingId;
      }

      // Cast, not a lookup among the children. A root of another type throws ClassCastException
      // rather than the missing-view error.
      AddItemDragLayer addItemDragLayer = (AddItemDragLayer) rootView;

      id = R.id.btn_action_add;
      Button btnActionAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnActionAdd == null) {
        break missingId;
      }

      id = R.id.btn_action_cancel;
      Button btnActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCancel == null) {
        break missingId;
      }

      id = R.id.widget_appName;
      TextView widgetAppName = ViewBindings.findChildViewById(rootView, id);
      if (widgetAppName == null) {
        break missingId;
      }

      id = R.id.widget_cell;
      // Found as a plain View and handed to WidgetCellBinding.bind. Any exception from that call
      // is not caught by this block and reaches the caller unchanged.
      View widgetCell = ViewBindings.findChildViewById(rootView, id);
      if (widgetCell == null) {
        break missingId;
      }
      WidgetCellBinding binding_widgetCell = WidgetCellBinding.bind(widgetCell);

      id = R.id.widget_drag_instruction;
      TextView widgetDragInstruction = ViewBindings.findChildViewById(rootView, id);
      if (widgetDragInstruction == null) {
        break missingId;
      }

      id = R.id.widget_preview_scroll_view;
      ScrollView widgetPreviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewScrollView == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the private root and as addItemDragLayer.
      return new AddItemConfirmationActivityBinding((AddItemDragLayer) rootView, actionsContainer,
          addItemBottomSheet, addItemBottomSheetContent, addItemDragLayer, btnActionAdd,
          btnActionCancel, widgetAppName, binding_widgetCell, widgetDragInstruction,
          widgetPreviewScrollView);
    }
    // Reached only after a break. getResourceName gives the package:type/name form of the id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
