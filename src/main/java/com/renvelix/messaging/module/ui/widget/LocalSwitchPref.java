/*
 * Switch preference with its own row layout: a theme-colored title, summary, icon and switch, an
 * optional divider line, and an optional one-time "new" tag. Dismissal of the tag is persisted in
 * SettingsStore under a key derived from the preference key. Styling options come from the
 * localswitchprefview attributes, which only the two constructors taking attributes read. Each
 * bind looks up the row's views afresh, resets the tag and line, then applies the theme; a click
 * toggles through the inherited SwitchPreference and hides the tag for good.
 */
package com.renvelix.messaging.module.ui.widget;

import app.support.SettingsStore;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.preference.PreferenceViewHolder;
import androidx.preference.SwitchPreference;

import com.welrovan.overlay.R;

import app.lifecycle.BubbleThemeHelper;
import app.lifecycle.ThemeDrawables;

public class LocalSwitchPref extends SwitchPreference {
    public SwitchCompat switchView;
    public boolean clickable =true;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public TextView newTagView;
    public View lineView;
    public Context context;
    public String iconKey;
    public int bgStyle;
    public String newKey;
    // 是否显示new标签和显示线在下边
    public boolean showNew;
    public boolean showBubbleLine;
    /**
     * Defaults to true when read from attributes. With the single-argument constructor, which
     * never calls readAttributes, this and the other styling flags stay false.
     */
    public boolean changeBubbleColor;
    public LinearLayout bubbleLayout;


    public LocalSwitchPref(Context context) {
        super(context);
        this.context=context;
        setLayoutResource(R.layout.preference_switch);
        setWidgetLayoutResource(R.layout.local_switch_preference);
        // The key is captured once here, so a key assigned to the preference later does not change
        // where the new-tag flag is stored.
        newKey = "show_new_" +getKey();
    }

    public void dismissNewTag(){
        // The stored flag defaults to true, meaning not yet dismissed; writing false makes later
        // binds keep the tag hidden. newTagView must already be set by onBindViewHolder.
        if (showNew && SettingsStore.getInstance().getBoolean(newKey, true)) {
            newTagView.setVisibility(View.GONE);
            SettingsStore.getInstance().putBoolean(newKey, false);
        }
    }

    public final void setSwitchChecked(boolean checked) {
        if (switchView != null){
            switchView.setChecked(checked);
        }
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {

        super.onBindViewHolder(holder);
        // View references are looked up on every bind because the holder may be a recycled row.
        // The other methods use whatever was bound last.
        switchView = (SwitchCompat) holder.findViewById(R.id.local_switch_pref);
        titleView = (TextView) holder.findViewById(android.R.id.title);
        summaryView = (TextView) holder.findViewById(android.R.id.summary);
        bubbleLayout = (LinearLayout) holder.findViewById(R.id.preference_bubble_ll);
        newTagView = (TextView) holder.findViewById(R.id.tv_new);
        lineView = holder.findViewById(R.id.line);
        iconView = (ImageView) holder.findViewById(android.R.id.icon);

        // Reset first so a recycled row never keeps a tag that was shown for another preference.
        newTagView.setVisibility(View.GONE);
        if (showBubbleLine) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }


        // 显示是否有new标签
        if (showNew && SettingsStore.getInstance().getBoolean(newKey, true)) {
            newTagView.setVisibility(View.VISIBLE);
        }


        // Disabled preferences are drawn at 30 percent opacity.
        holder.itemView.setAlpha(isEnabled() ? 1.0f : 0.3f);
        TextView summary= (TextView) holder.findViewById(android.R.id.summary);
        summary.setTextColor(getContext().getResources().getColor(R.color.summary));
        applyTheme();

        if (switchView != null) {
            // The switch ignores touches and focus, so the whole row handles the click through
            // onClick. Its checked state is pushed from isChecked() on each bind.
            switchView.setClickable(false);
            switchView.setFocusable(false);
            // 强制手动刷新
            setSwitchChecked(isChecked());
        }

    }

    @Override
    public void onClick() {
        super.onClick();

        dismissNewTag();
    }

    public LocalSwitchPref(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        setLayoutResource(R.layout.preference_switch);
        setWidgetLayoutResource(R.layout.local_switch_preference);
        newKey = "show_new_" +getKey();
        readAttributes(attrs);
    }

    public void setClickable(boolean clickable){
        this.clickable=clickable;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }
    /**
     * 设置气泡样式
     */
    public void setBgStyle(int bgStyle) {
        // With changeBubbleColor off, the call does nothing at all, not even storing the style.
        if(changeBubbleColor) {
            this.bgStyle = bgStyle;
            BubbleThemeHelper.getInstance().applyButtonBackground(bubbleLayout, this.bgStyle);
        }
    }
    public void applyTheme() {
        if(changeBubbleColor) {
            BubbleThemeHelper.getInstance().applyButtonBackground(bubbleLayout, this.bgStyle);
        }
        // Title, summary and divider are styled whatever changeBubbleColor says; only the row
        // background depends on it.
        BubbleThemeHelper.getInstance().applyTextColor(titleView, "themes_stair_color");
        BubbleThemeHelper.getInstance().applyTextColor(summaryView, "themes_secondary_color");
        BubbleThemeHelper.getInstance().applyTabBarBackground(lineView, "themes_main_line_color");
        // Before any bind switchView is null, so only the calls above run, and the icon step is
        // skipped as well.
        if (switchView == null) {
            return;
        }
        // A null list leaves the switch's current tint in place.
        ColorStateList trackList = ThemeDrawables.createCheckedColorList("themes_switch_track_off_color", "themes_switch_track_on_color");
        if (trackList != null) {
            switchView.setTrackTintList(trackList);
        }
        ColorStateList thumbList = ThemeDrawables.createCheckedColorList("themes_switch_thumb_off_color", "themes_switch_thumb_on_color");
        if (thumbList != null) {
            switchView.setThumbTintList(thumbList);
        }

        BubbleThemeHelper.getInstance().applyImageDrawable(iconView, iconKey);
    }
    public final void readAttributes(AttributeSet attrs) {
        // Defaults when an attribute is absent: no new tag, bubble color changes on, no line, bg
        // style 0, and a null icon key.
        TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.localswitchprefview);
        showNew = a.getBoolean(R.styleable.localswitchprefview_switch_is_show_new, false);
        changeBubbleColor = a.getBoolean(R.styleable.localswitchprefview_switch_is_change_color_preference_bubble_ll,true);
        showBubbleLine = a.getBoolean(R.styleable.localswitchprefview_switch_is_show_preference_bubble_line,false);
        iconKey = a.getString(R.styleable.localswitchprefview_switch_is_icon_key);
        bgStyle = a.getInteger(R.styleable.localswitchprefview_switch_bg_style, 0);
        a.recycle();
    }


    public LocalSwitchPref(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        setLayoutResource(R.layout.preference_switch);
        setWidgetLayoutResource(R.layout.local_switch_preference);
        newKey = "show_new_" +getKey();
        readAttributes(attrs);
    }


}
