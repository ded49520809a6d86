/*
 * Supplies the default light theme in two forms: drawable resource ids looked up by lowercase
 * string names, and hex color strings. Callers get the single instance from getInstance, which on
 * first use creates it and fills the shared static map through initMapData. getResourceByKey then
 * turns a name into its drawable id, or -1 when the name is absent. initColorData is separate from
 * the map: it writes the color constants, plus a dark-style flag of false, into the store reached
 * through AppHolder. Key lookups need getInstance to have run first, because nothing else in the
 * class fills the map.
 */
package com.renvelix.messaging.module.ui.theme.thememanager;

import com.welrovan.overlay.R;

import java.util.HashMap;

import app.core3.AppHolder;

/**
 * The class has no instance fields, so every instance reads the same static constants and map.
 * Every map entry in initMapData names one of these constants rather than an R field. Changing a
 * constant's value therefore changes what its key resolves to, with no edit needed in the map.
 */
public class ThemeDefaultConfig {
    /**
     * Drawable ids for the message attachment tabs. Their map keys do not always match the
     * constant names: this camera icon is stored under "ic_sms_camera_a", not "ic_sms_camera".
     * Callers must pass the exact key.
     */
    public static final int IC_SMS_PANORAMA = R.drawable.ic_tab_panorama_selector;
    public static final int IC_SMS_CAMERA = R.drawable.ic_sms_camera;
    public static final int IC_SMS_VOICE = R.drawable.ic_tab_voice_selector;
    public static final int IC_SMS_SHARE_CONTACT = R.drawable.ic_tab_card_selector;
    public static final int IC_SMS_CLOCK = R.drawable.ic_tab_clock_selector;
    public static final int IC_SMS_SIGNATURE = R.drawable.ic_tab_signature_selector;
    public static final int IC_SMS_FAST_MESSAGE = R.drawable.ic_tab_quik_response_selector;
    public static final int IC_SMS_SHARE_LOCATION = R.drawable.ic_tab_share_location_selector;


    /**
     * Each emoji keyboard category icon is registered under an "ic_keyboard_*" key whose suffix
     * matches the constant name, for example "ic_keyboard_car" for IC_KEYBOARD_CAR.
     */
    public static final int IC_KEYBOARD_TIME = R.drawable.ic_emoji_recent_light;
    public static final int IC_KEYBOARD_EMOJI = R.drawable.ic_emoji_people_light;
    public static final int IC_KEYBOARD_SHOP = R.drawable.ic_emoji_objects_light;
    public static final int IC_KEYBOARD_ANIMALS = R.drawable.ic_emoji_nature_light;
    public static final int IC_KEYBOARD_CAR = R.drawable.ic_emoji_places_light;
    public static final int IC_KEYBOARD_TRIANGLES = R.drawable.ic_emoji_symbols_light;
    public static final int IC_KEYBOARD_SMILE = R.drawable.ic_emoji_text_light;

    public static final int IC_MENU_PEN = R.drawable.ic_menu_pen;
    public static final int IC_CALL_ASSISTANT = R.drawable.ic_call_assistant;
    public static final int IC_SEARCH = R.drawable.ic_main_search;
    public static final int IC_SEARCH_CONTACT = R.drawable.ic_search_contact;
    public static final int BG_SEARCH_VIEW = R.drawable.bg_search_view;
    public static final int IC_MENU_NUMERIC_DIALPAD = R.drawable.ic_menu_numeric_dialpad;
    public static final int IC_MENU_CANCEL = R.drawable.ic_menu_cancel;
    public static final int IC_MENU_SMS_PRIVATE = R.drawable.ic_menu_sms_private;
    public static final int IC_MENU_ARCHIVE = R.drawable.ic_menu_archive;
    public static final int IC_MENU_ARCHIVE_CANCEL = R.drawable.ic_menu_archive_cancel;
    public static final int IC_MENU_DELETE = R.drawable.ic_menu_delete;
    public static final int IC_MENU_NOTIFICATIONS_OFF = R.drawable.ic_menu_notifications_off;
    public static final int IC_MENU_NOTIFICATIONS_ON = R.drawable.ic_menu_notifications_on;
    public static final int IC_NOTIFICATIONS_OFF_STATUS = R.drawable.ic_message_notifications_off;
    public static final int IC_NOTIFICATIONS_OFF_STATUS_CHAT = R.drawable.ic_chat_notifications_off;

    public static final int IC_MENU_ADD_PERSON = R.drawable.ic_menu_add_person;

    public static final int IC_MENU_DND_ON = R.drawable.ic_menu_dnd_on;

    public static final int IC_MENU_UNREAD = R.drawable.ic_grey_unread;
    public static final int IC_MENU_READ = R.drawable.ic_grey_read;

    /**
     * The four navigation icons point at selector drawables, not plain images. The key
     * "ic_main_massages" keeps the same spelling as the constant, so a lookup spelled
     * "ic_main_messages" returns -1.
     */
    public static final int IC_MAIN_MASSAGES = R.drawable.selector_navigation_messages;
    public static final int IC_MAIN_CONTACT = R.drawable.selector_navigation_contact;
    public static final int IC_MAIN_THEMES = R.drawable.selector_navigation_theme;
    public static final int IC_MAIN_SETTINGS = R.drawable.selector_navigation_settings;

    public static final int IC_UP_STATE = R.drawable.ic_up;

    public static final int IC_MESSAGE_UNSENT = R.drawable.ic_message_unsent;

    public static final int IC_ARROW_RIGHT = R.drawable.ic_arrow_right;

    public static final int IC_MENU_IME = R.drawable.ic_menu_ime;

    public static final int IC_MENU_SMS_CHECK = R.drawable.ic_menu_sms_check;

