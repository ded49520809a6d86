/*
 * Stores the message bubble settings (colours, text size, style and font) in AppSettings
 * preferences, and paints theme colours, icons and chat wallpapers onto views, menus, toolbars and
 * action bars. Most apply methods read the theme style and the stored chat background key
 * ("pref_key_message_local_bg_str") at call time and pick one of three looks: the default style
 * over the default wallpaper, dark, or any other wallpaper. A single shared instance holds the
 * application Resources and Context, and ThemeDrawables builds most of the drawables and colour
 * strings. Storing a new chat background through setChatBackgroundPath immediately repaints the
 * content view of every activity that ActivityTracker tracks. Setting an app font stores its JSON
 * and a text style of -1 together, and applyBubbleTypeface relies on that pairing.
 */
package app.lifecycle;

import app.support.SdkEventTracker;
import app.support.UiUtils;

import base.BaseThemeHelper;

import theme.ThemeManager;

import core.AppSettings;

import font.picker.FontCache;
import font.picker.FontItem;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.module.ui.ContactIconView;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A single shared instance with no state of its own beyond the application Resources and Context;
 * every getter and apply method reads preferences when it is called, so a stored change shows on
 * the next apply call.
 */
public class BubbleThemeHelper extends BaseThemeHelper {

    // ─── Singleton ────────────────────────────────────────────────────────────

    public static volatile BubbleThemeHelper instance;
    /**
     * Assigned as a side effect of the resources initializer below during construction, so it
     * already holds the application context before any method can run; applyTypefaceConfig loads
     * fonts through it.
     */
    public Context context;
    /**
     * Taken from the application context rather than an activity; every ThemeDrawables drawable
     * and wallpaper bitmap built in this class uses these resources, while the default and dark
     * wallpapers in createChatBackgroundDrawable use the caller's context instead.
     */
    public final Resources resources = (context = SubApplication.getInstance().getApplicationContext()).getResources();

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, the inner
     * check stops two threads that both saw null from each building one, and the volatile field
     * makes the fully built object visible to other threads.
     */
    public static BubbleThemeHelper getInstance() {
        if (instance == null) {
            synchronized (BubbleThemeHelper.class) {
                if (instance == null) {
                    instance = new BubbleThemeHelper();
                }
            }
        }
        return instance;
    }

    // ─── Drawable ─────────────────────────────────────────────────────────────

    public Drawable loadDrawable(String prefKey) {
        // Returns whatever ThemeDrawables builds for the key; nothing is applied to a view here.
        return ThemeDrawables.getBubbleDrawable(resources, prefKey);
    }

    // ─── Colors ───────────────────────────────────────────────────────────────

    public void setSentBubbleColor(int color) {
        // Each setter in this class stores one preference and then calls UiUtils.markRateUsShown;
        // the matching getter reads the same key, so it returns the last stored value.
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_color_sent", color);
        UiUtils.markRateUsShown();
    }

    /**
     * An unset sent bubble colour reads as 0 and is returned unchanged; the receive bubble colour
     * below uses the same default.
     */
    public int getSentBubbleColor() {
        return AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_color_sent", 0);
    }

    public void setReceiveBubbleColor(int color) {
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_color_receive", color);
        UiUtils.markRateUsShown();
    }

    public int getReceiveBubbleColor() {
        return AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_color_receive", 0);
    }

    public void setSentTextColor(int color) {
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_text_color_sent", color);
        UiUtils.markRateUsShown();
    }

    /**
     * Defaults to opaque white for sent text and opaque black for received text; 0xFFFFFFFF is -1
     * as an int, which matters in applySentTextColor.
     */
    public int getSentTextColor() {
        return AppSettings.getInstance().getPreferences()
                .getInt("pref_key_message_bubble_text_color_sent", 0xFFFFFFFF);
    }

    public void setReceiveTextColor(int color) {
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_text_color_receive", color);
        UiUtils.markRateUsShown();
    }

