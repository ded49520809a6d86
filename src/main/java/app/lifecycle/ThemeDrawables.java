/*
 * Resolves drawables, color lists and theme preferences for the messaging UI from the style string
 * stored under "themes_style". The code handles three kinds of style: "default" maps keys to
 * bundled resources through ThemeDefaultConfig, "dark" or "drak" maps them through
 * ThemeDarklyConfig, and any other value names a folder under EmojiEnvironment.emojiDir. That
 * folder's images and theme_json.txt supply the look. applyThemeStyle stores the style and, for
 * folder themes, copies the JSON colors into preference keys. The getters read those keys back, so
 * a style must be applied before its colors are asked for. Mutable state lives in the shared
 * preferences, BitmapCache and the singleton configs and BubbleThemeHelper.
 */
package app.lifecycle;

import app.async.BitmapCache;
import app.core3.AppHolder;

import app.support.MessageUtils;

import emoji.EmojiEnvironment;

import theme.ThemeManager;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrovan.SubApplication;
import com.welrovan.overlay.R;
import com.renvelix.messaging.data.bean.ThemeStyleData;
import com.renvelix.messaging.module.ui.theme.thememanager.ThemeDarklyConfig;
import com.renvelix.messaging.module.ui.theme.thememanager.ThemeDefaultConfig;

/**
 * Static helpers only. Most methods read the preferences on every call, so their results follow
 * the latest stored style.
 */