    public static final int IC_MENU_SEARCH = R.drawable.ic_menu_search;

    public static final int IC_MENU_SMS_CALL = R.drawable.ic_menu_sms_call;

    public static final int IC_MENU_MORE = R.drawable.ic_menu_more;

    public static final int IC_NUMBER_SEARCH = R.drawable.ic_number_search;

    public static final int IC_MENU_SHARE = R.drawable.ic_menu_share;
    public static final int IC_MENU_COLLECTION = R.drawable.ic_menu_collection;
    public static final int IC_MENU_FORWARD = R.drawable.ic_menu_forward;
    public static final int IC_MENU_SAVE = R.drawable.ic_menu_save;
    public static final int IC_MENU_CONTENT_COPY = R.drawable.ic_menu_content_copy;
    public static final int IC_MENU_INFO = R.drawable.ic_menu_info;
    public static final int IC_MENU_SEND = R.drawable.ic_menu_send;
    public static final int IC_MENU_LOCK = R.drawable.ic_menu_lock;
    public static final int IC_MENU_UNLOCK = R.drawable.ic_menu_unlock;
    public static final int IC_MENU_FILE_DOWNLOAD = R.drawable.ic_menu_file_download;

    public static final int IC_ITEM_CHECK = R.drawable.ic_green_check;
    public static final int IC_ITEM_UNCHECK = R.drawable.ic_item_uncheck;

    public static final int IC_SEND_ADD = R.drawable.ic_send_add;
    public static final int IC_SMS_EMOJI = R.drawable.ic_sms_emoji;
    public static final int IC_SMS_CARD1 = R.drawable.ic_sim_card1;
    public static final int IC_SMS_CARD2 = R.drawable.ic_sim_card2;
    public static final int IC_SMS_SEND = R.drawable.ic_sms_send;
    public static final int IC_SMS_SEND_DISABLED = R.drawable.ic_grey_send;
    public static final int IC_IM_SEND = R.drawable.ic_im_send;
    public static final int IC_DOWN_EMOJI_OFF = R.drawable.ic_down_emoji_off;
    public static final int IC_DOWN_EMOJI_ON = R.drawable.ic_down_emoji_on;
    public static final int IC_STICKER_OFF = R.drawable.ic_sticker_off;
    public static final int IC_STICKER_ON = R.drawable.ic_sticker_on;
    public static final int IC_GIF_OFF = R.drawable.ic_gif_off;
    public static final int IC_GIF_ON = R.drawable.ic_gif_on;
    /**
     * The cancel icon of the GIF panel uses the ic_grey_main_left drawable. It is reached through
     * the key "ic_gif_cancel", so the drawable name and the key differ.
     */
    public static final int IC_GIF_CANCEL = R.drawable.ic_grey_main_left;
    public static final int IC_GIF_SEARCH = R.drawable.ic_gif_search;

    /**
     * Plain and "continuous" bubble backgrounds for SMS messages. Each has its own map key, and
     * the IM constants below are built from them.
     */
    public static final int MESSAGE_BUBBLE_INCOMING = R.drawable.ic_sms_bubble_incoming;
    public static final int MESSAGE_BUBBLE_OUTGOING = R.drawable.ic_sms_bubble_outgoing;
    public static final int MESSAGE_BUBBLE_INCOMING_CONTINUOUS = R.drawable.img_style_grey_receive;
    public static final int MESSAGE_BUBBLE_OUTGOING_CONTINUOUS = R.drawable.img_style_green_sent;

    /**
     * The IM bubble constants copy the SMS bubble ids, so both message kinds get the same drawable
     * by default. A separate IM look needs this right-hand side replaced; changing the SMS
     * constant alone changes both.
     */
    public static final int IM_MESSAGE_BUBBLE_INCOMING = ThemeDefaultConfig.MESSAGE_BUBBLE_INCOMING;
    public static final int IM_MESSAGE_BUBBLE_OUTGOING = ThemeDefaultConfig.MESSAGE_BUBBLE_OUTGOING;
    public static final int IM_MESSAGE_BUBBLE_INCOMING_CONTINUOUS = ThemeDefaultConfig.MESSAGE_BUBBLE_INCOMING_CONTINUOUS;
    public static final int IM_MESSAGE_BUBBLE_OUTGOING_CONTINUOUS = ThemeDefaultConfig.MESSAGE_BUBBLE_OUTGOING_CONTINUOUS;

    public static final int IC_SEARCH_CLEAR = R.drawable.ic_search_clear;
    public static final int IMG_SEARCH_PICTURES = R.drawable.img_search_pictures;
    public static final int IMG_SEARCH_VIDEOS = R.drawable.img_search_videos;
    public static final int IMG_SEARCH_LINKS = R.drawable.img_search_links;

    public static final int IC_CONTACT_ADD = R.drawable.ic_sms_add_contact;
    public static final int BG_CONTACT_IM_BTN = R.drawable.bg_contact_im_btn;

    public static final int IMG_THEMES_WALLPAPER = R.drawable.img_themes_wallpaper;
    public static final int IMG_THEMES_BUBBLE = R.drawable.img_themes_bubble;
    public static final int IMG_THEMES_FONT = R.drawable.img_themes_font;
    public static final int IMG_THEMES = R.drawable.img_themes;
    public static final int IMG_THEMES_STICKER = R.drawable.img_themes_sticker;
    public static final int IMG_THEMES_EMOJI = R.drawable.img_themes_emoji;

    public static final int IC_BUBBLE_RESTORE = R.drawable.ic_bubble_restore;
    /**
     * An alias of IC_SEND_ADD. The key "img_themes_font_add" therefore resolves to the same id as
     * "ic_send_add" (R.drawable.ic_send_add).
     */
    public static final int IMG_THEMES_FONT_ADD = ThemeDefaultConfig.IC_SEND_ADD;

