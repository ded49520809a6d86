/*
 * Binds the snack_bar layout to typed view fields. The inflate methods build the view tree from
 * the layout resource, add it to a parent if asked, and pass the root to bind. bind looks up four
 * child views by id, casts the root to LinearLayout and stores all five references. A missing
 * child makes bind throw a NullPointerException that names the absent id, so this class and the
 * layout must keep the same ids.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;

public final class SnackBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout snackBar;

  @NonNull
  public final TextView snackBarAction;

  @NonNull
  public final TextView snackBarMessage;

  @NonNull
  public final FrameLayout snackBarMessageWrapper;

  public SnackBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout snackBar,
      @NonNull TextView snackBarAction, @NonNull TextView snackBarMessage,
      @NonNull FrameLayout snackBarMessageWrapper) {
    this.rootView = rootView;
    this.snackBar = snackBar;
    this.snackBarAction = snackBarAction;
    this.snackBarMessage = snackBarMessage;
    this.snackBarMessageWrapper = snackBarMessageWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below, with id
    // still holding the failed lookup. Lookups stop at the first miss, so only the earliest
    // missing view in this order is reported.
    missingId: {
      id = R.id.snack_bar;
      LinearLayout snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.snack_bar_action;
      TextView snackBarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackBarAction == null) {
        break missingId;
      }

      id = R.id.snack_bar_message;
      TextView snackBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackBarMessage == null) {
        break missingId;
      }

      id = R.id.snack_bar_message_wrapper;
      FrameLayout snackBarMessageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (snackBarMessageWrapper == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new SnackBarBinding((LinearLayout) rootView, snackBar, snackBarAction, snackBarMessage,
          snackBarMessageWrapper);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
