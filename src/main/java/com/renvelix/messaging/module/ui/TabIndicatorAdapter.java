/*
 * Builds the tab titles and the line indicator for a tab navigator, one text title per stored
 * string, both coloured by whether a local background preference is set and which theme style is
 * current. Titles build up through setTitles, getCount reports how many there are, and each tapped
 * title passes its position to the registered OnTabClickListener.
 */
package com.renvelix.messaging.module.ui;

import app.core3.AppHolder;
import indicator.LineIndicatorView;
import navigator.NavigatorAdapter;
import navigator.PagerIndicator;
import navigator.TabView;
import tabtitle.TabTextView;
import theme.ThemeManager;
import app.lifecycle.ThemeDrawables;
import display.DisplayUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;

public class TabIndicatorAdapter extends NavigatorAdapter {
    /**
     * Indexed by the position given to getTitleView, so list order is tab order; getCount returns
     * its size.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Appends to the titles already held, then rebuilds through notifyDataSetChanged().
     */
    public void setTitles(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            this.titles.add(titles.get(i));
        }
        notifyDataSetChanged();
    }
    @Override
    public PagerIndicator getIndicator(Context context) {
        LineIndicatorView lineIndicator = new LineIndicatorView(context);
        lineIndicator.setMode(2);
        // Sizes are given in dip and converted to pixels through DisplayUtil.dipToPx; the 2 dip
        // radius is half the 4 dip line height.
        lineIndicator.setLineWidth(DisplayUtil.dipToPx(context, 30.0));
        lineIndicator.setLineHeight(DisplayUtil.dipToPx(context, 4.0));
        lineIndicator.setRoundRadius(DisplayUtil.dipToPx(context, 2.0));
        // The preference is read on every call, and ThemeManager.defaultKey is the fallback, so an
        // unset preference takes the same branch as one holding that key.
        String local_background = AppHolder.getInstance().getPreferences().getString("pref_key_message_local_bg_str", ThemeManager.defaultKey);
        // White indicator when no local background is set and the default theme style is in use.
        if (local_background.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
            lineIndicator.setColors(context.getResources().getColor(android.R.color.white));
        } else {
            lineIndicator.setColors(context.getResources().getColor(R.color.theme_tab_indicator));
        }
        return lineIndicator;
    }

    /**
     * Must be set through setOnTabClickListener before any title is tapped, because each click
     * calls it directly.
     */
    public OnTabClickListener onTabClickListener;

    @Override
    public TabView getTitleView(Context context, final int position) {
        TabTextView tabTitleView = new TabTextView(context);

        // Same preference and theme test as getIndicator, run again for each title view when it is
        // created.
        String local_background = AppHolder.getInstance().getPreferences().getString("pref_key_message_local_bg_str", ThemeManager.defaultKey);
        // White titles when no local background is set and the default theme style is in use.
        if (local_background.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
            tabTitleView.setNormalColor(Color.parseColor("#75ffffff"));
            tabTitleView.setSelectedColor(Color.parseColor("#ffffff"));
        } else {
            // Theme colours come back as strings, and Color.parseColor throws
            // IllegalArgumentException on a value it cannot parse.
            tabTitleView.setNormalColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_off")));
            tabTitleView.setSelectedColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_on")));
        }
        // position must be from 0 to getCount() - 1; otherwise titles.get throws
        // IndexOutOfBoundsException.
        tabTitleView.setText(titles.get(position));
        tabTitleView.setTextSize(16);
        // The final position is captured, so each title reports the index it was built for.
        tabTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClickListener.onTabClick(position);
            }
        });
        return tabTitleView;
    }

    @Override
    public int getCount() {
        // Zero until setTitles has been called with a non-empty list.
        return titles.size();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }
}
