/*
 * A preference row whose background view is painted light grey only when the saved local
 * background is the theme default key and the theme style is "default"; in every other case it is
 * transparent. The view is looked up again on each bind, and refreshTheme rereads both settings
 * each time it runs, so it can be called again after a settings change.
 */
package com.renvelix.messaging.module.ui.settings;

import theme.ThemeManager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.welrovan.overlay.R;

import app.core3.AppHolder;

public class TransparentItemPreference extends Preference {

    /**
     * Background view from the most recent bind; it stays null until onBindViewHolder has run.
     */
    public View backgroundView;
    public TransparentItemPreference(Context context) {
        this(context, null);
    }
    public TransparentItemPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransparentItemPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.preference_transparent_item);
    }
    public void refreshTheme() {
        // Called before any bind, there is no view to paint yet, so nothing happens.
        if (backgroundView == null){
            return;
        }
        String localbackground=AppHolder.getInstance().getSettings().getString("pref_key_message_local_bg_str", ThemeManager.defaultKey);
        String mode= AppHolder.getInstance().getSettings().getString("themes_style", "default");
        // Both conditions must hold: "default" style with a custom local background still gives
        // the transparent branch.
        if (localbackground.equals(ThemeManager.defaultKey) && "default".equals(mode)){
            backgroundView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }else{
            backgroundView.setBackgroundColor(Color.parseColor("#00000000"));
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Fetched on every bind because the list can bind this preference to a different holder
        // each time.
        backgroundView = holder.findViewById(R.id.pre_transparent_item_bg);
        refreshTheme();
    }
}
