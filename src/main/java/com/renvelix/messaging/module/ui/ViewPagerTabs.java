/*
 * Shows each page of a ViewPager as a text tab in a horizontally scrolling strip, and keeps the
 * marked tab and the strip's indicator in step with the pager. setViewPager builds one TextView
 * per adapter page title through populateTabs and addTab, then selects the pager's current item.
 * It does not register this view as a listener, so onPageScrolled and onPageSelected run only if
 * the caller adds it to the pager. Pager positions pass through toLayoutPosition, which reverses
 * them in a right-to-left layout, and the text styling read from XML at construction is applied to
 * every tab.
 */
package com.renvelix.messaging.module.ui;

import base.TabStrip;
import app.core3.AppHolder;
import app.support.PermissionUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.overlay.R;

/**
 * A tab layout widget, designed to interact with {@link ViewPager}, that shows one tab per page.
 * <p>
 * Positions from the pager adapter are mirrored to tab positions when the layout direction is
 * right-to-left.
 */
public class ViewPagerTabs extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    /**
     * Horizontal padding on each side of every tab: 10 dp in pixels, for example 30 at density 3.
     */
    public int tabPadding;

    /**
     * Index in tabContainer of the tab marked selected, or -1 before any tab has been selected.
     */
    public int selectedPosition = -1;

    public TabStrip tabContainer;

    /**
     * The TypedArray is read by index, so this order fixes the indexes: textSize 0, textStyle 1,
     * textColor 2, textAllCaps 3.
     */
    public static final int[] styleAttrs = {
            android.R.attr.textSize,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textAllCaps
    };
    public final int textSize;
    public final int textStyle;
    public final ColorStateList textColor;
    public final boolean allCaps;

    public ViewPagerTabs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerTabs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Makes the strip at least as wide as this view when its tabs are narrower.
        setFillViewport(true);

        final float density = getResources().getDisplayMetrics().density;
        tabPadding = (int) (10 * density);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleAttrs);
        // A 0 size or style, or a null colour, means unset; addTab skips those settings.
        textSize = typedArray.getDimensionPixelSize(0, 0);
        textStyle = typedArray.getInt(1, 0);
        textColor = typedArray.getColorStateList(2);
        allCaps = typedArray.getBoolean(3, false);

        tabContainer = new TabStrip(context);
        addView(tabContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Recycled only after all four values are read, since a recycled TypedArray must not be
        // read.
        typedArray.recycle();

        // Gives the view a rectangular outline the size of its bounds, which the platform uses to
        // draw elevation shadows.
        if (PermissionUtils.isApi21Supported()) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRect(0, 0, view.getWidth(), view.getHeight());
                }
            });
        }
    }

    /**
     * Translates a position in {@link PagerAdapter} to the position to set in {@link TabStrip}. The
     * position here are always set as they appear in the pager adapter.
     * @param position the position in the pager adapter
     * @return the actual position to set on the {@link TabStrip}
     */
    public final int toLayoutPosition(final int position) {
        if (PermissionUtils.isApi18Supported()) {
            // Uses the application context's configuration, not this view's.
            final Configuration config = AppHolder.getInstance().getAppContext().getResources().getConfiguration();
            if (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // With 4 tabs, position 0 maps to 3 and 3 maps to 0. The result depends on the
                // child count, so tabs must already be populated.
                return tabContainer.getChildCount() - 1 - position;
            }
        }
        return position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        position = toLayoutPosition(position);
        final int tabCount = tabContainer.getChildCount();
        // Ignores scroll events that arrive before any tabs exist or for a position past the last
        // tab.
        if (tabCount != 0 && position >= 0 && position < tabCount) {
            tabContainer.updateIndicator(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        position = toLayoutPosition(position);
        final int tabCount = tabContainer.getChildCount();;
        if (tabCount == 0 || position < 0 || position >= tabCount) {
            return;
        }
        // The old selection is cleared only if it still indexes a tab, since populateTabs may have
        // replaced the children.
        if (selectedPosition >= 0 && selectedPosition < tabCount) {
            tabContainer.getChildAt(selectedPosition).setSelected(false);
        }
        final View newSelectedView = tabContainer.getChildAt(position);
        newSelectedView.setSelected(true);
        // Centres the tab: a tab at left 400 and width 100 in a 300-wide view scrolls to 400 -
        // (300 - 100) / 2 = 300.
        smoothScrollTo(newSelectedView.getLeft() - (getWidth() - newSelectedView.getWidth()) / 2, 0);
        selectedPosition = position;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setViewPager(final ViewPager viewPager) {
        this.viewPager = viewPager;
        populateTabs(viewPager.getAdapter());
        // Runs after populateTabs, so the child count used by toLayoutPosition and the bounds
        // check is up to date.
        onPageSelected(viewPager.getCurrentItem());
    }

    public final void populateTabs(final PagerAdapter adapter) {
        // Clears old tabs so repeated calls don't add duplicates; selectedPosition is set back to
        // 0 only when addTab adds a first tab.
        tabContainer.removeAllViews();
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            addTab(adapter.getPageTitle(i), i);
        }
    }

    public final void addTab(final CharSequence text, final int position) {
        // Create the text view to hold the tab with the text.
        final TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setBackgroundResource(R.drawable.contact_picker_tab_background_selector);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the pager to the same index in left-to-right layouts and to count - 1 -
                // position in right-to-left ones.
                viewPager.setCurrentItem(toLayoutPosition(position));
            }
        });

        if (textStyle > 0) {
            // Applies the style on top of the tab's current typeface.
            tab.setTypeface(tab.getTypeface(), textStyle);
        }
        if (textSize > 0) {
            // textSize is already in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (textColor != null) {
            tab.setTextColor(textColor);
        }
        tab.setAllCaps(allCaps);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        // Weight 1 with wrap-content width lets tabs share leftover width in the strip.
        tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        // The first tab starts selected, so a newly built strip shows a selection even before
        // onPageSelected runs.
        if (position == 0) {
            selectedPosition = 0;
            tab.setSelected(true);
        }
    }
}