    public int getReceiveTextColor() {
        return AppSettings.getInstance().getPreferences()
                .getInt("pref_key_message_bubble_text_color_receive", 0xFF000000);
    }

    /**
     * Defaults to 16 when unset; applyBubbleTextSize reads the same key with the same default.
     */
    public int getBubbleTextSize() {
        return AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_text_size", 16);
    }

    // ─── Text styling ─────────────────────────────────────────────────────────

    public void setBubbleTextSize(int value) {
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_text_size", value);
        UiUtils.markRateUsShown();
    }

    public void setBubbleStyle(int value) {
        // The downloaded-bubble flag is cleared before the index is stored, so choosing any
        // built-in style turns that flag off, even when the index equals the current one.
        AppSettings.getInstance().getPreferences().putBoolean("themes_is_download_bubble", false);
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble", value);
        UiUtils.markRateUsShown();
    }

    public void setBubbleTextStyle(int value) {
        AppSettings.getInstance().getPreferences().putInt("pref_key_message_bubble_text_style", value);
        UiUtils.markRateUsShown();
    }

    /**
     * Stores the font string first and then sets the text style to -1, the marker that makes
     * applyBubbleTypeface parse this string instead of indexing ThemeManager.fonts; the -1 branch
     * expects the string to be present, so the two writes belong together.
     */
    public void setBubbleTextStyleApp(String value) {
        AppSettings.getInstance().getPreferences().putString("pref_key_message_bubble_text_style_app", value);
        setBubbleTextStyle(-1);
        UiUtils.markRateUsShown();
    }

    public int getBubbleTextStyle() {
        return AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_text_style", 0);
    }

    // ─── Chat background ──────────────────────────────────────────────────────

    public void setChatBackgroundPath(String path) {
        // After storing the key this repaints the chat background of every tracked activity, so
        // the new wallpaper shows without a restart; since that sets view backgrounds, calls
        // belong on the main thread. The photo fallbacks below also call it to reset the key.
        AppSettings.getInstance().getPreferences().putString("pref_key_message_local_bg_str", path);
        UiUtils.markRateUsShown();
        refreshAllActivities();
    }

    /**
     * Dark ("dark" or "drak") always gets the black wallpaper; a style other than "default" with
     * the theme key gets the theme's own background. Otherwise the theme key counts as the default
     * key: default maps to its wallpaper resource, the photo key loads the stored image path, and
     * any other key is decoded as a built-in wallpaper. Example: style "default" with the theme
     * key stored returns the default wallpaper.
     */
    public Drawable createChatBackgroundDrawable(Context context) {
        String theme = AppSettings.getInstance().getPreferences().getString("themes_style", "default");
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey);