    public static final int THEME_FONT_ITEM_1 = R.drawable.ic_grey_font1;
    public static final int THEME_FONT_ITEM_2 = R.drawable.ic_grey_font2;
    public static final int THEME_FONT_ITEM_3 = R.drawable.ic_grey_font3;

    public static final int IMG_ACCOUNT_PEOPLE = R.drawable.img_account_people;

    public static final int IC_BLOCK_SET = R.drawable.ic_menu_settings;
    public static final int IC_BLOCK_KEY_WORD = R.drawable.ic_add_keywords;
    public static final int IC_BLOCK_DELETE_KEYWORDS = R.drawable.ic_delete_keywords;

    public static final int BG_EDIT_FIELD = R.drawable.msg_input_bg;

    public static final int IC_NUMBER_DEL = R.drawable.ic_number_del;

    public static final int IC_LOCATION_CONTACT = R.drawable.ic_location_contact;

    public static final int IC_RECTANGLE = R.drawable.ic_rectangle;

    /**
     * An alias of IC_BLOCK_SET. Both "ic_menu_settings" and "ic_menu_setting_back" therefore
     * resolve to R.drawable.ic_menu_settings.
     */
    public static final int IC_MENU_SETTINGS = ThemeDefaultConfig.IC_BLOCK_SET;
    public static final int IC_STICKER_MOVE = R.drawable.ic_sticker_move;
    public static final int IC_FONT_LOCK = R.drawable.ic_font_lock_black;

    public static final int IC_SMS_DEFAULT = R.drawable.ic_sms_default;
    public static final int IC_UPGRADE = R.drawable.ic_upgrade;
    public static final int IC_DARK_MODE = R.drawable.ic_dark_mode;
    public static final int IC_DRIVING_MODE = R.drawable.ic_driving_mode;
    public static final int IC_SCREEN_SECURITY = R.drawable.ic_screen_security;
    public static final int IC_NO_AD = R.drawable.ic_no_ad;
    public static final int IC_MONTH = R.drawable.ic_month;
    public static final int IC_BOX = R.drawable.ic_box;
    public static final int IC_BACKUP = R.drawable.ic_backup;
    public static final int IC_BLOCKER = R.drawable.ic_blocker;
    public static final int IC_PHONE_BOOST = R.drawable.ic_phone_boost;
    public static final int IC_FAVORITES = R.drawable.ic_favorites;
    public static final int IC_ARCHIVED = R.drawable.ic_archived;
    public static final int IC_NUMBER_LOCATION = R.drawable.ic_number_location;
    public static final int IC_SIGNATURE = R.drawable.ic_signature;
    public static final int IC_NOTIFICATIONS = R.drawable.ic_notifications;
    public static final int IC_ADVANCED = R.drawable.ic_advanced;

    public static final int IC_FEEDBACK = R.drawable.ic_feedback;
    public static final int IC_INVITE = R.drawable.ic_invite;
    public static final int IC_RATE_US = R.drawable.ic_rate_us;
    public static final int IC_ABOUT = R.drawable.ic_about;

    public static final int IC_STICKER_ADD = R.drawable.ic_grey_emiji_add;


    // Default (light) theme colors

    public static final String THEMES_STAIR_DEFAULT_COLOR = "#DE000000";
    /**
     * Six-digit colors like this one give only RGB. Eight-digit ones, such as the stair color
     * above, put an alpha pair first in the #AARRGGBB form. initColorData writes each of these
     * constants under its own store key.
     */
    public static final String THEMES_SECONDARY_DEFAULT_COLOR = "#8A8A8A";
    public static final String THEMES_THREE_DEFAULT_COLOR = "#66000000";
    public static final String THEMES_UNREAD_COLOR = "#B3000000";
    public static final String THEMES_MAIN_MASSAGES_OFF_COLOR = "#5C5D72";
    /**
     * This accent, "#4756df", is also the value of the switch thumb "on", emoji "on" and tab text
     * "on" colors. Changing the accent therefore means editing four constants.
     */
    public static final String THEMES_MAIN_MASSAGES_ON_COLOR = "#4756df";
    public static final String THEMES_SWITCH_TRACK_OFF_COLOR ="#B0B0B0";
    /**
     * This is the accent "#4756df" with alpha pair 80 in front. 0x80 is 128 of 255, so the track
     * is drawn at about half the opacity of the thumb.
     */
    public static final String THEMES_SWITCH_TRACK_ON_COLOR ="#804756df";
    public static final String THEMES_SWITCH_THUMB_OFF_COLOR ="#EDEDED";
    public static final String THEMES_SWITCH_THUMB_ON_COLOR ="#4756df";
    public static final String THEMES_EMOJI_OFF_COLOR ="#33000000";
    public static final String THEMES_EMOJI_ON_COLOR ="#4756df";
    /**
     * Same value as THEMES_MAIN_TOP_LINE_COLOR, but stored under a different key
     * ("themes_main_line_color"), so the two can be changed independently.
     */
    public static final String THEMES_MAIN_LINE_COLOR = "#29999999";
    public static final String THEMES_PRIVATE_BOX_KEY_COLOR = "#E3E3E3";
    public static final String THEMES_PRIVATE_BOX_KEY_PRESS_COLOR = "#80FFFFFF";
    public static final String THEMES_PRIVATE_BOX_PASSWORD_COLOR = "#4C4C4C";
    public static final String THEMES_PRIVATE_BOX_KEY_BG_COLOR = "#FFFFFF";
    public static final String THEMES_PRIVATE_BOX_KEY_LINE_COLOR = "#d5d8df";

