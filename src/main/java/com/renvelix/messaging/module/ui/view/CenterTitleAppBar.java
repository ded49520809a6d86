/*
 * Once its children are inflated, the app bar looks up its toolbar and title views and passes each
 * one, with a string key, to the shared BubbleThemeHelper instance for the navigation icon,
 * overflow icon, bar color and title text color.
 */
package com.renvelix.messaging.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.welrovan.overlay.R;

import app.lifecycle.BubbleThemeHelper;

public class CenterTitleAppBar extends AppBarLayout {

    public CenterTitleAppBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTitleAppBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {

        super.onFinishInflate();
        // The children are only added during inflation, so these lookups belong here and not in
        // the constructors; a layout without these ids yields null.
        Toolbar toolbar = findViewById(R.id.toolbar);
        BubbleThemeHelper.getInstance().applyNavigationIcon(toolbar, "ic_menu_arrow_back");
        BubbleThemeHelper.getInstance().applyOverflowIcon(toolbar, "ic_menu_more");
        BubbleThemeHelper.getInstance().applyBubbleColor(toolbar, "themes_main_message_actionbar_color");

        TextView title = findViewById(R.id.title);
        BubbleThemeHelper.getInstance().applyTextColor(title, "themes_toolbar_title_color");
    }
}
