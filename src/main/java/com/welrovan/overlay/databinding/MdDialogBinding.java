/*
 * Wraps the view tree of the md_dialog layout in one object: final fields hold its root
 * LinearLayout and seventeen children found by ID, which are TextViews, LinearLayouts, a
 * RelativeLayout, two MeasureCallbackScrollViews and one plain View. A caller gets an instance
 * from inflate, which builds the layout and passes its root to bind, or from bind directly on a
 * tree that already exists. bind resolves every child before it calls the constructor, so a
 * returned object holds no null field. The first child that cannot be found stops bind with a
 * NullPointerException that names its ID.
 */
package com.welrovan.overlay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.widget.materialdialogs.views.MeasureCallbackScrollView;

public final class MdDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buttonDefaultFrame;

  @NonNull
  public final TextView buttonDefaultNegative;

  @NonNull
  public final TextView buttonDefaultNeutral;

  @NonNull
  public final TextView buttonDefaultPositive;

  @NonNull
  public final LinearLayout buttonStackedFrame;

  @NonNull
  public final TextView buttonStackedNegative;

  @NonNull
  public final TextView buttonStackedNeutral;

  @NonNull
  public final TextView buttonStackedPositive;

  @NonNull
  public final TextView content;

  @NonNull
  public final MeasureCallbackScrollView contentScrollView;

  @NonNull
  public final View customViewDivider;

  @NonNull
  public final LinearLayout customViewFrame;

  @NonNull
  public final MeasureCallbackScrollView customViewScroll;

  @NonNull
  public final LinearLayout customViewScrollParent;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCustomView;

  /**
   * Stores the views as given and does no lookup or check of its own. bind is the path that
   * confirms each view exists before it calls this constructor.
   */
  public MdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout buttonDefaultFrame, @NonNull TextView buttonDefaultNegative,
      @NonNull TextView buttonDefaultNeutral, @NonNull TextView buttonDefaultPositive,
      @NonNull LinearLayout buttonStackedFrame, @NonNull TextView buttonStackedNegative,
      @NonNull TextView buttonStackedNeutral, @NonNull TextView buttonStackedPositive,
      @NonNull TextView content, @NonNull MeasureCallbackScrollView contentScrollView,
      @NonNull View customViewDivider, @NonNull LinearLayout customViewFrame,
      @NonNull MeasureCallbackScrollView customViewScroll,
      @NonNull LinearLayout customViewScrollParent, @NonNull LinearLayout mainFrame,
      @NonNull TextView title, @NonNull TextView titleCustomView) {
    this.rootView = rootView;
    this.buttonDefaultFrame = buttonDefaultFrame;
    this.buttonDefaultNegative = buttonDefaultNegative;
    this.buttonDefaultNeutral = buttonDefaultNeutral;
    this.buttonDefaultPositive = buttonDefaultPositive;
    this.buttonStackedFrame = buttonStackedFrame;
    this.buttonStackedNegative = buttonStackedNegative;
    this.buttonStackedNeutral = buttonStackedNeutral;
    this.buttonStackedPositive = buttonStackedPositive;
    this.content = content;
    this.contentScrollView = contentScrollView;
    this.customViewDivider = customViewDivider;
    this.customViewFrame = customViewFrame;
    this.customViewScroll = customViewScroll;
    this.customViewScrollParent = customViewScrollParent;
    this.mainFrame = mainFrame;
    this.title = title;
    this.titleCustomView = titleCustomView;
  }

  /**
   * Returns the same object as rootView, with the narrower LinearLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no
   * parent-specific layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static MdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent rather
    // than the new root, and bind needs the root itself. Passing parent still lets the inflater
    // build layout parameters suited to it.
    View root = inflater.inflate(R.layout.md_dialog, parent, false);
    // Attaching is done by hand here instead. attachToParent true with a null parent fails on this
    // call with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdDialogBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when the labeled block is left early it
    // still names the child that was not found.
    int id;
    // Each child is looked up in turn, and any miss breaks out of this block, past the
    // constructor, to the error path below. The checks run in alphabetical order of ID name, and
    // that order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.buttonDefaultFrame;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // A view of the wrong class fails this typed assignment with ClassCastException instead of
      // reaching the missing-view error.
      RelativeLayout buttonDefaultFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultFrame == null) {
        break missingId;
      }

      id = R.id.buttonDefaultNegative;
      TextView buttonDefaultNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultNegative == null) {
        break missingId;
      }

      id = R.id.buttonDefaultNeutral;
      TextView buttonDefaultNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultNeutral == null) {
        break missingId;
      }

      id = R.id.buttonDefaultPositive;
      TextView buttonDefaultPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefaultPositive == null) {
        break missingId;
      }

      id = R.id.buttonStackedFrame;
      LinearLayout buttonStackedFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackedFrame == null) {
        break missingId;
      }

      id = R.id.buttonStackedNegative;
      TextView buttonStackedNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackedNegative == null) {
        break missingId;
      }

      id = R.id.buttonStackedNeutral;
      TextView buttonStackedNeutral = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackedNeutral == null) {
        break missingId;
      }

      id = R.id.buttonStackedPositive;
      TextView buttonStackedPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonStackedPositive == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      MeasureCallbackScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.customViewDivider;
      View customViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (customViewDivider == null) {
        break missingId;
      }

      id = R.id.customViewFrame;
      LinearLayout customViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (customViewFrame == null) {
        break missingId;
      }

      id = R.id.customViewScroll;
      MeasureCallbackScrollView customViewScroll = ViewBindings.findChildViewById(rootView, id);
      if (customViewScroll == null) {
        break missingId;
      }

      id = R.id.customViewScrollParent;
      LinearLayout customViewScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (customViewScrollParent == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      LinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCustomView;
      TextView titleCustomView = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view.
      return new MdDialogBinding((LinearLayout) rootView, buttonDefaultFrame, buttonDefaultNegative,
          buttonDefaultNeutral, buttonDefaultPositive, buttonStackedFrame, buttonStackedNegative,
          buttonStackedNeutral, buttonStackedPositive, content, contentScrollView,
          customViewDivider, customViewFrame, customViewScroll, customViewScrollParent, mainFrame,
          title, titleCustomView);
    }
    // Example: if buttonDefaultFrame and buttonDefaultNegative are found but buttonDefaultNeutral
    // is not, id is R.id.buttonDefaultNeutral here. getResourceName then gives its full
    // package:id/buttonDefaultNeutral name, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