    /**
     * Alpha pair 00 makes this color fully transparent whatever the RGB digits are, so the media
     * panel tab bar shows what lies behind it.
     */
    public static final String THEMES_MEDIA_PANEL_TAB_BAR_BG_COLOR = "#00000000";
    public static final String THEMES_CONVERSATION_ITEM_SELECTED_BG_COLOR = "#F2F2F2";
    public static final String THEMES_MESSAGE_TAB_BAR_BG_COLOR = "#FFFFFFFF";
    public static final String THEMES_FONT_TYPE_BG_LINE_COLOR = "#000000";
    public static final String THEMES_MODULE_BG_COLOR = "#ffffff";
    public static final String THEMES_MAIN_ACTIONBAR_COLOR = "#ffffff";
    public static final String THEMES_SETTING_ITEM_BG_COLOR = "#ffffff";
    public static final String THEMES_MAIN_MESSAGE_ACTIONBAR_COLOR = "#ffffff";
    public static final String THEMES_MAIN_SET_ACTIONBAR_COLOR = "#ffffff";
    public static final String THEMES_MAIN_TOP_LINE_COLOR = "#29999999";

    public static final String THEMES_TOOLBAR_TITLE_DEFAULT_COLOR = "#d9000000";

    public static final String THEMES_TAB_TEXT_COLOR_ON ="#4756df";
    public static final String THEMES_TAB_TEXT_COLOR_OFF = "#8A8A8A";
    /**
     * Unlike its neighbours this is "1", not a hex color. initColorData stores it as is under
     * "themes_is_dark_color", while the boolean "themes_style_dark" is written as false.
     */
    public static final String THEMES_IS_DARK_COLOR = "1";

    public static final String THEMES_DEFAULT_CONFIG_TAG = "default";

    /**
     * Maps lowercase snake-case keys to drawable ids. It is static and shared by all instances,
     * stays unset until the first getInstance call, and is then filled by initMapData.
     */
    private static HashMap<String,Integer> mDefaultConfigMap;
    /**
     * volatile, so that a thread that sees the instance as non-null in the unlocked first check of
     * getInstance also sees the fully constructed object.
     */
    private static volatile ThemeDefaultConfig mThemeDefaultConfig;

    /**
     * Lazy singleton with double-checked locking. The first caller creates the instance and fills
     * the resource map. Later calls skip the lock and return the same object.
     */
    public static ThemeDefaultConfig getInstance(){
        if (mThemeDefaultConfig == null) {
            // The second null check inside the lock makes sure that, when two threads race past
            // the first check, only the one entering first constructs the instance and runs
            // initMapData.
            synchronized (ThemeDarklyConfig.class) {
                if (mThemeDefaultConfig == null) {
                    mThemeDefaultConfig = new ThemeDefaultConfig();
                    // initMapData runs in the same locked block as the construction. Once this
                    // thread leaves the block, both the instance and the map are set for later
                    // callers.
                    initMapData();
                }
            }
        }
        return mThemeDefaultConfig;
    }


