package com.welrovan.overlay;

/**
 * Holder of int ids for color resources, one static field per name. It is final and its
 * constructor is private, so it is never subclassed or instantiated and is used only through its
 * static fields.
 */
public final class R$color {
    /**
     * The fields are static final but assigned in the static block rather than at declaration.
     * Java therefore does not treat them as constant variables. Other classes read the current
     * value at run time instead of copying the literal in, and these fields cannot serve as switch
     * case labels.
     */
    public static final int about_update_version_tips_color;
    public static final int accent_color;
    public static final int action_bar_background_color;
    public static final int action_bar_title_text_color;
    public static final int ad_layout_bg;
    public static final int attachment_chooser_audio_background;
    public static final int attachment_chooser_vcard_background;
    public static final int attachment_preview_more_items_text_background;
    public static final int audio_attachment_timer_text_color;
    public static final int audio_media_record_button_color;
    public static final int audio_picker_hint_text_color;
    public static final int audio_picker_level_primary_color;
    public static final int audio_picker_timer_text_color;
    public static final int audio_progress_bar_color;
    public static final int audio_record_control_button_stroke;
    public static final int background_item_activated;
    public static final int background_item_pressed;
    public static final int background_item_transparent;
    public static final int backup_setting_content_color;
    public static final int backup_setting_title_color;
    public static final int backup_time_settings_color;
    public static final int bgColor_overlay;
    /**
     * The black_NN_alpha fields are independent ids. The number in the name is part of the name
     * only, and nothing in this class derives one value from another.
     */
    public static final int black_10_alpha;
    public static final int black_50_alpha;
    public static final int black_54_alpha;
    public static final int black_60_alpha;
    public static final int black_80_alpha;
    public static final int black_87_alpha;
    public static final int bottom_menu_bar_color;
    public static final int btn_bg_disabled;
    public static final int chips_background_color;
    public static final int chips_dropdown_background_activated;
    public static final int chips_dropdown_background_pressed;
    public static final int chips_text_color;
    public static final int color_accent;
    public static final int color_contact_name;
    public static final int color_control_normal;
    public static final int color_filter_base_color;
    public static final int compose_contact_divider;
    public static final int compose_notification_bar_background;
    public static final int compose_send_text_color;
    public static final int contact_avatar_pressed_color;
    public static final int contact_list_alphabet_header;
    public static final int contact_list_text_primary;
    public static final int contact_list_text_secondary;
    public static final int contact_picker_button_text_color;
    public static final int contact_picker_tab_pressed;
    public static final int contact_picker_tab_underline;
    public static final int conversation_background;
    public static final int conversation_list_details;
    public static final int conversation_list_error;
    public static final int conversation_list_item_read;
    public static final int conversation_list_item_snippet;
    public static final int conversation_list_item_subject;
    public static final int conversation_list_item_unread;
    public static final int conversation_list_name;
    public static final int default_dark_outgoing_avatar_background;
    public static final int default_dark_outgoing_avatar_foreground;
    public static final int default_outgoing_avatar_background;
    public static final int default_outgoing_avatar_foreground;
    public static final int default_text_gray;
    public static final int default_text_gray_dark;
    public static final int default_text_gray_light;
    public static final int dialog_cancel;
    public static final int divider_color;
    public static final int download_progress_bg_color;
    public static final int download_progress_color;
    public static final int emoji_container_bottom_btn_selected_bg;
    public static final int emoji_tab_normal_bg;
    public static final int fab_bg;
    public static final int fab_ripple;
    public static final int fastscroll_preview_text_color;
    public static final int fastscroll_thumb_color;
    public static final int fastscroll_track_color;
    public static final int float_btn_normal;
    public static final int float_btn_pressed;
    public static final int gallery_image_default_background;
    public static final int gallery_image_pressed;
    public static final int generic_video_icon;
    public static final int global_orange;
    public static final int group_mms_setting_text_color;
    public static final int guide_disclosure_text;
    public static final int header_text_color;
    public static final int keyboard_del_tab_nor_color;
    public static final int keyboard_del_tab_pressed_color;
    public static final int keyboard_tab_nor_color;
    public static final int keyboard_tab_pressed_color;
    public static final int launcher_retry_dialog_text;
    public static final int letter_tile_font_color;
    public static final int list_empty_text;
    public static final int low_storage_action_item_color;
    public static final int main_bg;
    /**
     * The md_ fields keep their names as they stand. md_black_0 and md_black_3 are two separate
     * ids that happen to be consecutive (2131100509 and 2131100510).
     */
    public static final int md_black_0;
    public static final int md_black_3;
    public static final int md_divider_black;
    public static final int md_divider_white;
    public static final int md_material_blue_500;
    public static final int md_white_0;
    public static final int mediapicker_tabstrip_bg;
    public static final int message_action_info_text;
    public static final int message_action_status_text;
    public static final int message_audio_button_color_incoming;
    public static final int message_audio_button_color_outgoing;
    public static final int message_bubble_color_im;
    public static final int message_bubble_color_outgoing;
    public static final int message_bubble_color_selected;
    public static final int message_download_failed_status_text;
    public static final int message_error_bubble_color_incoming;
    public static final int message_image_selected_tint;
    public static final int message_info_text;
    public static final int message_info_text_incoming_download_failed;
    public static final int message_subject_label_text;
    public static final int message_text;
    public static final int message_text_color_incoming;
    public static final int message_text_color_incoming_download_failed;
    public static final int message_text_color_outgoing;
    public static final int message_text_counter_color;
    public static final int message_title_text;
    public static final int mms_indicator_color;
    public static final int notification_accent_color;
    public static final int notification_secondary_text;
    public static final int notification_sender_text;
    public static final int notification_subject_color;
    public static final int notification_tertiary_text;
    public static final int notification_warning_color;
    public static final int open_conversation_animation_background_shadow;
    public static final int participant_list_text_primary;
    public static final int participant_list_text_secondary;
    /**
     * The pb_ fields likewise keep their prefix as it stands. They sit in one consecutive run from
     * 2131100640 to 2131100643.
     */
    public static final int pb_diy_kb_line;
    public static final int pb_forget_pwd_tips_content_color;
    public static final int pb_forget_pwd_tips_title_color;
    public static final int pb_style_edit_textcolor;
    public static final int people_and_options_header_text;
    public static final int people_and_options_list_divider;
    public static final int perm_des2_color;
    public static final int perm_overlay_reminder_close;
    public static final int perm_overlay_reminder_open;
    public static final int permission_check_activity_background;
    public static final int pickerview_wheelview_textcolor_center;
    public static final int pickerview_wheelview_textcolor_divider;
    public static final int pickerview_wheelview_textcolor_out;
    public static final int popup_window_title;
    public static final int primary_color;
    public static final int primary_color_dark;
    public static final int privacy_policy_text_color;
    public static final int quick_response_list_divider;
    public static final int rate_us_left_option_text_color;
    public static final int ringtone_android_color;
    public static final int ringtone_bling_color;
    public static final int ringtone_bubbles_color;
    public static final int ringtone_customize_color;
    public static final int ringtone_default_color;
    public static final int ringtone_soundoff_color;
    public static final int ringtone_system_color;
    public static final int ringtone_tick_color;
    public static final int ringtone_ting_color;
    public static final int ringtone_water_color;
    public static final int ringtone_whistle_color;
    public static final int ringtone_windchimes_color;
    public static final int ripple_material_light;
    public static final int search_view_text_cursor;
    public static final int selector_tab_gallery_media_chooser_text_color_off;
    public static final int selector_tab_gallery_media_chooser_text_color_on;
    public static final int setting_manager_tab_bottom_view_bg;
    public static final int sim_selector_background_end;
    public static final int sim_selector_background_start;
    public static final int sim_selector_text_primary;
    public static final int sim_selector_text_secondary;
    public static final int spinner_drop_down_bg;
    public static final int spinner_text_color;
    public static final int subject_editor_bubble;
    public static final int summary;
    /**
     * tabIndicatorColor, tabSelectedTextColor and tabTextColor are separate entries from
     * tab_text_color further down. Their ids differ (2131100770 vs 2131100781), so changing one
     * name's color leaves the other unchanged.
     */
    public static final int tabIndicatorColor;
    public static final int tabSelectedTextColor;
    public static final int tabTextColor;
    /**
     * Distinct from tabTextColor above despite the similar name. Code must pick the field whose
     * resource it actually means.
     */
    public static final int tab_text_color;
    public static final int text_color_des;
    public static final int text_color_main;
    public static final int text_color_red;
    public static final int text_color_sub;
    public static final int text_highlight_color;
    public static final int theme_pick_line_color;
    public static final int theme_tab_indicator;
    public static final int timestamp_text_failed;
    public static final int timestamp_text_incoming;
    public static final int timestamp_text_outgoing;
    public static final int toolbar_hint_color;
    public static final int toolbar_title_color;
    /**
     * This holds an id, not the ARGB value of a transparent color. Resolve it through the app's
     * resources before passing it anywhere that expects a color int. Using it directly would paint
     * whatever color the id's bits happen to spell.
     */
    public static final int transparent;
    public static final int tv_set_textcolor;
    public static final int unblock_item_text_color;
    /**
     * The vpi__ names with a double underscore are kept exactly as written. The ids are looked up
     * by field, so renaming a field here without renaming the matching resource would break the
     * link between them.
     */
    public static final int vpi__background_holo_light;
    public static final int vpi__bright_foreground_disabled_holo_dark;
    public static final int vpi__bright_foreground_holo_dark;
    public static final int wearable_notification_participants_count;
    /**
     * As with transparent, this holds an id and not the white color value. An API that takes an
     * ARGB int needs the resolved color, not this field.
     */
    public static final int white;
    public static final int widget_background_color;
    public static final int widget_conversation_title_color;
    public static final int widget_incoming_text_color;
    public static final int widget_outgoing_text_color;
    public static final int widget_text_color;

