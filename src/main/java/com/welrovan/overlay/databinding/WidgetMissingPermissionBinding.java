/*
 * Wraps the missing-permission layout, whose root is a single TextView with no children to look
 * up. inflate creates the layout, and bind casts its root, so the binding holds just that one
 * view.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrovan.overlay.R;

public final class WidgetMissingPermissionBinding implements ViewBinding {
 @NonNull
 public final TextView rootView;

 public WidgetMissingPermissionBinding(@NonNull TextView rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public TextView getRoot() {
   return rootView;
 }

 @NonNull
 public static WidgetMissingPermissionBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   View root = inflater.inflate(R.layout.widget_missing_permission, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static WidgetMissingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static WidgetMissingPermissionBinding bind(@NonNull View rootView) {
   // Annotations are not enforced at run time, so a null root is caught here and reported with the
   // parameter name instead of failing later.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   // A root that is not a TextView makes this cast throw ClassCastException.
   return new WidgetMissingPermissionBinding((TextView) rootView);
 }
}