public class ThemeDrawables {
    /**
     * True only when "themes_is_dark_color" is exactly "0". loadThemeJsonColors writes that key
     * from the theme JSON, and an unset key reads as the empty default, which is not dark.
     */
    public static boolean isDarkTheme() {
        return AppHolder.getInstance().getPreferences().getString("themes_is_dark_color", "").equals("0");
    }
    /**
     * The bundled branch runs only when "themes_style" equals ThemeManager.defaultKey and also
     * equals "default", since getCurrentThemeStyle reads the same key. Every other style, folder
     * themes included, looks the key up in ThemeDarklyConfig, and a -1 from either config yields
     * null.
     */
    public static Drawable getThemeDrawable(Resources resources, String key) {
        if (AppHolder.getInstance().getPreferences().getString("themes_style", "").equals(ThemeManager.defaultKey) && getCurrentThemeStyle().equals("default")) {
            int resourceByKey = ThemeDefaultConfig.getInstance().getResourceByKey(key);
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
            return null;
        }else {
            int resourceByKey = ThemeDarklyConfig.getInstance().getResourceByKey(key);
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
        }
        return null;
    }
    /**
     * The boxed bool is unboxed only when the bundled resource exists, because the &&
     * short-circuits. A null bool therefore throws only in that case. When true, the themed bitmap
     * goes through MessageUtils.scaleBitmapToDrawable with the bundled drawable.
     */
    public static Drawable getThemeBitmapDrawable(Resources resources, String key, Boolean bool) {
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        // This default id is looked up before branching because both the "default" branch and the
        // folder-theme fallback need it.
        int resourceByKey = ThemeDefaultConfig.getInstance().getResourceByKey(key);
        // Dark styles consult only ThemeDarklyConfig and never fall back to the default resource.
        if (style.equals("dark") || style.equals("drak")){
            int resourceByKey2 = ThemeDarklyConfig.getInstance().getResourceByKey(key);
            if (resourceByKey2 != -1) {
                return resources.getDrawable(resourceByKey2);
            }
            return null;
        }else if (style.equals("default")){
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
            return null;
        }else {
            // Folder themes read key.png, except for "bg_edit_field", which reads key.9.png. For
            // example, style "ocean" with key "bg_edit_field" loads
            // emojiDir/ocean/bg_edit_field.9.png.
            Bitmap loadBitmap = ThemeManager.loadBitmap(!"bg_edit_field".equals(key) && !"bg_edit_field".equals(key) ? EmojiEnvironment.emojiDir + "/" + style + "/" + key + ".png" : EmojiEnvironment.emojiDir + "/" + style + "/" + key + ".9.png");
            // The drawable is built before the load result is checked, and it is returned only
            // when loadBitmap is non-null.
            BitmapDrawable bitmapDrawable = resourceByKey != -1 && bool.booleanValue() ? new BitmapDrawable(resources, MessageUtils.scaleBitmapToDrawable(loadBitmap, resources.getDrawable(resourceByKey))) : new BitmapDrawable(resources, loadBitmap);
            if (loadBitmap != null) {
                return bitmapDrawable;
            }
            // No themed image: fall back to the bundled resource
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
        }
        return null;
    }
    /**
     * applyAction is unboxed, so null throws NullPointerException. With false, only the color data
     * is refreshed; initThemeSettings calls it that way so the bubble settings held in
     * BubbleThemeHelper are left as they are.
     */
    public static void applyDefaultTheme(Boolean applyAction) {
        ThemeDefaultConfig.getInstance().initColorData();
        if (applyAction) {
            BubbleThemeHelper.getInstance().setChatBackgroundPath(ThemeManager.defaultKey);
            BubbleThemeHelper.getInstance().setBubbleStyle(2);
            BubbleThemeHelper.getInstance().setReceiveTextColor(Color.BLACK);
            BubbleThemeHelper.getInstance().setSentTextColor(Color.WHITE);
            BubbleThemeHelper.getInstance().setReceiveBubbleColor(Color.TRANSPARENT);
            BubbleThemeHelper.getInstance().setSentBubbleColor(Color.TRANSPARENT);
        }
    }
    /**
     * Returns null when the unchecked color preference is empty, so callers must handle a missing
     * list.
     */
    public static ColorStateList createCheckedColorList(String uncheckedColorKey, String checkedColorKey) {
        String uncheckedColor = AppHolder.getInstance().getPreferences().getString(uncheckedColorKey, "");
        if (uncheckedColor.isEmpty()) {
            return null;
        }
        String checkedColor = AppHolder.getInstance().getPreferences().getString(checkedColorKey, "");
        // The checked state must come first, because the empty state array matches every view and
        // would shadow it. Only uncheckedColorKey is checked for emptiness, so checkedColorKey must
        // hold a color that Color.parseColor accepts.
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[0]}, new int[]{Color.parseColor(checkedColor), Color.parseColor(uncheckedColor)});
    }
    /**
     * A negated id matches only when that state is absent.
     */
    public static final int[] STATE_NOT_SELECTED = new int[]{-android.R.attr.state_selected};
    /**
     * The selected pair drives getSwitchDrawable and the pressed pair below drives
     * createPressedStateDrawable. Each pair is mutually exclusive, so exactly one entry of each
     * pair matches any view state.
     */
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    public static final int[] STATE_NOT_PRESSED = new int[]{-android.R.attr.state_pressed};
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    /**
     * Dark styles use ThemeDarklyConfig, and an empty or "default" style uses the bundled
     * resource. Any other style gets a gradient built from theme colors instead of an image from
     * the theme folder.
     */
    public static Drawable getEditViewBackground(Resources resources, String key) {
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        int resourceByKey = ThemeDefaultConfig.getInstance().getResourceByKey(key);
        if (style.equals("dark") || style.equals("drak")) {
            int resourceByKey2 = ThemeDarklyConfig.getInstance().getResourceByKey(key);
            if (resourceByKey2 != -1) {
                return resources.getDrawable(resourceByKey2);
            }
            return null;
        } else if (style.isEmpty() || style.equals("default")) {
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
        } else {
            // The defaults apply when no theme JSON has stored these keys. In these ARGB strings
            // the leading 0x33 alpha is 51 of 255, so the colors are faint black and faint white.
            // RIGHT_LEFT puts the start color at the right edge.
            String startColor = AppHolder.getInstance().getPreferences().getString("themes_edit_view_start_color", "#33000000");
            String endColor = AppHolder.getInstance().getPreferences().getString("themes_edit_view_end_color", "#33FFFFFF");
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
            // Unlike createRoundedStrokeDrawable, this radius is given in dp and converted to
            // pixels through MessageUtils.dpToPx.
            gradientDrawable.setCornerRadius(MessageUtils.dpToPx(5.0f, SubApplication.getAppContext()));
            return gradientDrawable;
        }
        // Reached when the style is empty or "default" and the key has no bundled resource.
        return null;
    }
    /**
     * The color comes from colorKey's preference, or white when that key is absent. Only the
     * stroke is configured here.
     */
    public static Drawable createRoundedStrokeDrawable(String colorKey, int alpha, int strokeWidth) {
        String color = AppHolder.getInstance().getPreferences().getString(colorKey, "#ffffff");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is 60 raw pixels, not dp. The alpha runs from 0 to 255, and strokeWidth is the
        // stroke width in pixels.
        gradientDrawable.setCornerRadius(60.0f);
        gradientDrawable.setStroke(strokeWidth, Color.parseColor(color));
        // setAlpha scales the whole drawable, stroke included. For example, 128 draws the outline
        // at about half opacity.
        gradientDrawable.setAlpha(alpha);
        return gradientDrawable;
    }
    /**
     * The style is stored before branching because loadThemeJsonColors reads "themes_style" again
     * to find the folder. "themes_style_record" is written for default and folder styles but not
     * for dark ones, so it keeps the last non-dark style.
     */
    public static void applyThemeStyle(String style, Boolean applyAction) {
        AppHolder.getInstance().getPreferences().putString("themes_style", style);
        if (style.equals("default")) {
            applyDefaultTheme(applyAction);
            AppHolder.getInstance().getPreferences().putString("themes_style_record", style);
        } else if (style.equals("dark") || style.equals("drak")) {
            applyDarkTheme();
        } else {
            AppHolder.getInstance().getPreferences().putString("themes_style_record", style);
            // This must run after the put above; otherwise it would read the previous style's
            // theme_json.txt.
            loadThemeJsonColors();
            if (applyAction) {
                // getBubbleDrawable checks this flag before looking for bubble images in the theme
                // folder. It stays true until something else clears it.
                AppHolder.getInstance().getPreferences().putBoolean("themes_is_download_bubble", true);
                AppHolder.getInstance().getPreferences().putString("pref_key_message_local_bg_str", ThemeManager.themeKey);
                // isDarkTheme reads the value loadThemeJsonColors just refreshed. If the JSON was
                // missing or empty, the previous theme's flag decides the text colors.
                if (isDarkTheme()) {
                    BubbleThemeHelper.getInstance().setReceiveTextColor(Color.WHITE);
                    BubbleThemeHelper.getInstance().setSentTextColor(Color.WHITE);
                } else {
                    BubbleThemeHelper.getInstance().setReceiveTextColor(Color.BLACK);
                    BubbleThemeHelper.getInstance().setSentTextColor(Color.BLACK);
                }
                BubbleThemeHelper.getInstance().setReceiveBubbleColor(Color.TRANSPARENT);
                BubbleThemeHelper.getInstance().setSentBubbleColor(Color.TRANSPARENT);
            }
        }
    }
    /**
     * "themes_style_dark" is cleared first, even when reading fails. An empty file or a null parse
     * returns early and leaves the earlier colors in place. Malformed JSON makes Gson throw, and
     * nothing here catches it.
     */
    public static void loadThemeJsonColors() {
        AppHolder.getInstance().getPreferences().putBoolean("themes_style_dark", false);
        ThemeStyleData themeStyleData;
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        String readTextFile = ThemeManager.readTextFile(EmojiEnvironment.emojiDir + "/" + style + "/theme_json.txt");
        if (TextUtils.isEmpty(readTextFile) || (themeStyleData = new Gson().fromJson(readTextFile, new TypeToken<ThemeStyleData>() {
        }.getType())) == null) {
            return;
        }
        // These keys are the ones the getters read back. For example, themes_edit_view_start_color
        // feeds getEditViewBackground, themes_stair_color feeds getSeekbarDrawable, and
        // themes_is_dark_color feeds isDarkTheme.
        AppHolder.getInstance().getPreferences().putString("themes_toolbar_title_color", themeStyleData.getThemesToolbarTitleColor());
        AppHolder.getInstance().getPreferences().putString("themes_stair_color", themeStyleData.getThemesStairColor());
        AppHolder.getInstance().getPreferences().putString("themes_secondary_color", themeStyleData.getThemesSecondaryColor());
        AppHolder.getInstance().getPreferences().putString("themes_three_color", themeStyleData.getThemesThreeColor());
        AppHolder.getInstance().getPreferences().putString("themes_unread_color", themeStyleData.getThemesUnreadColor());
        AppHolder.getInstance().getPreferences().putString("themes_main_massages_off_color", themeStyleData.getThemesMainMassagesOffColor());
        AppHolder.getInstance().getPreferences().putString("themes_main_massages_on_color", themeStyleData.getThemesMainMassagesOnColor());
        AppHolder.getInstance().getPreferences().putString("themes_switch_track_off_color", themeStyleData.getThemesSwitchTrackOffColor());
        AppHolder.getInstance().getPreferences().putString("themes_switch_track_on_color", themeStyleData.getThemesSwitchTrackOnColor());
        AppHolder.getInstance().getPreferences().putString("themes_switch_thumb_off_color", themeStyleData.getThemesSwitchThumbOffColor());
        AppHolder.getInstance().getPreferences().putString("themes_switch_thumb_on_color", themeStyleData.getThemesSwitchThumbOnColor());
        AppHolder.getInstance().getPreferences().putString("themes_emoji_on_color", themeStyleData.getThemesEmojiOnColor());
        AppHolder.getInstance().getPreferences().putString("themes_main_line_color", themeStyleData.getThemesMainLineColor());
        AppHolder.getInstance().getPreferences().putString("themes_emoji_off_color", themeStyleData.getThemesEmojiOffColor());
        AppHolder.getInstance().getPreferences().putString("themes_edit_view_start_color", themeStyleData.getThemesEditViewStartColor());
        AppHolder.getInstance().getPreferences().putString("themes_edit_view_end_color", themeStyleData.getThemesEditViewEndColor());
        AppHolder.getInstance().getPreferences().putString("themes_private_box_key_color", themeStyleData.getThemesPrivateBoxKeyColor());
        AppHolder.getInstance().getPreferences().putString("themes_private_box_key_press_color", themeStyleData.getThemesPrivateBoxKeyPressColor());
        AppHolder.getInstance().getPreferences().putString("themes_private_box_key_bg_color", themeStyleData.getThemesPrivateBoxKeyBgColor());
        AppHolder.getInstance().getPreferences().putString("themes_private_box_key_line_color", themeStyleData.getThemesPrivateBoxKeyLineColor());
        AppHolder.getInstance().getPreferences().putString("themes_private_box_password_color", themeStyleData.getThemesPrivateBoxPasswordColor());
        AppHolder.getInstance().getPreferences().putString("themes_media_panel_tab_bar_bg_color", themeStyleData.getThemesMediaPanelTabBarBgColor());
        AppHolder.getInstance().getPreferences().putString("themes_conversation_item_selected_bg_color", themeStyleData.getThemesConversationItemSelectedBgColor());
        AppHolder.getInstance().getPreferences().putString("themes_menu_icon_color", themeStyleData.getThemesMenuIconColor());
        AppHolder.getInstance().getPreferences().putString("themes_message_tab_bar_bg_color", themeStyleData.getThemesMessageTabBarBgColor());
        AppHolder.getInstance().getPreferences().putString("themes_is_dark_color", themeStyleData.getThemesIsDarkColor());
    }
    /**
     * Bitmaps are cached by full path, so each style's image is loaded once and later calls reuse
     * it. The default style here is "default", while other getters default to "".
     */
    public static Drawable getAmessageBackground(Resources resources) {
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "default");
        String path = EmojiEnvironment.emojiDir + "/" + style + "/amessage_bg.webp";
        Bitmap bitmap = BitmapCache.defaultCache.getBitmapFromCache(path);
        if (bitmap == null) {
            Bitmap loadScaledBitmap = ThemeManager.loadScaledBitmap(path);
            BitmapCache.defaultCache.addBitmapToCache(path, loadScaledBitmap);
            bitmap = loadScaledBitmap;
        }
        return new BitmapDrawable(resources, bitmap);
    }
    /**
     * The stored color is used when present; an absent key falls back to "#000000" through
     * getColorOrDefault. The view's background must be a GradientDrawable or the cast throws
     * ClassCastException. It is recolored in place and the same object is returned.
     */
    public static Drawable setViewColorFromPref(String key, View view) {
        String color;
        String prefColor = getPrefColor(key);
        if (TextUtils.isEmpty(prefColor)) {
            color = getColorOrDefault(key);
        } else {
            color = prefColor;
        }
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(Color.parseColor(color));
        return gradientDrawable;
    }
    /**
     * Folder themes load two images, for example key "switch" gives switch_off.png for the
     * unselected state and switch_on.png for the selected state. Only the off image is checked: if
     * it loaded, the state list is returned even when the on image did not.
     */
    public static Drawable getSwitchDrawable(Resources resources, String key) {
        if (resources == null) {
            return null;
        }
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        int resourceByKey = ThemeDefaultConfig.getInstance().getResourceByKey(key);
        if (style.equals("dark") || style.equals("drak")) {
            int resourceByKey2 = ThemeDarklyConfig.getInstance().getResourceByKey(key);
            if (resourceByKey2 != -1) {
                return resources.getDrawable(resourceByKey2);
            }
            return null;
        } else if (style.equals("default")) {
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
            return null;
        } else {
            Bitmap loadBitmap = ThemeManager.loadBitmap(EmojiEnvironment.emojiDir + "/" + style + "/" + key + "_off.png");
            BitmapDrawable bitmapDrawable = resourceByKey != -1 ? new BitmapDrawable(resources, MessageUtils.scaleBitmapToDrawable(loadBitmap, resources.getDrawable(resourceByKey))) : new BitmapDrawable(resources, loadBitmap);
            Bitmap loadBitmap2 = ThemeManager.loadBitmap(EmojiEnvironment.emojiDir + "/" + style + "/" + key + "_on.png");
            BitmapDrawable bitmapDrawable2 = resourceByKey != -1 ? new BitmapDrawable(resources, MessageUtils.scaleBitmapToDrawable(loadBitmap2, resources.getDrawable(resourceByKey))) : new BitmapDrawable(resources, loadBitmap2);
            // A StateListDrawable uses the first matching spec. The two specs here are mutually
            // exclusive, so their order does not change the result.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(STATE_NOT_SELECTED, bitmapDrawable);
            stateListDrawable.addState(STATE_SELECTED, bitmapDrawable2);
            if (loadBitmap != null) {
                return stateListDrawable;
            }
            // No themed image: fall back to the bundled resource
            if (resourceByKey != -1) {
                return resources.getDrawable(resourceByKey);
            }
            return null;
        }
    }
    /**
     * No fallback applies: for "default" or dark styles the path still points under emojiDir, and
     * the result is whatever ThemeManager.loadBitmap returns.
     */
    public static Bitmap getThemeBitmap(String key) {
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        return ThemeManager.loadBitmap(EmojiEnvironment.emojiDir + "/" + style + "/" + key + ".png");
    }
    /**
     * The colors depend only on isDarkTheme. Both the selected and the unselected state are
     * listed, so every view matches one of the two entries.
     */
    public static ColorStateList getSwitchTintList() {
        String unselectedColor;
        String selectedColor;
        if (isDarkTheme()) {
            unselectedColor = "#848484";
            selectedColor = "#F2F2F2";
        } else {
            // Eight-digit strings carry an explicit ff alpha. Color.parseColor accepts both the
            // six- and eight-digit forms.
            unselectedColor = "#ff939393";
            selectedColor = "#ff4756df";
        }
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}}, new int[]{Color.parseColor(selectedColor), Color.parseColor(unselectedColor)});
    }
    /**
     * Empty when no style has ever been stored.
     */
    public static String getCurrentThemeStyle() {
        return AppHolder.getInstance().getPreferences().getString("themes_style", "");
    }
    /**
     * The layer-list resource must have a GradientDrawable at index 0 and ClipDrawables wrapping
     * GradientDrawables at 1 and 2; otherwise the casts throw. All three layers take
     * themes_stair_color, with white when unset. Layers 0 and 1 get alpha 60 of 255, about 24
     * percent, while layer 2 stays opaque.
     */
    public static LayerDrawable getSeekbarDrawable(Resources resources) {
        String color = AppHolder.getInstance().getPreferences().getString("themes_stair_color", "#ffffff");
        LayerDrawable layerDrawable = (LayerDrawable) resources.getDrawable(R.drawable.shape_dark_font_size_seekbar_style);
        GradientDrawable layerDrawable2 = (GradientDrawable) layerDrawable.getDrawable(0);
        layerDrawable2.setColor(Color.parseColor(color));
        layerDrawable2.setAlpha(60);
        ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.getDrawable(1);
        GradientDrawable shapeDrawable = (GradientDrawable) clipDrawable.getDrawable();
        shapeDrawable.setColor(Color.parseColor(color));
        shapeDrawable.setAlpha(60);
        ClipDrawable clipDrawable2 = (ClipDrawable) layerDrawable.getDrawable(2);
        GradientDrawable shapeDrawable2 = (GradientDrawable) clipDrawable2.getDrawable();
        shapeDrawable2.setColor(Color.parseColor(color));
        return layerDrawable;
    }
    /**
     * Downloaded bubbles are tried only when the flag is set and the style is a folder theme. A
     * PNG without a nine-patch chunk falls through to the bundled bubbles. Incoming and outgoing
     * keys index the ThemeManager arrays with "pref_key_message_bubble", default 2, so a stored
     * index outside those arrays throws. Other keys use the bundled resource.
     */
    public static Drawable getBubbleDrawable(Resources resources, String key) {
        String style = AppHolder.getInstance().getPreferences().getString("themes_style", "");
        if (AppHolder.getInstance().getPreferences().getBoolean("themes_is_download_bubble", false) && !style.isEmpty() && !style.equals("default") && !style.equals("dark") && !style.equals("drak")) {
            Bitmap bitmap = ThemeManager.loadBitmap(EmojiEnvironment.emojiDir + "/" + style + "/" + key + ".png");
            if (bitmap != null) {
                // A bitmap without a chunk yields null here, and NinePatch.isNinePatchChunk
                // returns false for null.
                byte[] ninePatchChunk = bitmap.getNinePatchChunk();
                if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
                    // An empty Rect gives the drawable zero padding.
                    return new NinePatchDrawable(resources, bitmap, ninePatchChunk, new Rect(), null);
                }
            }
        }
        int resourceByKey = ThemeDefaultConfig.getInstance().getResourceByKey(key);
        int bubbleIndex = AppHolder.getInstance().getPreferences().getInt("pref_key_message_bubble", 2);
        if (key.equals("message_bubble_incoming") || key.equals("im_message_bubble_incoming")) {
            return resources.getDrawable(ThemeManager.greyBubbleReceive[bubbleIndex]);
        }
        if (key.equals("message_bubble_outgoing") || key.equals("im_message_bubble_outgoing")) {
            return resources.getDrawable(ThemeManager.greenBubbleSent[bubbleIndex]);
        }
        if (resourceByKey != -1) {
            return resources.getDrawable(resourceByKey);
        }
        return null;
    }
    /**
     * Like setViewColorFromPref, but the caller passes the color string directly. It must parse
     * with Color.parseColor, and the view's background must be a GradientDrawable.
     */
    public static Drawable setViewColor(String color, View view) {
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(Color.parseColor(color));
        return gradientDrawable;
    }
    /**
     * Each of the two colors resolves from its preference and falls back to black when the key is
     * absent. The pressed and not-pressed specs are exclusive, so exactly one ColorDrawable shows
     * at a time.
     */
    public static Drawable createPressedStateDrawable(String pressedColorKey, String normalColorKey) {
        String pressedColor;
        String prefColor = getPrefColor(pressedColorKey);
        if (TextUtils.isEmpty(prefColor)) {
            pressedColor = getColorOrDefault(pressedColorKey);
        } else {
            pressedColor = prefColor;
        }
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.parseColor(pressedColor));
        String prefColor2 = getPrefColor(normalColorKey);
        String colorOrDefault = TextUtils.isEmpty(prefColor2) ? getColorOrDefault(normalColorKey) : prefColor2;
        ColorDrawable colorDrawable2 = new ColorDrawable();
        colorDrawable2.setColor(Color.parseColor(colorOrDefault));
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(STATE_PRESSED, colorDrawable);
        stateListDrawable.addState(STATE_NOT_PRESSED, colorDrawable2);
        return stateListDrawable;
    }
    /**
     * Differs from getPrefColor only in its default: black instead of an empty string.
     */
    public static String getColorOrDefault(String key) {
        return AppHolder.getInstance().getPreferences().getString(key, "#000000");
    }


    /**
     * Only loadThemeJsonColors writes the toolbar title color, so an empty value means no theme
     * JSON has been applied yet and default color data is initialized first. The stored style is
     * then reapplied with applyAction false, which leaves BubbleThemeHelper untouched. A first
     * launch persists "default" as the style.
     */
    public static void initThemeSettings() {
        if (AppHolder.getInstance().getPreferences().getString("themes_toolbar_title_color", "").isEmpty()) {
            applyDefaultTheme(false);
        }
        applyThemeStyle(AppHolder.getInstance().getPreferences().getString("themes_style", "default"), false);
    }
    public static String getPrefColor(String key) {
        return AppHolder.getInstance().getPreferences().getString(key, "");
    }

    /**
     * Only the dark color data is reinitialized. Bubble settings, "themes_style_record" and the
     * theme-derived color keys keep their previous values.
     */
    public static void applyDarkTheme() {
        ThemeDarklyConfig.getInstance().initColorData();
    }
}
