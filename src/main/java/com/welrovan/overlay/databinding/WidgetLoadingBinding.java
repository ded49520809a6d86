/*
 * Wraps the loading layout, whose FrameLayout root holds one required TextView. inflate builds the
 * layout and hands its root to bind, which looks up loading_text and throws naming that id if it
 * is absent. The root is kept as both rootView and loadingContainer.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class WidgetLoadingBinding implements ViewBinding {
 @NonNull
 public final FrameLayout rootView;

 @NonNull
 public final TextView loadingText;

 @NonNull
 public final FrameLayout loadingContainer;

 public WidgetLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView loadingText,
     @NonNull FrameLayout loadingContainer) {
   this.rootView = rootView;
   this.loadingText = loadingText;
   this.loadingContainer = loadingContainer;
 }

 @Override
 @NonNull
 public FrameLayout getRoot() {
   return rootView;
 }

 @NonNull
 public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent is passed without attaching, which still gives the root layout parameters for it.
   // addView runs only when asked, and then the parent must be non-null.
   View root = inflater.inflate(R.layout.widget_loading, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static WidgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static WidgetLoadingBinding bind(@NonNull View rootView) {
   // The required child is looked up; a missing id is reported by name.
   int id;
   missingId: {
     id = R.id.loading_text;
     TextView loadingText = ViewBindings.findChildViewById(rootView, id);
     if (loadingText == null) {
       break missingId;
     }

     // The root doubles as the container. The cast throws ClassCastException if the layout root is
     // not a FrameLayout.
     FrameLayout loadingContainer = (FrameLayout) rootView;
     return new WidgetLoadingBinding(loadingContainer, loadingText, loadingContainer);
   }
   String missingId = rootView.getResources().getResourceName(id);
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
