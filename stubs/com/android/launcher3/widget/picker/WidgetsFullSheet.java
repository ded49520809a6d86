// Stand-in for AOSP Launcher3's WidgetsFullSheet (the launcher host's widget picker is not served): a plain sheet
// over the home screen listing the installed widget providers.
package com.android.launcher3.widget.picker;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.Launcher;

public class WidgetsFullSheet extends AbstractFloatingView {

    public WidgetsFullSheet(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setBackgroundColor(Color.WHITE);
    }

    public static WidgetsFullSheet show(Launcher launcher, boolean animate) {
        WidgetsFullSheet sheet = new WidgetsFullSheet(launcher, null);
        LinearLayout list = new LinearLayout(launcher);
        list.setOrientation(VERTICAL);
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(launcher).getInstalledProviders()) {
            TextView row = new TextView(launcher);
            row.setTextColor(Color.BLACK);
            row.setPadding(32, 24, 32, 24);
            row.setText(info.loadLabel(launcher.getPackageManager()));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(launcher);
        scroll.addView(list);
        sheet.addView(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sheet.mIsOpen = true;
        launcher.getDragLayer().addView(sheet, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return sheet;
    }

    @Override
    protected void handleClose(boolean animate) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_WIDGETS_FULL_SHEET) != 0;
    }
}