    /**
     * Private and empty so that no instance can exist. Everything this class offers is static.
     */
    private R$color() {
    }

    static {
        // Each number is an Android resource id, not a color. It has to agree with the resource
        // table packaged with the app. Editing one here makes every lookup through that field
        // resolve to some other entry or fail with a not-found error. The values are distinct and
        // rise in the same order as the names are declared, and no code here relies on that order.
        about_update_version_tips_color = 2131099673;
        accent_color = 2131099674;
        action_bar_background_color = 2131099681;
        action_bar_title_text_color = 2131099682;
        ad_layout_bg = 2131099683;
        // Neighbouring ids need not be consecutive. This one is 54 above ad_layout_bg (2131099737
        // - 2131099683), so a gap in the numbers says nothing about the fields around it.
        attachment_chooser_audio_background = 2131099737;
        attachment_chooser_vcard_background = 2131099738;
        attachment_preview_more_items_text_background = 2131099739;
        audio_attachment_timer_text_color = 2131099740;
        audio_media_record_button_color = 2131099741;
        audio_picker_hint_text_color = 2131099742;
        audio_picker_level_primary_color = 2131099743;
        audio_picker_timer_text_color = 2131099744;
        audio_progress_bar_color = 2131099745;
        audio_record_control_button_stroke = 2131099746;
        background_item_activated = 2131099755;
        background_item_pressed = 2131099756;
        background_item_transparent = 2131099757;
        backup_setting_content_color = 2131099760;
        backup_setting_title_color = 2131099761;
        backup_time_settings_color = 2131099762;
        bgColor_overlay = 2131099763;
        black_10_alpha = 2131099767;
        black_50_alpha = 2131099768;
        black_54_alpha = 2131099769;
        black_60_alpha = 2131099770;
        black_80_alpha = 2131099771;
        black_87_alpha = 2131099772;
        bottom_menu_bar_color = 2131099776;
        btn_bg_disabled = 2131099787;
        chips_background_color = 2131099803;
        chips_dropdown_background_activated = 2131099804;
        chips_dropdown_background_pressed = 2131099805;
        chips_text_color = 2131099811;
        color_accent = 2131099818;
        color_contact_name = 2131099819;
        color_control_normal = 2131099820;
        color_filter_base_color = 2131099821;
        compose_contact_divider = 2131099851;
        compose_notification_bar_background = 2131099852;
        compose_send_text_color = 2131099853;
        contact_avatar_pressed_color = 2131099854;
        contact_list_alphabet_header = 2131099855;
        contact_list_text_primary = 2131099856;
        contact_list_text_secondary = 2131099857;
        contact_picker_button_text_color = 2131099858;
        contact_picker_tab_pressed = 2131099859;
        contact_picker_tab_underline = 2131099860;
        conversation_background = 2131099861;
        conversation_list_details = 2131099862;
        conversation_list_error = 2131099863;
        conversation_list_item_read = 2131099864;
        conversation_list_item_snippet = 2131099865;
        conversation_list_item_subject = 2131099866;
        conversation_list_item_unread = 2131099867;
        conversation_list_name = 2131099868;
        default_dark_outgoing_avatar_background = 2131099870;
        default_dark_outgoing_avatar_foreground = 2131099871;
        default_outgoing_avatar_background = 2131099872;
        default_outgoing_avatar_foreground = 2131099873;
        default_text_gray = 2131099874;
        default_text_gray_dark = 2131099875;
        default_text_gray_light = 2131099876;
        dialog_cancel = 2131099916;
        divider_color = 2131099921;
        download_progress_bg_color = 2131099922;
        download_progress_color = 2131099923;
        emoji_container_bottom_btn_selected_bg = 2131099925;
        emoji_tab_normal_bg = 2131099926;
        fab_bg = 2131099939;
        fab_ripple = 2131099940;
        fastscroll_preview_text_color = 2131099941;
        fastscroll_thumb_color = 2131099942;
        fastscroll_track_color = 2131099943;
        float_btn_normal = 2131099944;
        float_btn_pressed = 2131099945;
        gallery_image_default_background = 2131099961;
        gallery_image_pressed = 2131099962;
        generic_video_icon = 2131099963;
        global_orange = 2131099972;
        group_mms_setting_text_color = 2131099973;
        guide_disclosure_text = 2131099974;
        header_text_color = 2131099975;
        keyboard_del_tab_nor_color = 2131100004;
        keyboard_del_tab_pressed_color = 2131100005;
        keyboard_tab_nor_color = 2131100006;
        keyboard_tab_pressed_color = 2131100007;
        launcher_retry_dialog_text = 2131100008;
        letter_tile_font_color = 2131100010;
        list_empty_text = 2131100012;
        low_storage_action_item_color = 2131100013;
        // A larger jump follows here: 2131100341 - 2131100013 = 328 above
        // low_storage_action_item_color. Nothing in this class depends on how wide the gaps are.
        main_bg = 2131100341;
        md_black_0 = 2131100509;
        md_black_3 = 2131100510;
        md_divider_black = 2131100511;
        md_divider_white = 2131100512;
        md_material_blue_500 = 2131100513;
        md_white_0 = 2131100514;
        mediapicker_tabstrip_bg = 2131100515;
        message_action_info_text = 2131100516;
        message_action_status_text = 2131100517;
        message_audio_button_color_incoming = 2131100518;
        message_audio_button_color_outgoing = 2131100519;
        message_bubble_color_im = 2131100520;
        message_bubble_color_outgoing = 2131100521;
        message_bubble_color_selected = 2131100522;
        message_download_failed_status_text = 2131100523;
        message_error_bubble_color_incoming = 2131100524;
        message_image_selected_tint = 2131100525;
        message_info_text = 2131100526;
        message_info_text_incoming_download_failed = 2131100527;
        message_subject_label_text = 2131100528;
        message_text = 2131100529;
        message_text_color_incoming = 2131100530;
        message_text_color_incoming_download_failed = 2131100531;
        message_text_color_outgoing = 2131100532;
        message_text_counter_color = 2131100533;
        message_title_text = 2131100534;
        mms_indicator_color = 2131100535;
        notification_accent_color = 2131100620;
        notification_secondary_text = 2131100625;
        notification_sender_text = 2131100626;
        notification_subject_color = 2131100627;
        notification_tertiary_text = 2131100628;
        notification_warning_color = 2131100629;
        open_conversation_animation_background_shadow = 2131100630;
        participant_list_text_primary = 2131100638;
        participant_list_text_secondary = 2131100639;
        pb_diy_kb_line = 2131100640;
        pb_forget_pwd_tips_content_color = 2131100641;
        pb_forget_pwd_tips_title_color = 2131100642;
        pb_style_edit_textcolor = 2131100643;
        people_and_options_header_text = 2131100644;
        people_and_options_list_divider = 2131100645;
        perm_des2_color = 2131100646;
        perm_overlay_reminder_close = 2131100647;
        perm_overlay_reminder_open = 2131100648;
        permission_check_activity_background = 2131100649;
        pickerview_wheelview_textcolor_center = 2131100657;
        pickerview_wheelview_textcolor_divider = 2131100658;
        pickerview_wheelview_textcolor_out = 2131100659;
        popup_window_title = 2131100676;
        primary_color = 2131100678;
        primary_color_dark = 2131100680;
        privacy_policy_text_color = 2131100689;
        quick_response_list_divider = 2131100693;
        rate_us_left_option_text_color = 2131100694;
        // The ringtone_ colors form one unbroken run of twelve ids, 2131100696 through 2131100707.
        // Each name still maps to its own entry.
        ringtone_android_color = 2131100696;
        ringtone_bling_color = 2131100697;
        ringtone_bubbles_color = 2131100698;
        ringtone_customize_color = 2131100699;
        ringtone_default_color = 2131100700;
        ringtone_soundoff_color = 2131100701;
        ringtone_system_color = 2131100702;
        ringtone_tick_color = 2131100703;
        ringtone_ting_color = 2131100704;
        ringtone_water_color = 2131100705;
        ringtone_whistle_color = 2131100706;
        ringtone_windchimes_color = 2131100707;
        ripple_material_light = 2131100709;
        search_view_text_cursor = 2131100710;
        selector_tab_gallery_media_chooser_text_color_off = 2131100715;
        selector_tab_gallery_media_chooser_text_color_on = 2131100716;
        setting_manager_tab_bottom_view_bg = 2131100718;
        sim_selector_background_end = 2131100719;
        sim_selector_background_start = 2131100720;
        sim_selector_text_primary = 2131100721;
        sim_selector_text_secondary = 2131100722;
        spinner_drop_down_bg = 2131100732;
        spinner_text_color = 2131100733;
        subject_editor_bubble = 2131100738;
        summary = 2131100739;
        tabIndicatorColor = 2131100768;
        tabSelectedTextColor = 2131100769;
        tabTextColor = 2131100770;
        tab_text_color = 2131100781;
        text_color_des = 2131100793;
        text_color_main = 2131100794;
        text_color_red = 2131100797;
        text_color_sub = 2131100800;
        text_highlight_color = 2131100802;
        theme_pick_line_color = 2131100805;
        theme_tab_indicator = 2131100806;
        timestamp_text_failed = 2131100807;
        timestamp_text_incoming = 2131100808;
        timestamp_text_outgoing = 2131100809;
        toolbar_hint_color = 2131100810;
        toolbar_title_color = 2131100811;
        transparent = 2131100814;
        tv_set_textcolor = 2131100871;
        unblock_item_text_color = 2131100897;
        vpi__background_holo_light = 2131100900;
        vpi__bright_foreground_disabled_holo_dark = 2131100901;
        vpi__bright_foreground_holo_dark = 2131100902;
        // Like every field here, this value is only meaningful as a resource id. Arithmetic on it,
        // such as adding an offset to reach a neighbour, would depend on ordering that this class
        // does not promise.
        wearable_notification_participants_count = 2131100904;
        white = 2131100906;
        widget_background_color = 2131100908;
        widget_conversation_title_color = 2131100909;
        widget_incoming_text_color = 2131100910;
        widget_outgoing_text_color = 2131100911;
        widget_text_color = 2131100912;
    }
}
