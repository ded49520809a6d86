/*
 * Preference category header that, on each bind, gives its row the neutral theme background. When
 * the row itself is a text view, it also gets the accent text color.
 */
package com.renvelix.messaging.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import com.welrovan.overlay.R;

import app.lifecycle.BubbleThemeHelper;

/**
 * 带主题颜色的 PreferenceCategory。
 */

public class PreferenceCategoryText extends PreferenceCategory {

    public PreferenceCategoryText(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    public PreferenceCategoryText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreferenceCategoryText(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Only a row whose root view is a TextView is recolored. A row with a nested title keeps
        // its text color and gets only the background.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setTextColor(getContext().getResources().getColor(R.color.color_accent));
        }
        BubbleThemeHelper.getInstance().applyNeutralBackground(holder.itemView);
    }
}
