/*
 * Supplies the tab strip of the theme page: a rounded line indicator, one text tab per stored
 * title, and the tab count. Tab text colors are looked up by theme color name, and a tap on a tab
 * passes its position to the TabClickListener set through setListener.
 */
package app.bubble2;

import navigator.NavigatorAdapter;
import navigator.PagerIndicator;
import navigator.TabView;

import display.DisplayUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.welrovan.overlay.R;

import java.util.ArrayList;
import java.util.List;

import indicator.LineIndicatorView;
import tabtitle.TabTextView;
import app.lifecycle.ThemeDrawables;

/**
 * 主题页的Tab适配器
 */
public class ThemeTabAdapter extends NavigatorAdapter {

    public TabClickListener listener;

    public List<String> titles = new ArrayList<>();

    /**
     * Appends the given titles after any already held rather than replacing them, then calls
     * notifyDataSetChanged once after all are added.
     */
    public void setTitles(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            this.titles.add(titles.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public PagerIndicator getIndicator(Context context) {
        LineIndicatorView linePagerIndicator = new LineIndicatorView(context);
        linePagerIndicator.setMode(2);
        // The line width of 20 and corner radius of 2 are given in dip and converted through
        // DisplayUtil.dipToPx for the given context.
        linePagerIndicator.setLineWidth(DisplayUtil.dipToPx(context, 20.0));
        linePagerIndicator.setRoundRadius(DisplayUtil.dipToPx(context, 2.0));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.theme_tab_indicator));
        return linePagerIndicator;
    }

    @Override
    public TabView getTitleView(Context context, final int position) {
        TabTextView tabTextView = new TabTextView(context);
        // Color.parseColor throws IllegalArgumentException if the looked-up value is not a color
        // string it can parse.
        tabTextView.setNormalColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_off")));
        tabTextView.setSelectedColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_on")));
        tabTextView.setText(titles.get(position));
        tabTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the listener field at click time, so it must be set before the user taps a
                // tab.
                listener.onTabClick(position);
            }
        });
        return tabTextView;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    public interface TabClickListener {
        void onTabClick(int position);
    }
}