        if (!theme.equals("dark") && !theme.equals("drak")) {
            if (!theme.equals("default") && bgValue.equals(ThemeManager.themeKey)) {
                return ThemeDrawables.getAmessageBackground(resources);
            } else {
                // A theme key under the default style lands here and is remapped, so the default
                // style never shows a theme's own background.
                if (bgValue.equals(ThemeManager.themeKey)) {
                    bgValue = ThemeManager.defaultKey;
                }

                if (bgValue.equals(ThemeManager.defaultKey)) {
                    return ResourcesCompat.getDrawable(context.getResources(), ThemeManager.getWallpaperResId(bgValue), null);
                } else if (bgValue.equals(ThemeManager.photoKey)) {
                    String bgPath = AppSettings.getInstance().getPreferences().getString("pref_key_message_bg", "");
                    // An empty photo path returns null, so callers must accept no drawable;
                    // applyChatBackground keeps the old background in the same case.
                    if (bgPath.length() == 0) {
                        return null;
                    }

                    Bitmap bitmap = ThemeManager.loadBitmap(bgPath);
                    // If the stored image cannot be loaded, the key is reset to the default so
                    // later calls stop trying it; that reset runs refreshAllActivities, which
                    // reads the new default key and so never reaches this branch again.
                    if (bitmap == null) {
                        bgValue = ThemeManager.defaultKey;

                        setChatBackgroundPath(ThemeManager.defaultKey);
                        return ResourcesCompat.getDrawable(context.getResources(), ThemeManager.getWallpaperResId(bgValue), null);
                    } else {
                        return new BitmapDrawable(resources, bitmap);
                    }
                } else {
                    // Built-in wallpapers other than the default go through
                    // ThemeManager.decodeScreenSized with this helper's resources rather than the
                    // caller's.
                    Bitmap bitmap = ThemeManager.decodeScreenSized(this.resources, ThemeManager.getWallpaperResId(bgValue));
                    return new BitmapDrawable(resources, bitmap);
                }

            }

        } else {
            return ResourcesCompat.getDrawable(context.getResources(), R.drawable.img_bg_wallpaper_black, null);

        }
    }

    // ─── Backgrounds & tints ──────────────────────────────────────────────────

    public void applyButtonIcon(ImageButton button, String prefKey) {
        // Sets the theme bitmap untinted, unlike applyTintedImage; a null button or no drawable
        // for the key leaves the button as it is.
        if (button == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        button.setImageDrawable(drawable);
    }

    public void applyBackgroundDrawable(View view, String prefKey) {
        if (view == null) return;
        // ThemeDrawables.setViewColorFromPref receives the view along with the key; the drawable
        // it returns is then set as the background, and null leaves the background unchanged.
        Drawable drawable = ThemeDrawables.setViewColorFromPref(prefKey, view);
        if (drawable == null) return;
        view.setBackground(drawable);
    }

    public void applyImageDrawable(ImageView imageView, String prefKey) {
        // The theme drawable is set untinted; applyDrawableBackground uses the same source as a
        // background instead of an image.
        if (imageView == null) return;
        Drawable drawable = ThemeDrawables.getThemeDrawable(resources, prefKey);
        if (drawable == null) return;
        imageView.setImageDrawable(drawable);
    }

    public void applyTabBarBackground(View view, String prefKey) {
        if (view == null) return;
        String tintColor = ThemeDrawables.getPrefColor(prefKey);
        // When a menu icon colour is set, both tab bar keys skip their own colour and use
        // themes_message_tab_bar_bg_color, so the media panel bar matches the message tab bar; its
        // default "#00ffffff" has alpha 0 and is fully transparent. Other keys fall through to the
        // normal path.
        if (!TextUtils.isEmpty(ThemeDrawables.getPrefColor("themes_menu_icon_color"))) {
            if (prefKey.equals("themes_message_tab_bar_bg_color") || prefKey.equals("themes_media_panel_tab_bar_bg_color")) {
                String bgColor = AppSettings.getInstance().getPreferences().getString(
                        "themes_message_tab_bar_bg_color", "#00ffffff"
                );
                view.setBackgroundColor(Color.parseColor(bgColor));
                return;
            }
        }
        // An empty colour for the key leaves the background unchanged.
        if (tintColor.length() == 0) return;
        String theme = AppSettings.getInstance().getPreferences().getString("themes_style", "default");
        // Falls back to the literal "default" when no chat background is stored.
        String chatBg = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str", "default"
        );
        String colorToApply = tintColor;
        // Only the media panel tab bar, under style "default" over the default wallpaper, is
        // replaced with "#20AB82"; every other case uses the key's stored colour. Example: the
        // same style and wallpaper with themes_message_tab_bar_bg_color keep the stored colour.
        if (theme.equals("default") && chatBg.equals(ThemeManager.defaultKey) && prefKey.equals("themes_media_panel_tab_bar_bg_color")) {
            colorToApply = "#20AB82";
        }
        view.setBackgroundColor(Color.parseColor(colorToApply));
    }

    public void applyTintedImage(ImageView imageView, String prefKey) {
        if (imageView == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        // SRC_ATOP draws the filter colour only where the icon has pixels, so a stored menu icon
        // colour recolours the whole icon shape. The fallback "#00ffffff" has alpha 0, and
        // SRC_ATOP with a zero-alpha source leaves every pixel as it was, so with no colour stored
        // the icon shows untinted. The same rule is used by applyMenuItemIcon, the toolbar icons,
        // applyHomeIcon and applyTintedIcon.
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        imageView.setImageDrawable(drawable);
    }

    public void applyImageIcon(ImageView imageView, String prefKey) {
        if (imageView == null) return;
        // Sets the ThemeDrawables switch drawable untinted; applyMenuIcon uses the same source for
        // menu items.
        Drawable drawable = ThemeDrawables.getSwitchDrawable(resources, prefKey);
        if (drawable == null) return;
        imageView.setImageDrawable(drawable);
    }

    // ─── Menu icons ───────────────────────────────────────────────────────────

    public void applyMenuIcon(MenuItem item, String prefKey) {
        if (item == null) return;
        Drawable drawable = ThemeDrawables.getSwitchDrawable(resources, prefKey);
        if (drawable == null) return;
        item.setIcon(drawable);
    }

    /**
     * The menu item counterpart of applyTintedImage, with the same tint rule.
     */
    public void applyMenuItemIcon(MenuItem item, String prefKey) {
        if (item == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        item.setIcon(drawable);
    }

    // ─── Text colors ──────────────────────────────────────────────────────────

    public void applyTextColor(TextView textView, String prefKey) {
        if (textView == null) return;
        // An empty stored colour leaves the text colour unchanged; otherwise the string must be
        // one Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
        String color = ThemeDrawables.getPrefColor(prefKey);
        if (color.length() == 0) return;
        textView.setTextColor(Color.parseColor(color));
    }

    public void applyTextColorWithFallback(TextView textView, String prefKey) {
        if (textView == null) return;
        String color = ThemeDrawables.getPrefColor(prefKey);
        // Example: if the key has no colour but themes_secondary_color is stored, that colour is
        // used; if both are empty the text keeps its current colour.
        if (color.length() == 0) {
            color = ThemeDrawables.getPrefColor("themes_secondary_color");
        }
        if (color.length() == 0) return;
        textView.setTextColor(Color.parseColor(color));
    }

    public void applySentTextColor(TextView textView) {
        int color = AppSettings.getInstance().getPreferences().getInt(
                "pref_key_message_bubble_text_color_sent", 0xFFFFFFFF
        );
        // Because 0xFFFFFFFF equals -1 as an int, both an unset preference and a stored opaque
        // white skip the call and keep the current text colour; every other stored colour is
        // applied. There is no null guard, so the view must be non-null.
        if (color == -1) return;
        textView.setTextColor(color);
    }

    public void applyReceiveTextColor(TextView textView) {
        int color = AppSettings.getInstance().getPreferences().getInt(
                "pref_key_message_bubble_text_color_receive", 0xFF000000
        );
        // Unlike the sent color, every stored value is applied, and the default matches
        // getReceiveTextColor.
        textView.setTextColor(color);
    }

    // ─── Hint color ───────────────────────────────────────────────────────────

    public void applyHintColor(TextView textView, String prefKey) {
        if (textView == null) return;
        // Works like applyTextColor but sets the hint colour; an empty stored colour leaves the
        // hint as it is.
        String color = ThemeDrawables.getPrefColor(prefKey);
        if (color.length() == 0) return;
        textView.setHintTextColor(Color.parseColor(color));
    }

    // ─── Text size & typeface ─────────────────────────────────────────────────

    public void applyBubbleTextSize(TextView textView) {
        // TextView.setTextSize(float) takes scaled pixels, so the default of 16 becomes 16sp and
        // follows the user's font scale.
        float size = AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_text_size", 16);
        textView.setTextSize(size);
    }

    public void applyBubbleTypeface(TextView textView) {
        // A value of -1 marks an app font stored by setBubbleTextStyleApp; any other value indexes
        // ThemeManager.fonts directly and must lie within that array. Example: the default 0 picks
        // fonts[0].
        int styleIndex = AppSettings.getInstance().getPreferences().getInt("pref_key_message_bubble_text_style", 0);
        if (styleIndex == -1) {
            String json = AppSettings.getInstance().getPreferences().getString(
                    "pref_key_message_bubble_text_style_app", ""
            );
            // The stored string is read as FontItem JSON, and its fields decide the typeface in
            // applyTypefaceConfig.
            Gson gson = new Gson();
            FontItem fontItem = gson.fromJson(json, FontItem.class);
            applyTypefaceConfig(textView, fontItem);
        } else {
            textView.setTypeface(ThemeManager.fonts[styleIndex]);
        }
    }

    public void applyTypefaceConfig(TextView textView, FontItem fontItem) {
        // Only types 4 and 5 load a font: type 4 passes the item's package name with the path, and
        // type 5 passes null for the package. Any other type, or a load that returns null, keeps
        // the current typeface.
        if (fontItem.type == 4) {
            Typeface typeface = FontCache.loadTypeface(context, fontItem.packageName, fontItem.path);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        } else if (fontItem.type == 5) {
            Typeface typeface = FontCache.loadTypeface(context, null, fontItem.path);
            if (typeface != null) {
                textView.setTypeface(typeface);
            }
        }
    }

    /**
     * The null guard sits here because applyBubbleTextSize and applyBubbleTypeface use the view
     * without one; size and typeface come from separate preferences and do not depend on each
     * other.
     */
    public void applyTextStyles(TextView textView) {
        if (textView == null) return;
        applyBubbleTextSize(textView);
        applyBubbleTypeface(textView);
    }

    public void resetTextView(TextView textView) {
    }

    // ─── Backgrounds with states ──────────────────────────────────────────────

    public void applyDrawableBackground(View view, String prefKey) {
        if (view == null) return;
        // Same source as applyImageDrawable, set as the background; null leaves the background
        // unchanged.
        Drawable drawable = ThemeDrawables.getThemeDrawable(resources, prefKey);
        if (drawable == null) return;
        view.setBackground(drawable);
    }

    public void applyNamedBackground(View view, String prefKey, String stateVariant) {
        if (view == null) return;
        // The drawable comes from ThemeDrawables.createPressedStateDrawable, built from both the
        // key and the variant; a null result leaves the background as it is.
        Drawable drawable = ThemeDrawables.createPressedStateDrawable(prefKey, stateVariant);
        if (drawable == null) return;
        view.setBackground(drawable);
    }

    // 0: plain selector, 1: top corners rounded, 2: bottom corners rounded
    public void applyButtonBackground(View view, int position) {
        // The light selector is used only when the wallpaper is the default and the style is
        // "default"; every other combination, dark included, gets the dark selector. A position
        // outside 0 to 2 changes nothing.
        if (view == null) return;

        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        Resources res = view.getContext().getResources();
        switch (position) {
            case 0:
                if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_default));
                } else {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_dark));
                }
                break;
            case 1:
                if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_default_top_radius));
                } else {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_dark_top_radius));
                }
                break;
            case 2:
                if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_default_bottom_radius));
                } else {
                    view.setBackground(res.getDrawable(R.drawable.selector_setting_btn_dark_bottom_radius));
                }
                break;
            default:
                break;
        }
    }

    // ─── Simple backgrounds ───────────────────────────────────────────────────

    public void applyNeutralBackground(View view) {
        if (view == null) return;

        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Same light test as applyButtonBackground: opaque white for the default look, and
        // otherwise "#14ffffff", a white with alpha 0x14 (20 of 255) that lets the wallpaper show
        // through.
        if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
            view.setBackgroundColor(0xFFFFFFFF);
        } else {
            view.setBackgroundColor(Color.parseColor("#14ffffff"));
        }
    }

    public void applyBackgroundColor(View view, String colorKey) {
        if (view == null) return;
        String color = ThemeDrawables.getPrefColor(colorKey);
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // The stored colour is used only under the dark style, or under style "default" with the
        // default wallpaper; every other case is fully transparent. Example: style "default" with
        // a photo wallpaper gives transparent. The stored colour is parsed without an empty check,
        // so in those two cases the key must hold a colour.
        if (!ThemeDrawables.getCurrentThemeStyle().equals("dark")
                && (!bgValue.equals(ThemeManager.defaultKey) || !ThemeDrawables.getCurrentThemeStyle().equals("default"))) {
            view.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    public void applyInputBackground(View view) {
        if (view == null) return;

        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Dark gets opaque black, the default look gets 0xFFEDEDED, and any other style or
        // wallpaper gets "#eef9f9f9", which is nearly opaque at alpha 0xee.
        if (ThemeDrawables.getCurrentThemeStyle().equals("dark")) {
            view.setBackgroundColor(0xFF000000);
        } else {
            if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                view.setBackgroundColor(0xFFEDEDED);
            } else {
                view.setBackgroundColor(Color.parseColor("#eef9f9f9"));
            }
        }
    }


    // ─── Toolbar icons ────────────────────────────────────────────────────────

    public void applyNavigationIcon(Toolbar toolbar, String prefKey) {
        // Sets the toolbar's navigation icon with the same tint rule as applyTintedImage.
        if (toolbar == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(drawable);
    }

    public void applyOverflowIcon(Toolbar toolbar, String prefKey) {
        // Sets the toolbar's overflow icon with the same tint rule as applyTintedImage.
        if (toolbar == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setOverflowIcon(drawable);
    }

    // ─── ActionBar ────────────────────────────────────────────────────────────

    public void applyStatusBarColor(Activity activity, String prefKey) {
        // The status bar gets the key's colour under dark or the default look; over any other
        // wallpaper, null is passed to SdkEventTracker.setStatusBarColor.
        String color = ThemeDrawables.getPrefColor(prefKey);
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        if (ThemeDrawables.getCurrentThemeStyle().equals("dark")) {
            SdkEventTracker.setStatusBarColor(activity, color);
        } else {
            if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                SdkEventTracker.setStatusBarColor(activity, color);
            } else {
                SdkEventTracker.setStatusBarColor(activity, null);
            }

        }
    }

    public void applyActionBarBackground(ActionBar actionBar, String colorKey) {
        if (actionBar == null) return;
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Same three-way choice as applyBackgroundColor: a non-dark default look gets the stored
        // colour, any other non-dark case gets transparent, and dark reaches the last line after
        // the early return. The stored colour is parsed directly, so the key must hold a colour in
        // those branches.
        if (!ThemeDrawables.getCurrentThemeStyle().equals("dark")) {
            if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(ThemeDrawables.getPrefColor(colorKey))));
            } else {
                actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            }

            return;
        }


        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(ThemeDrawables.getPrefColor(colorKey))));
    }

    public void applyHomeIcon(ActionBar actionBar, String prefKey) {
        // Sets the home-as-up indicator with the same tint rule as applyTintedImage.
        if (actionBar == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        actionBar.setHomeAsUpIndicator(drawable);
    }

    // ─── Icon tint with theme colors ─────────────────────────────────────────

    public void applyTintedIcon(ImageView imageView, String prefKey) {
        // An image view counterpart of applyTintedImage, with the same drawable source and tint
        // rule.
        if (imageView == null) return;
        Drawable drawable = ThemeDrawables.getThemeBitmapDrawable(resources, prefKey, true);
        if (drawable == null) return;
        String menuTint = ThemeDrawables.getPrefColor("themes_menu_icon_color");
        if (!TextUtils.isEmpty(menuTint)) {
            drawable.setColorFilter(Color.parseColor(menuTint), PorterDuff.Mode.SRC_ATOP);
        } else {
            drawable.setColorFilter(Color.parseColor("#00ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        imageView.setImageDrawable(drawable);
    }

    // ─── App Theme ────────────────────────────────────────────────────────────

    public void applyDefaultBubbleBackground(View bubbleView) {
        if (bubbleView == null) return;

        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Uses the default collection item background for the default look, and the dark one for
        // any other style or wallpaper.
        if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {
            bubbleView.setBackgroundResource(R.drawable.item_collection_default_bg);
        } else {
            bubbleView.setBackgroundResource(R.drawable.item_collection_dark_bg);
        }

    }

    public void applyDefaultBackgroundColor(View view) {

        if (view == null) return;

        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Three outcomes: the default look gets the app accent colour, dark gets black, and
        // anything else is transparent so the wallpaper shows.
        if (bgValue.equals(ThemeManager.defaultKey) && ThemeDrawables.getCurrentThemeStyle().equals("default")) {

            view.setBackgroundColor(view.getResources().getColor(R.color.color_accent));
        } else {
            if (ThemeDrawables.getCurrentThemeStyle().equals("dark")) {
                view.setBackgroundColor(Color.BLACK);
            } else {
                view.setBackgroundColor(Color.parseColor("#00000000"));
            }

        }

    }

    public void applyTabBarBackgroundPlain(View view, String prefKey) {
        if (view == null) return;
        String tintColor = ThemeDrawables.getPrefColor(prefKey);
        // Unlike applyTabBarBackground, a stored menu icon colour overrides every key, not just
        // the two tab bar keys, with the stored message tab bar colour. The default look forces
        // "#ffffff" for every key rather than only for the media panel key.
        if (!TextUtils.isEmpty(ThemeDrawables.getPrefColor("themes_menu_icon_color"))) {

            String bgColor = AppSettings.getInstance().getPreferences().getString(
                    "themes_message_tab_bar_bg_color", "#00ffffff"
            );
            view.setBackgroundColor(Color.parseColor(bgColor));
            return;

        }
        if (tintColor.length() == 0) return;
        String theme = AppSettings.getInstance().getPreferences().getString("themes_style", "default");
        String chatBg = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        String colorToApply = tintColor;
        if (theme.equals("default") && chatBg.equals(ThemeManager.defaultKey)) {
            colorToApply = "#ffffff";
        }
        view.setBackgroundColor(Color.parseColor(colorToApply));
    }

    /**
     * Toolbars and top bars follow the same rule as applyBackgroundColor: their stored colour under
     * dark or the default look, transparent over any other wallpaper.
     */
    public void applyBubbleColor(View view, String colorKey) {
        applyBackgroundColor(view, colorKey);
    }

    /**
     * The indicator takes the selected tab text colour, so it matches the tab titles set from the
     * same key.
     */
    public void applyTabLayout(TabLayout tabLayout) {
        if (tabLayout == null) return;
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(ThemeDrawables.getColorOrDefault("themes_tab_text_color_on")));
    }

    /**
     * List rows of the settings screens take the stored setting item colour; an unset colour
     * leaves the row as it is.
     */
    public void applyItemBackground(View view) {
        if (view == null) return;
        String color = ThemeDrawables.getPrefColor("themes_setting_item_bg_color");
        if (color.length() == 0) return;
        view.setBackgroundColor(Color.parseColor(color));
    }

    public void refreshAllActivities() {
        // Entries hold activities weakly; one whose activity has been collected yields null and is
        // skipped. Each live activity has its content view repainted through applyChatBackground.
        Map<String, WeakReference<Activity>> trackedActivities = ActivityTracker.getInstance().getActivities();
        for (Map.Entry<String, WeakReference<Activity>> entry : trackedActivities.entrySet()) {
            Activity activity = entry.getValue().get();
            if (activity != null) {
                applyChatBackground(activity.findViewById(android.R.id.content));
            }
        }
    }

    // ─── Chat background ──────────────────────────────────────────────────────

    public void applyChatBackground(View view) {
        // Mirrors createChatBackgroundDrawable but writes straight to the view. An empty photo
        // path returns and keeps the old background, and built-in wallpapers other than the
        // default also pass through ThemeManager.scaleBitmap. The view must be non-null, since it
        // is not checked.
        String theme = AppSettings.getInstance().getPreferences().getString("themes_style", "default");
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );

        if (!theme.equals("dark") && !theme.equals("drak")) {
            if (!theme.equals("default") && bgValue.equals(ThemeManager.themeKey)) {
                view.setBackground(ThemeDrawables.getAmessageBackground(resources));
            } else {
                if (bgValue.equals(ThemeManager.themeKey)) {
                    bgValue = ThemeManager.defaultKey;
                }

                if (bgValue.equals(ThemeManager.defaultKey)) {

                    view.setBackgroundResource(ThemeManager.getWallpaperResId(bgValue));
                } else if (bgValue.equals(ThemeManager.photoKey)) {
                    String bgPath = AppSettings.getInstance().getPreferences().getString("pref_key_message_bg", "");
                    if (bgPath.length() == 0) {
                        return;
                    }

                    Bitmap bitmap = ThemeManager.loadBitmap(bgPath);
                    if (bitmap == null) {
                        // The default wallpaper is set before the key is reset; the reset then
                        // runs refreshAllActivities, which reads the default key and so does not
                        // come back to this branch.
                        view.setBackgroundResource(ThemeManager.getWallpaperResId(ThemeManager.defaultKey));
                        setChatBackgroundPath(ThemeManager.defaultKey);
                    } else {

                        view.setBackground(new BitmapDrawable(resources, bitmap));
                    }
                } else {
                    Bitmap bitmap = ThemeManager.decodeScreenSized(this.resources, ThemeManager.getWallpaperResId(bgValue));
                    view.setBackground(new BitmapDrawable(resources, ThemeManager.scaleBitmap(bitmap)));
                }

            }

        } else {
            view.setBackgroundResource(R.drawable.img_bg_wallpaper_black);
        }
    }

    // ─── ContactIconView ──────────────────────────────────────────────────────

    public void resetContactIcon(ContactIconView contactIconView) {
    }

    // ─── No link icon ─────────────────────────────────────────────────────────

    public void applyNoLinkIcon(ImageView imageView) {
        if (imageView == null) return;
        // Only the exact style "dark" gets the dark no-link icon; every other style gets the plain
        // one.
        if (ThemeDrawables.getCurrentThemeStyle().equals("dark")) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(
                    imageView.getResources(), R.drawable.ic_grey_no_link_dark, null
            ));
        } else {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(
                    imageView.getResources(), R.drawable.ic_grey_no_link, null
            ));
        }
    }

    public void applyLocalBackground(View view, String localBgKey) {
        if (view == null) return;
        Drawable drawable;
        String bgValue = AppSettings.getInstance().getPreferences().getString(
                "pref_key_message_local_bg_str",
                ThemeManager.defaultKey
        );
        // Only the stored wallpaper is checked here, not the theme style. With the default
        // wallpaper, the view takes the drawable built from localBgKey; otherwise it takes the
        // fixed "#1affffff" through ThemeDrawables.setViewColor. A null from either leaves the
        // background unchanged.
        if (bgValue.equals(ThemeManager.defaultKey)) {
            drawable = ThemeDrawables.setViewColorFromPref(localBgKey, view);

        } else {
            drawable = ThemeDrawables.setViewColor(
                    "#1affffff", view
            );

        }
        if (drawable == null) return;
        view.setBackground(drawable);
    }

}
