package com.renvelix.messaging.module.ui;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.ThemeDrawables;
import indicator.LineIndicatorView;
import navigator.NavigatorAdapter;
import navigator.PagerIndicator;
import navigator.TabView;
import tabtitle.TabTextView;

/**
 * The titled tabs of the contacts header; a tap on a tab is handed to the listener with its index.
 */
public class TitleNavigatorAdapter extends NavigatorAdapter {

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public final List<String> titles = new ArrayList<>();
    public OnTabClickListener listener;

    public void setTitles(List<String> titles) {
        this.titles.clear();
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    /** Lets go of the listener, so the tabs no longer reach their host. */
    public void release() {
        listener = null;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public TabView getTitleView(Context context, final int index) {
        TabTextView tab = new TabTextView(context);
        tab.setNormalColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_off")));
        tab.setSelectedColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_on")));
        tab.setText(titles.get(index));
        tab.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTabClick(index);
            }
        });
        return tab;
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LineIndicatorView indicator = new LineIndicatorView(context);
        indicator.setMode(2);
        indicator.setLineWidth(20 * context.getResources().getDisplayMetrics().density);
        indicator.setRoundRadius(2 * context.getResources().getDisplayMetrics().density);
        indicator.setColors(context.getResources().getColor(com.welrovan.overlay.R.color.theme_tab_indicator));
        return indicator;
    }
}
