/*
 * Pairs a ViewPager with a MagicIndicator tab strip in a vertical layout. setupTabs builds the
 * pager adapter from the title providers, reads the titles back from that adapter, and passes them
 * to a BubbleNavigator. A tab click moves the pager, and each page change both animates the
 * indicator and logs an event when the second page is selected. releaseIndicator resets the
 * strip's background and releases the title adapter.
 */
package com.renvelix.messaging.module.ui;

import common.PagerChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.analytics.EventTracker;
import app.base.PageTitleProvider;
import app.base.ThemePagerAdapter;
import app.lifecycle.BubbleThemeHelper;

import com.welrovan.overlay.R;

import indicator.MagicIndicatorHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import navigator.BubbleNavigator;

public class CustomContactHeaderViewPager extends LinearLayout {
    public ViewPager pager;
    public MagicIndicator indicator;
    /**
     * Null until setupTabs runs.
     */
    public TitleNavigatorAdapter navigatorAdapter;

    public CustomContactHeaderViewPager(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_contact_header_view_pager, this, true);
        setOrientation(LinearLayout.VERTICAL);
        pager = findViewById(R.id.pager);
        indicator = findViewById(R.id.indicator);
    }

    public void releaseIndicator() {
        BubbleThemeHelper.getInstance().applyDefaultBackgroundColor(indicator);
        // The null check lets this run before setupTabs has created the adapter.
        if (navigatorAdapter != null) {
            navigatorAdapter.release();
        }
    }

    public void setupTabs(PageTitleProvider[] titleProviders, Context context) {
        PagerChecks.prepareViewPager(pager);
        ThemePagerAdapter adapter = new ThemePagerAdapter(titleProviders);
        pager.setAdapter(adapter);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each page title must be a String, because the cast throws ClassCastException for any
            // other CharSequence.
            titles.add((String) adapter.getPageTitle(i));
        }

        BubbleNavigator navigator = new BubbleNavigator(context);
        navigator.setAdjustMode(true);
        navigatorAdapter = new TitleNavigatorAdapter();
        navigatorAdapter.setTitles(titles);
        // Clicking a tab jumps the pager to that page, which then triggers the page listener
        // below.
        navigatorAdapter.setOnTabClickListener(this::selectPage);
        navigator.setAdapter(navigatorAdapter);
        indicator.setNavigator(navigator);
        // Animates the indicator with a 300 ms overshoot when the page changes.
        MagicIndicatorHelper helper = new MagicIndicatorHelper(indicator);
        helper.setInterpolator(new OvershootInterpolator(2.0f));
        helper.setDuration(300);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Only position 1 (the second page) is logged.
                if (position == 1) {
                    EventTracker.track("smslaunchercontact_click");
                }
                helper.onPageSelected(position);
            }
        });
    }

    private void selectPage(int page) {
        pager.setCurrentItem(page);
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }
}
