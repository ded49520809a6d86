/*
 * Hosts a ViewPager with no tab strip in a vertical layout. setViewHolders wraps the given title
 * providers in a ThemePagerAdapter and sets a page listener that does nothing. The constructor
 * also resolves the theme's action bar height in pixels.
 */
package com.renvelix.messaging.module.ui;

import common.PagerChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.base.PageTitleProvider;
import app.base.ThemePagerAdapter;

import com.welrovan.overlay.R;

public class CustomNoTabViewPager extends LinearLayout {
    public ViewPager pager;
    
    /**
     * Resolved from the theme's actionBarSize attribute. Resolving references gives the
     * dimension's resource id, and getDimensionPixelSize converts it to pixels.
     */
    public final int actionBarHeight;

    public CustomNoTabViewPager(final Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_view_pager_without_tab, this, true);
        setOrientation(LinearLayout.VERTICAL);
        pager = findViewById(R.id.pager);
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        actionBarHeight= context.getResources().getDimensionPixelSize(tv.resourceId);
    }

    public void setViewHolders(PageTitleProvider[] viewHolders) {
        PagerChecks.prepareViewPager(pager);
        ThemePagerAdapter adapter = new ThemePagerAdapter(viewHolders);
        pager.setAdapter(adapter);
        // This setter replaces any listener set earlier through it, and all three callbacks are
        // empty.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setViewPagerTabHeight(int pagerTabHeight){
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }
}
