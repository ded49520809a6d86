package com.welrovan.overlay;

/**
 * These are static final ints, so javac copies each value into every class that reads it. Changing
 * a number here without recompiling those callers leaves them resolving the old resource.
 */
public final class R$array {
    /**
     * Declaration order carries no meaning; only the numbers do. Array IDs use type byte 0x03, so
     * convert_sms_to_mms_threshold_list is 2130903047 = 0x7F030007, entry 7.
     */
    public static final int convert_sms_to_mms_threshold_list = 2130903047;
    public static final int emoji_line = 2130903063;
    public static final int country_codes_array = 2130903048;
    public static final int qr_category_title = 2130903091;
    public static final int qr_category_name = 2130903090;
    public static final int emoji_eight_travel_places = 2130903060;
    public static final int emoji_eight_symbols = 2130903059;
    public static final int emoji_eight_smileys_people = 2130903058;
    public static final int emoji_eight_objects = 2130903057;
    public static final int emoji_eight_food_drink = 2130903056;
    public static final int emoji_eight_flags = 2130903055;
    public static final int emoji_eight_animals_nature = 2130903054;
    public static final int emoji_eight_activity = 2130903053;
    public static final int emoji_category_name_six = 2130903052;
    public static final int emoji_category_name = 2130903051;
    public static final int emoji_category_icons_six = 2130903050;
    public static final int emoji_category_icons = 2130903049;
    public static final int quickSideBarLetters = 2130903093;
    public static final int auto_bk_unit = 2130903042;
    public static final int mms_size_limit_values = 2130903083;
    /**
     * The entries list and its values list are two separate IDs. Passing one where the other is
     * expected still compiles but loads a different array.
     */
    public static final int mms_size_limit_entries = 2130903082;
    public static final int send_delay_entries = 2130903094;
    public static final int homepage_search_hints = 2130903079;
    public static final int flag_arrays = 2130903076;
    public static final int emoji_faces = 2130903062;
    public static final int emoji_emoticons = 2130903061;
    public static final int emoji_places = 2130903067;
    public static final int emoji_recents = 2130903068;
    public static final int emoji_nature = 2130903064;
    public static final int emoji_objects = 2130903065;
    public static final int emoji_people_add = 2130903066;
    public static final int emoji_symbols = 2130903069;
    public static final int faq_a = 2130903073;
    public static final int faq_q = 2130903074;
    public static final int letter_tile_dark_colors = 2130903081;
    public static final int letter_tile_colors = 2130903080;
    public static final int avatar_foreground_colors = 2130903043;
    public static final int empty_subject_strings = 2130903070;
    public static final int native_emoji_categories_display_name = 2130903084;
    public static final int online_emoji_categories_display_name = 2130903087;
    public static final int gif_category = 2130903078;
    public static final int notification_reply_choices = 2130903085;
    public static final int number_result_title = 2130903086;
    public static final int qr_default = 2130903092;
    public static final int sounds_name_list = 2130903095;
    public static final int web_preview_choice_list = 2130903096;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private R$array() {}
}
