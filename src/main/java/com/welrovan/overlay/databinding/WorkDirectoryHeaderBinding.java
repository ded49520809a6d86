/*
 * Wraps the work directory header layout, a lone TextView root with no child views. Both inflate
 * overloads end in bind, which rejects a null root and casts it to TextView.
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

public final class WorkDirectoryHeaderBinding implements ViewBinding {
 @NonNull
 public final TextView rootView;

 public WorkDirectoryHeaderBinding(@NonNull TextView rootView) {
   this.rootView = rootView;
 }

 @Override
 @NonNull
 public TextView getRoot() {
   return rootView;
 }

 @NonNull
 public static WorkDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // The parent only guides the root's layout parameters here. addView attaches it when
   // attachToParent is true, and that path needs a non-null parent.
   View root = inflater.inflate(R.layout.work_directory_header, parent, false);
   if (attachToParent) {
     parent.addView(root);
   }
   return bind(root);
 }

 @NonNull
 public static WorkDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, null, false);
 }

 @NonNull
 public static WorkDirectoryHeaderBinding bind(@NonNull View rootView) {
   // The @NonNull annotation is not checked at run time, so this explicit test turns a null root
   // into an exception naming the parameter.
   if (rootView == null) {
     throw new NullPointerException("rootView");
   }

   // This cast throws ClassCastException if the layout root is not a TextView.
   return new WorkDirectoryHeaderBinding((TextView) rootView);
 }
}
