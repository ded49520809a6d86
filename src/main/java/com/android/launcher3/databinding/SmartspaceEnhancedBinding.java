/*
 * Gives typed access to the smartspace_enhanced layout: its BcSmartspaceView root, a ViewPager
 * with ID smartspace_card_pager, and a PageIndicator with ID smartspace_page_indicator. The root
 * is stored twice, as rootView and as bcSmartspaceView, because that view is itself part of the
 * layout's content. inflate builds the tree and passes the root to bind. bind returns a binding
 * only when both children are found, and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;
import com.welrovan.smartspace.BcSmartspaceView;
import com.welrovan.smartspace.PageIndicator;

public final class SmartspaceEnhancedBinding implements ViewBinding {
  @NonNull
  private final BcSmartspaceView rootView;

  @NonNull
  public final BcSmartspaceView bcSmartspaceView;

  @NonNull
  public final ViewPager smartspaceCardPager;

  @NonNull
  public final PageIndicator smartspacePageIndicator;

  private SmartspaceEnhancedBinding(@NonNull BcSmartspaceView rootView,
      @NonNull BcSmartspaceView bcSmartspaceView, @NonNull ViewPager smartspaceCardPager,
      @NonNull PageIndicator smartspacePageIndicator) {
    this.rootView = rootView;
    this.bcSmartspaceView = bcSmartspaceView;
    this.smartspaceCardPager = smartspaceCardPager;
    this.smartspacePageIndicator = smartspacePageIndicator;
  }

  @Override
  @NonNull
  public BcSmartspaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartspaceEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartspaceEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the parent supplies layout parameters only. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.smartspace_enhanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartspaceEnhancedBinding bind(@NonNull View rootView) {
    // Remember the ID of each lookup so a missing view can be reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type therefore fails at once with
      // ClassCastException, before either missing-ID check is reached.
      BcSmartspaceView bcSmartspaceView = (BcSmartspaceView) rootView;

      // The pager is looked up before the indicator, so when both are absent the error names
      // smartspace_card_pager.
      id = R.id.smartspace_card_pager;
      ViewPager smartspaceCardPager = ViewBindings.findChildViewById(rootView, id);
      if (smartspaceCardPager == null) {
        break missingId;
      }

      id = R.id.smartspace_page_indicator;
      PageIndicator smartspacePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (smartspacePageIndicator == null) {
        break missingId;
      }

      // rootView and bcSmartspaceView are the same object, so getRoot and the bcSmartspaceView
      // field return the identical view.
      return new SmartspaceEnhancedBinding((BcSmartspaceView) rootView, bcSmartspaceView,
          smartspaceCardPager, smartspacePageIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