    /**
     * Each call creates a fresh HashMap and replaces the previous one, so entries never build up
     * across calls. getInstance calls it once, when it creates the instance.
     */
    private static void initMapData() {
        mDefaultConfigMap =new HashMap<>();
        mDefaultConfigMap.put("ic_sms_panorama",ThemeDefaultConfig.IC_SMS_PANORAMA);
        // The key carries an "_a" suffix that the constant name lacks.
        // getResourceByKey("ic_sms_camera") therefore returns -1, while "ic_sms_camera_a" returns
        // R.drawable.ic_sms_camera.
        mDefaultConfigMap.put("ic_sms_camera_a",ThemeDefaultConfig.IC_SMS_CAMERA);
        mDefaultConfigMap.put("ic_sms_voice",ThemeDefaultConfig.IC_SMS_VOICE);
        mDefaultConfigMap.put("ic_sms_share_contact",ThemeDefaultConfig.IC_SMS_SHARE_CONTACT);
        mDefaultConfigMap.put("ic_sms_clock",ThemeDefaultConfig.IC_SMS_CLOCK);
        mDefaultConfigMap.put("ic_sms_signature",ThemeDefaultConfig.IC_SMS_SIGNATURE);
        mDefaultConfigMap.put("ic_sms_fast_messages",ThemeDefaultConfig.IC_SMS_FAST_MESSAGE);
        mDefaultConfigMap.put("ic_sms_share_location",ThemeDefaultConfig.IC_SMS_SHARE_LOCATION);
        mDefaultConfigMap.put("ic_menu_pen",ThemeDefaultConfig.IC_MENU_PEN);
        mDefaultConfigMap.put("ic_search",ThemeDefaultConfig.IC_SEARCH);
        mDefaultConfigMap.put("ic_menu_cancel",ThemeDefaultConfig.IC_MENU_CANCEL);
        mDefaultConfigMap.put("ic_menu_sms_private",ThemeDefaultConfig.IC_MENU_SMS_PRIVATE);
        mDefaultConfigMap.put("ic_menu_archive",ThemeDefaultConfig.IC_MENU_ARCHIVE);
        mDefaultConfigMap.put("ic_menu_archive_cancel",ThemeDefaultConfig.IC_MENU_ARCHIVE_CANCEL);
        mDefaultConfigMap.put("ic_menu_delete",ThemeDefaultConfig.IC_MENU_DELETE);
        mDefaultConfigMap.put("ic_menu_notifications_off",ThemeDefaultConfig.IC_MENU_NOTIFICATIONS_OFF);
        mDefaultConfigMap.put("ic_menu_notifications_on",ThemeDefaultConfig.IC_MENU_NOTIFICATIONS_ON);
        mDefaultConfigMap.put("ic_notifications_off_status",ThemeDefaultConfig.IC_NOTIFICATIONS_OFF_STATUS);
        mDefaultConfigMap.put("ic_notifications_off_status_chat",ThemeDefaultConfig.IC_NOTIFICATIONS_OFF_STATUS_CHAT);

        mDefaultConfigMap.put("ic_menu_add_person",ThemeDefaultConfig.IC_MENU_ADD_PERSON);
        mDefaultConfigMap.put("ic_menu_dnd_on",ThemeDefaultConfig.IC_MENU_DND_ON);

        mDefaultConfigMap.put("ic_main_massages",ThemeDefaultConfig.IC_MAIN_MASSAGES);
        mDefaultConfigMap.put("ic_main_contact",ThemeDefaultConfig.IC_MAIN_CONTACT);
        mDefaultConfigMap.put("ic_main_themes",ThemeDefaultConfig.IC_MAIN_THEMES);
        mDefaultConfigMap.put("ic_main_settings",ThemeDefaultConfig.IC_MAIN_SETTINGS);

        mDefaultConfigMap.put("ic_menu_numeric_dialpad",ThemeDefaultConfig.IC_MENU_NUMERIC_DIALPAD);
        mDefaultConfigMap.put("ic_menu_ime",ThemeDefaultConfig.IC_MENU_IME);
        mDefaultConfigMap.put("ic_menu_sms_check",ThemeDefaultConfig.IC_MENU_SMS_CHECK);
        mDefaultConfigMap.put("ic_menu_search",ThemeDefaultConfig.IC_MENU_SEARCH);
        mDefaultConfigMap.put("ic_menu_sms_call",ThemeDefaultConfig.IC_MENU_SMS_CALL);
        mDefaultConfigMap.put("ic_menu_more",ThemeDefaultConfig.IC_MENU_MORE);
        mDefaultConfigMap.put("ic_menu_share",ThemeDefaultConfig.IC_MENU_SHARE);
        mDefaultConfigMap.put("ic_menu_collection",ThemeDefaultConfig.IC_MENU_COLLECTION);
        mDefaultConfigMap.put("ic_menu_forward",ThemeDefaultConfig.IC_MENU_FORWARD);
        mDefaultConfigMap.put("ic_menu_save",ThemeDefaultConfig.IC_MENU_SAVE);
        mDefaultConfigMap.put("ic_menu_content_copy",ThemeDefaultConfig.IC_MENU_CONTENT_COPY);
        mDefaultConfigMap.put("ic_menu_info",ThemeDefaultConfig.IC_MENU_INFO);
        mDefaultConfigMap.put("ic_menu_send",ThemeDefaultConfig.IC_MENU_SEND);
        mDefaultConfigMap.put("ic_menu_lock",ThemeDefaultConfig.IC_MENU_LOCK);
        mDefaultConfigMap.put("ic_menu_unlock",ThemeDefaultConfig.IC_MENU_UNLOCK);
        mDefaultConfigMap.put("ic_menu_file_download",ThemeDefaultConfig.IC_MENU_FILE_DOWNLOAD);

        mDefaultConfigMap.put("ic_item_check",ThemeDefaultConfig.IC_ITEM_CHECK);
        mDefaultConfigMap.put("ic_item_uncheck",ThemeDefaultConfig.IC_ITEM_UNCHECK);

        mDefaultConfigMap.put("ic_send_add",ThemeDefaultConfig.IC_SEND_ADD);
        mDefaultConfigMap.put("ic_sms_emoji",ThemeDefaultConfig.IC_SMS_EMOJI);
        mDefaultConfigMap.put("ic_sms_send",ThemeDefaultConfig.IC_SMS_SEND);
        mDefaultConfigMap.put("ic_sms_send_disabled",ThemeDefaultConfig.IC_SMS_SEND_DISABLED);
        mDefaultConfigMap.put("ic_im_send",ThemeDefaultConfig.IC_IM_SEND);

        // Both bubble keys are put again further down with the same values. HashMap.put replaces
        // the entry, so the map keeps one entry per key.
        mDefaultConfigMap.put("message_bubble_incoming",ThemeDefaultConfig.MESSAGE_BUBBLE_INCOMING);
        mDefaultConfigMap.put("message_bubble_outgoing",ThemeDefaultConfig.MESSAGE_BUBBLE_OUTGOING);

        mDefaultConfigMap.put("ic_search_clear",ThemeDefaultConfig.IC_SEARCH_CLEAR);
        mDefaultConfigMap.put("img_search_pictures",ThemeDefaultConfig.IMG_SEARCH_PICTURES);
        mDefaultConfigMap.put("img_search_videos",ThemeDefaultConfig.IMG_SEARCH_VIDEOS);
        mDefaultConfigMap.put("img_search_links",ThemeDefaultConfig.IMG_SEARCH_LINKS);

        mDefaultConfigMap.put("ic_contact_add",ThemeDefaultConfig.IC_CONTACT_ADD);

        mDefaultConfigMap.put("img_themes_wallpaper",ThemeDefaultConfig.IMG_THEMES_WALLPAPER);
        mDefaultConfigMap.put("img_themes_bubble",ThemeDefaultConfig.IMG_THEMES_BUBBLE);
        mDefaultConfigMap.put("img_themes_font",ThemeDefaultConfig.IMG_THEMES_FONT);

        mDefaultConfigMap.put("img_account_people",ThemeDefaultConfig.IMG_ACCOUNT_PEOPLE);

        mDefaultConfigMap.put("ic_keyboard_time",ThemeDefaultConfig.IC_KEYBOARD_TIME);
        mDefaultConfigMap.put("ic_keyboard_emoji",ThemeDefaultConfig.IC_KEYBOARD_EMOJI);
        mDefaultConfigMap.put("ic_keyboard_shop",ThemeDefaultConfig.IC_KEYBOARD_SHOP);
        mDefaultConfigMap.put("ic_keyboard_animals",ThemeDefaultConfig.IC_KEYBOARD_ANIMALS);
        mDefaultConfigMap.put("ic_keyboard_car",ThemeDefaultConfig.IC_KEYBOARD_CAR);
        mDefaultConfigMap.put("ic_keyboard_triangles",ThemeDefaultConfig.IC_KEYBOARD_TRIANGLES);
        mDefaultConfigMap.put("ic_keyboard_smile",ThemeDefaultConfig.IC_KEYBOARD_SMILE);

        mDefaultConfigMap.put("img_themes",ThemeDefaultConfig.IMG_THEMES);
        mDefaultConfigMap.put("img_themes_sticker",ThemeDefaultConfig.IMG_THEMES_STICKER);
        mDefaultConfigMap.put("img_themes_emoji",ThemeDefaultConfig.IMG_THEMES_EMOJI);

        mDefaultConfigMap.put("img_themes_font_add",ThemeDefaultConfig.IMG_THEMES_FONT_ADD);

        // Stored under the short key "ic_up", though the constant is IC_UP_STATE. Lookups use the
        // key, not the constant name.
        mDefaultConfigMap.put("ic_up",ThemeDefaultConfig.IC_UP_STATE);
        mDefaultConfigMap.put("ic_arrow_right",ThemeDefaultConfig.IC_ARROW_RIGHT);

        mDefaultConfigMap.put("ic_down_emoji_off",ThemeDefaultConfig.IC_DOWN_EMOJI_OFF);
        mDefaultConfigMap.put("ic_down_emoji_on",ThemeDefaultConfig.IC_DOWN_EMOJI_ON);
        mDefaultConfigMap.put("ic_sticker_off",ThemeDefaultConfig.IC_STICKER_OFF);
        mDefaultConfigMap.put("ic_sticker_on",ThemeDefaultConfig.IC_STICKER_ON);
        mDefaultConfigMap.put("ic_gif_off",ThemeDefaultConfig.IC_GIF_OFF);
        mDefaultConfigMap.put("ic_gif_on",ThemeDefaultConfig.IC_GIF_ON);

        // This key and "ic_menu_settings" further down end up with the same id, because
        // IC_MENU_SETTINGS is defined as IC_BLOCK_SET.
        mDefaultConfigMap.put("ic_menu_setting_back",ThemeDefaultConfig.IC_BLOCK_SET);
        mDefaultConfigMap.put("ic_add_keywords",ThemeDefaultConfig.IC_BLOCK_KEY_WORD);
        mDefaultConfigMap.put("ic_delete_keywords",ThemeDefaultConfig.IC_BLOCK_DELETE_KEYWORDS);

        // The repeated put for these two keys replaces the earlier entries with identical ids, so
        // lookups return the same result either way. The two continuous keys added next are new.
        mDefaultConfigMap.put("message_bubble_incoming",ThemeDefaultConfig.MESSAGE_BUBBLE_INCOMING);
        mDefaultConfigMap.put("message_bubble_outgoing",ThemeDefaultConfig.MESSAGE_BUBBLE_OUTGOING);
        mDefaultConfigMap.put("message_bubble_incoming_continuous",ThemeDefaultConfig.MESSAGE_BUBBLE_INCOMING_CONTINUOUS);
        mDefaultConfigMap.put("message_bubble_outgoing_continuous",ThemeDefaultConfig.MESSAGE_BUBBLE_OUTGOING_CONTINUOUS);

        // These IM keys resolve to exactly the ids of the matching SMS bubble keys, because the IM
        // constants are aliases. For example, "im_message_bubble_incoming" gives
        // R.drawable.ic_sms_bubble_incoming.
        mDefaultConfigMap.put("im_message_bubble_incoming",IM_MESSAGE_BUBBLE_INCOMING);
        mDefaultConfigMap.put("im_message_bubble_outgoing",IM_MESSAGE_BUBBLE_OUTGOING);
        mDefaultConfigMap.put("im_message_bubble_incoming_continuous",IM_MESSAGE_BUBBLE_INCOMING_CONTINUOUS);
        mDefaultConfigMap.put("im_message_bubble_outgoing_continuous",IM_MESSAGE_BUBBLE_OUTGOING_CONTINUOUS);

        mDefaultConfigMap.put("bg_edit_field",ThemeDefaultConfig.BG_EDIT_FIELD);

        // The keys follow the drawable names "ic_sim_card1" and "ic_sim_card2", while the
        // constants are named IC_SMS_CARD1 and IC_SMS_CARD2.
        mDefaultConfigMap.put("ic_sim_card1",ThemeDefaultConfig.IC_SMS_CARD1);
        mDefaultConfigMap.put("ic_sim_card2",ThemeDefaultConfig.IC_SMS_CARD2);

        mDefaultConfigMap.put("ic_gif_cancel",ThemeDefaultConfig.IC_GIF_CANCEL);
        mDefaultConfigMap.put("ic_gif_search",ThemeDefaultConfig.IC_GIF_SEARCH);

        mDefaultConfigMap.put("ic_number_del",ThemeDefaultConfig.IC_NUMBER_DEL);

        mDefaultConfigMap.put("ic_menu_unread",ThemeDefaultConfig.IC_MENU_UNREAD);
        mDefaultConfigMap.put("ic_menu_read",ThemeDefaultConfig.IC_MENU_READ);

        // Unqualified names here are the same static constants of this class as the
        // ThemeDefaultConfig-qualified ones used elsewhere.
        mDefaultConfigMap.put("theme_font_item_1", THEME_FONT_ITEM_1);
        mDefaultConfigMap.put("theme_font_item_2", THEME_FONT_ITEM_2);
        mDefaultConfigMap.put("theme_font_item_3", THEME_FONT_ITEM_3);

        mDefaultConfigMap.put("ic_location_contact",ThemeDefaultConfig.IC_LOCATION_CONTACT);

        mDefaultConfigMap.put("ic_rectangle",ThemeDefaultConfig.IC_RECTANGLE);

        mDefaultConfigMap.put("ic_number_search",ThemeDefaultConfig.IC_NUMBER_SEARCH);

        mDefaultConfigMap.put("bg_search_view",ThemeDefaultConfig.BG_SEARCH_VIEW);

        mDefaultConfigMap.put("ic_call_assistant",ThemeDefaultConfig.IC_CALL_ASSISTANT);

        // This adds a second key for the settings drawable, next to "ic_menu_setting_back" above.
        // Both return R.drawable.ic_menu_settings.
        mDefaultConfigMap.put("ic_menu_settings",ThemeDefaultConfig.IC_MENU_SETTINGS);
        mDefaultConfigMap.put("ic_sticker_move",ThemeDefaultConfig.IC_STICKER_MOVE);

        mDefaultConfigMap.put("ic_message_unsent",ThemeDefaultConfig.IC_MESSAGE_UNSENT);
        mDefaultConfigMap.put("ic_bubble_restore",ThemeDefaultConfig.IC_BUBBLE_RESTORE);

        // The key "ic_font_lock" resolves to R.drawable.ic_font_lock_black, so the "_black" suffix
        // of the drawable is absent from the key.
        mDefaultConfigMap.put("ic_font_lock",ThemeDefaultConfig.IC_FONT_LOCK);

        mDefaultConfigMap.put("ic_sms_default",ThemeDefaultConfig.IC_SMS_DEFAULT);
        mDefaultConfigMap.put("ic_upgrade",ThemeDefaultConfig.IC_UPGRADE);
        mDefaultConfigMap.put("ic_dark_mode",ThemeDefaultConfig.IC_DARK_MODE);
        mDefaultConfigMap.put("ic_driving_mode",ThemeDefaultConfig.IC_DRIVING_MODE);
        mDefaultConfigMap.put("ic_screen_security",ThemeDefaultConfig.IC_SCREEN_SECURITY);
        mDefaultConfigMap.put("ic_no_ad",ThemeDefaultConfig.IC_NO_AD);
        mDefaultConfigMap.put("ic_month",ThemeDefaultConfig.IC_MONTH);
        mDefaultConfigMap.put("ic_box",ThemeDefaultConfig.IC_BOX);
        mDefaultConfigMap.put("ic_backup",ThemeDefaultConfig.IC_BACKUP);
        mDefaultConfigMap.put("ic_blocker",ThemeDefaultConfig.IC_BLOCKER);
        mDefaultConfigMap.put("ic_phone_boost",ThemeDefaultConfig.IC_PHONE_BOOST);
        mDefaultConfigMap.put("ic_favorites",ThemeDefaultConfig.IC_FAVORITES);
        mDefaultConfigMap.put("ic_archived",ThemeDefaultConfig.IC_ARCHIVED);
        mDefaultConfigMap.put("ic_number_location",ThemeDefaultConfig.IC_NUMBER_LOCATION);
        mDefaultConfigMap.put("ic_signature",ThemeDefaultConfig.IC_SIGNATURE);
        mDefaultConfigMap.put("ic_notifications",ThemeDefaultConfig.IC_NOTIFICATIONS);
        mDefaultConfigMap.put("ic_advanced",ThemeDefaultConfig.IC_ADVANCED);
        mDefaultConfigMap.put("ic_feedback",ThemeDefaultConfig.IC_FEEDBACK);
        mDefaultConfigMap.put("ic_invite",ThemeDefaultConfig.IC_INVITE);
        mDefaultConfigMap.put("ic_rate_us",ThemeDefaultConfig.IC_RATE_US);
        mDefaultConfigMap.put("ic_about",ThemeDefaultConfig.IC_ABOUT);

        mDefaultConfigMap.put("ic_search_contact",ThemeDefaultConfig.IC_SEARCH_CONTACT);

        mDefaultConfigMap.put("ic_sticker_add",ThemeDefaultConfig.IC_STICKER_ADD);

    }

