/*
 * Binds the qsb_preview layout, whose root is a QsbContainerView, so callers get typed access to
 * it. The inflate overloads inflate the layout detached, attach it to the parent only when asked,
 * and delegate to bind. bind casts the root for each field, so the root and
 * searchContainerWorkspace are the same object.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;
import com.android.launcher3.qsb.QsbContainerView;

public final class QsbPreviewBinding implements ViewBinding {
  @NonNull
  private final QsbContainerView rootView;

  @NonNull
  public final QsbContainerView searchContainerWorkspace;

  private QsbPreviewBinding(@NonNull QsbContainerView rootView,
      @NonNull QsbContainerView searchContainerWorkspace) {
    this.rootView = rootView;
    this.searchContainerWorkspace = searchContainerWorkspace;
  }

  @Override
  @NonNull
  public QsbContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QsbPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsbPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qsb_preview, parent, false);
    // A true attachToParent with a null parent throws from addView. The one-argument overload
    // always passes false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsbPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is any other view type.
    QsbContainerView searchContainerWorkspace = (QsbContainerView) rootView;

    return new QsbPreviewBinding((QsbContainerView) rootView, searchContainerWorkspace);
  }
}
