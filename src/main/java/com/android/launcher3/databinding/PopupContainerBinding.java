/*
 * Binds the popup_container layout, whose root is the popup-with-arrow view, to typed references
 * for its deep-shortcuts LinearLayout and its notification container. inflate builds the layout
 * and passes the root to bind. bind looks up the two children in order and fails on the first one
 * that is missing. The root is exposed twice: through getRoot() and through the popupContainer
 * field.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.launcher3.R;
import com.android.launcher3.notification.NotificationContainer;
import com.android.launcher3.popup.PopupContainerWithArrow;

public final class PopupContainerBinding implements ViewBinding {
  @NonNull
  private final PopupContainerWithArrow rootView;

  @NonNull
  public final LinearLayout deepShortcutsContainer;

  @NonNull
  public final NotificationContainer notificationContainer;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final PopupContainerWithArrow popupContainer;

  private PopupContainerBinding(@NonNull PopupContainerWithArrow rootView,
      @NonNull LinearLayout deepShortcutsContainer,
      @NonNull NotificationContainer notificationContainer,
      @NonNull PopupContainerWithArrow popupContainer) {
    this.rootView = rootView;
    this.deepShortcutsContainer = deepShortcutsContainer;
    this.notificationContainer = notificationContainer;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public PopupContainerWithArrow getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by addView only when attachToParent is true; a true flag with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContainerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // After a break, id holds the first id whose lookup returned null; if deep_shortcuts_container
    // is absent, notification_container is never looked up.
    missingId: {
      id = R.id.deep_shortcuts_container;
      LinearLayout deepShortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deepShortcutsContainer == null) {
        break missingId;
      }

      id = R.id.notification_container;
      NotificationContainer notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // Both casts act on the same root, so a root of another class throws ClassCastException only
      // after both children were found.
      return new PopupContainerBinding((PopupContainerWithArrow) rootView,
          deepShortcutsContainer, notificationContainer, (PopupContainerWithArrow) rootView);
    }
    // The resource name is in package:id/entry form, e.g. ending in id/notification_container when
    // that child is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