    /**
     * Returns the drawable id stored for key, or -1 when the key is absent. A null key also gives
     * -1, since HashMap accepts null in get and finds no entry. Callers must check for -1 before
     * using the result as a resource id. The map has to exist, which means getInstance must have
     * run.
     */
    public int getResourceByKey(String key){
        // The first get only tests for a missing entry. The second get fetches the Integer again
        // and unboxes it to int. Unboxing without this check would throw on a miss instead of
        // returning -1.
        if (mDefaultConfigMap.get(key) == null) {
            return -1;
        } else {
            return mDefaultConfigMap.get(key);
        }
    }

    // Stores the default theme colors as the current ones.
    public void initColorData() {
        // Each write fetches the store again through AppHolder.getInstance().started(). The
        // dark-style flag is set to false, matching the light scheme the following color writes
        // restore.
        AppHolder.getInstance().started().putBoolean("themes_style_dark", false);
        // Store keys are the lowercase forms of the constant names, for example
        // "themes_unread_color" for THEMES_UNREAD_COLOR. The word DEFAULT is dropped where a name
        // has it: THEMES_TOOLBAR_TITLE_DEFAULT_COLOR goes to "themes_toolbar_title_color".
        AppHolder.getInstance().started().putString("themes_toolbar_title_color", ThemeDefaultConfig.THEMES_TOOLBAR_TITLE_DEFAULT_COLOR);
        AppHolder.getInstance().started().putString("themes_stair_color", ThemeDefaultConfig.THEMES_STAIR_DEFAULT_COLOR);
        AppHolder.getInstance().started().putString("themes_secondary_color", ThemeDefaultConfig.THEMES_SECONDARY_DEFAULT_COLOR);
        AppHolder.getInstance().started().putString("themes_three_color", ThemeDefaultConfig.THEMES_THREE_DEFAULT_COLOR);
        AppHolder.getInstance().started().putString("themes_unread_color", ThemeDefaultConfig.THEMES_UNREAD_COLOR);
        AppHolder.getInstance().started().putString("themes_main_massages_off_color", ThemeDefaultConfig.THEMES_MAIN_MASSAGES_OFF_COLOR);
        AppHolder.getInstance().started().putString("themes_main_massages_on_color", ThemeDefaultConfig.THEMES_MAIN_MASSAGES_ON_COLOR);
        AppHolder.getInstance().started().putString("themes_switch_track_off_color", ThemeDefaultConfig.THEMES_SWITCH_TRACK_OFF_COLOR);
        AppHolder.getInstance().started().putString("themes_switch_track_on_color", ThemeDefaultConfig.THEMES_SWITCH_TRACK_ON_COLOR);
        AppHolder.getInstance().started().putString("themes_switch_thumb_off_color", ThemeDefaultConfig.THEMES_SWITCH_THUMB_OFF_COLOR);
        AppHolder.getInstance().started().putString("themes_switch_thumb_on_color", ThemeDefaultConfig.THEMES_SWITCH_THUMB_ON_COLOR);
        AppHolder.getInstance().started().putString("themes_emoji_off_color", ThemeDefaultConfig.THEMES_EMOJI_OFF_COLOR);
        AppHolder.getInstance().started().putString("themes_emoji_on_color", ThemeDefaultConfig.THEMES_EMOJI_ON_COLOR);
        AppHolder.getInstance().started().putString("themes_main_line_color", ThemeDefaultConfig.THEMES_MAIN_LINE_COLOR);
        AppHolder.getInstance().started().putString("themes_private_box_key_color", ThemeDefaultConfig.THEMES_PRIVATE_BOX_KEY_COLOR);
        AppHolder.getInstance().started().putString("themes_private_box_key_press_color", ThemeDefaultConfig.THEMES_PRIVATE_BOX_KEY_PRESS_COLOR);
        AppHolder.getInstance().started().putString("themes_private_box_password_color", ThemeDefaultConfig.THEMES_PRIVATE_BOX_PASSWORD_COLOR);
        AppHolder.getInstance().started().putString("themes_private_box_key_bg_color", ThemeDefaultConfig.THEMES_PRIVATE_BOX_KEY_BG_COLOR);
        AppHolder.getInstance().started().putString("themes_private_box_key_line_color", ThemeDefaultConfig.THEMES_PRIVATE_BOX_KEY_LINE_COLOR);
        AppHolder.getInstance().started().putString("themes_media_panel_tab_bar_bg_color", ThemeDefaultConfig.THEMES_MEDIA_PANEL_TAB_BAR_BG_COLOR);
        AppHolder.getInstance().started().putString("themes_conversation_item_selected_bg_color", ThemeDefaultConfig.THEMES_CONVERSATION_ITEM_SELECTED_BG_COLOR);
        AppHolder.getInstance().started().putString("themes_message_tab_bar_bg_color", ThemeDefaultConfig.THEMES_MESSAGE_TAB_BAR_BG_COLOR);
        // The only key here written with a literal empty string instead of one of the class's
        // color constants.
        AppHolder.getInstance().started().putString("themes_menu_icon_color", "");
        AppHolder.getInstance().started().putString("themes_font_type_bg_line_color", ThemeDefaultConfig.THEMES_FONT_TYPE_BG_LINE_COLOR);
        AppHolder.getInstance().started().putString("themes_module_bg_color", ThemeDefaultConfig.THEMES_MODULE_BG_COLOR);
        AppHolder.getInstance().started().putString("themes_main_actionbar_color", ThemeDefaultConfig.THEMES_MAIN_ACTIONBAR_COLOR);
        AppHolder.getInstance().started().putString("themes_setting_item_bg_color", ThemeDefaultConfig.THEMES_SETTING_ITEM_BG_COLOR);
        AppHolder.getInstance().started().putString("themes_main_message_actionbar_color", ThemeDefaultConfig.THEMES_MAIN_MESSAGE_ACTIONBAR_COLOR);
        AppHolder.getInstance().started().putString("themes_main_set_actionbar_color", ThemeDefaultConfig.THEMES_MAIN_SET_ACTIONBAR_COLOR);
        AppHolder.getInstance().started().putString("themes_main_top_line_color", ThemeDefaultConfig.THEMES_MAIN_TOP_LINE_COLOR);

        // The on and off tab text colors share their values with the accent ("#4756df") and the
        // secondary color ("#8A8A8A"). Each is still written under its own key.
        AppHolder.getInstance().started().putString("themes_tab_text_color_on", ThemeDefaultConfig.THEMES_TAB_TEXT_COLOR_ON);
        AppHolder.getInstance().started().putString("themes_tab_text_color_off", ThemeDefaultConfig.THEMES_TAB_TEXT_COLOR_OFF);
        // Writes the string "1" from THEMES_IS_DARK_COLOR. This is not a hex color, so code
        // reading this key should not expect the #RRGGBB form used by the other color keys.
        AppHolder.getInstance().started().putString("themes_is_dark_color", ThemeDefaultConfig.THEMES_IS_DARK_COLOR);

    }
}
