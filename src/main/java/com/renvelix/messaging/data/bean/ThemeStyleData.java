/*
 * Holds one theme's color settings as strings, filled from and written to JSON by Gson through the
 * @SerializedName keys on its public fields. Gson sets the fields directly by reflection, so the
 * getters and setters serve application code; each field has one of each, and they read or write
 * that field with no checks. Nothing here parses or validates the strings, so whatever format the
 * JSON carries reaches callers unchanged, and a key absent from the JSON leaves its field null.
 */
package com.renvelix.messaging.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson creates instances through the implicit no-argument one
 * before assigning fields, and every field starts null until a key or a setter supplies it.
 */
public class ThemeStyleData {
    /**
     * The annotation string, not the field name, is the JSON key, so a field can be renamed
     * freely, while changing the string stops it matching existing theme JSON and leaves the field
     * null on read. This value is kept as a String like the rest, and this class never turns it
     * into a boolean or a color, so callers decide how to read it.
     */
    @SerializedName("themes_is_dark_color")
    public String mThemesIsDarkColor;
    @SerializedName("themes_conversation_item_selected_bg_color")
    public String mThemesConversationItemSelectedBgColor;
    /**
     * The switch colors come as four separate keys, track and thumb each with an off and an on
     * value, and nothing here requires all four to be present.
     */
    @SerializedName("themes_switch_track_off_color")
    public String mThemesSwitchTrackOffColor;
    @SerializedName("themes_switch_track_on_color")
    public String mThemesSwitchTrackOnColor;
    @SerializedName("themes_switch_thumb_off_color")
    public String mThemesSwitchThumbOffColor;
    @SerializedName("themes_switch_thumb_on_color")
    public String mThemesSwitchThumbOnColor;
    /**
     * Keys are matched exactly, case and spelling included, so this field only fills when the JSON
     * uses the key as written here.
     */
    @SerializedName("themes_main_massages_off_color")
    public String mThemesMainMassagesOffColor;
    @SerializedName("themes_main_massages_on_color")
    public String mThemesMainMassagesOnColor;
    @SerializedName("themes_main_line_color")
    public String mThemesMainLineColor;
    @SerializedName("themes_emoji_off_color")
    public String mThemesEmojiOffColor;
    @SerializedName("themes_emoji_on_color")
    public String mThemesEmojiOnColor;
    /**
     * The start and end values are stored independently and nothing checks that both arrived, so a
     * caller may get one non-null and the other null.
     */
    @SerializedName("themes_edit_view_start_color")
    public String mThemesEditViewStartColor;
    @SerializedName("themes_edit_view_end_color")
    public String mThemesEditViewEndColor;
    @SerializedName("themes_toolbar_title_color")
    public String mThemesToolbarTitleColor;
    @SerializedName("themes_secondary_color")
    public String mThemesSecondaryColor;
    @SerializedName("themes_stair_color")
    public String mThemesStairColor;
    @SerializedName("themes_three_color")
    public String mThemesThreeColor;
    @SerializedName("themes_unread_color")
    public String mThemesUnreadColor;
    @SerializedName("themes_menu_icon_color")
    public String mThemesMenuIconColor;
    /**
     * The private box fields below are separate keys; JSON that sets only some of them leaves the
     * rest null rather than falling back to another field.
     */
    @SerializedName("themes_private_box_key_color")
    public String mThemesPrivateBoxKeyColor;
    @SerializedName("themes_private_box_key_bg_color")
    public String mThemesPrivateBoxKeyBgColor;
    @SerializedName("themes_private_box_key_line_color")
    public String mThemesPrivateBoxKeyLineColor;
    @SerializedName("themes_private_box_key_press_color")
    public String mThemesPrivateBoxKeyPressColor;
    @SerializedName("themes_private_box_password_color")
    public String mThemesPrivateBoxPasswordColor;
    @SerializedName("themes_message_tab_bar_bg_color")
    public String mThemesMessageTabBarBgColor;
    @SerializedName("themes_media_panel_tab_bar_bg_color")
    public String mThemesMediaPanelTabBarBgColor;

    /**
     * Each getter returns the field as stored, which is null when the JSON lacked the key and no
     * setter has run, so callers that parse the string need their own null handling.
     */
    public String getThemesConversationItemSelectedBgColor() {
        return mThemesConversationItemSelectedBgColor;
    }

    public String getThemesEditViewEndColor() {
        return mThemesEditViewEndColor;
    }

    public String getThemesEditViewStartColor() {
        return mThemesEditViewStartColor;
    }

    public String getThemesEmojiOffColor() {
        return mThemesEmojiOffColor;
    }

    public String getThemesEmojiOnColor() {
        return mThemesEmojiOnColor;
    }

    public String getThemesIsDarkColor() {
        return mThemesIsDarkColor;
    }

    public String getThemesMainLineColor() {
        return mThemesMainLineColor;
    }

    public String getThemesMainMassagesOffColor() {
        return mThemesMainMassagesOffColor;
    }

    public String getThemesMainMassagesOnColor() {
        return mThemesMainMassagesOnColor;
    }

    public String getThemesMediaPanelTabBarBgColor() {
        return mThemesMediaPanelTabBarBgColor;
    }

    public String getThemesMenuIconColor() {
        return mThemesMenuIconColor;
    }

    public String getThemesMessageTabBarBgColor() {
        return mThemesMessageTabBarBgColor;
    }

    public String getThemesPrivateBoxKeyBgColor() {
        return mThemesPrivateBoxKeyBgColor;
    }

    public String getThemesPrivateBoxKeyColor() {
        return mThemesPrivateBoxKeyColor;
    }

    public String getThemesPrivateBoxKeyLineColor() {
        return mThemesPrivateBoxKeyLineColor;
    }

    public String getThemesPrivateBoxKeyPressColor() {
        return mThemesPrivateBoxKeyPressColor;
    }

    public String getThemesPrivateBoxPasswordColor() {
        return mThemesPrivateBoxPasswordColor;
    }

    public String getThemesSecondaryColor() {
        return mThemesSecondaryColor;
    }

    public String getThemesStairColor() {
        return mThemesStairColor;
    }

    public String getThemesSwitchThumbOffColor() {
        return mThemesSwitchThumbOffColor;
    }

    public String getThemesSwitchThumbOnColor() {
        return mThemesSwitchThumbOnColor;
    }

    public String getThemesSwitchTrackOffColor() {
        return mThemesSwitchTrackOffColor;
    }

    public String getThemesSwitchTrackOnColor() {
        return mThemesSwitchTrackOnColor;
    }

    public String getThemesThreeColor() {
        return mThemesThreeColor;
    }

    public String getThemesToolbarTitleColor() {
        return mThemesToolbarTitleColor;
    }

    public String getThemesUnreadColor() {
        return mThemesUnreadColor;
    }

    /**
     * Setters overwrite unconditionally, null included; under Gson's default settings a null field
     * is left out when this object is serialized, so setting null here drops that key from the
     * output.
     */
    public void setThemesConversationItemSelectedBgColor(String themesConversationItemSelectedBgColor) {
        this.mThemesConversationItemSelectedBgColor = themesConversationItemSelectedBgColor;
    }

    public void setThemesEditViewEndColor(String themesEditViewEndColor) {
        this.mThemesEditViewEndColor = themesEditViewEndColor;
    }

    public void setThemesEditViewStartColor(String themesEditViewStartColor) {
        this.mThemesEditViewStartColor = themesEditViewStartColor;
    }

    public void setThemesEmojiOffColor(String themesEmojiOffColor) {
        this.mThemesEmojiOffColor = themesEmojiOffColor;
    }

    public void setThemesEmojiOnColor(String themesEmojiOnColor) {
        this.mThemesEmojiOnColor = themesEmojiOnColor;
    }

    public void setThemesIsDarkColor(String themesIsDarkColor) {
        this.mThemesIsDarkColor = themesIsDarkColor;
    }

    public void setThemesMainLineColor(String themesMainLineColor) {
        this.mThemesMainLineColor = themesMainLineColor;
    }

    public void setThemesMainMassagesOffColor(String themesMainMassagesOffColor) {
        this.mThemesMainMassagesOffColor = themesMainMassagesOffColor;
    }

    public void setThemesMainMassagesOnColor(String themesMainMassagesOnColor) {
        this.mThemesMainMassagesOnColor = themesMainMassagesOnColor;
    }

    public void setThemesMediaPanelTabBarBgColor(String themesMediaPanelTabBarBgColor) {
        this.mThemesMediaPanelTabBarBgColor = themesMediaPanelTabBarBgColor;
    }

    public void setThemesMenuIconColor(String themesMenuIconColor) {
        this.mThemesMenuIconColor = themesMenuIconColor;
    }

    public void setThemesMessageTabBarBgColor(String themesMessageTabBarBgColor) {
        this.mThemesMessageTabBarBgColor = themesMessageTabBarBgColor;
    }

    public void setThemesPrivateBoxKeyBgColor(String themesPrivateBoxKeyBgColor) {
        this.mThemesPrivateBoxKeyBgColor = themesPrivateBoxKeyBgColor;
    }

    public void setThemesPrivateBoxKeyColor(String themesPrivateBoxKeyColor) {
        this.mThemesPrivateBoxKeyColor = themesPrivateBoxKeyColor;
    }

    public void setThemesPrivateBoxKeyLineColor(String themesPrivateBoxKeyLineColor) {
        this.mThemesPrivateBoxKeyLineColor = themesPrivateBoxKeyLineColor;
    }

    public void setThemesPrivateBoxKeyPressColor(String themesPrivateBoxKeyPressColor) {
        this.mThemesPrivateBoxKeyPressColor = themesPrivateBoxKeyPressColor;
    }

    public void setThemesPrivateBoxPasswordColor(String themesPrivateBoxPasswordColor) {
        this.mThemesPrivateBoxPasswordColor = themesPrivateBoxPasswordColor;
    }

    public void setThemesSecondaryColor(String themesSecondaryColor) {
        this.mThemesSecondaryColor = themesSecondaryColor;
    }

    public void setThemesStairColor(String themesStairColor) {
        this.mThemesStairColor = themesStairColor;
    }

    public void setThemesSwitchThumbOffColor(String themesSwitchThumbOffColor) {
        this.mThemesSwitchThumbOffColor = themesSwitchThumbOffColor;
    }

    public void setThemesSwitchThumbOnColor(String themesSwitchThumbOnColor) {
        this.mThemesSwitchThumbOnColor = themesSwitchThumbOnColor;
    }

    public void setThemesSwitchTrackOffColor(String themesSwitchTrackOffColor) {
        this.mThemesSwitchTrackOffColor = themesSwitchTrackOffColor;
    }

    public void setThemesSwitchTrackOnColor(String themesSwitchTrackOnColor) {
        this.mThemesSwitchTrackOnColor = themesSwitchTrackOnColor;
    }

    public void setThemesThreeColor(String themesThreeColor) {
        this.mThemesThreeColor = themesThreeColor;
    }

    public void setThemesToolbarTitleColor(String themesToolbarTitleColor) {
        this.mThemesToolbarTitleColor = themesToolbarTitleColor;
    }

    /**
     * The public field can also be assigned directly, bypassing this setter, with the same effect
     * on later reads and serialization.
     */
    public void setThemesUnreadColor(String themesUnreadColor) {
        this.mThemesUnreadColor = themesUnreadColor;
    }
}
