package com.welrovan.overlay;

/** Resource ids of this package, one nested class per resource type. */
public final class R {

    /**
     * Each value must match the packaged resource table and follows the 0xPPTTEEEE layout: up_in is
     * 2130772038 = 0x7F010046, so package 0x7F, type 0x01 and entry 0x46.
     */
    public static final class anim {
        public static final int up_in = 2130772038;
        public static final int up_out = 2130772039;
        public static final int z_nav_slide_in_left = 2130772040;
        public static final int z_nav_slide_in_right = 2130772041;
        public static final int z_nav_slide_out_left = 2130772042;
        public static final int z_nav_slide_out_right = 2130772043;
        public static final int shake_y_slow = 2130772028;
        public static final int scale_button = 2130772027;
        public static final int login_loading_animation = 2130772017;
        public static final int keyboard_in = 2130772011;
        public static final int keyboard_out = 2130772012;
        public static final int down_in = 2130772004;
        public static final int down_out = 2130772005;
        public static final int cycles = 2130771999;
        public static final int bottom_dialog_in = 2130771983;
        public static final int bottom_dialog_out = 2130771984;
        public static final int alpha_setting_click_short_time = 2130771980;
        public static final int alpha_show_quick_message_guidance_click = 2130771981;

        /**
         * The private constructor keeps this constant holder from being instantiated.
         */
        private anim() {}
    }

    /**
     * Animator IDs use type byte 0x02: msg_loading_animation is 0x7F020014, entry 20.
     */
    public static final class animator {
        public static final int msg_loading_animation = 2130837524;

        private animator() {}
    }

    /**
     * These are static final ints, so javac copies each value into every class that reads it. Changing
     * a number here without recompiling those callers leaves them resolving the old resource.
     */
    public static final class array {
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
        private array() {}
    }

    /**
     * Attribute IDs use type byte 0x04: rightEdgeSize is 2130969869 = 0x7F04050D, entry 1293. Like
     * every constant here, callers inline the value at compile time, so a changed ID only reaches code
     * that is rebuilt.
     */
    public static final class attr {
        public static final int rightEdgeSize = 2130969869;
        public static final int leftEdgeSize = 2130969507;
        public static final int bg_style = 2130968755;
        public static final int backgroundSelector = 2130968727;
        public static final int apnPreferenceStyle = 2130968697;
        public static final int zhTextFont = 2130970428;
        public static final int enTextFont = 2130969144;
        public static final int textTint = 2130970233;
        public static final int textSize = 2130970231;
        public static final int fadeIn = 2130969197;
        public static final int hideArrow = 2130969282;
        public static final int arrowTint = 2130968705;
        public static final int isHideMarker = 2130969341;
        public static final int is_show_preference_bubble_line = 2130969360;
        public static final int right_icon = 2130969872;
        public static final int topEdgeSize = 2130970286;
        public static final int bottomEdgeSize = 2130968770;
        public static final int allowCrop = 2130968678;
        public static final int is_show_circle = 2130969358;
        public static final int pickerview_dividerColor = 2130969778;
        public static final int pickerview_textColorCenter = 2130969780;
        public static final int pickerview_textColorOut = 2130969781;
        public static final int pickerview_textSize = 2130969782;
        public static final int pickerview_gravity = 2130969779;
        public static final int primaryColor = 2130969828;
        public static final int leftSwipeColor = 2130969508;
        public static final int rightSwipeColor = 2130969870;
        public static final int topSwipeColor = 2130970288;
        public static final int bottomSwipeColor = 2130968777;
        public static final int emojiconSize = 2130969140;
        public static final int emojiconTextStart = 2130969142;
        public static final int emojiconTextLength = 2130969141;
        public static final int emojiconUseSystemDefault = 2130969143;
        public static final int riv_mutate_background = 2130969881;
        public static final int riv_tile_mode = 2130969883;
        public static final int riv_tile_mode_x = 2130969884;
        public static final int riv_tile_mode_y = 2130969885;
        public static final int riv_oval = 2130969882;
        public static final int riv_border_width = 2130969875;
        public static final int riv_border_color = 2130969874;
        public static final int bottomDrawable = 2130968769;
        public static final int is_show_right_icon = 2130969362;
        public static final int reveal = 2130969865;
        public static final int topDrawable = 2130970285;
        public static final int new_text = 2130969722;
        public static final int maxLevelRadius = 2130969618;
        public static final int minLevelRadius = 2130969649;
        public static final int leftDrawable = 2130969506;
        public static final int rightDrawable = 2130969868;
        public static final int layoutMode = 2130969425;
        public static final int mode = 2130969662;
        public static final int is_change_color_preference_bubble_ll = 2130969356;
        public static final int icon_size = 2130969313;
        public static final int asv_hint = 2130968707;
        public static final int border_inside_color = 2130968764;
        public static final int border_outside_color = 2130968765;
        public static final int border_thickness = 2130968766;
        public static final int button_color = 2130968808;
        /**
         * cornerRadius (2130969030) and corner_radius (2130969036) are two distinct attributes.
         * Reading one never yields a value set through the other.
         */
        public static final int cornerRadius = 2130969030;
        public static final int corner_radius = 2130969036;
        public static final int cv_color = 2130969062;
        public static final int icon_key = 2130969312;
        public static final int isBottomCenter = 2130969338;
        public static final int isBottomEnabled = 2130969339;
        public static final int isLeftCenter = 2130969342;
        public static final int isLeftEnabled = 2130969343;
        public static final int isRightCenter = 2130969350;
        public static final int isRightEnabled = 2130969351;
        public static final int isTopCenter = 2130969353;
        public static final int isTopEnabled = 2130969354;
        public static final int is_show_animation = 2130969357;
        public static final int md_divider = 2130969630;
        public static final int md_selector = 2130969631;
        public static final int layout_itemType = 2130969493;
        public static final int is_show_new = 2130969359;
        public static final int is_show_pro = 2130969361;
        public static final int loop = 2130969544;
        public static final int max_progress = 2130969623;
        public static final int min_progress = 2130969655;
        public static final int playOnLoad = 2130969790;
        public static final int placeholderDrawable = 2130969785;
        public static final int progress = 2130969829;
        public static final int progress_back_color = 2130969832;
        public static final int progress_color = 2130969833;
        public static final int progress_margin = 2130969834;
        /**
         * riv_corner_radius and the four riv_corner_radius_* corners each have their own ID. A value
         * set on one is not visible through the others.
         */
        public static final int riv_corner_radius = 2130969876;
        public static final int riv_corner_radius_bottom_left = 2130969877;
        public static final int riv_corner_radius_bottom_right = 2130969878;
        public static final int riv_corner_radius_top_left = 2130969879;
        public static final int riv_corner_radius_top_right = 2130969880;
        public static final int sidebarBackgroundColor = 2130969954;
        public static final int sidebarItemHeight = 2130969955;
        public static final int sidebarTextColor = 2130969956;
        public static final int sidebarTextColorChoose = 2130969957;
        public static final int sidebarTextSize = 2130969958;
        public static final int sidebarTextSizeChoose = 2130969959;
        public static final int switch_bg_style = 2130970109;
        public static final int switch_is_change_color_preference_bubble_ll = 2130970110;
        public static final int switch_is_icon_key = 2130970111;
        public static final int switch_is_show_new = 2130970112;
        public static final int switch_is_show_preference_bubble_line = 2130970113;
        /**
         * textColor and textTint are different IDs, as are textSize and sidebarTextSize. Code that
         * reads the wrong one gets that attribute's value or its default instead.
         */
        public static final int textColor = 2130970212;
        public static final int vpiCirclePageIndicatorStyle = 2130970381;
        public static final int vpiIconPageIndicatorStyle = 2130970382;
        public static final int vpiLinePageIndicatorStyle = 2130970383;
        public static final int vpiTabPageIndicatorStyle = 2130970384;
        public static final int vpiTitlePageIndicatorStyle = 2130970385;
        public static final int vpiUnderlinePageIndicatorStyle = 2130970386;

        /**
         * The private constructor keeps this constant holder from being instantiated.
         */
        private attr() {}
    }

    /**
     * Bool IDs use type byte 0x05: auto_retrieve_mms_pref_default is 0x7F050002. Only the ID lives
     * here; the true or false default is read from the resource table through it.
     */
    public static final class bool {
        public static final int auto_retrieve_mms_pref_default = 2131034114;
        public static final int auto_retrieve_mms_when_roaming_pref_default = 2131034115;
        public static final int blocker_notify_pref_default = 2131034116;
        public static final int blocker_only_contacts_pref_default = 2131034117;
        public static final int convert_sms_to_mms_pref_default = 2131034145;
        public static final int delivery_reports_pref_default = 2131034146;
        /**
         * Numeric order does not follow declaration order. dump_sms_pref_default is entry 36 and
         * dump_mms_pref_default, declared after it, is entry 35.
         */
        public static final int dump_sms_pref_default = 2131034148;
        public static final int dump_mms_pref_default = 2131034147;
        public static final int group_mms_pref_default = 2131034153;
        public static final int use_local_apn_pref_default = 2131034168;
        public static final int im_send_as_sms_pref_default = 2131034156;
        public static final int notification_vibration_pref_default = 2131034159;
        public static final int notifications_enabled_pref_default = 2131034160;
        public static final int privacy_mode_pref_default = 2131034161;
        public static final int send_sound_pref_default = 2131034163;
        public static final int show_sms_character_pref_default = 2131034164;
        public static final int sms_popup_window_pref_default = 2131034166;
        public static final int split_long_sms_pref_default = 2131034167;

        private bool() {}
    }

    /**
     * Holder of int ids for color resources, one static field per name. It is final and its
     * constructor is private, so it is never subclassed or instantiated and is used only through its
     * static fields.
     */
    public static final class color {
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
        private color() {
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

    /**
     * Generated table of dimension resource IDs. Each field holds an ID, not a size in pixels, and
     * must be resolved through Resources or Context at runtime to get the value for the current
     * density and configuration. The fields are static final, so Java inlines them into every class
     * that reads them, and a changed value only reaches callers that are recompiled against it. Field
     * names match the resource names in XML, so renaming one here without renaming the resource breaks
     * the build and any lookup by name through getIdentifier.
     */
    public static final class dimen {
      /**
       * IDs follow the Android 0xPPTTEEEE layout: a package byte, a type byte, then an entry index.
       * For example, 2131165266 is 0x7F070052, giving package 0x7F, type 0x07 (shared by every dimen
       * here) and entry 0x52. Passing one of these IDs to a reader for another type, such as
       * getInteger, throws Resources.NotFoundException.
       */
      public static final int action_bar_elevation = 2131165266;

      public static final int action_bar_height = 2131165267;

      /**
       * Resources.getDimension returns pixels already scaled for density. When a text size comes from
       * it, pass TypedValue.COMPLEX_UNIT_PX to TextView.setTextSize, because the one-argument form
       * treats the number as sp and scales it a second time.
       */
      public static final int action_bar_text_size = 2131165268;

      public static final int action_bar_title_size = 2131165269;

      public static final int attachment_grid_checkbox_area_increase = 2131165350;

      public static final int attachment_grid_image_cell_size = 2131165351;

      public static final int attachment_preview_img_height = 2131165352;

      public static final int attachment_preview_more_items_text_size = 2131165353;

      public static final int attachment_preview_video_height = 2131165354;

      public static final int attachment_rounded_corner_radius = 2131165355;

      public static final int audio_attachment_text_size = 2131165356;

      public static final int audio_picker_text_size = 2131165357;

      public static final int audio_progress_bar_height = 2131165358;

      public static final int bk_backing_up = 2131165364;

      public static final int bk_backing_up_padding_btm = 2131165365;

      public static final int bk_backing_up_padding_top = 2131165366;

      public static final int bk_report_padding_btm = 2131165367;

      public static final int bk_report_padding_top = 2131165368;

      public static final int bk_report_text_padding_left = 2131165369;

      public static final int bk_report_text_padding_top = 2131165370;

      public static final int blocked_participant_list_item_view_padding = 2131165371;

      public static final int bottom_menu_title_size = 2131165374;

      public static final int btn_height = 2131165378;

      public static final int button_icon_padding = 2131165379;

      public static final int button_min_width = 2131165380;

      public static final int camera_mediapicker_default_chooser_height = 2131165381;

      public static final int compose_message_chip_height = 2131165427;

      public static final int compose_message_chip_padding = 2131165428;

      public static final int compose_message_chips_view_max_height = 2131165429;

      public static final int compose_message_contacts_height = 2131165430;

      public static final int compose_message_subject_cancel_left_margin = 2131165431;

      public static final int compose_message_subject_cancel_top_offset = 2131165432;

      public static final int compose_message_text_box_padding_right = 2131165433;

      public static final int compose_message_text_box_padding_side = 2131165434;

      public static final int contact_icon_view_large_size = 2131165441;

      public static final int contact_icon_view_normal_size = 2131165442;

      public static final int contact_icon_view_small_size = 2131165443;

      public static final int contact_list_alphabet_header_text_size = 2131165444;

      public static final int contact_list_detail_text_size = 2131165445;

      public static final int contact_list_icon_size = 2131165446;

      public static final int contact_list_text_size = 2131165447;

      public static final int contact_name_size = 2131165448;

      public static final int contact_number_size = 2131165449;

      public static final int contact_picker_tab_indicator_width = 2131165450;

      public static final int conversation_bubble_width_snap = 2131165452;

      public static final int conversation_compose_send_text_size = 2131165453;

      /**
       * This resolves to pixels, so compare it only with touch distances or velocities that are also
       * in pixels, not with dp values.
       */
      public static final int conversation_fast_fling_threshold = 2131165454;

      public static final int conversation_image_width = 2131165455;

      public static final int conversation_info_text_size = 2131165456;

      public static final int conversation_list_contact_icon_size = 2131165457;

      public static final int conversation_list_empty_text_bottom_margin = 2131165458;

      public static final int conversation_list_first_item_extra_padding = 2131165459;

      public static final int conversation_list_image_preview_corner_radius = 2131165460;

      public static final int conversation_list_image_preview_size = 2131165461;

      public static final int conversation_list_item_view_padding = 2131165462;

      public static final int conversation_list_notification_bell_padding = 2131165463;

      public static final int conversation_message_contact_icon_size = 2131165464;

      public static final int conversation_message_photo_min_size = 2131165465;

      public static final int conversation_message_text_size = 2131165466;

      public static final int conversation_status_text_size = 2131165467;

      public static final int conversation_title_text_size = 2131165468;

      public static final int copy_contact_dialog_left_padding = 2131165469;

      public static final int copy_contact_dialog_right_padding = 2131165470;

      public static final int copy_contact_dialog_top_padding = 2131165471;

      public static final int countdown_view_margin = 2131165472;

      public static final int countdown_view_size = 2131165473;

      public static final int dialog_number_location_result_with = 2131165548;

      public static final int dialog_number_location_result_x = 2131165549;

      public static final int dialog_number_location_result_y = 2131165550;

      public static final int directory_header_padding_bottom = 2131165551;

      public static final int directory_header_padding_end = 2131165552;

      public static final int directory_header_padding_start = 2131165553;

      public static final int directory_header_padding_top = 2131165554;

      public static final int directory_header_text_size = 2131165555;

      /**
       * The field name does not fix the size. The resolved value comes from the resource table and can
       * differ per configuration qualifier.
       */
      public static final int dp_30 = 2131165561;

      public static final int emoji_container_bottom_bar_height = 2131165587;

      public static final int emoji_page_icon_min_height = 2131165588;

      public static final int emoji_page_icon_size = 2131165589;

      public static final int emojiview_default_height = 2131165590;

      /**
       * View.setElevation takes pixels, so the float from getDimension can be passed to it without
       * conversion.
       */
      public static final int explode_animation_highlight_elevation = 2131165636;

      public static final int fab_bottom_margin = 2131165637;

      public static final int fab_end_margin = 2131165638;

      public static final int fastscroll_preview_corner_radius = 2131165648;

      public static final int fastscroll_preview_height = 2131165649;

      public static final int fastscroll_preview_margin_left_right = 2131165650;

      public static final int fastscroll_preview_margin_top = 2131165651;

      public static final int fastscroll_preview_min_width = 2131165652;

      public static final int fastscroll_preview_padding = 2131165653;

      public static final int fastscroll_preview_text_size = 2131165654;

      public static final int fastscroll_thumb_height = 2131165655;

      public static final int fastscroll_touch_slop = 2131165657;

      public static final int fastscroll_track_width = 2131165660;

      public static final int focus_inner_offset = 2131165666;

      /**
       * For thin strokes, getDimensionPixelSize rounds and turns any non-zero value into at least one
       * pixel. getDimensionPixelOffset truncates instead and can yield zero.
       */
      public static final int focus_inner_stroke = 2131165667;

      public static final int focus_outer_stroke = 2131165668;

      public static final int focus_radius_offset = 2131165669;

      public static final int gallery_image_cell_size = 2131165676;

      public static final int gif_item_height = 2131165714;

      public static final int group_mms_setting_text_size = 2131165717;

      public static final int height_quicksidebaritem = 2131165718;

      public static final int height_quicksidebartips = 2131165719;

      public static final int hide_pb_layout_height = 2131165720;

      public static final int hide_pb_layout_margintop = 2131165721;

      public static final int image_attachment_fallback_height = 2131165775;

      public static final int image_attachment_fallback_width = 2131165776;

      public static final int letter_to_tile_ratio = 2131165787;

      public static final int list_empty_text_left_right_margin = 2131165789;

      public static final int list_empty_text_size = 2131165790;

      public static final int list_empty_text_top_margin = 2131165791;

      public static final int list_item__contact_imageview_size = 2131165792;

      public static final int low_storage_action_item_text_size = 2131165793;

      public static final int md_button_height = 2131166051;

      public static final int md_button_padding_frame_bottom = 2131166052;

      public static final int md_button_padding_frame_side = 2131166053;

      public static final int md_button_padding_horizontal_external = 2131166054;

      public static final int md_button_padding_horizontal_internal = 2131166055;

      public static final int md_button_padding_horizontal_internalexternal = 2131166056;

      public static final int md_button_padding_vertical = 2131166057;

      public static final int md_button_textsize = 2131166058;

      public static final int md_content_textsize = 2131166059;

      public static final int md_dialog_frame_margin = 2131166060;

      public static final int md_listitem_control_margin = 2131166061;

      public static final int md_listitem_height = 2131166062;

      public static final int md_listitem_textsize = 2131166063;

      public static final int md_main_frame_margin = 2131166064;

      public static final int md_neutral_button_margin = 2131166065;

      public static final int md_title_textsize = 2131166066;

      public static final int mediapicker_big_fling_threshold = 2131166067;

      public static final int mediapicker_default_chooser_height = 2131166068;

      public static final int mediapicker_fling_threshold = 2131166069;

      public static final int mediapicker_tabstrip_btn_marin = 2131166070;

      public static final int mediapicker_tabstrip_height = 2131166071;

      public static final int message_bubble_arrow_width = 2131166072;

      public static final int message_metadata_top_padding = 2131166073;

      public static final int message_padding_default = 2131166074;

      public static final int message_padding_same_author = 2131166075;

      public static final int message_text_bottom_padding = 2131166076;

      public static final int message_text_counter_size = 2131166077;

      public static final int message_text_left_right_padding = 2131166078;

      public static final int message_text_top_padding = 2131166079;

      public static final int mms_indicator_size = 2131166080;

      public static final int msg_loading_image_margintop = 2131166086;

      public static final int mtrl_extended_fab_elevation = 2131166186;

      public static final int multiple_attachment_preview_height = 2131166283;

      public static final int multiple_attachment_preview_padding = 2131166284;

      public static final int multiple_attachment_preview_width = 2131166285;

      public static final int nav_header_text_size = 2131166286;

      public static final int notification_btn_big = 2131166295;

      public static final int notification_btn_small = 2131166296;

      public static final int notification_wearable_image_height = 2131166320;

      public static final int notification_wearable_image_width = 2131166321;

      public static final int one_and_a_half_grid_unit = 2131166322;

      public static final int padding_large = 2131166366;

      public static final int padding_medium = 2131166367;

      public static final int padding_small = 2131166368;

      public static final int pager_tab_header_text_size = 2131166373;

      public static final int pager_tab_underline_selected = 2131166374;

      public static final int participant_list_detail_text_size = 2131166375;

      public static final int participant_list_text_size = 2131166376;

      public static final int pb_enter_pwd_ll_pass_margintop = 2131166377;

      public static final int pb_enter_pwd_tv_title_margintop = 2131166378;

      public static final int pb_forget_pwd_margintop = 2131166379;

      public static final int pb_long_press_image_margintop = 2131166380;

      public static final int pb_long_press_text_margintop = 2131166381;

      public static final int pb_style_edit_marginleft = 2131166382;

      public static final int pb_style_edit_textsize = 2131166383;

      public static final int pb_style_edit_width = 2131166384;

      public static final int pending_attachment_size = 2131166385;

      public static final int people_and_options_header_text_size = 2131166387;

      public static final int pie_radius_increment = 2131166392;

      public static final int pie_radius_start = 2131166393;

      public static final int pie_touch_offset = 2131166394;

      public static final int quicksidebar_head_tv_height = 2131166441;

      public static final int quicksidebar_header_height = 2131166442;

      public static final int quicksidebar_view_marginright = 2131166443;

      public static final int quicksidebar_view_width = 2131166444;

      public static final int radius_favorite_picture = 2131166446;

      public static final int recent_contact_item_width = 2131166447;

      public static final int recent_contact_list_margin_horizontal = 2131166448;

      public static final int recipient_edit_text_size = 2131166454;

      public static final int searched_link_item_space = 2131166481;

      public static final int searched_picture_width = 2131166482;

      public static final int setting_manager_tab_bottom_view_height = 2131166483;

      public static final int setting_scheduled_time_dialog = 2131166484;

      public static final int sim_identifier_to_tile_ratio = 2131166485;

      public static final int sim_selector_detail_text_size = 2131166486;

      public static final int sim_selector_icon_size = 2131166487;

      public static final int sim_selector_text_size = 2131166488;

      public static final int single_attachment_max_height = 2131166489;

      public static final int single_attachment_min_dimen = 2131166490;

      public static final int snack_bar_left_right_margin = 2131166501;

      public static final int snack_bar_top_bottom_margin = 2131166502;

      public static final int spinner_height = 2131166514;

      public static final int spinner_width = 2131166515;

      public static final int start_backup_height = 2131166520;

      public static final int start_backup_marginbottom = 2131166521;

      public static final int start_backup_width = 2131166522;

      public static final int textSize_contact_tab = 2131166582;

      public static final int textSize_quicksidebar = 2131166583;

      public static final int textSize_quicksidebar_choose = 2131166584;

      public static final int textSize_quicksidebartips = 2131166585;

      public static final int text_size_huge = 2131166587;

      public static final int text_size_huge_x = 2131166588;

      public static final int text_size_normal = 2131166589;

      public static final int text_size_small = 2131166590;

      public static final int themes_iv = 2131166592;

      public static final int three_grid_unit = 2131166593;

      public static final int toolbar_margin_left = 2131166594;

      public static final int unread_count_bg_size = 2131166630;

      public static final int unread_count_text_size = 2131166631;

      public static final int vcard_detail_group_indicator_width = 2131166632;

      public static final int video_message_min_size = 2131166633;

      public static final int video_message_width_size = 2131166634;

      public static final int web_preview_bg_border = 2131166635;

      public static final int widget_conversation_title_size = 2131166640;

      public static final int widget_header_height = 2131166642;

      public static final int widget_header_new_conv_button_width = 2131166643;

      public static final int widget_margin = 2131166649;

      /**
       * Private so that this class, which only carries static IDs, cannot be instantiated from
       * outside.
       */
      private dimen() {}
    }

    /**
     * Holds one int constant per drawable name and nothing else. Every field is a static final int set
     * from a literal, so the Java compiler copies each value into any class that reads it. If a value
     * here changes, every class that uses it must be recompiled, or it keeps the old number. Because
     * they are compile-time constants, they can also be used as switch case labels.
     */
    public static final class drawable {

      /**
       * The only constructor is private, so the class cannot be created from outside. The fields are
       * meant to be reached statically, for example R$drawable.ic_about.
       */
      private drawable() {}

      /**
       * The values rise strictly from top to bottom, so no two names share a value. A value can
       * therefore serve as a key in a switch or a map without collisions. The values also rise in the
       * same order as the names, which are sorted as plain strings. There are gaps between neighbours:
       * this entry is 2131230910 and the next is 2131231053. Code must not work out one id by adding
       * an offset to another unless the shown numbers support it.
       */
      public static final int ad_text_bg = 2131230910;
      public static final int arrow_down = 2131231053;
      public static final int attachment_audio_preview_background = 2131231055;
      public static final int attachment_image_placeholder_background = 2131231056;
      public static final int attachment_more_items_background = 2131231057;
      public static final int attachment_vcard_preview_background = 2131231058;
      public static final int audio_attach_view_default_bg = 2131231059;
      public static final int audio_progress_bar_background_incoming = 2131231060;
      public static final int audio_progress_bar_background_outgoing = 2131231061;
      public static final int audio_progress_bar_progress = 2131231062;
      public static final int audio_record_control_button_background = 2131231063;
      public static final int bg_blocker_input = 2131231069;
      public static final int bg_blue_radius_5_rippled = 2131231070;
      public static final int bg_bordered_btn_accent_color_radius5 = 2131231071;
      public static final int bg_bottom_menu_top_radius_10 = 2131231072;
      public static final int bg_contact_im_btn = 2131231075;
      public static final int bg_custom_alert_dialog = 2131231076;
      public static final int bg_dark_contact_search_view = 2131231077;
      public static final int bg_emoji_tab_dark = 2131231079;
      public static final int bg_emoji_tab_lite = 2131231080;
      public static final int bg_favorite_video_play_mask = 2131231081;
      public static final int bg_green_radius_5_rippled = 2131231085;
      public static final int bg_guide_btn_drawable = 2131231086;
      public static final int bg_guide_fragment = 2131231087;
      public static final int bg_guide_fragment_start = 2131231088;
      public static final int bg_indicator1 = 2131231089;
      public static final int bg_indicator2 = 2131231090;
      public static final int bg_item_pressed = 2131231091;
      public static final int bg_item_pressed_dp0 = 2131231092;
      public static final int bg_notif_set_launcher_above_31_large = 2131231097;
      public static final int bg_notif_set_launcher_below_31 = 2131231098;
      public static final int bg_notification_permission_dialog = 2131231099;
      public static final int bg_notification_tool = 2131231100;
      public static final int bg_notify_set_launcher_button = 2131231101;
      public static final int bg_orange_radius_5_rippled = 2131231102;
      public static final int bg_pink_radius_5_rippled = 2131231104;
      public static final int bg_private_box_notification_activity = 2131231105;
      public static final int bg_private_box_notification_small = 2131231106;
      public static final int bg_purple_radius_5_rippled = 2131231107;
      public static final int bg_rate_us = 2131231108;
      public static final int bg_retry_btn_drawable = 2131231110;
      public static final int bg_search_category = 2131231113;
      public static final int bg_search_chip_view = 2131231114;
      public static final int bg_search_link_action = 2131231115;
      public static final int bg_search_view = 2131231116;
      public static final int bg_set_default_banner = 2131231117;
      public static final int bg_set_launcher_fragment = 2131231118;
      public static final int bg_set_launcher_from_bg = 2131231119;
      public static final int bg_set_sms_fragment = 2131231120;
      public static final int bg_sms = 2131231121;
      public static final int bg_un_read_messages_count = 2131231124;
      public static final int bg_white = 2131231127;
      public static final int btn_common_disabled = 2131231139;
      public static final int btn_common_disabled_radius_3 = 2131231140;
      public static final int btn_common_normal = 2131231141;
      public static final int btn_common_normal_radius_3 = 2131231142;
      public static final int btn_common_pressed = 2131231143;
      public static final int btn_common_pressed_radius_3 = 2131231144;
      public static final int btn_drive_mode_checkbox = 2131231145;
      public static final int btn_setting_dark_normal = 2131231153;
      public static final int btn_setting_dark_pressed = 2131231154;
      public static final int btn_setting_dark_pressed_bottom_radius = 2131231155;
      public static final int btn_setting_dark_pressed_top_radius = 2131231156;
      public static final int btn_setting_default_dark_bottom_radius = 2131231157;
      public static final int btn_setting_default_dark_top_radius = 2131231158;
      public static final int btn_setting_default_normal = 2131231159;
      public static final int btn_setting_default_normal_bottom_radius = 2131231160;
      public static final int btn_setting_default_normal_top_radius = 2131231161;
      public static final int btn_setting_default_pressed = 2131231162;
      public static final int btn_setting_default_pressed_bottom_radius = 2131231163;
      public static final int btn_setting_default_pressed_top_radius = 2131231164;
      public static final int chips_dropdown_background = 2131231169;
      public static final int chips_dropdown_text_color = 2131231170;
      public static final int compose_chips_divider_gradient = 2131231221;
      public static final int contact_picker_tab_background_selector = 2131231222;
      public static final int contact_popup_background = 2131231223;
      public static final int contact_popup_background_dark = 2131231224;
      public static final int cursor_background = 2131231225;
      public static final int default_image = 2131231227;
      public static final int dialog_background = 2131231235;
      public static final int dialog_loading = 2131231236;
      public static final int dialog_loading_img = 2131231237;
      public static final int drop_down_shadow = 2131231238;
      public static final int emoji_1f199 = 2131231242;
      /**
       * This is an ordinary non-zero id (2131231243), not zero. A caller that treats 0 as "no
       * drawable" will not treat this entry as absent. No field in this class is 0 or negative.
       */
      public static final int empty = 2131231243;
      public static final int fastscroll_preview_left = 2131231325;
      public static final int fastscroll_preview_right = 2131231326;
      public static final int fastscroll_thumb = 2131231327;
      public static final int fastscroll_thumb_pressed = 2131231328;
      public static final int fastscroll_track = 2131231329;
      public static final int gallery_checkbox_selector = 2131231336;
      public static final int gallery_image_background_selector = 2131231337;
      public static final int generic_video_icon = 2131231338;
      public static final int gray_bg = 2131231349;
      public static final int grey_btn_bg = 2131231350;
      /**
       * The light and dark variants are not a fixed distance apart, because the ic_dark_ names sort
       * into their own block. For example, ic_about is 2131231375 and ic_dark_about is 2131231474, a
       * gap of 99. But ic_advanced is 2131231380 and ic_dark_advanced is 2131231476, a gap of 96. To
       * pick a dark variant, name the field directly; do not add an offset.
       */
      public static final int ic_about = 2131231375;
      public static final int ic_add_contact = 2131231376;
      public static final int ic_add_gray = 2131231377;
      public static final int ic_add_keywords = 2131231378;
      public static final int ic_add_white = 2131231379;
      public static final int ic_advanced = 2131231380;
      public static final int ic_appicon_wallpapers = 2131231390;
      public static final int ic_archived = 2131231392;
      public static final int ic_arrow_right = 2131231398;
      public static final int ic_attachment_dark = 2131231399;
      public static final int ic_audio_pause = 2131231400;
      public static final int ic_audio_play = 2131231401;
      public static final int ic_backup = 2131231403;
      public static final int ic_backup_file = 2131231404;
      public static final int ic_backup_succeed = 2131231405;
      public static final int ic_backup_tips = 2131231406;
      public static final int ic_black_pause_circle_fill = 2131231409;
      public static final int ic_black_play_circle_fill = 2131231410;
      public static final int ic_black_play_circle_fill18dp = 2131231411;
      public static final int ic_block_message_notification = 2131231412;
      public static final int ic_blocked_close = 2131231414;
      public static final int ic_blocker = 2131231415;
      public static final int ic_blue_link_copy = 2131231416;
      public static final int ic_blue_link_seeinchat = 2131231417;
      public static final int ic_blue_main_video = 2131231418;
      public static final int ic_blue_main_video_pause = 2131231419;
      public static final int ic_bottom_collection_off = 2131231420;
      public static final int ic_bottom_collection_on = 2131231421;
      public static final int ic_bottom_content_copy_off = 2131231422;
      public static final int ic_bottom_content_copy_on = 2131231423;
      public static final int ic_bottom_delete_off = 2131231424;
      public static final int ic_bottom_delete_on = 2131231425;
      public static final int ic_bottom_forward_off = 2131231426;
      public static final int ic_bottom_forward_on = 2131231427;
      public static final int ic_box = 2131231428;
      public static final int ic_bubble_check_circle = 2131231429;
      public static final int ic_bubble_restore = 2131231430;
      public static final int ic_business_white_120dp = 2131231431;
      public static final int ic_call_assistant = 2131231436;
      public static final int ic_camera_front_light = 2131231439;
      public static final int ic_camera_rear_light = 2131231440;
      public static final int ic_cancel = 2131231441;
      public static final int ic_cancel_message_up = 2131231442;
      /**
       * In each _off/_on pair shown here, _on is exactly _off plus one. For example, 2131231445 and
       * 2131231446. That holds only because "_off" sorts right before "_on" and no other name falls
       * between them.
       */
      public static final int ic_chat_contacts_off = 2131231445;
      public static final int ic_chat_contacts_on = 2131231446;
      public static final int ic_chat_location_off = 2131231447;
      public static final int ic_chat_location_on = 2131231448;
      public static final int ic_chat_lock = 2131231449;
      /**
       * This _off name has no _on partner. The next value, 2131231451, is
       * ic_chat_notifications_off_dark. Code that assumes "_on = _off + 1" would pick the dark icon
       * here.
       */
      public static final int ic_chat_notifications_off = 2131231450;
      public static final int ic_chat_notifications_off_dark = 2131231451;
      public static final int ic_chat_photo_off = 2131231452;
      public static final int ic_chat_photo_on = 2131231453;
      public static final int ic_chat_quick_text_off = 2131231454;
      public static final int ic_chat_quick_text_on = 2131231455;
      public static final int ic_chat_scheduled_off = 2131231456;
      public static final int ic_chat_scheduled_on = 2131231457;
      public static final int ic_chat_signature_off = 2131231458;
      public static final int ic_chat_signature_on = 2131231459;
      public static final int ic_chat_voice_off = 2131231460;
      public static final int ic_chat_voice_on = 2131231461;
      public static final int ic_checkbox_light = 2131231462;
      public static final int ic_checkbox_outline_light = 2131231463;
      public static final int ic_checkmark_large_light = 2131231464;
      public static final int ic_checkmark_small_light = 2131231465;
      public static final int ic_con_unselected = 2131231469;
      /**
       * The ic_dark_ block holds the dark-theme icons. Its members sort among themselves, not next to
       * their light counterparts, so the two sets cannot be lined up by index.
       */
      public static final int ic_dark_about = 2131231474;
      public static final int ic_dark_add_keywords = 2131231475;
      public static final int ic_dark_advanced = 2131231476;
      public static final int ic_dark_archived = 2131231477;
      public static final int ic_dark_arrow_right = 2131231478;
      public static final int ic_dark_backup = 2131231479;
      public static final int ic_dark_blocker = 2131231480;
      public static final int ic_dark_box = 2131231481;
      public static final int ic_dark_bubble_restore = 2131231482;
      public static final int ic_dark_call_assistant = 2131231483;
      public static final int ic_dark_dark_mode = 2131231484;
      public static final int ic_dark_delete_keywords = 2131231485;
      public static final int ic_dark_down_emoji_off = 2131231486;
      public static final int ic_dark_down_emoji_on = 2131231487;
      public static final int ic_dark_driving_mode = 2131231488;
      public static final int ic_dark_faq = 2131231489;
      public static final int ic_dark_favorites = 2131231490;
      public static final int ic_dark_feedback = 2131231491;
      public static final int ic_dark_font1 = 2131231492;
      public static final int ic_dark_font2 = 2131231493;
      public static final int ic_dark_font3 = 2131231494;
      public static final int ic_dark_font_lock_white = 2131231495;
      public static final int ic_dark_gif_off = 2131231496;
      public static final int ic_dark_gif_on = 2131231497;
      public static final int ic_dark_gif_search = 2131231498;
      public static final int ic_dark_invite = 2131231499;
      public static final int ic_dark_location_contact = 2131231500;
      public static final int ic_dark_main_contact_off = 2131231501;
      public static final int ic_dark_main_massages_off = 2131231502;
      public static final int ic_dark_main_search = 2131231503;
      public static final int ic_dark_main_settings_off = 2131231504;
      public static final int ic_dark_main_themes_off = 2131231505;
      public static final int ic_dark_menu_add_person = 2131231506;
      public static final int ic_dark_menu_archive = 2131231507;
      public static final int ic_dark_menu_archive_cancel = 2131231508;
      public static final int ic_dark_menu_arrow_back = 2131231509;
      public static final int ic_dark_menu_cancel = 2131231510;
      public static final int ic_dark_menu_collection = 2131231511;
      public static final int ic_dark_menu_content_copy = 2131231512;
      public static final int ic_dark_menu_delete = 2131231513;
      public static final int ic_dark_menu_forward = 2131231514;
      public static final int ic_dark_menu_ime = 2131231515;
      public static final int ic_dark_menu_lock = 2131231516;
      public static final int ic_dark_menu_more = 2131231517;
      public static final int ic_dark_menu_notifications_off = 2131231518;
      public static final int ic_dark_menu_notifications_on = 2131231519;
      public static final int ic_dark_menu_numeric_dialpad = 2131231520;
      public static final int ic_dark_menu_pen = 2131231521;
      public static final int ic_dark_menu_search = 2131231522;
      public static final int ic_dark_menu_setting_back = 2131231523;
      public static final int ic_dark_menu_share = 2131231524;
      public static final int ic_dark_menu_sms_call = 2131231525;
      public static final int ic_dark_menu_sms_check = 2131231526;
      public static final int ic_dark_menu_sms_private = 2131231527;
      public static final int ic_dark_menu_unlock = 2131231528;
      public static final int ic_dark_message_unsent = 2131231529;
      public static final int ic_dark_mode = 2131231530;
      public static final int ic_dark_mode_grey_send = 2131231531;
      public static final int ic_dark_month = 2131231532;
      public static final int ic_dark_no_ad = 2131231533;
      public static final int ic_dark_notifications = 2131231534;
      public static final int ic_dark_number_del = 2131231535;
      public static final int ic_dark_number_location = 2131231536;
      public static final int ic_dark_number_search = 2131231537;
      public static final int ic_dark_phone_boost = 2131231538;
      public static final int ic_dark_rate_us = 2131231539;
      public static final int ic_dark_read = 2131231540;
      public static final int ic_dark_rectangle = 2131231541;
      public static final int ic_dark_screen_security = 2131231542;
      public static final int ic_dark_search_contact = 2131231543;
      public static final int ic_dark_send_add = 2131231544;
      public static final int ic_dark_settings = 2131231545;
      public static final int ic_dark_signature = 2131231546;
      public static final int ic_dark_sms_add_contact = 2131231547;
      public static final int ic_dark_sms_clock_off = 2131231548;
      public static final int ic_dark_sms_clock_on = 2131231549;
      public static final int ic_dark_sms_default = 2131231550;
      public static final int ic_dark_sms_panorama_off = 2131231551;
      public static final int ic_dark_sms_panorama_on = 2131231552;
      public static final int ic_dark_sms_share_contact_off = 2131231553;
      public static final int ic_dark_sms_share_contact_on = 2131231554;
      public static final int ic_dark_sms_signature_off = 2131231555;
      public static final int ic_dark_sms_signature_on = 2131231556;
      public static final int ic_dark_sticker_move = 2131231557;
      public static final int ic_dark_sticker_off = 2131231558;
      public static final int ic_dark_sticker_on = 2131231559;
      public static final int ic_dark_unread = 2131231560;
      public static final int ic_dark_up_state = 2131231561;
      public static final int ic_dark_upgrade = 2131231562;
      public static final int ic_delete_keywords = 2131231564;
      public static final int ic_down_emoji_off = 2131231566;
      public static final int ic_down_emoji_on = 2131231567;
      public static final int ic_driving_mode = 2131231570;
      /**
       * Each emoji category has three consecutive ids in this order: the base name, then _activated,
       * then _normal. For nature they are 2131231574, 2131231575 and 2131231576. The base name comes
       * first because it is a prefix of the other two.
       */
      public static final int ic_emoji_nature_light = 2131231574;
      public static final int ic_emoji_nature_light_activated = 2131231575;
      public static final int ic_emoji_nature_light_normal = 2131231576;
      public static final int ic_emoji_new = 2131231577;
      public static final int ic_emoji_objects_light = 2131231578;
      public static final int ic_emoji_objects_light_activated = 2131231579;
      public static final int ic_emoji_objects_light_normal = 2131231580;
      public static final int ic_emoji_people_light = 2131231581;
      public static final int ic_emoji_people_light_activated = 2131231582;
      public static final int ic_emoji_people_light_normal = 2131231583;
      public static final int ic_emoji_places_light = 2131231584;
      public static final int ic_emoji_places_light_activated = 2131231585;
      public static final int ic_emoji_places_light_normal = 2131231586;
      public static final int ic_emoji_recent_light = 2131231587;
      public static final int ic_emoji_recent_light_activated = 2131231588;
      public static final int ic_emoji_recent_light_normal = 2131231589;
      public static final int ic_emoji_symbols_light = 2131231590;
      public static final int ic_emoji_symbols_light_activated = 2131231591;
      public static final int ic_emoji_symbols_light_normal = 2131231592;
      public static final int ic_emoji_text_light = 2131231593;
      public static final int ic_emoji_text_light_activated = 2131231594;
      public static final int ic_emoji_text_light_normal = 2131231595;
      public static final int ic_failed_light = 2131231599;
      public static final int ic_failed_status_red = 2131231600;
      public static final int ic_favorites = 2131231602;
      public static final int ic_feedback = 2131231603;
      public static final int ic_file_download_light = 2131231604;
      public static final int ic_file_gray = 2131231605;
      public static final int ic_folder_gray = 2131231607;
      public static final int ic_font_lock_black = 2131231608;
      public static final int ic_gif_logo = 2131231611;
      public static final int ic_gif_off = 2131231612;
      public static final int ic_gif_on = 2131231613;
      public static final int ic_gif_search = 2131231614;
      public static final int ic_green_check = 2131231616;
      public static final int ic_green_theme_lock = 2131231617;
      public static final int ic_grey_close = 2131231618;
      public static final int ic_grey_delete = 2131231619;
      public static final int ic_grey_edt_cursor = 2131231620;
      public static final int ic_grey_emiji_add = 2131231621;
      public static final int ic_grey_font1 = 2131231622;
      public static final int ic_grey_font2 = 2131231623;
      public static final int ic_grey_font3 = 2131231624;
      public static final int ic_grey_main_left = 2131231625;
      public static final int ic_grey_news = 2131231626;
      public static final int ic_grey_no_link = 2131231627;
      public static final int ic_grey_no_link_dark = 2131231628;
      public static final int ic_grey_read = 2131231629;
      public static final int ic_grey_select_circle_small = 2131231630;
      public static final int ic_grey_send = 2131231631;
      public static final int ic_grey_send_add_xhdpi = 2131231632;
      public static final int ic_grey_sms_person_add = 2131231633;
      public static final int ic_grey_unread = 2131231634;
      public static final int ic_home_all_apps = 2131231635;
      public static final int ic_home_boost = 2131231636;
      public static final int ic_home_contact = 2131231638;
      public static final int ic_home_home_settings = 2131231640;
      public static final int ic_home_news = 2131231641;
      public static final int ic_home_weather = 2131231643;
      public static final int ic_im_send = 2131231645;
      public static final int ic_inapp_logo = 2131231647;
      public static final int ic_inapp_logo_trans = 2131231648;
      public static final int ic_invite = 2131231652;
      public static final int ic_item_uncheck = 2131231653;
      public static final int ic_keyboard_default_sticker_download_tab_light = 2131231655;
      public static final int ic_keyboard_delete = 2131231656;
      public static final int ic_language = 2131231657;
      public static final int ic_language_right = 2131231658;
      public static final int ic_launcher_home = 2131231661;
      public static final int ic_launcher_home_background = 2131231662;
      public static final int ic_launcher_home_foreground = 2131231663;
      public static final int ic_launcher_home_round = 2131231664;
      public static final int ic_letter_light = 2131231675;
      public static final int ic_letter_light_large = 2131231676;
      public static final int ic_letter_wear = 2131231677;
      public static final int ic_line_bottom = 2131231678;
      public static final int ic_loading_img_fixed = 2131231679;
      public static final int ic_loading_img_move = 2131231680;
      public static final int ic_location_contact = 2131231681;
      public static final int ic_main_contact_off = 2131231688;
      public static final int ic_main_contact_on = 2131231689;
      public static final int ic_main_massages_off = 2131231690;
      public static final int ic_main_massages_on = 2131231691;
      public static final int ic_main_more_off = 2131231692;
      public static final int ic_main_more_on = 2131231693;
      public static final int ic_main_mute_off = 2131231694;
      public static final int ic_main_mute_on = 2131231695;
      public static final int ic_main_private_off = 2131231696;
      public static final int ic_main_private_on = 2131231697;
      public static final int ic_main_read_off = 2131231698;
      public static final int ic_main_read_on = 2131231699;
      public static final int ic_main_search = 2131231700;
      public static final int ic_main_settings_off = 2131231701;
      public static final int ic_main_settings_on = 2131231702;
      public static final int ic_main_themes_off = 2131231703;
      public static final int ic_main_themes_on = 2131231704;
      public static final int ic_main_unmute_off = 2131231705;
      public static final int ic_main_unmute_on = 2131231706;
      public static final int ic_main_unread_off = 2131231707;
      public static final int ic_main_unread_on = 2131231708;
      public static final int ic_menu_add_person = 2131231709;
      public static final int ic_menu_archive = 2131231710;
      public static final int ic_menu_archive_cancel = 2131231711;
      public static final int ic_menu_cancel = 2131231712;
      public static final int ic_menu_collection = 2131231713;
      public static final int ic_menu_content_copy = 2131231714;
      public static final int ic_menu_delete = 2131231715;
      public static final int ic_menu_dnd_on = 2131231716;
      public static final int ic_menu_file_download = 2131231717;
      public static final int ic_menu_forward = 2131231718;
      public static final int ic_menu_ime = 2131231719;
      public static final int ic_menu_info = 2131231720;
      public static final int ic_menu_lock = 2131231721;
      public static final int ic_menu_more = 2131231722;
      public static final int ic_menu_notifications_off = 2131231723;
      public static final int ic_menu_notifications_on = 2131231724;
      public static final int ic_menu_numeric_dialpad = 2131231725;
      public static final int ic_menu_pen = 2131231726;
      public static final int ic_menu_save = 2131231728;
      public static final int ic_menu_search = 2131231729;
      public static final int ic_menu_send = 2131231730;
      public static final int ic_menu_settings = 2131231731;
      public static final int ic_menu_share = 2131231732;
      public static final int ic_menu_sms_call = 2131231733;
      public static final int ic_menu_sms_check = 2131231734;
      public static final int ic_menu_sms_private = 2131231735;
      public static final int ic_menu_unlock = 2131231736;
      public static final int ic_message_block = 2131231737;
      public static final int ic_message_default = 2131231738;
      public static final int ic_message_delete = 2131231739;
      public static final int ic_message_foreground = 2131231740;
      public static final int ic_message_new = 2131231741;
      public static final int ic_message_notifications_off = 2131231742;
      public static final int ic_message_notifications_off_dark = 2131231743;
      public static final int ic_message_private = 2131231744;
      public static final int ic_message_unsent = 2131231745;
      public static final int ic_message_up = 2131231746;
      public static final int ic_month = 2131231753;
      public static final int ic_mp_audio_mic = 2131231754;
      public static final int ic_mp_camera_small_light = 2131231755;
      public static final int ic_mp_capture_stop_large_light = 2131231756;
      public static final int ic_mp_video_large_light = 2131231757;
      public static final int ic_mute_notifications_off = 2131231763;
      public static final int ic_mute_notifications_on = 2131231764;
      public static final int ic_news_refresh = 2131231768;
      public static final int ic_no_ad = 2131231771;
      /**
       * The ids ic_notification_0 through ic_notification_8 happen to be consecutive, from 2131231773
       * to 2131231781. So ic_notification_0 + n gives the n-th one only for n from 0 to 8. The names
       * sort as strings, so a future ic_notification_10 would sort between _1 and _2 and shift every
       * later id. Any arithmetic over this run depends on the set of names staying exactly as shown.
       */
      public static final int ic_notification_0 = 2131231773;
      public static final int ic_notification_1 = 2131231774;
      public static final int ic_notification_2 = 2131231775;
      public static final int ic_notification_3 = 2131231776;
      public static final int ic_notification_4 = 2131231777;
      public static final int ic_notification_5 = 2131231778;
      public static final int ic_notification_6 = 2131231779;
      public static final int ic_notification_7 = 2131231780;
      public static final int ic_notification_8 = 2131231781;
      public static final int ic_notification_all_apps = 2131231782;
      public static final int ic_notification_grant_banner = 2131231783;
      public static final int ic_notification_tool_boost = 2131231784;
      public static final int ic_notification_tool_compose = 2131231785;
      public static final int ic_notification_tool_message = 2131231786;
      public static final int ic_notifications = 2131231787;
      public static final int ic_notifications_off_small_light = 2131231788;
      public static final int ic_number_countrycode_more = 2131231789;
      public static final int ic_number_del = 2131231790;
      public static final int ic_number_location = 2131231791;
      public static final int ic_number_search = 2131231792;
      public static final int ic_oobe_freq_list = 2131231793;
      public static final int ic_others = 2131231794;
      public static final int ic_people_draft = 2131231796;
      public static final int ic_people_one = 2131231797;
      public static final int ic_person_light = 2131231798;
      public static final int ic_person_wear = 2131231799;
      public static final int ic_person_white = 2131231800;
      public static final int ic_phone_boost = 2131231801;
      public static final int ic_photo_library_light = 2131231802;
      public static final int ic_pic_drarorio_settings = 2131231803;
      public static final int ic_picture_green_download = 2131231804;
      public static final int ic_play_circle_filled_white = 2131231806;
      public static final int ic_popup_notice = 2131231807;
      public static final int ic_preview_play = 2131231811;
      public static final int ic_pro = 2131231812;
      public static final int ic_pull_down = 2131231813;
      public static final int ic_rate_us = 2131231816;
      public static final int ic_rectangle = 2131231819;
      public static final int ic_red_exclamation = 2131231820;
      public static final int ic_red_remove_circle = 2131231823;
      public static final int ic_remove_light = 2131231824;
      public static final int ic_remove_small_light = 2131231826;
      public static final int ic_right_back = 2131231827;
      public static final int ic_ringtone_android = 2131231828;
      public static final int ic_ringtone_bling = 2131231829;
      public static final int ic_ringtone_bubbles = 2131231830;
      public static final int ic_ringtone_choose = 2131231831;
      public static final int ic_ringtone_customize = 2131231832;
      public static final int ic_ringtone_default = 2131231833;
      public static final int ic_ringtone_soundoff = 2131231834;
      public static final int ic_ringtone_system = 2131231835;
      public static final int ic_ringtone_tick = 2131231836;
      public static final int ic_ringtone_ting = 2131231837;
      public static final int ic_ringtone_water = 2131231838;
      public static final int ic_ringtone_whistle = 2131231839;
      public static final int ic_ringtone_windchimes = 2131231840;
      public static final int ic_save_light = 2131231841;
      public static final int ic_screen_security = 2131231842;
      public static final int ic_scroll_down = 2131231844;
      public static final int ic_search_clear = 2131231846;
      public static final int ic_search_contact = 2131231847;
      public static final int ic_selected_only_pry_clr = 2131231848;
      public static final int ic_send_add = 2131231849;
      public static final int ic_set_faq = 2131231851;
      public static final int ic_share_light = 2131231855;
      public static final int ic_signature = 2131231856;
      public static final int ic_sim_card1 = 2131231857;
      public static final int ic_sim_card2 = 2131231858;
      public static final int ic_sim_card_send = 2131231859;
      public static final int ic_sms_add_contact = 2131231861;
      public static final int ic_sms_bubble_incoming = 2131231862;
      public static final int ic_sms_bubble_outgoing = 2131231863;
      public static final int ic_sms_camera = 2131231864;
      public static final int ic_sms_default = 2131231865;
      public static final int ic_sms_delivery_ok = 2131231866;
      public static final int ic_sms_emoji = 2131231867;
      public static final int ic_sms_fast_messages_off = 2131231868;
      public static final int ic_sms_fast_messages_on = 2131231869;
      public static final int ic_sms_guide_tip = 2131231870;
      public static final int ic_sms_guide_tip_right = 2131231871;
      public static final int ic_sms_send = 2131231872;
      public static final int ic_sms_voice_off = 2131231873;
      public static final int ic_sms_voice_on = 2131231874;
      public static final int ic_sticker_default = 2131231882;
      public static final int ic_sticker_move = 2131231883;
      public static final int ic_sticker_off = 2131231884;
      public static final int ic_sticker_on = 2131231885;
      public static final int ic_subject_close = 2131231886;
      public static final int ic_swipe_restore = 2131231892;
      public static final int ic_tab_card_selector = 2131231901;
      public static final int ic_tab_clock_selector = 2131231902;
      public static final int ic_tab_dark_card_selector = 2131231903;
      public static final int ic_tab_dark_clock_selector = 2131231904;
      public static final int ic_tab_dark_panorama_selector = 2131231905;
      public static final int ic_tab_dark_quik_response_selector = 2131231906;
      public static final int ic_tab_dark_share_location_selector = 2131231907;
      public static final int ic_tab_dark_signature_selector = 2131231908;
      public static final int ic_tab_dark_voice_selector = 2131231909;
      public static final int ic_tab_panorama_selector = 2131231913;
      public static final int ic_tab_quik_response_selector = 2131231914;
      public static final int ic_tab_share_location_selector = 2131231915;
      public static final int ic_tab_signature_selector = 2131231916;
      public static final int ic_tab_sticker_download_normal = 2131231917;
      public static final int ic_tab_sticker_download_pressed = 2131231918;
      public static final int ic_tab_voice_selector = 2131231919;
      public static final int ic_up = 2131231927;
      public static final int ic_upgrade = 2131231928;
      public static final int ic_video_play_light = 2131231929;
      public static final int ic_voicemail_avatar = 2131231930;
      public static final int ic_wear_reply = 2131231934;
      public static final int ic_white_emiji_add = 2131231935;
      public static final int ic_white_main_pen = 2131231936;
      public static final int ic_white_sms_check = 2131231937;
      public static final int ic_white_sms_crop = 2131231938;
      public static final int ic_white_sms_videocam = 2131231939;
      public static final int ic_widget_avatar_shadow = 2131231941;
      public static final int ic_widget_list = 2131231944;
      public static final int ic_work_profile = 2131231949;
      public static final int ic_yellow_grey_send = 2131231950;
      public static final int img_account_people = 2131231951;
      public static final int img_backup_tips_dialog_bg = 2131231953;
      /**
       * The suffixes sort as text, not as numbers. The order is 1, 10, 11, 12, 2, 3, 4, 6, 8, 9, and
       * there is no 5 or 7. The ten ids run consecutively from 2131231955 to 2131231964. So
       * img_bg_wallpaper1 + k is not wallpaper number k + 1. For example, img_bg_wallpaper1 + 1 is
       * img_bg_wallpaper10 (2131231956). Look wallpapers up by name, not by a loop over numbers.
       */
      public static final int img_bg_wallpaper1 = 2131231955;
      public static final int img_bg_wallpaper10 = 2131231956;
      public static final int img_bg_wallpaper11 = 2131231957;
      public static final int img_bg_wallpaper12 = 2131231958;
      public static final int img_bg_wallpaper2 = 2131231959;
      public static final int img_bg_wallpaper3 = 2131231960;
      public static final int img_bg_wallpaper4 = 2131231961;
      public static final int img_bg_wallpaper6 = 2131231962;
      public static final int img_bg_wallpaper8 = 2131231963;
      public static final int img_bg_wallpaper9 = 2131231964;
      public static final int img_bg_wallpaper_black = 2131231965;
      public static final int img_bg_wallpaper_while = 2131231966;
      public static final int img_blocked_dialog_bg = 2131231967;
      public static final int img_call_float_permission = 2131231968;
      public static final int img_gif_placeholder = 2131231970;
      public static final int img_inspirations_default_noconnection = 2131231971;
      public static final int img_message_default = 2131231973;
      public static final int img_notification_block = 2131231977;
      public static final int img_notification_lock = 2131231978;
      public static final int img_placeholder = 2131231980;
      public static final int img_placeholder_theme = 2131231981;
      public static final int img_quick_message = 2131231982;
      public static final int img_search_links = 2131231983;
      public static final int img_search_pictures = 2131231984;
      public static final int img_search_videos = 2131231985;
      public static final int img_set_renvelix = 2131231986;
      public static final int img_settings_guide_popup = 2131231987;
      /**
       * img_style1 has only a _gray entry. Styles 2 to 5 and the unnumbered style each have three:
       * _gray, _green_sent and _grey_receive. The unnumbered img_style_gray (2131232001) sorts after
       * img_style5_grey_receive (2131232000) because "_" sorts after digits. So the unnumbered style
       * comes last, not first.
       */
      public static final int img_style1_gray = 2131231988;
      public static final int img_style2_gray = 2131231989;
      public static final int img_style2_green_sent = 2131231990;
      public static final int img_style2_grey_receive = 2131231991;
      public static final int img_style3_gray = 2131231992;
      public static final int img_style3_green_sent = 2131231993;
      public static final int img_style3_grey_receive = 2131231994;
      public static final int img_style4_gray = 2131231995;
      public static final int img_style4_green_sent = 2131231996;
      public static final int img_style4_grey_receive = 2131231997;
      public static final int img_style5_gray = 2131231998;
      public static final int img_style5_green_sent = 2131231999;
      public static final int img_style5_grey_receive = 2131232000;
      public static final int img_style_gray = 2131232001;
      public static final int img_style_green_sent = 2131232002;
      public static final int img_style_grey_receive = 2131232003;
      public static final int img_themes = 2131232004;
      public static final int img_themes_bubble = 2131232005;
      public static final int img_themes_checked = 2131232006;
      public static final int img_themes_emoji = 2131232007;
      public static final int img_themes_font = 2131232008;
      public static final int img_themes_sticker = 2131232009;
      public static final int img_themes_wallpaper = 2131232010;
      public static final int img_void_archived = 2131232011;
      public static final int img_void_blocker = 2131232012;
      public static final int img_void_contact = 2131232013;
      public static final int img_void_conversations = 2131232014;
      public static final int img_void_private_box = 2131232015;
      public static final int img_void_starred = 2131232016;
      /**
       * These use the same ten suffixes, in the same order, as img_bg_wallpaper. Each one is exactly
       * 62 above its img_bg_ partner: 2131232017 − 2131231955 = 62, and likewise up to 2131232026 −
       * 2131231964 = 62. That offset holds only while both sets keep the same suffixes and nothing new
       * sorts between them.
       */
      public static final int img_wallpaper1 = 2131232017;
      public static final int img_wallpaper10 = 2131232018;
      public static final int img_wallpaper11 = 2131232019;
      public static final int img_wallpaper12 = 2131232020;
      public static final int img_wallpaper2 = 2131232021;
      public static final int img_wallpaper3 = 2131232022;
      public static final int img_wallpaper4 = 2131232023;
      public static final int img_wallpaper6 = 2131232024;
      public static final int img_wallpaper8 = 2131232025;
      public static final int img_wallpaper9 = 2131232026;
      public static final int item_collection_dark_bg = 2131232028;
      public static final int item_collection_default_bg = 2131232029;
      public static final int md_item_selected = 2131232185;
      public static final int md_item_selected_dark = 2131232186;
      public static final int md_selector = 2131232187;
      public static final int md_selector_dark = 2131232188;
      public static final int md_transparent = 2131232189;
      public static final int menu_item_action_copy = 2131232190;
      public static final int menu_item_action_delete = 2131232191;
      public static final int menu_item_action_forward = 2131232192;
      public static final int menu_item_action_more = 2131232193;
      public static final int menu_item_action_mute = 2131232194;
      public static final int menu_item_action_private = 2131232195;
      public static final int menu_item_action_read = 2131232196;
      public static final int menu_item_action_star = 2131232197;
      public static final int menu_item_action_unmute = 2131232198;
      public static final int menu_item_action_unread = 2131232199;
      public static final int message_bubble_outgoing_no_arrow = 2131232200;
      public static final int messenger_widget_conversation_preview = 2131232210;
      public static final int messenger_widget_preview = 2131232211;
      public static final int msg_bubble_error = 2131232214;
      public static final int msg_input_bg = 2131232215;
      public static final int msg_loading_bg = 2131232216;
      public static final int native_ad_action_btn_bg = 2131232254;
      /**
       * Like empty, this is a real non-zero id (2131232256). A check against 0 will not catch it, and
       * a caller that wants to detect it must compare against this field.
       */
      public static final int no_drawable = 2131232256;
      public static final int permission_next_background = 2131232289;
      public static final int primary_btn_bg = 2131232307;
      public static final int private_box_keyboard_bg = 2131232308;
      public static final int private_password_bg = 2131232309;
      public static final int selector_action_silent_rb = 2131232316;
      public static final int selector_btn_common = 2131232317;
      public static final int selector_btn_common_radius_3 = 2131232318;
      public static final int selector_dark_navigation_contact = 2131232319;
      public static final int selector_dark_navigation_messages = 2131232320;
      public static final int selector_dark_navigation_settings = 2131232321;
      public static final int selector_dark_navigation_theme = 2131232322;
      public static final int selector_item_key_board = 2131232323;
      public static final int selector_item_key_board_del = 2131232324;
      public static final int selector_navigation_contact = 2131232325;
      public static final int selector_navigation_messages = 2131232326;
      public static final int selector_navigation_settings = 2131232327;
      public static final int selector_navigation_theme = 2131232328;
      public static final int selector_setting_btn_dark = 2131232329;
      public static final int selector_setting_btn_dark_bottom_radius = 2131232330;
      public static final int selector_setting_btn_dark_top_radius = 2131232331;
      public static final int selector_setting_btn_default = 2131232332;
      public static final int selector_setting_btn_default_bottom_radius = 2131232333;
      public static final int selector_setting_btn_default_top_radius = 2131232334;
      public static final int set_default_launcher_guide_bg = 2131232335;
      public static final int setting_account_12white_bg = 2131232336;
      public static final int setting_account_white_bg = 2131232337;
      public static final int shape_action_silent_dialog_bg = 2131232338;
      public static final int shape_bg_item_language_select = 2131232339;
      public static final int shape_bg_item_language_unselect = 2131232340;
      public static final int shape_bg_notification_permission = 2131232341;
      public static final int shape_bg_open_notification = 2131232342;
      public static final int shape_cantact_dark_list_item_btn = 2131232343;
      public static final int shape_cantact_list_item_btn = 2131232344;
      public static final int shape_checkbox_blank_light = 2131232345;
      public static final int shape_dark_font_size_seekbar_style = 2131232346;
      public static final int shape_emoji_icon_placeholder = 2131232347;
      public static final int shape_font_size_seek_thumb = 2131232349;
      public static final int shape_font_size_seekbar_style = 2131232350;
      public static final int shape_greed_oval = 2131232351;
      public static final int shape_img_themes_item_bg = 2131232352;
      public static final int shape_invite_dismiss = 2131232353;
      public static final int shape_key_board = 2131232354;
      public static final int shape_person_bg_blue = 2131232355;
      public static final int shape_person_bg_red = 2131232356;
      public static final int shape_private_box_dialog_btn_bg = 2131232357;
      public static final int shape_sticker_details_icon_placeholder = 2131232358;
      public static final int shape_sticker_details_item_icon_placeholder = 2131232359;
      public static final int shape_theme_font_style_tv_normal = 2131232360;
      public static final int shape_theme_sticker_details = 2131232361;
      public static final int shape_theme_sticker_loading_btn = 2131232362;
      public static final int shape_wallpaper_select = 2131232363;
      public static final int sign_in_loading_bg = 2131232364;
      public static final int sim_selector_background_gradient = 2131232365;
      public static final int snackbar_action_bg = 2131232391;
      public static final int spinner_drawable = 2131232392;
      public static final int style_keyboard_btn_bg = 2131232393;
      public static final int subject_editor_bubble = 2131232394;
      public static final int tablayout_indicator = 2131232395;
      public static final int theme_direction_arrow = 2131232403;
      public static final int theme_direction_hand = 2131232404;
      public static final int transparent_button_background = 2131232409;
      public static final int web_preview_bottom_bg = 2131232610;
      public static final int white_circle_bg = 2131232611;
      public static final int white_circle_bg_4dp = 2131232612;
      public static final int white_cusor = 2131232613;
      public static final int widget_bottom_background = 2131232615;
      public static final int widget_hr = 2131232616;
      public static final int widget_item_background = 2131232618;
      public static final int widget_msg_bubble_incoming = 2131232619;
      public static final int widget_msg_bubble_outgoing = 2131232620;
      public static final int widget_top_background = 2131232623;
      /**
       * This is the last and highest value in the class, 2131232630. All values lie between 2131230910
       * and this one, well below Integer.MAX_VALUE, so adding or subtracting small offsets within this
       * range cannot overflow an int.
       */
      public static final int yellow_btn_circle_corner = 2131232630;
    }

    public static final class font {
      /**
       * Font resource ID. Load it with ResourcesCompat.getFont, or with Resources.getFont from API 26.
       */
      public static final int manrope_medium = 2131296261;

      public static final int manrope_semibold = 2131296262;

      private font() {}
    }

    public static final class fraction {
      /**
       * Read with Resources.getFraction(id, base, pbase), which scales the stored fraction by base or
       * by pbase.
       */
      public static final int camera_shutter_max_alpha = 2131361792;

      private fraction() {}
    }

    /**
     * Holds the view and navigation ids for this package as int constants. Each field is a
     * compile-time constant, so Java copies its value into every class that reads it when that class
     * is compiled. Editing a value here leaves older compiled callers holding the old number. It also
     * breaks the match with the resource table packaged with the app, so lookups by id would no longer
     * find the intended view. The fields sort by name in plain character order, and the values rise in
     * that same order. The values are not contiguous, so an id cannot be worked out from a neighbour's
     * id in general.
     */
    public static final class id {
      /**
       * This entry comes first because capital letters sort before lowercase ones in character order.
       * Android packs an id as package byte, type byte and 16-bit entry index. For example, 2131427346
       * = 0x7F0B0012: package 0x7F, type 0x0B, entry 0x0012. Every value in this class lies between
       * 0x7F0B0012 and 0x7F0B0A33 (2131429939), so all of them share the same package and type bytes.
       */
      public static final int QuickReplyEditText = 2131427346;

      public static final int about_privacy = 2131427357;

      public static final int action = 2131427393;

      public static final int action_add_contact = 2131427398;

      public static final int action_add_more_participants = 2131427399;

      public static final int action_add_shortcut = 2131427400;

      public static final int action_archive = 2131427402;

      public static final int action_bar = 2131427403;

      public static final int action_block = 2131427410;

      public static final int action_blockListFragment_to_blockedMessageInfoFragment = 2131427411;

      public static final int action_blockListFragment_to_blockerSettingsFragment = 2131427412;

      public static final int action_blockerSettingsFragment_to_blockedParticipantsFragment = 2131427413;

      public static final int action_blockerSettingsFragment_to_blockerKeywordsFragment = 2131427414;

      public static final int action_call = 2131427417;

      public static final int action_confirm_multiselect = 2131427419;

      public static final int action_confirm_participants = 2131427420;

      public static final int action_confirm_selection = 2131427421;

      public static final int action_debug_options = 2131427424;

      public static final int action_delete = 2131427426;

      public static final int action_delete_text = 2131427427;

      public static final int action_details = 2131427428;

      public static final int action_download = 2131427432;

      public static final int action_global_blockedMessageInfoFragment = 2131427433;

      public static final int action_ime_dialpad_toggle = 2131427435;

      public static final int action_lock = 2131427437;

      public static final int action_mark_read_state = 2131427438;

      public static final int action_messagePictureSearchFragment_to_picutreGalleryFragment = 2131427441;

      public static final int action_messageSearchFragment_to_messageLinkSearchFragment = 2131427442;

      public static final int action_messageSearchFragment_to_messagePictureSearchFragment = 2131427443;

      public static final int action_messageSearchFragment_to_messageVideoSearchFragment = 2131427444;

      public static final int action_messageSearchFragment_to_pictureGalleryFragment = 2131427445;

      public static final int action_messageSearchFragment_to_videoPlayerFragment = 2131427446;

      public static final int action_messageVideoSearchFragment_to_videoPlayerFragment = 2131427447;

      public static final int action_multiselect = 2131427453;

      public static final int action_notification_off = 2131427454;

      public static final int action_notification_on = 2131427455;

      public static final int action_people_and_options = 2131427456;

      public static final int action_private = 2131427458;

      public static final int action_save = 2131427463;

      public static final int action_save_attachment = 2131427464;

      public static final int action_search = 2131427466;

      public static final int action_select_all = 2131427467;

      public static final int action_send = 2131427468;

      public static final int action_settings = 2131427469;

      public static final int action_share = 2131427470;

      public static final int action_show_archived = 2131427472;

      public static final int action_show_blocked_contacts = 2131427473;

      public static final int action_silent_rb_one_day = 2131427474;

      public static final int action_silent_rb_one_hour = 2131427475;

      public static final int action_silent_rb_one_week = 2131427476;

      public static final int action_silent_rb_one_year = 2131427477;

      public static final int action_silent_rb_two_hour = 2131427478;

      public static final int action_silent_rg = 2131427479;

      public static final int action_start_new_conversation = 2131427482;

      public static final int action_subject = 2131427483;

      public static final int action_unarchive = 2131427485;

      public static final int action_unlock = 2131427487;

      public static final int action_unselect_all = 2131427488;

      public static final int ad_action = 2131427495;

      public static final int ad_app_icon = 2131427496;

      public static final int ad_body = 2131427497;

      public static final int ad_container = 2131427499;

      public static final int ad_headline = 2131427503;

      public static final int ad_icon = 2131427504;

      public static final int ad_options_view = 2131427506;

      public static final int add_contact_title = 2131427513;

      public static final int all_contacts_list = 2131427574;

      public static final int alphabet_header = 2131427575;

      public static final int animation_ll = 2131427588;

      public static final int animation_tv = 2131427589;

      public static final int apn_radiobutton = 2131427592;

      public static final int archived_container = 2131427623;

      public static final int attach_media_button = 2131427627;

      public static final int attach_media_button_cl = 2131427628;

      public static final int attach_media_camera_button = 2131427629;

      public static final int attach_media_camera_button_cl = 2131427630;

      public static final int attachment = 2131427631;

      public static final int attachmentFrame = 2131427632;

      public static final int attachment_chooser_fragment = 2131427633;

      public static final int attachment_container = 2131427634;

      public static final int attachment_draft_view = 2131427635;

      public static final int attachment_image_view = 2131427636;

      public static final int audio_attachment_view = 2131427637;

      public static final int avatarFrame = 2131427643;

      public static final int avatarShadow = 2131427644;

      public static final int avatarView = 2131427645;

      public static final int backup_close_iv = 2131427648;

      public static final int backup_folder_tv = 2131427649;

      public static final int backup_guidance_tv = 2131427650;

      public static final int backup_message = 2131427651;

      public static final int backup_tv = 2131427652;

      public static final int banner_container = 2131427654;

      public static final int barrier_avatar_bottom = 2131427659;

      public static final int barrier_avatar_end = 2131427660;

      public static final int barrier_avatar_top = 2131427661;

      public static final int barrier_chips = 2131427662;

      public static final int bg_search = 2131427669;

      public static final int bk_action_mms_layout = 2131427670;

      public static final int bk_action_sms_layout = 2131427671;

      public static final int bk_cb_action_mms = 2131427672;

      public static final int bk_cb_action_sms = 2131427673;

      public static final int bk_cb_gmail = 2131427674;

      public static final int bk_cb_local = 2131427675;

      public static final int bk_file_item_icons = 2131427676;

      public static final int bk_file_item_name = 2131427677;

      public static final int bk_file_item_size = 2131427678;

      public static final int bk_file_item_time = 2131427679;

      public static final int bk_finish = 2131427680;

      public static final int bk_gmail_account = 2131427681;

      public static final int bk_gmail_hint = 2131427682;

      public static final int bk_hint = 2131427683;

      public static final int bk_local_content = 2131427684;

      public static final int bk_local_hint = 2131427685;

      public static final int bk_mms_tv = 2131427686;

      public static final int bk_path_gmail_group = 2131427687;

      public static final int bk_path_gmail_layout = 2131427688;

      public static final int bk_path_local_layout = 2131427689;

      public static final int bk_report_backup_file_path = 2131427690;

      public static final int bk_report_restore_file_path = 2131427691;

      public static final int bk_schedule = 2131427692;

      public static final int bk_schedule_detail = 2131427693;

      public static final int bk_schedule_title = 2131427694;

      public static final int bk_sms_tv = 2131427695;

      public static final int bk_successed = 2131427696;

      public static final int bk_toggle_schedule = 2131427697;

      public static final int blockListFragment = 2131427698;

      public static final int block_undo = 2131427699;

      public static final int blockedMessageInfoFragment = 2131427700;

      public static final int blockedParticipantsFragment = 2131427701;

      public static final int blocked_dialog_rl = 2131427702;

      public static final int blocked_participants_fragment = 2131427703;

      public static final int blocked_title_rl = 2131427704;

      public static final int blocked_tv = 2131427705;

      public static final int blockerKeywordsFragment = 2131427706;

      public static final int blockerNavHost = 2131427707;

      public static final int blockerSettingsFragment = 2131427708;

      public static final int blocker_nav = 2131427709;

      public static final int bottomMenuBar = 2131427712;

      public static final int bottom_line = 2131427714;

      public static final int bottom_view = 2131427716;

      public static final int btnCancel = 2131427731;

      public static final int btnOk = 2131427737;

      public static final int btn_call = 2131427742;

      public static final int btn_cancel = 2131427743;

      public static final int btn_delete = 2131427744;

      public static final int btn_free_space = 2131427745;

      public static final int btn_restore = 2131427748;

      public static final int btn_submit = 2131427749;

      public static final int bubble_color_picker_view = 2131427750;

      public static final int bubble_demonstration_list = 2131427751;

      public static final int bubble_tb = 2131427752;

      public static final int bubble_v_alpha_slider = 2131427754;

      public static final int bubble_v_lightness_slider = 2131427755;

      public static final int bubble_vp = 2131427756;

      public static final int button = 2131427757;

      public static final int buttonDefaultFrame = 2131427758;

      public static final int buttonDefaultNegative = 2131427759;

      public static final int buttonDefaultNeutral = 2131427760;

      public static final int buttonDefaultPositive = 2131427761;

      public static final int buttonStackedFrame = 2131427763;

      public static final int buttonStackedNegative = 2131427764;

      public static final int buttonStackedNeutral = 2131427765;

      public static final int buttonStackedPositive = 2131427766;

      public static final int camera_cancel_button = 2131427772;

      public static final int camera_capture_button = 2131427773;

      public static final int camera_fullScreen_button = 2131427774;

      public static final int camera_mediapicker_container = 2131427775;

      public static final int camera_preview = 2131427776;

      public static final int camera_shutter_visual = 2131427777;

      public static final int camera_swapCamera_button = 2131427778;

      public static final int camera_swap_mode_button = 2131427779;

      public static final int camera_video_counter = 2131427780;

      public static final int cancel = 2131427781;

      public static final int cancel_btn = 2131427783;

      public static final int caption = 2131427785;

      public static final int card_view = 2131427787;

      public static final int center = 2131427790;

      public static final int char_counter = 2131427798;

      public static final int check_times_lv = 2131427799;

      public static final int checkbox = 2131427800;

      public static final int chip_contact = 2131427804;

      public static final int chip_type = 2131427809;

      public static final int ci_avatar = 2131427811;

      public static final int clRoot = 2131427814;

      public static final int cl_root = 2131427816;

      public static final int clamp = 2131427817;

      public static final int clock_iv = 2131427822;

      public static final int close_btn = 2131427826;

      public static final int close_button = 2131427827;

      public static final int color_picker_view = 2131427838;

      public static final int compact = 2131427849;

      public static final int complete = 2131427850;

      public static final int compose_contact_divider = 2131427851;

      public static final int compose_item_select_indicator = 2131427852;

      public static final int compose_message_text = 2131427853;

      public static final int compose_quick_message_guidance = 2131427854;

      public static final int compose_subject_text = 2131427855;

      public static final int confirm = 2131427858;

      public static final int contact_details = 2131427863;

      public static final int contact_icon = 2131427864;

      public static final int contact_icon_fl = 2131427865;

      public static final int contact_icon_right = 2131427866;

      public static final int contact_info = 2131427867;

      public static final int contact_name = 2131427868;

      public static final int contact_pager = 2131427869;

      public static final int contact_photo = 2131427870;

      public static final int contact_picker_fragment_container = 2131427871;

      public static final int contact_unblocked_rl = 2131427872;

      public static final int container = 2131427873;

      public static final int content = 2131427875;

      public static final int contentScrollView = 2131427877;

      public static final int content_container = 2131427878;

      public static final int content_frame = 2131427879;

      public static final int content_view = 2131427881;

      public static final int control = 2131427885;

      public static final int conversation_and_compose_container = 2131427889;

      public static final int conversation_checkmark = 2131427890;

      public static final int conversation_compose_divider = 2131427891;

      public static final int conversation_compose_scroll_down = 2131427892;

      public static final int conversation_draft_icon = 2131427893;

      public static final int conversation_failed_status_icon = 2131427894;

      public static final int conversation_fragment_container = 2131427895;

      public static final int conversation_icon = 2131427896;

      public static final int conversation_icon_right = 2131427904;

      public static final int conversation_list = 2131427919;

      public static final int conversation_message_view = 2131427920;

      public static final int conversation_name = 2131427921;

      public static final int conversation_notification_bell = 2131427922;

      public static final int conversation_snippet = 2131427923;

      public static final int conversation_subject = 2131427924;

      public static final int conversation_timestamp = 2131427925;

      public static final int conversation_title = 2131427926;

      public static final int conversation_title_container = 2131427927;

      public static final int count_down_view = 2131427931;

      public static final int cover_view = 2131427933;

      public static final int crossSwipeArchiveIcon = 2131427935;

      public static final int crossSwipeColorBg = 2131427936;

      public static final int customViewDivider = 2131427940;

      public static final int customViewFrame = 2131427941;

      public static final int customViewScroll = 2131427942;

      public static final int customViewScrollParent = 2131427943;

      public static final int cv_bg = 2131427945;

      public static final int cv_bubble = 2131427946;

      public static final int date = 2131427949;

      public static final int day = 2131427952;

      public static final int debug_mmsconfig_fragment = 2131427953;

      public static final int default_sms_banner = 2131427960;

      public static final int del = 2131427961;

      public static final int delete_btn = 2131427962;

      public static final int delete_subject_button = 2131427963;

      public static final int details = 2131427975;

      public static final int details_container = 2131427976;

      public static final int dialog_content = 2131427979;

      public static final int dialog_loading_view = 2131427980;

      public static final int dialog_rl = 2131427981;

      public static final int direction_view = 2131427985;

      public static final int disable_group_mms_button = 2131427990;

      public static final int dismiss = 2131427992;

      public static final int divider = 2131427994;

      public static final int divider1 = 2131427995;

      public static final int download_btn = 2131427997;

      public static final int draft_message = 2131427998;

      public static final int drive_mode_hint_cancel = 2131428009;

      public static final int drive_mode_hint_confirm = 2131428010;

      public static final int drive_mode_hint_hide = 2131428011;

      public static final int dump_file_list = 2131428014;

      public static final int edit_bg = 2131428019;

      public static final int edt = 2131428021;

      public static final int edt_search = 2131428022;

      public static final int emoji_btn = 2131428030;

      public static final int emoji_button = 2131428031;

      public static final int emoji_button_rl = 2131428032;

      public static final int emoji_container = 2131428033;

      public static final int emoji_gridview = 2131428034;

      public static final int emoji_new = 2131428035;

      public static final int emoji_pager = 2131428036;

      public static final int emoji_preview_check = 2131428037;

      public static final int emoji_preview_iv = 2131428038;

      public static final int emoji_preview_name = 2131428039;

      public static final int emoji_preview_rl = 2131428040;

      public static final int emoji_view = 2131428041;

      public static final int emojicon_icon = 2131428042;

      public static final int empty_gif_search_hint = 2131428043;

      public static final int empty_image_hint = 2131428044;

      public static final int empty_text = 2131428045;

      public static final int empty_text_hint = 2131428046;

      public static final int empty_view = 2131428047;

      public static final int enable_group_mms_button = 2131428048;

      public static final int errorBlock = 2131428057;

      public static final int errorSnippet = 2131428058;

      public static final int errorText = 2131428059;

      public static final int et_gif_search = 2131428060;

      /**
       * The four fields from et_pwd1 to et_pwd4 happen to be consecutive, 2131428061 to 2131428064.
       * Any new name that sorts between them would shift that run, so code should name each field
       * rather than add an offset to et_pwd1.
       */
      public static final int et_pwd1 = 2131428061;

      public static final int et_pwd2 = 2131428062;

      public static final int et_pwd3 = 2131428063;

      public static final int et_pwd4 = 2131428064;

      public static final int exo_pause = 2131428092;

      public static final int exo_play = 2131428093;

      public static final int fab = 2131428115;

      public static final int file_listview = 2131428120;

      public static final int file_listview_empty = 2131428121;

      public static final int file_picker_image = 2131428122;

      public static final int file_picker_text = 2131428123;

      public static final int finish_image = 2131428129;

      public static final int fl_bottom = 2131428141;

      public static final int fl_container = 2131428142;

      public static final int focus_visual = 2131428146;

      public static final int font_add = 2131428153;

      public static final int font_demonstration_list = 2131428158;

      public static final int font_list = 2131428161;

      public static final int font_lock_iv = 2131428162;

      public static final int font_name = 2131428163;

      public static final int font_size_seek_bar = 2131428164;

      public static final int font_style_tv = 2131428165;

      public static final int font_tb = 2131428166;

      public static final int font_vp = 2131428167;

      public static final int forget_pwd = 2131428169;

      public static final int fragment_container = 2131428172;

      public static final int free_storage_action_list = 2131428174;

      public static final int frequent_contact_fragment = 2131428175;

      public static final int from = 2131428176;

      public static final int from_contacts_list = 2131428177;

      public static final int from_conv_list = 2131428178;

      public static final int gallery_grid_view = 2131428186;

      public static final int gif_btn = 2131428209;

      public static final int gif_iv = 2131428210;

      public static final int gif_loading = 2131428211;

      public static final int gif_logo = 2131428212;

      public static final int gif_search_view = 2131428213;

      public static final int gif_view = 2131428214;

      public static final int grant = 2131428217;

      public static final int grid = 2131428220;

      public static final int group_links = 2131428222;

      public static final int group_pictures = 2131428223;

      public static final int group_videos = 2131428224;

      public static final int gv_sticker = 2131428228;

      public static final int he = 2131428231;

      public static final int header_text = 2131428233;

      public static final int hide_pb_layout = 2131428236;

      public static final int hide_pb_switch = 2131428237;

      public static final int hint_text = 2131428241;

      public static final int hl = 2131428242;

      public static final int hm = 2131428243;

      public static final int hour = 2131428261;

      public static final int hr = 2131428262;

      public static final int hs_mediapicker_tabstrip = 2131428263;

      public static final int ib_add = 2131428295;

      public static final int ib_delete = 2131428296;

      public static final int icon = 2131428297;

      public static final int icon_frame = 2131428299;

      public static final int icon_iv = 2131428301;

      public static final int im_conversation_icon = 2131428306;

      public static final int im_message_status = 2131428307;

      public static final int image = 2131428308;

      public static final int imageThumbnail = 2131428309;

      public static final int image_container = 2131428311;

      public static final int image_video = 2131428313;

      public static final int img = 2131428321;

      public static final int img_bubble_bg = 2131428322;

      public static final int indicator = 2131428327;

      public static final int input_number = 2131428343;

      public static final int input_verification_code = 2131428344;

      public static final int invite = 2131428351;

      public static final int invite_hint = 2131428352;

      public static final int itemView = 2131428358;

      public static final int item_cb = 2131428359;

      public static final int item_view = 2131428363;

      public static final int iv = 2131428364;

      public static final int ivIcon = 2131428366;

      public static final int iv_account_photo = 2131428368;

      public static final int iv_add_members = 2131428369;

      public static final int iv_all_apps = 2131428370;

      public static final int iv_avatar = 2131428372;

      public static final int iv_back = 2131428373;

      public static final int iv_bg = 2131428375;

      public static final int iv_clean = 2131428376;

      public static final int iv_clear_text = 2131428377;

      public static final int iv_close = 2131428378;

      public static final int iv_confirm = 2131428379;

      public static final int iv_default = 2131428380;

      public static final int iv_default_close = 2131428381;

      public static final int iv_download = 2131428382;

      public static final int iv_exit_selection_mode = 2131428383;

      public static final int iv_gif = 2131428386;

      public static final int iv_icon = 2131428387;

      public static final int iv_links = 2131428389;

      public static final int iv_lock = 2131428390;

      public static final int iv_net_error = 2131428391;

      public static final int iv_notice = 2131428393;

      public static final int iv_notification_banner = 2131428394;

      public static final int iv_notification_close = 2131428395;

      public static final int iv_picture = 2131428396;

      public static final int iv_pictures = 2131428397;

      public static final int iv_play = 2131428398;

      public static final int iv_preview = 2131428399;

      public static final int iv_private_contacts = 2131428400;

      public static final int iv_private_settings = 2131428401;

      public static final int iv_right = 2131428404;

      public static final int iv_search = 2131428405;

      public static final int iv_select = 2131428406;

      public static final int iv_send = 2131428407;

      public static final int iv_settings = 2131428408;

      public static final int iv_sms = 2131428409;

      public static final int iv_swipe_block = 2131428410;

      public static final int iv_swipe_delete = 2131428411;

      public static final int iv_swipe_pin = 2131428412;

      public static final int iv_swipe_private = 2131428413;

      public static final int iv_swipe_restore = 2131428414;

      public static final int iv_up_state = 2131428417;

      public static final int iv_videos = 2131428418;

      public static final int languageRecycler = 2131428426;

      public static final int large = 2131428427;

      public static final int largest_tv = 2131428428;

      public static final int launcher_icon = 2131428431;

      public static final int lav_syncing = 2131428432;

      public static final int left = 2131428441;

      public static final int like_us_message = 2131428447;

      public static final int like_us_title = 2131428448;

      public static final int line = 2131428449;

      /**
       * Names sort as text, not as numbers, so line_10 and line_11 fall between line_1 and line_2.
       * line_1 = 2131428452, line_10 = 2131428453, line_2 = 2131428455. Adding 1 to line_1 therefore
       * gives line_10, not line_2.
       */
      public static final int line_1 = 2131428452;

      public static final int line_10 = 2131428453;

      public static final int line_11 = 2131428454;

      public static final int line_2 = 2131428455;

      public static final int line_3 = 2131428456;

      public static final int line_4 = 2131428457;

      public static final int line_5 = 2131428458;

      public static final int line_6 = 2131428459;

      public static final int line_7 = 2131428460;

      public static final int line_8 = 2131428461;

      public static final int line_9 = 2131428462;

      public static final int line_notification = 2131428463;

      public static final int list = 2131428465;

      public static final int list_bubble_style_dialog = 2131428468;

      public static final int list_view = 2131428470;

      public static final int listview_item__friendPhotoImageView = 2131428471;

      public static final int listview_item_contact_name = 2131428472;

      public static final int listview_item_contact_phone = 2131428473;

      public static final int ll = 2131428474;

      public static final int ll_all_apps = 2131428476;

      public static final int ll_content = 2131428477;

      public static final int ll_content_view_bg = 2131428478;

      public static final int ll_new = 2131428481;

      public static final int ll_pass = 2131428482;

      public static final int ll_root = 2131428483;

      public static final int ll_search = 2131428484;

      public static final int ll_send = 2131428485;

      public static final int ll_sms = 2131428486;

      public static final int ll_sticker_page = 2131428487;

      public static final int ll_webview = 2131428490;

      public static final int load_failed_hint = 2131428491;

      public static final int loading_img = 2131428497;

      public static final int loading_pb = 2131428498;

      public static final int loading_text = 2131428500;

      public static final int local_image_pref = 2131428501;

      public static final int local_switch_pref = 2131428502;

      public static final int lottie_animation_view = 2131428504;

      public static final int lv_faq = 2131428507;

      public static final int main = 2131428508;

      public static final int mainFrame = 2131428509;

      public static final int map = 2131428512;

      public static final int map_container = 2131428513;

      public static final int mark_tv = 2131428514;

      public static final int mark_tv_layout = 2131428515;

      public static final int maxHeightScrollView = 2131428539;

      public static final int max_limit = 2131428540;

      public static final int mediapicker_container = 2131428703;

      public static final int mediapicker_enabled = 2131428704;

      public static final int mediapicker_tab_btn = 2131428705;

      public static final int mediapicker_tab_tv = 2131428706;

      public static final int mediapicker_tabstrip = 2131428707;

      public static final int mediapicker_view_pager = 2131428708;

      public static final int medium_tv = 2131428709;

      public static final int menu_delete = 2131428713;

      public static final int menu_view = 2131428716;

      public static final int message = 2131428717;

      public static final int messageLinkSearchFragment = 2131428718;

      public static final int messagePictureSearchFragment = 2131428719;

      public static final int messageSearchFragment = 2131428720;

      public static final int messageVideoSearchFragment = 2131428722;

      public static final int message_attachments = 2131428726;

      public static final int message_compose_view_container = 2131428728;

      public static final int message_content = 2131428729;

      public static final int message_image = 2131428730;

      public static final int message_list = 2131428731;

      public static final int message_metadata = 2131428732;

      public static final int message_sender_name = 2131428733;

      public static final int message_status = 2131428734;

      public static final int message_text = 2131428735;

      public static final int message_text_and_info = 2131428736;

      public static final int message_title = 2131428738;

      public static final int message_title_layout = 2131428739;

      public static final int min = 2131428743;

      public static final int mirror = 2131428745;

      public static final int missing_permission_view = 2131428746;

      public static final int mms_indicator = 2131428747;

      public static final int mms_info = 2131428748;

      public static final int mms_slider = 2131428749;

      public static final int month = 2131428760;

      public static final int msg_loading_frame = 2131428773;

      public static final int msg_loading_image = 2131428774;

      public static final int msg_loading_layout = 2131428775;

      public static final int msg_loading_text = 2131428776;

      public static final int multiple_attachments = 2131428804;

      public static final int name = 2131428806;

      public static final int navHost = 2131428811;

      public static final int nav_host_fragment = 2131428813;

      public static final int nav_view = 2131428815;

      public static final int navigation_contact = 2131428823;

      public static final int navigation_message = 2131428825;

      public static final int navigation_settings = 2131428826;

      public static final int newsViewGroup = 2131428839;

      public static final int news_content = 2131428840;

      public static final int news_icon = 2131428841;

      public static final int news_image = 2131428842;

      public static final int news_refresh = 2131428843;

      public static final int no_conversations_view = 2131428847;

      public static final int no_sent_im_hint_hide = 2131428848;

      public static final int normal = 2131428852;

      /**
       * number_0 to number_9 are consecutive here, so number_0 + 9 = 2131428868 = number_9. That holds
       * only while no other name sorts between them. Referring to each field directly does not depend
       * on this ordering.
       */
      public static final int number_0 = 2131428859;

      public static final int number_1 = 2131428860;

      public static final int number_2 = 2131428861;

      public static final int number_3 = 2131428862;

      public static final int number_4 = 2131428863;

      public static final int number_5 = 2131428864;

      public static final int number_6 = 2131428865;

      public static final int number_7 = 2131428866;

      public static final int number_8 = 2131428867;

      public static final int number_9 = 2131428868;

      public static final int number_del = 2131428869;

      public static final int number_none = 2131428870;

      public static final int ok_btn = 2131428873;

      public static final int opr_drop = 2131428878;

      public static final int opr_open = 2131428879;

      public static final int outmost_container = 2131428881;

      public static final int package_name = 2131428904;

      public static final int pager = 2131428908;

      public static final int participant_name = 2131428914;

      public static final int pause_button = 2131428920;

      public static final int pb_loading = 2131428921;

      public static final int pb_rename_edit = 2131428922;

      public static final int pending_item_view = 2131428924;

      public static final int people_and_options_fragment = 2131428925;

      public static final int people_and_options_header = 2131428926;

      public static final int pick_folder_layout = 2131428943;

      public static final int pictureGalleryFragment = 2131428944;

      public static final int playButton = 2131428946;

      public static final int play_button = 2131428947;

      public static final int play_pause_button = 2131428948;

      public static final int playableVideo = 2131428949;

      public static final int player_view = 2131428950;

      public static final int pre_transparent_item_bg = 2131428972;

      public static final int preference_bubble_ll = 2131428973;

      public static final int privacy_layout = 2131428979;

      public static final int pro = 2131428982;

      public static final int progress = 2131428983;

      public static final int progressbar = 2131428988;

      public static final int qr_bottom = 2131428991;

      public static final int qr_container = 2131428992;

      public static final int qr_list = 2131428993;

      public static final int qr_pager = 2131428994;

      public static final int quickly_close_layout = 2131429001;

      public static final int rb_choice = 2131429004;

      public static final int recipient_text_view = 2131429007;

      public static final int record_button = 2131429009;

      public static final int record_button_visual = 2131429010;

      public static final int recycler_view = 2131429013;

      public static final int refreshLayout = 2131429015;

      public static final int repeat = 2131429016;

      public static final int report_content = 2131429020;

      public static final int report_content_hint = 2131429021;

      public static final int response = 2131429026;

      public static final int response_list = 2131429027;

      public static final int restore_cb_gmail = 2131429029;

      public static final int restore_cb_local = 2131429030;

      public static final int restore_finish = 2131429031;

      public static final int restore_gmail_browser = 2131429032;

      public static final int restore_gmail_content = 2131429033;

      public static final int restore_gmail_group = 2131429034;

      public static final int restore_gmail_hint = 2131429035;

      public static final int restore_gmail_layout = 2131429036;

      public static final int restore_hint = 2131429037;

      public static final int restore_local_browser = 2131429038;

      public static final int restore_local_content = 2131429039;

      public static final int restore_local_hint = 2131429040;

      public static final int restore_local_layout = 2131429041;

      public static final int restore_successed = 2131429042;

      public static final int right = 2131429050;

      public static final int ringtone_file_picker_list = 2131429054;

      public static final int ringtone_sound_list = 2131429055;

      public static final int rl_bubble_style_dialog_send = 2131429057;

      public static final int rl_del = 2131429058;

      public static final int rl_error_view = 2131429059;

      public static final int rl_notification_banner = 2131429060;

      public static final int rl_search_box = 2131429062;

      public static final int rl_set_launcher = 2131429063;

      public static final int rl_text = 2131429064;

      public static final int root = 2131429065;

      public static final int root_view = 2131429066;

      public static final int rv_block_keywords = 2131429076;

      public static final int rv_blocked_items = 2131429077;

      public static final int rv_candidate_contacts = 2131429078;

      public static final int rv_contacts = 2131429079;

      public static final int rv_frequent_contacts = 2131429080;

      public static final int rv_messages = 2131429082;

      public static final int rv_nearby_places = 2131429083;

      public static final int rv_pictures = 2131429084;

      public static final int rv_recent_contacts = 2131429085;

      public static final int rv_search_result = 2131429086;

      public static final int rv_searched_links = 2131429087;

      public static final int rv_searched_pictures = 2131429088;

      public static final int rv_searched_videos = 2131429089;

      public static final int save = 2131429092;

      public static final int schedule_indicator = 2131429098;

      public static final int scheduled = 2131429099;

      public static final int scheduled_cancel = 2131429100;

      public static final int scheduled_layout = 2131429101;

      public static final int scheduled_subject_divider = 2131429102;

      public static final int sear_space = 2131429111;

      public static final int search_iv = 2131429123;

      public static final int search_view = 2131429131;

      public static final int selected_indicator = 2131429139;

      public static final int send_add = 2131429141;

      public static final int send_button = 2131429142;

      public static final int send_by = 2131429143;

      public static final int send_by_sms = 2131429144;

      public static final int send_message_button = 2131429145;

      public static final int set_default_sms_tip1_tv = 2131429147;

      public static final int set_default_sms_tip2_tv = 2131429148;

      public static final int setting_app_bar = 2131429149;

      public static final int setting_app_bar_title = 2131429150;

      public static final int sim_btn = 2131429164;

      public static final int sim_icon = 2131429165;

      public static final int sim_list = 2131429166;

      public static final int sim_name = 2131429167;

      public static final int sim_selector = 2131429168;

      public static final int sim_title = 2131429169;

      public static final int skin_lock_iv = 2131429172;

      public static final int skin_preview_check = 2131429173;

      public static final int skin_preview_iv = 2131429174;

      public static final int skin_preview_name = 2131429175;

      public static final int small = 2131429197;

      public static final int small_icon = 2131429198;

      public static final int small_icon_lv = 2131429199;

      public static final int smallest_tv = 2131429200;

      public static final int smsDeliveredBadge = 2131429207;

      public static final int sms_body = 2131429208;

      public static final int sms_content = 2131429209;

      public static final int sms_indicator = 2131429210;

      public static final int sms_slider = 2131429211;

      public static final int sms_timestamp = 2131429212;

      public static final int snack_bar = 2131429213;

      public static final int snack_bar_action = 2131429214;

      public static final int snack_bar_message = 2131429215;

      public static final int snack_bar_message_wrapper = 2131429216;

      public static final int snippet = 2131429222;

      public static final int snippet_inputting_barrier = 2131429223;

      public static final int sound_img = 2131429225;

      public static final int sound_levels = 2131429226;

      public static final int sound_name = 2131429227;

      public static final int spacer = 2131429231;

      public static final int spacer_avatar = 2131429232;

      public static final int spinner_hours_or_day = 2131429236;

      public static final int spinner_interval_count = 2131429237;

      public static final int spinner_time = 2131429238;

      public static final int start_backup = 2131429262;

      public static final int start_new_conversation_button = 2131429268;

      public static final int start_restore = 2131429269;

      public static final int sticker_btn = 2131429278;

      public static final int sticker_cover_iv = 2131429279;

      public static final int sticker_icon = 2131429280;

      public static final int sticker_img = 2131429281;

      public static final int sticker_move = 2131429282;

      public static final int sticker_name = 2131429283;

      public static final int sticker_pager = 2131429284;

      public static final int sticker_pager_rl = 2131429285;

      public static final int sticker_preview_rv = 2131429286;

      public static final int sticker_size = 2131429287;

      public static final int sticker_view = 2131429288;

      public static final int stub_backup_guidance = 2131429291;

      public static final int sub_btn = 2131429292;

      public static final int subcompact = 2131429293;

      public static final int subject_container = 2131429294;

      public static final int subject_label = 2131429295;

      public static final int subject_text = 2131429296;

      public static final int subject_view = 2131429297;

      public static final int subtitle = 2131429300;

      public static final int sv_generic_search_home = 2131429304;

      public static final int sv_specific_search_home = 2131429305;

      public static final int swipePanel = 2131429306;

      public static final int swipeableContainer = 2131429310;

      public static final int swipeableContent = 2131429311;

      public static final int switch_button = 2131429313;

      public static final int tab_icon = 2131429317;

      public static final int tab_indicator = 2131429318;

      public static final int tab_layout = 2131429319;

      public static final int tab_strip = 2131429321;

      public static final int tap_to_unblock = 2131429340;

      public static final int test_content = 2131429353;

      public static final int text = 2131429354;

      public static final int text_fun_login_loading_frame = 2131429363;

      public static final int text_fun_login_loading_image = 2131429364;

      public static final int text_fun_login_loading_layout = 2131429365;

      public static final int text_fun_login_loading_text = 2131429366;

      public static final int text_layout = 2131429370;

      public static final int text_value = 2131429372;

      public static final int timepicker = 2131429385;

      public static final int timer = 2131429386;

      public static final int timer_text = 2131429387;

      public static final int tipTextView = 2131429388;

      public static final int title = 2131429389;

      public static final int titleCustomView = 2131429390;

      public static final int title_view = 2131429397;

      public static final int toolbar = 2131429400;

      public static final int toolbar1 = 2131429401;

      public static final int toolbar_layout = 2131429402;

      public static final int toolbar_picker = 2131429403;

      public static final int toolbar_with_center_title = 2131429405;

      public static final int top_bar = 2131429408;

      public static final int top_line = 2131429410;

      public static final int top_view = 2131429413;

      /**
       * tvMessage and tvTitle sort before every tv_ name because 'M' and 'T' come before '_' in
       * character order. That ordering is why they sit here rather than next to tv_message and
       * tv_title.
       */
      public static final int tvMessage = 2131429727;

      public static final int tvTitle = 2131429729;

      public static final int tv_add_prefix = 2131429730;

      public static final int tv_allow = 2131429731;

      public static final int tv_answer = 2131429732;

      public static final int tv_app_name = 2131429733;

      public static final int tv_blocklist = 2131429734;

      public static final int tv_bubble_style_dialog_send = 2131429735;

      public static final int tv_categories = 2131429736;

      public static final int tv_choice = 2131429737;

      public static final int tv_content = 2131429738;

      public static final int tv_conversation_edit = 2131429739;

      public static final int tv_copy = 2131429740;

      public static final int tv_default_desc = 2131429741;

      public static final int tv_default_title = 2131429742;

      public static final int tv_des = 2131429743;

      public static final int tv_des2 = 2131429744;

      public static final int tv_disclosure = 2131429745;

      public static final int tv_distance = 2131429746;

      public static final int tv_duration = 2131429747;

      public static final int tv_gdpr = 2131429748;

      public static final int tv_header = 2131429749;

      public static final int tv_hint = 2131429750;

      public static final int tv_invite = 2131429751;

      public static final int tv_key = 2131429752;

      public static final int tv_keyword = 2131429753;

      public static final int tv_link = 2131429754;

      public static final int tv_link_label = 2131429755;

      public static final int tv_links = 2131429756;

      public static final int tv_location_address = 2131429758;

      public static final int tv_location_name = 2131429759;

      public static final int tv_message = 2131429760;

      public static final int tv_mms_keep_count = 2131429761;

      public static final int tv_mms_label = 2131429762;

      public static final int tv_more_links = 2131429763;

      public static final int tv_more_pictures = 2131429764;

      public static final int tv_more_videos = 2131429765;

      public static final int tv_name = 2131429766;

      public static final int tv_new = 2131429767;

      public static final int tv_nope = 2131429770;

      public static final int tv_notification_banner = 2131429771;

      public static final int tv_notification_banner_open = 2131429772;

      public static final int tv_num = 2131429773;

      public static final int tv_open = 2131429774;

      public static final int tv_people_label = 2131429775;

      public static final int tv_permission_tip = 2131429776;

      public static final int tv_phone = 2131429777;

      public static final int tv_pictures = 2131429778;

      public static final int tv_pictures_label = 2131429779;

      public static final int tv_pp = 2131429780;

      public static final int tv_question = 2131429782;

      public static final int tv_receive_time = 2131429783;

      public static final int tv_search_hint = 2131429784;

      public static final int tv_section_label = 2131429785;

      public static final int tv_see_in_chat = 2131429786;

      public static final int tv_send_location_label = 2131429787;

      public static final int tv_set = 2131429788;

      public static final int tv_set_up = 2131429789;

      public static final int tv_skip = 2131429790;

      public static final int tv_sms_keep_count = 2131429791;

      public static final int tv_sms_label = 2131429792;

      public static final int tv_start = 2131429793;

      public static final int tv_text = 2131429794;

      public static final int tv_threshold = 2131429795;

      public static final int tv_time = 2131429796;

      public static final int tv_tinted_spinner = 2131429797;

      public static final int tv_title = 2131429800;

      public static final int tv_ua = 2131429802;

      public static final int tv_un_read_count = 2131429803;

      public static final int tv_unread_count = 2131429804;

      public static final int tv_version = 2131429805;

      public static final int tv_video_label = 2131429806;

      public static final int tv_videos = 2131429807;

      public static final int tv_yes = 2131429808;

      public static final int unblock_message = 2131429812;

      public static final int update_version_content = 2131429819;

      public static final int update_version_msg = 2131429820;

      public static final int user_agreement = 2131429823;

      public static final int v_action_bg = 2131429828;

      public static final int v_alpha_slider = 2131429829;

      public static final int v_divider_below_prefix = 2131429830;

      public static final int v_inputting = 2131429831;

      public static final int v_lightness_slider = 2131429832;

      public static final int v_place_panel = 2131429833;

      public static final int v_selected_panel = 2131429834;

      public static final int vcard_attachment_view = 2131429836;

      public static final int vcard_detail_fragment = 2131429837;

      public static final int videoPlayerFragment = 2131429840;

      public static final int video_thumbnail_image = 2131429843;

      public static final int video_thumbnail_play_button = 2131429844;

      public static final int viewpager = 2131429856;

      public static final int wallpaper_preview = 2131429871;

      public static final int web_preview = 2131429873;

      public static final int web_preview_desc = 2131429874;

      public static final int web_preview_domain = 2131429875;

      public static final int web_preview_iv = 2131429876;

      public static final int web_preview_title = 2131429877;

      public static final int widget_compose = 2131429885;

      public static final int widget_configuration = 2131429886;

      public static final int widget_conversation_list_item = 2131429887;

      public static final int widget_goto_conversation_list = 2131429891;

      public static final int widget_header = 2131429892;

      public static final int widget_label = 2131429893;

      public static final int widget_loading = 2131429894;

      public static final int widget_message_item_incoming = 2131429895;

      public static final int widget_message_item_outgoing = 2131429896;

      public static final int work_profile_icon = 2131429920;

      public static final int wv_content = 2131429936;

      public static final int year = 2131429939;

      /**
       * The private constructor, together with the final class, means the class is never instantiated
       * or subclassed. It exists only to hold the constants.
       */
      private id() {}
    }

    /**
     * Integer resource IDs. Resources.getInteger returns the configured value, not the ID shown here.
     * Values can differ per configuration, so read them at runtime rather than copying numbers into
     * code.
     */
    public static final class integer {
      public static final int apnsAndMmsConfigsVersion = 2131492868;

      public static final int asyncimage_transition_duration = 2131492872;

      public static final int camera_shutter_duration = 2131492875;

      public static final int compose_transition_duration = 2131492878;

      public static final int config_key_repeat_interval = 2131492885;

      public static final int config_key_repeat_start_timeout = 2131492886;

      public static final int emoji_page_text_size = 2131492893;

      public static final int emojiview_column = 2131492894;

      public static final int fab_animation_duration_ms = 2131492897;

      public static final int list_to_conversation_animation_duration_ms = 2131492903;

      public static final int mediapicker_transition_duration = 2131492949;

      public static final int reveal_view_animation_duration = 2131492978;

      public static final int ringtone_gridview_column = 2131492979;

      public static final int snackbar_translation_duration_ms = 2131492981;

      public static final int sticker_column = 2131492983;

      public static final int swipe_duration_ms = 2131492984;

      public static final int swipe_max_fling_velocity_px_per_s = 2131492985;

      private integer() {}
    }

    /**
     * Holds one int constant per layout resource. A constant's name is the layout's resource name, and
     * its value is the ID Android uses to find that layout at runtime. These values go wherever a
     * layout ID is expected, for example LayoutInflater.inflate or Activity.setContentView. In this
     * class the values rise with the names in alphabetical order, and no two are equal. Two layouts
     * sharing one ID would leave one of them unreachable by ID. Every value is positive and below
     * Integer.MAX_VALUE, and 0 appears nowhere. That matters because 0 is not a valid resource ID on
     * Android, so it can never clash with one of these. An ID is bound to its name, not to the field's
     * position. Reordering the fields therefore changes nothing, while swapping two values swaps which
     * layout each name loads.
     */
    public static final class layout {
        public static final int activity_faqactivity = 2131649536;
        /**
         * Each field is static final with a constant initializer, so the Java compiler copies the
         * number into every class that reads it instead of reading this field at runtime. Changing a
         * value here does not reach callers that are already compiled; they keep the old number until
         * they are compiled again. The value must also match the layout's entry in the packaged
         * resource table. If it does not, a lookup either finds whatever resource holds that ID or
         * throws Resources.NotFoundException when none does.
         */
        public static final int action_bar_conversation_name = 2131623965;
        public static final int activity_advanced_settings = 2131623966;
        public static final int activity_archived_layout = 2131623968;
        public static final int activity_backing_up_msg = 2131623969;
        public static final int activity_backup_files = 2131623970;
        public static final int activity_backup_report = 2131623971;
        public static final int activity_backup_restore = 2131623972;
        public static final int activity_block_message_notification = 2131623973;
        /**
         * The _a12 and _small entries carry IDs of their own, separate from
         * activity_block_message_notification. Nothing in this class picks one of the three, so the
         * code that inflates them has to choose explicitly. Passing one where another is expected
         * still inflates without error, but the result is a different view tree.
         */
        public static final int activity_block_message_notification_a12 = 2131623974;
        public static final int activity_block_message_notification_small = 2131623975;
        public static final int activity_blocker = 2131623976;
        public static final int activity_bubble = 2131623977;
        public static final int activity_collection_message_detail = 2131623978;
        public static final int activity_collections = 2131623979;
        public static final int activity_contact_search = 2131623980;
        public static final int activity_conversation_list_select = 2131623981;
        public static final int activity_delete_quick_response = 2131623983;
        public static final int activity_driving_mode_settings = 2131623984;
        public static final int activity_exit_acivity = 2131623987;
        public static final int activity_font_picker = 2131623988;
        public static final int activity_font_setting = 2131623989;
        public static final int activity_fragment_holder = 2131623990;
        public static final int activity_language = 2131623992;
        public static final int activity_message_search = 2131623994;
        public static final int activity_notifications_settings = 2131623998;
        public static final int activity_other = 2131623999;
        public static final int activity_pb_enter_password = 2131624001;
        public static final int activity_pb_setting = 2131624002;
        public static final int activity_picture_gallery = 2131624003;
        public static final int activity_place_picker = 2131624004;
        /**
         * Same pattern as the block message notification entries: three separate IDs whose names
         * differ only by suffix. Each has to be chosen explicitly, and the view IDs looked up inside
         * it must exist in that particular layout.
         */
        public static final int activity_private_box_notification = 2131624005;
        public static final int activity_private_box_notification_a12 = 2131624006;
        public static final int activity_private_box_notification_small = 2131624007;
        public static final int activity_quick_response_settings_layout = 2131624008;
        public static final int activity_ringtone = 2131624009;
        public static final int activity_stickerdetails = 2131624011;
        public static final int activity_video_player = 2131624012;
        public static final int activity_web = 2131624013;
        public static final int add_contact_dialog = 2131624014;
        public static final int add_contacts_confirmation_dialog_body = 2131624015;
        public static final int all_contacts_list_view = 2131624031;
        public static final int all_contacts_recycler_view = 2131624032;
        public static final int apn_preference_layout = 2131624036;
        public static final int attachment_chooser_activity = 2131624059;
        public static final int attachment_chooser_audio = 2131624060;
        public static final int attachment_chooser_fragment = 2131624061;
        public static final int attachment_chooser_image = 2131624062;
        public static final int attachment_chooser_vcard = 2131624063;
        public static final int attachment_chooser_video = 2131624064;
        public static final int attachment_grid_item_view = 2131624065;
        public static final int attachment_more_text_view = 2131624066;
        public static final int attachment_multiple_audio = 2131624067;
        public static final int attachment_multiple_image = 2131624068;
        public static final int attachment_multiple_vcard = 2131624069;
        public static final int attachment_multiple_video = 2131624070;
        public static final int attachment_pending_item = 2131624071;
        public static final int attachment_preview = 2131624072;
        public static final int attachment_single_audio = 2131624073;
        public static final int attachment_single_image = 2131624074;
        public static final int attachment_single_vcard = 2131624075;
        public static final int attachment_single_video = 2131624076;
        public static final int audio_attachment_view = 2131624077;
        public static final int audio_attachment_view_collection = 2131624078;
        public static final int auto_backup_setting_layout = 2131624079;
        public static final int backup_guidance_view = 2131624080;
        public static final int block_list_item_view = 2131624081;
        public static final int block_message_fragment = 2131624082;
        public static final int blocked_participant_list_item_view = 2131624083;
        public static final int blocked_participants_activity = 2131624084;
        public static final int blocked_participants_fragment = 2131624085;
        public static final int bubble_style_item = 2131624089;
        public static final int camera_mediapicker_fragment = 2131624091;
        public static final int chip_search = 2131624093;
        public static final int chips_alternates_dropdown_item = 2131624094;
        public static final int compose_actual_box = 2131624108;
        public static final int compose_message_view = 2131624109;
        public static final int contact_list_item_view = 2131624110;
        public static final int contact_picker_activity = 2131624111;
        public static final int contact_picker_fragment = 2131624112;
        public static final int contacts_layout = 2131624113;
        public static final int content_backup_files = 2131624114;
        public static final int conversation_activity = 2131624115;
        public static final int conversation_fragment = 2131624116;
        public static final int conversation_list_fragment = 2131624117;
        public static final int conversation_list_item_view = 2131624118;
        public static final int conversation_list_select_item_view = 2131624119;
        public static final int conversation_message_view = 2131624120;
        public static final int copy_contact_dialog_view = 2131624121;
        public static final int custom_contact_header_view_pager = 2131624123;
        public static final int custom_header_view_pager = 2131624125;
        public static final int custom_view_delete_confirm_content = 2131624126;
        public static final int custom_view_exo_player_controller = 2131624127;
        public static final int custom_view_pager_without_tab = 2131624128;
        public static final int debug_mmsconfig_activity = 2131624129;
        public static final int debug_mmsconfig_item_view = 2131624130;
        public static final int debug_sms_mms_from_dump_file_dialog = 2131624131;
        public static final int demonstration_message_list_item_recv = 2131624134;
        public static final int demonstration_message_list_item_send = 2131624135;
        public static final int dialog_action_silent = 2131624151;
        public static final int dialog_call_float_permission_request = 2131624152;
        public static final int dialog_content_view_blocker_input = 2131624153;
        public static final int dialog_content_view_prefix_blocker = 2131624154;
        public static final int dialog_disable_driving_mode = 2131624155;
        public static final int dialog_driving_mode_hint = 2131624156;
        public static final int dialog_forward_message = 2131624157;
        public static final int dialog_fragment_message_link = 2131624158;
        public static final int dialog_grant_permission_in_settings_direction = 2131624159;
        public static final int dialog_invite = 2131624160;
        public static final int dialog_loading = 2131624161;
        public static final int dialog_message_auto_clear_settings = 2131624162;
        public static final int dialog_mms_size_limit = 2131624163;
        public static final int dialog_no_sent_im_hint = 2131624164;
        public static final int edittext_in_preview_dialog = 2131624168;
        public static final int emoji_container_view = 2131624169;
        public static final int emoji_icon = 2131624170;
        public static final int emoji_page = 2131624171;
        public static final int emoji_preview_item = 2131624172;
        public static final int emoji_style_item = 2131624173;
        public static final int emoji_view = 2131624174;
        public static final int emoji_view_category_header = 2131624175;
        public static final int emoji_view_category_header_a = 2131624176;
        public static final int emojicon_item = 2131624177;
        public static final int enter_phone_number_view = 2131624179;
        public static final int fastscroll_preview = 2131624194;
        public static final int fastscroll_thumb = 2131624195;
        public static final int fastscroll_track = 2131624196;
        public static final int file_picker_empty_view = 2131624198;
        public static final int file_picker_list_item = 2131624199;
        public static final int file_picker_list_view = 2131624200;
        public static final int fingerprint_dialog = 2131624201;
        public static final int font_picker_other_list_item = 2131624210;
        public static final int font_picker_sdcard_list_item = 2131624211;
        public static final int font_style_item = 2131624212;
        public static final int fragment_backup = 2131624213;
        public static final int fragment_block_list = 2131624214;
        public static final int fragment_blocked_message_info = 2131624215;
        public static final int fragment_blocker_keywords = 2131624216;
        public static final int fragment_blocker_settings = 2131624217;
        public static final int fragment_bubbule_color = 2131624218;
        public static final int fragment_bubbule_style = 2131624219;
        public static final int fragment_bubbule_text_color = 2131624220;
        public static final int fragment_collection_audio_detail = 2131624221;
        public static final int fragment_collection_message_detail = 2131624222;
        public static final int fragment_collections = 2131624223;
        public static final int fragment_contact = 2131624224;
        public static final int fragment_conversation_list_select = 2131624225;
        public static final int fragment_faq = 2131624226;
        public static final int fragment_font = 2131624227;
        public static final int fragment_font_size = 2131624228;
        public static final int fragment_frequent_contacts = 2131624229;
        public static final int fragment_message_link_search = 2131624230;
        public static final int fragment_message_picture_search = 2131624231;
        public static final int fragment_message_search = 2131624232;
        public static final int fragment_message_video_search = 2131624233;
        public static final int fragment_notification_permission_dialog = 2131624234;
        public static final int fragment_pick_contact = 2131624235;
        public static final int fragment_picture_gallery = 2131624236;
        public static final int fragment_place_picker = 2131624237;
        public static final int fragment_restore = 2131624238;
        public static final int fragment_ringtone_setting = 2131624239;
        public static final int fragment_skin_preview = 2131624240;
        public static final int fragment_video_player = 2131624241;
        public static final int gallery_grid_item_view = 2131624244;
        public static final int gif_item_logo_view = 2131624257;
        public static final int gif_item_view = 2131624258;
        public static final int gif_loading_view = 2131624259;
        public static final int gif_page_view = 2131624260;
        public static final int gif_pull_refresh_direction_view = 2131624261;
        public static final int gif_search_view = 2131624262;
        public static final int gif_view = 2131624263;
        public static final int griditem_native_emoji_style = 2131624264;
        public static final int group_mms_setting_dialog = 2131624265;
        public static final int guide_fragment = 2131624266;
        public static final int header_frequent_contact_fragment = 2131624267;
        public static final int header_section = 2131624268;
        public static final int hide_the_icon = 2131624269;
        public static final int icon_tab_layout = 2131624279;
        public static final int invite_dialog = 2131624281;
        public static final int item_attachment_preview = 2131624284;
        public static final int item_bk_file = 2131624285;
        public static final int item_block_keyword = 2131624286;
        public static final int item_collected_audio = 2131624287;
        public static final int item_collected_messages = 2131624288;
        public static final int item_collected_picture = 2131624289;
        public static final int item_collected_video = 2131624290;
        public static final int item_contact_search_default_num = 2131624291;
        public static final int item_contact_search_result = 2131624292;
        public static final int item_conversation_accurate_match_data = 2131624293;
        public static final int item_conversation_contact_search = 2131624294;
        public static final int item_converst_sms_to_mms_list = 2131624295;
        public static final int item_faq = 2131624297;
        public static final int item_frequent_contact = 2131624298;
        public static final int item_gif_search = 2131624300;
        public static final int item_header_conversation_search = 2131624301;
        public static final int item_header_nearby_place = 2131624302;
        public static final int item_indicator = 2131624303;
        public static final int item_languge = 2131624304;
        public static final int item_message_search_link = 2131624305;
        public static final int item_message_search_picture = 2131624306;
        public static final int item_message_search_video = 2131624307;
        public static final int item_nearby_place = 2131624309;
        public static final int item_picture_gallery = 2131624320;
        public static final int item_recent_contacts = 2131624321;
        public static final int item_specific_searched_link = 2131624322;
        public static final int item_specific_searched_picture_video = 2131624323;
        public static final int item_web_preview_choice_list = 2131624327;
        public static final int key_board_item = 2131624328;
        public static final int layout_basepickerview = 2131624333;
        public static final int layout_key_board = 2131624334;
        public static final int license_activity = 2131624339;
        public static final int list_empty_view = 2131624340;
        public static final int listview_item = 2131624341;
        public static final int local_image_preference = 2131624343;
        public static final int local_switch_preference = 2131624344;
        public static final int login_loading_view = 2131624345;
        public static final int md_dialog = 2131624414;
        public static final int md_dialog_custom_des_view = 2131624415;
        public static final int md_listitem = 2131624416;
        public static final int md_listitem_multichoice = 2131624417;
        public static final int md_listitem_singlechoice = 2131624418;
        public static final int mediapicker_audio_chooser = 2131624420;
        public static final int mediapicker_camera_chooser = 2131624421;
        public static final int mediapicker_emoji_chooser = 2131624422;
        public static final int mediapicker_fragment = 2131624423;
        public static final int mediapicker_image_chooser = 2131624424;
        public static final int mediapicker_tab_button = 2131624425;
        public static final int message_audio_attachment = 2131624432;
        public static final int message_fragment = 2131624433;
        public static final int message_vcard_attachment = 2131624434;
        public static final int message_video_attachment = 2131624435;
        public static final int mms_config_debug_fragment = 2131624442;
        public static final int msg_loading_view = 2131624444;
        public static final int native_ad_banner_layout = 2131624475;
        public static final int native_ad_conversation_detail = 2131624476;
        public static final int native_ad_in_list = 2131624477;
        public static final int new_contact_picker_fragment = 2131624480;
        /**
         * The _big and _small layouts here and in the notification_tool pair below are separate
         * resources with their own IDs. Code that fills one by view ID cannot assume the other
         * contains the same views unless both layouts define them.
         */
        public static final int notification_set_launcher_big = 2131624491;
        public static final int notification_set_launcher_small = 2131624492;
        public static final int notification_tool_big = 2131624504;
        public static final int notification_tool_small = 2131624505;
        public static final int overlay_fragment = 2131624506;
        public static final int pb_enter_password = 2131624520;
        public static final int pb_rename_layout = 2131624521;
        public static final int pb_small_icon_dialog = 2131624522;
        public static final int pb_small_icon_list_item = 2131624523;
        public static final int people_and_options_activity = 2131624524;
        public static final int people_and_options_fragment = 2131624525;
        public static final int people_and_options_section_header = 2131624526;
        public static final int people_list_item_view = 2131624527;
        public static final int people_options_item_view = 2131624528;
        public static final int perm_hint_dialog = 2131624529;
        public static final int person_item_view = 2131624532;
        public static final int pickerview_time = 2131624536;
        public static final int pinned_header_listview_side_header = 2131624537;
        public static final int popup_sms_item = 2131624540;
        public static final int preference_auto_clear_messages = 2131624544;
        public static final int preference_bubble = 2131624545;
        public static final int preference_convert_sms_to_mms = 2131624548;
        public static final int preference_switch = 2131624557;
        public static final int preference_transparent_item = 2131624558;
        public static final int preferences_mms_size_limit_setting = 2131624564;
        public static final int preferences_sms_popup = 2131624565;
        public static final int private_message_fragment = 2131624566;
        public static final int private_participant_list_item_view = 2131624567;
        public static final int private_participants_activity = 2131624568;
        public static final int quick_response_container = 2131624570;
        public static final int quick_response_delete_list_item = 2131624571;
        public static final int quick_response_footer = 2131624572;
        public static final int quick_response_item = 2131624573;
        public static final int quick_response_page = 2131624574;
        public static final int quick_response_setting_list_item = 2131624575;
        public static final int retrieve_pwd_dialog_custom_view = 2131624576;
        public static final int ringtone_setting_item = 2131624577;
        public static final int set_launcher_fragment = 2131624591;
        public static final int set_sms_fragment = 2131624595;
        public static final int set_sms_tip_activity = 2131624596;
        public static final int share_intent_conversation_list_view = 2131624598;
        public static final int sim_selector_item_view = 2131624599;
        public static final int sim_selector_view = 2131624600;
        public static final int skin_style_item = 2131624601;
        public static final int sms_free_storage_action_item_view = 2131624620;
        public static final int sms_mms_dump_file_list_item = 2131624622;
        public static final int sms_popup_dialog = 2131624623;
        public static final int sms_storage_low_warning_dialog = 2131624624;
        public static final int snack_bar = 2131624625;
        public static final int spinner_list_item = 2131624627;
        public static final int sticker_clssify_style_item = 2131624630;
        public static final int sticker_icon = 2131624631;
        public static final int sticker_page = 2131624632;
        public static final int sticker_view = 2131624633;
        public static final int test_activity = 2131624651;
        public static final int toolbar_settings = 2131624654;
        public static final int toolbar_with_center_title = 2131624655;
        public static final int update_new_version_dialog = 2131624762;
        public static final int vcard_detail_activity = 2131624765;
        public static final int vcard_detail_fragment = 2131624766;
        public static final int video_thumbnail_view = 2131624768;
        public static final int view_a_message_search = 2131624769;
        public static final int view_checkable_conversation_message = 2131624770;
        public static final int wallpaper_setting_custom_list_item = 2131624772;
        /**
         * The widget_ entries are ordinary layout IDs like the rest. Nothing in this class ties them
         * to any particular host, so the same rules about compiled-in values and matching resource
         * entries apply.
         */
        public static final int widget_conversation = 2131624775;
        public static final int widget_conversation_list = 2131624776;
        public static final int widget_conversation_list_item = 2131624777;
        public static final int widget_loading = 2131624778;
        public static final int widget_message_item_incoming = 2131624779;
        public static final int widget_message_item_outgoing = 2131624780;
        public static final int widget_missing_permission = 2131624781;
        public static final int work_directory_header = 2131624794;

        /**
         * The private constructor keeps the class from being instantiated, and final keeps it from
         * being subclassed. The class exists only to hold the constants above, and all access goes
         * through the static fields.
         */
        private layout() {
        }
    }

    /**
     * Menu XML IDs, inflated with MenuInflater.inflate(id, menu). Inflating adds the items to the
     * given menu, so inflating the same ID twice into one menu duplicates them.
     */
    public static final class menu {
      public static final int about = 2131755008;

      public static final int archived_conversation_list_menu = 2131755009;

      public static final int attachment_chooser_menu = 2131755010;

      public static final int bottom_nav_menu = 2131755011;

      public static final int compose_menu = 2131755012;

      public static final int conversation_fragment_select_bottom_menu = 2131755013;

      public static final int conversation_list_fragment_bottom_menu = 2131755014;

      public static final int conversation_list_fragment_menu = 2131755015;

      public static final int conversation_list_fragment_select_menu = 2131755016;

      public static final int conversation_menu = 2131755017;

      public static final int gallery_picker_menu = 2131755019;

      public static final int photo_view_menu = 2131755021;

      public static final int quick_response_menu = 2131755022;

      public static final int vcard_detail_fragment_menu = 2131755024;

      private menu() {}
    }

    /**
     * Navigation graph IDs, passed wherever a graph resource is expected, such as
     * NavController.setGraph.
     */
    public static final class navigation {

      public static final int blocker_graph = 2131886080;

      public static final int message_search_graph = 2131886081;

      public static final int mobile_navigation = 2131886082;

      private navigation() {}
    }

    /**
     * Accessed through R.plurals.*.
     */
    public static final class plurals {
      /**
       * Read with Resources.getQuantityString(id, quantity, formatArgs). The quantity only selects a
       * form by the locale's plural rules, so 0 or 1 do not map to fixed forms in every language. Any
       * number shown in the text must also be passed separately as a format argument.
       */
      public static final int add_invalid_contact_error = 2131951616;

      public static final int attachment_changed_accessibility_announcement = 2131951620;

      public static final int attachment_preview_close_content_description = 2131951621;

      public static final int attachment_save_error = 2131951622;

      public static final int attachments_saved = 2131951623;

      public static final int attachments_saved_to_album = 2131951624;

      public static final int attachments_saved_to_downloads = 2131951625;

      public static final int compose_message_view_hint_text_attachments = 2131951626;

      public static final int compose_message_view_hint_text_audio = 2131951627;

      public static final int compose_message_view_hint_text_photo = 2131951628;

      public static final int compose_message_view_hint_text_vcard = 2131951629;

      public static final int compose_message_view_hint_text_video = 2131951630;

      public static final int delete_conversations_confirmation_dialog_title = 2131951631;

      public static final int month_count = 2131951634;

      public static final int notification_download_failures = 2131951636;

      public static final int notification_new_messages = 2131951637;

      public static final int notification_send_failures = 2131951638;

      public static final int num_days_ago = 2131951639;

      public static final int num_hours_ago = 2131951640;

      public static final int num_minutes_ago = 2131951641;

      public static final int photos_saved_to_album = 2131951642;

      public static final int vcard_multiple_display_name = 2131951643;

      public static final int videos_saved_to_album = 2131951644;

      public static final int wearable_participant_count = 2131951645;

      public static final int week_count = 2131951646;

      public static final int year_count = 2131951647;

      private plurals() {}
    }

    /**
     * Raw file IDs. Resources.openRawResource returns an InputStream that the caller must close.
     * openRawResourceFd only works for files stored uncompressed in the package.
     */
    public static final class raw {
      public static final int android = 2132017153;

      public static final int audio_end = 2132017157;

      public static final int audio_initiate = 2132017158;

      public static final int bling = 2132017159;

      public static final int bubbles = 2132017160;

      public static final int db_op_debug = 2132017161;

      public static final int english_best_wishes_sms = 2132017163;

      public static final int english_flirt_sms = 2132017164;

      public static final int english_funny_sms = 2132017165;

      public static final int english_love_sms = 2132017166;

      public static final int message_failure = 2132017169;

      public static final int message_sent = 2132017170;

      public static final int server_request_debug = 2132017172;

      public static final int tick = 2132017173;

      public static final int ting = 2132017174;

      public static final int water = 2132017175;

      public static final int whistle = 2132017176;

      public static final int windchimes = 2132017177;

      private raw() {}
    }

    /**
     * Holds the integer IDs of Android string resources, not the strings themselves. Pass a field to
     * Context.getString or Resources.getString to get the text. The class is final and has only a
     * private constructor, so it is a static holder only.
     */
    public static final class string {
        public static final int photon_base_url = 2132113408;
        public static final int tenor_api_base_url = 2132113409;
        public static final int tenor_api_key = 2132113410;
        /**
         * Fields declared with a literal are constant variables. The compiler copies the number into
         * every class that reads them. If a value here changes, callers compiled earlier keep the old
         * number until they are rebuilt too.
         */
        public static final int I_got_it = 2132082688;
        /**
         * This field is declared without a value and set in the static block below. So a `case
         * R$string.about:` label will not compile, while the same label on a field such as
         * about_gdpr_str does.
         */
        public static final int about;
        public static final int about_gdpr_str = 2132082728;
        public static final int about_update_version = 2132082729;
        public static final int accessibility_overflow = 2132082735;
        /**
         * Resolve this ID to its string before using it with SharedPreferences. The int value is not
         * the key under which anything is stored.
         */
        public static final int account_pref_key = 2132082739;
        public static final int action_add_contact = 2132082740;
        public static final int action_add_shortcut = 2132082741;
        public static final int action_archive = 2132082743;
        public static final int action_block = 2132082744;
        public static final int action_call = 2132082745;
        public static final int action_collect;
        public static final int action_confirm_multiselect = 2132082747;
        public static final int action_confirm_selection = 2132082748;
        public static final int action_debug_options = 2132082749;
        public static final int action_delete;
        public static final int action_delete_message = 2132082754;
        public static final int action_download = 2132082756;
        public static final int action_lock = 2132082761;
        public static final int action_menu_show_archived = 2132082762;
        public static final int action_multiselect = 2132082766;
        public static final int action_notification_off;
        public static final int action_notification_on;
        public static final int action_people_and_options = 2132082769;
        public static final int action_private;
        public static final int action_select_all;
        public static final int action_send = 2132082774;
        public static final int action_settings = 2132082775;
        public static final int action_share;
        public static final int action_share_text;
        public static final int action_silent = 2132082778;
        public static final int action_silent_cancel = 2132082779;
        public static final int action_silent_ok = 2132082780;
        /**
         * The silence durations sort as text: one_day, one_hour, one_week, one_year, then
         * action_silent_to, then two_hour (2132082781 … 2132082786). This is neither duration order
         * nor a clean run of durations.
         */
        public static final int action_silent_one_day = 2132082781;
        public static final int action_silent_one_hour = 2132082782;
        public static final int action_silent_one_week = 2132082783;
        public static final int action_silent_one_year = 2132082784;
        /**
         * Assigned in the static block, at 2132082785, between one_year and two_hour. The surrounding
         * duration fields are constants, but this one is not.
         */
        public static final int action_silent_to;
        public static final int action_silent_two_hour = 2132082786;
        public static final int action_subject = 2132082788;
        public static final int action_title_mail;
        public static final int action_unarchive = 2132082790;
        public static final int action_unlock = 2132082791;
        public static final int action_unselect_all;
        public static final int activity_not_found_message;
        public static final int add_account_email_tips = 2132082799;
        public static final int add_blocker_contact = 2132082800;
        public static final int add_blocker_duplicate_failed = 2132082801;
        public static final int add_blocker_empty_failed;
        public static final int add_contact_confirmation;
        public static final int add_contact_confirmation_dialog_title;
        public static final int add_more_participants_button_content_description = 2132082806;
        public static final int add_new = 2132082807;
        /**
         * The singular is set in the static block (2132082808). The plural add_private_contacts on the
         * next line is a constant (2132082809).
         */
        public static final int add_private_contact;
        public static final int add_private_contacts = 2132082809;
        public static final int add_private_duplicate_failed;
        public static final int add_private_empty_failed;
        public static final int add_response;
        public static final int adout_activity_new_version_tips = 2132082818;
        public static final int advanced_category_pref_key;
        public static final int advanced_category_pref_title = 2132082820;
        public static final int advanced_pref_key;
        public static final int advanced_settings;
        public static final int advanced_settings_activity_title;
        public static final int after_leaving_verifi_code_invalid = 2132082824;
        public static final int agree_privacy_policy_user_agreement = 2132082825;
        public static final int agreement_link = 2132082826;
        public static final int all_apps = 2132082881;
        public static final int all_group_members = 2132082894;
        public static final int apn_edit = 2132082904;
        public static final int apn_list_pref_key;
        public static final int apn_mcc = 2132082906;
        public static final int apn_mms_port = 2132082907;
        public static final int apn_mms_proxy = 2132082908;
        public static final int apn_mmsc = 2132082909;
        public static final int apn_mnc = 2132082910;
        public static final int apn_name = 2132082911;
        public static final int apn_not_set;
        public static final int apn_settings = 2132082913;
        public static final int apn_settings_not_available;
        public static final int app_name;
        public static final int archive_pref_key;
        public static final int archived_activity_title;
        public static final int archived_conversation_list_empty_text;
        public static final int archived_toast_message;
        public static final int attachMediaButtonContentDescription = 2132082966;
        public static final int attachment_chooser_activity_title;
        public static final int attachment_chooser_selection;
        public static final int attachment_file_description;
        public static final int attachment_limit_reached_dialog_message_when_composing;
        public static final int attachment_limit_reached_dialog_message_when_sending;
        public static final int attachment_limit_reached_send_anyway;
        public static final int attachment_load_failed_dialog_message;
        public static final int attachment_more_items;
        public static final int attachments_size_is_too_large;
        public static final int audio_attachment_content_description;
        public static final int audio_pause_content_description = 2132082977;
        public static final int audio_picker_hint_text = 2132082978;
        public static final int audio_play_content_description = 2132082979;
        public static final int audio_record_view_content_description = 2132082980;
        public static final int audio_recording_error;
        public static final int audio_recording_replay_failed;
        public static final int audio_recording_start_failed;
        public static final int auto_backup_is_off = 2132082988;
        public static final int auto_backup_settings = 2132082989;
        public static final int auto_backup_status_content = 2132082990;
        public static final int auto_clear_message_settings_summary;
        public static final int auto_clear_messages_dialog_title;
        /**
         * A preference key given as a resource ID. The key text comes from
         * getString(auto_clear_messages_pref_key). The int itself can shift between builds, so it is
         * not the stored key.
         */
        public static final int auto_clear_messages_pref_key = 2132082993;
        public static final int auto_clear_messages_pref_title = 2132082994;
        public static final int auto_delete_oldest_messages_confirmation;
        public static final int auto_reply_content_prefix;
        public static final int auto_retrieve_mms_pref_key;
        public static final int auto_retrieve_mms_pref_summary = 2132082998;
        public static final int auto_retrieve_mms_pref_title = 2132082999;
        public static final int auto_retrieve_mms_when_roaming_pref_key;
        public static final int auto_retrieve_mms_when_roaming_pref_summary = 2132083001;
        public static final int auto_retrieve_mms_when_roaming_pref_title = 2132083002;
        public static final int back;
        public static final int backup = 2132083013;
        public static final int backup_message = 2132083018;
        public static final int backup_restore_pref_key;
        public static final int backup_restore_title = 2132083022;
        public static final int backup_time_settings = 2132083023;
        public static final int banner_set_default_btn = 2132083024;
        public static final int banner_set_default_desc = 2132083025;
        public static final int banner_set_default_title = 2132083026;
        public static final int billing_error_toast = 2132083028;
        public static final int bk_action_mms = 2132083029;
        public static final int bk_action_sms = 2132083030;
        public static final int bk_action_title = 2132083031;
        public static final int bk_action_toast_content = 2132083032;
        public static final int bk_backing_up = 2132083033;
        public static final int bk_backing_up_hint_content = 2132083034;
        /**
         * Holds the resource ID of a string. Its int value moves with the resource table, not with any
         * database version, so compare the resolved text and never this number.
         */
        public static final int bk_database_version;
        public static final int bk_gmail_toast_content = 2132083036;
        public static final int bk_google_drive_email = 2132083037;
        public static final int bk_google_drive_title = 2132083038;
        public static final int bk_interrupt_hint = 2132083039;
        public static final int bk_local_content = 2132083040;
        public static final int bk_local_title = 2132083041;
        public static final int bk_no_content = 2132083042;
        public static final int bk_path_title = 2132083043;
        public static final int bk_report_backup_content = 2132083044;
        public static final int bk_report_backup_scceed = 2132083045;
        public static final int bk_report_backup_title = 2132083046;
        public static final int bk_report_btn = 2132083047;
        public static final int bk_report_restore_content = 2132083048;
        public static final int bk_report_restore_scceed = 2132083049;
        public static final int bk_report_restore_title = 2132083050;
        public static final int bk_restoring = 2132083051;
        public static final int bk_schedule_detail = 2132083052;
        public static final int bk_schedule_title = 2132083053;
        public static final int bk_renvelix_drive_content = 2132083054;
        public static final int bk_renvelix_drive_title = 2132083055;
        public static final int black_list_pref_key;
        public static final int block_confirmation_message;
        public static final int block_confirmation_title;
        public static final int block_contact_title;
        public static final int block_list = 2132083060;
        public static final int block_list_empty_hint;
        public static final int block_message_notification_content;
        public static final int block_message_notification_content2;
        public static final int blocked_contacts_pref_key;
        public static final int blocked_contacts_title = 2132083066;
        public static final int blocked_hint;
        public static final int blocked_toast_message;
        public static final int blocked_undo = 2132083069;
        public static final int blocker_action_call = 2132083070;
        public static final int blocker_add_black_list;
        public static final int blocker_add_num;
        public static final int blocker_add_number_prefix;
        public static final int blocker_already_exists_keyword;
        public static final int blocker_already_exists_num;
        public static final int blocker_black_list;
        public static final int blocker_for_strangers = 2132083077;
        public static final int blocker_invalid_number;
        public static final int blocker_keywords;
        public static final int blocker_keywords_empty_tips;
        public static final int blocker_keywords_title;
        public static final int blocker_message_blocked_toast;
        public static final int blocker_notify_after_blocking = 2132083083;
        public static final int blocker_notify_when_blocked = 2132083084;
        public static final int blocker_number_prefix_note = 2132083085;
        public static final int blocker_only_accept_contacts = 2132083086;
        public static final int blocker_restore = 2132083087;
        public static final int blocker_setting;
        public static final int blocker_should_not_be_empty_keyword;
        public static final int blocker_should_not_be_empty_num;
        public static final int blocker_title;
        public static final int blocker_type_num;
        public static final int blocker_type_prefix;
        public static final int boost_and_clean = 2132083094;
        public static final int boost_and_clean_pref_key = 2132083095;
        public static final int bp_move_dialog_content;
        public static final int btn_allow = 2132083107;
        public static final int btn_i_know = 2132083108;
        public static final int call_finished = 2132083111;
        public static final int call_log_permission_request_desc_one = 2132083112;
        public static final int call_log_permission_request_desc_three = 2132083113;
        public static final int call_log_permission_request_desc_two = 2132083114;
        public static final int call_log_permission_request_title = 2132083115;
        public static final int call_settings_title = 2132083123;
        public static final int caller_id_floating_title = 2132083124;
        public static final int camera_cancel_recording = 2132083125;
        public static final int camera_error_failure_taking_picture;
        public static final int camera_error_opening;
        public static final int camera_error_storage_fail;
        public static final int camera_error_unknown;
        public static final int camera_error_video_init_fail;
        public static final int camera_media_failure;
        public static final int camera_start_recording;
        public static final int camera_stop_recording;
        public static final int camera_switch_camera_facing = 2132083134;
        public static final int camera_switch_full_screen = 2132083135;
        public static final int camera_switch_to_still_mode;
        public static final int camera_switch_to_video_mode;
        public static final int camera_take_picture;
        public static final int can_not_backup_tips = 2132083142;
        public static final int cancel;
        public static final int cannot_be_empty;
        public static final int cant_send_message_while_loading_attachments;
        public static final int cant_send_message_without_active_subscription;
        public static final int carrier_send_error;
        public static final int carrier_send_error_unknown_carrier;
        public static final int cell_phone_contacts;
        public static final int chips_delete_content_description = 2132083155;
        public static final int chips_text_delete_button_content_description = 2132083157;
        public static final int choose_country_title = 2132083158;
        public static final int class_0_message_activity;
        public static final int click_here_to_send_a_quick_message = 2132083161;
        public static final int close = 2132083163;
        public static final int collected_message_deleted_toast;
        public static final int collection_action_remove;
        public static final int collection_picture = 2132083169;
        public static final int collection_video = 2132083170;
        public static final int collections_title;
        public static final int common_dialog_okay;
        public static final int common_start = 2132083222;
        public static final int completed_call_des = 2132083223;
        public static final int completed_call_title = 2132083224;
        public static final int compose_message_view_hint_text = 2132083225;
        public static final int compose_message_view_hint_text_multi_sim;
        public static final int compose_message_view_subject_hint_text = 2132083227;
        public static final int composed_address;
        public static final int confirm;
        public static final int confirm_move_in_conversation_one;
        public static final int confirm_move_in_conversation_other;
        public static final int confrim_participants_button_content_description = 2132083238;
        public static final int connecting = 2132083239;
        public static final int contact_choose_target;
        public static final int contact_contacts_tab_title_renvelix_contacts = 2132083241;
        public static final int contact_list_empty_hint;
        public static final int contact_list_empty_text = 2132083243;
        public static final int contact_list_send_to_text;
        public static final int contact_picker_all_contacts_tab_title;
        public static final int contact_title = 2132083246;
        public static final int contact_unblocked = 2132083247;
        public static final int contactn_list_first_sync_text;
        public static final int contacts;
        public static final int contacts_list_title;
        /**
         * The ten number content descriptions sort by their English word, not by digit. eight
         * (2132083251) is lowest and zero (2132083260) is highest, so
         * content_description_for_number_zero + 1 is not the ID for one.
         */
        public static final int content_description_for_number_eight;
        public static final int content_description_for_number_five;
        public static final int content_description_for_number_four;
        public static final int content_description_for_number_nine;
        public static final int content_description_for_number_one;
        public static final int content_description_for_number_seven;
        public static final int content_description_for_number_six;
        public static final int content_description_for_number_three;
        public static final int content_description_for_number_two;
        /**
         * Highest of the ten number descriptions. Map digits to these fields with an explicit table,
         * because adding a digit's value to any one of them lands on the wrong word.
         */
        public static final int content_description_for_number_zero;
        public static final int continue_to_free_trail = 2132083261;
        public static final int conversation_contact;
        public static final int conversation_creation_failure;
        public static final int conversation_deleted;
        public static final int conversation_draft_title;
        public static final int conversation_list_empty_text;
        public static final int conversation_list_first_sync_text;
        public static final int conversation_list_item_view_draft_message;
        public static final int conversation_list_snippet_audio_clip;
        public static final int conversation_list_snippet_picture;
        public static final int conversation_list_snippet_vcard;
        public static final int conversation_list_snippet_video;
        public static final int conversation_message_view_subject_text = 2132083273;
        public static final int conversations;
        /**
         * convert_sms_to_mms_no (2132083275) and convert_sms_to_mms_pref_key (2132083276) come before
         * the yes options in value order.
         */
        public static final int convert_sms_to_mms_no = 2132083275;
        public static final int convert_sms_to_mms_pref_key = 2132083276;
        /**
         * The yes options alternate with their _in_dialog forms: gt_1 2132083277, gt_1_in_dialog
         * 2132083278, gt_2 2132083279, and so on. The plain options are two apart, not one.
         */
        public static final int convert_sms_to_mms_yes_gt_1 = 2132083277;
        public static final int convert_sms_to_mms_yes_gt_1_in_dialog = 2132083278;
        public static final int convert_sms_to_mms_yes_gt_2 = 2132083279;
        public static final int convert_sms_to_mms_yes_gt_2_in_dialog = 2132083280;
        public static final int convert_sms_to_mms_yes_gt_3 = 2132083281;
        public static final int convert_sms_to_mms_yes_gt_3_in_dialog = 2132083282;
        public static final int copy_to_clipboard;
        public static final int copy_to_clipboard_dialog_title;
        public static final int country = 2132083289;
        public static final int create_free_group_chat = 2132083293;
        public static final int d_more;
        public static final int dark_mode_pref_title = 2132083297;
        public static final int database_version;
        public static final int days = 2132083300;
        public static final int db_full;
        public static final int debug_category_pref_title = 2132083302;
        public static final int debug_pref_key;
        public static final int debug_sub_id_spinner_text;
        /**
         * The quick-response items sort as text: item1, item10 … item14, then item2 … item9. So item1
         * + 1 (2132083308) is item10, not item2, and item2 sits at item1 + 6.
         */
        public static final int default_quick_response_item1 = 2132083307;
        /**
         * item10 through item14 sit between item1 and item2 in value. Code that walks the items by
         * position gets the order 1, 10, 11, 12, 13, 14, 2, 3 … 9.
         */
        public static final int default_quick_response_item10 = 2132083308;
        public static final int default_quick_response_item11 = 2132083309;
        public static final int default_quick_response_item12 = 2132083310;
        public static final int default_quick_response_item13 = 2132083311;
        public static final int default_quick_response_item14 = 2132083312;
        public static final int default_quick_response_item2 = 2132083313;
        public static final int default_quick_response_item3 = 2132083314;
        public static final int default_quick_response_item4 = 2132083315;
        public static final int default_quick_response_item5 = 2132083316;
        public static final int default_quick_response_item6 = 2132083317;
        public static final int default_quick_response_item7 = 2132083318;
        public static final int default_quick_response_item8 = 2132083319;
        public static final int default_quick_response_item9 = 2132083320;
        public static final int default_sms_app;
        public static final int delect_download_sticker = 2132083326;
        public static final int delete = 2132083327;
        public static final int delete_all_media;
        public static final int delete_all_media_confirmation;
        public static final int delete_conversation_confirmation_button = 2132083330;
        public static final int delete_conversation_decline_button = 2132083331;
        public static final int delete_locked_messages = 2132083332;
        public static final int delete_message;
        public static final int delete_message_confirmation_button;
        public static final int delete_message_confirmation_dialog_text;
        public static final int delete_message_confirmation_dialog_title;
        public static final int delete_oldest_messages;
        public static final int delete_oldest_messages_confirmation;
        public static final int delete_response;
        public static final int delete_subject_content_description = 2132083341;
        public static final int delivered_status_content_description;
        public static final int delivery_reports_pref_key;
        public static final int delivery_reports_pref_summary = 2132083344;
        public static final int delivery_reports_pref_title = 2132083345;
        public static final int detail;
        public static final int dialog_caller_id_floating_window_desc_one = 2132083349;
        public static final int dialog_cancel;
        public static final int dialog_disable_driving_mode_content;
        public static final int dialog_disable_driving_mode_title;
        public static final int dialog_im_login_other_device_btn = 2132083353;
        public static final int dialog_im_login_other_device_content = 2132083354;
        public static final int dialog_im_login_other_device_title = 2132083355;
        public static final int dialog_invite_to_remove_ads_btn_enjoy_now = 2132083356;
        public static final int dialog_invite_to_remove_ads_btn_later = 2132083357;
        /**
         * message1 … message6 are 2132083358 … 2132083363. dialog_invite_to_remove_ads_title3
         * (2132083364) follows directly after message6.
         */
        public static final int dialog_invite_to_remove_ads_message1 = 2132083358;
        public static final int dialog_invite_to_remove_ads_message2 = 2132083359;
        public static final int dialog_invite_to_remove_ads_message3 = 2132083360;
        public static final int dialog_invite_to_remove_ads_message4 = 2132083361;
        public static final int dialog_invite_to_remove_ads_message5 = 2132083362;
        public static final int dialog_invite_to_remove_ads_message6 = 2132083363;
        public static final int dialog_invite_to_remove_ads_title3 = 2132083364;
        public static final int dialog_ok;
        public static final int dialog_perm_des2 = 2132083366;
        public static final int dialog_rate_us_btn_nagative = 2132083367;
        public static final int dialog_rate_us_content = 2132083368;
        public static final int dialog_rate_us_title = 2132083369;
        public static final int dialog_save;
        public static final int dialog_send_scheduled_sms_positive_button = 2132083371;
        public static final int dialog_send_scheduled_sms_title = 2132083372;
        public static final int dialog_settings_guide_popup_title = 2132083373;
        public static final int dialog_sms_popup_permission_request_btn = 2132083374;
        public static final int dialog_sms_popup_permission_request_desc = 2132083375;
        public static final int dialog_sms_popup_permission_request_desc_for_xiaomi = 2132083376;
        public static final int dialog_sms_popup_permission_request_desc_one = 2132083377;
        public static final int dialog_sms_popup_permission_request_desc_two = 2132083378;
        public static final int dialog_sms_popup_permission_request_title = 2132083379;
        public static final int dialog_title_to_pick_font;
        public static final int disable_group_mms;
        public static final int disallow_emergency_call;
        public static final int distance_by;
        public static final int done = 2132083390;
        public static final int download = 2132083392;
        public static final int download_continue = 2132083393;
        public static final int download_message_failure;
        public static final int download_message_failure_airplane_mode;
        public static final int download_message_failure_no_data;
        public static final int download_message_success;
        public static final int draft_message = 2132083398;
        public static final int drive_mode_content = 2132083399;
        public static final int drive_reply_edit_content;
        public static final int drive_reply_edit_dialog_title;
        public static final int drive_reply_edit_title = 2132083402;
        public static final int drive_reply_enable_content = 2132083403;
        public static final int drive_reply_enable_title = 2132083404;
        public static final int drive_reply_reset = 2132083405;
        public static final int drive_reply_setting_title = 2132083406;
        public static final int driving_mode_auto_reply_edit_key;
        public static final int driving_mode_auto_reply_pref_key;
        public static final int driving_mode_auto_reply_reset_key;
        public static final int driving_mode_hint_content1 = 2132083410;
        public static final int driving_mode_hint_content2 = 2132083411;
        public static final int driving_mode_hint_hide = 2132083412;
        public static final int driving_mode_hint_title = 2132083413;
        public static final int driving_mode_pref_key;
        public static final int driving_mode_pref_title;
        public static final int dump_mms_pref_key;
        public static final int dump_mms_pref_summary = 2132083419;
        public static final int dump_mms_pref_title = 2132083420;
        public static final int dump_sms_pref_key;
        public static final int dump_sms_pref_summary = 2132083422;
        public static final int dump_sms_pref_title = 2132083423;
        public static final int edit_response;
        public static final int edit_user_info_profile = 2132083443;
        public static final int ellipsis;
        public static final int email_sms_mms_dump_file_chooser_title;
        public static final int email_sms_mms_dump_file_subject;
        public static final int email_sms_mms_from_dump_file_dialog_title;
        public static final int email_unavailable = 2132083448;
        /**
         * The emoji categories run from 2132083449 (activity) to 2132083459 (travel_places) in name
         * order, with emoji_category_recent inside that range at 2132083456.
         */
        public static final int emoji_category_activity = 2132083449;
        public static final int emoji_category_animals_nature = 2132083450;
        public static final int emoji_category_emoticons = 2132083451;
        public static final int emoji_category_flags = 2132083452;
        public static final int emoji_category_food_drink = 2132083453;
        public static final int emoji_category_objects = 2132083454;
        public static final int emoji_category_places = 2132083455;
        /**
         * The only emoji category assigned in the static block, at 2132083456, between places and
         * smileys_people. A switch over emoji category IDs cannot use this field as a case.
         */
        public static final int emoji_category_recent;
        public static final int emoji_category_smileys_people = 2132083457;
        public static final int emoji_category_symbols = 2132083458;
        public static final int emoji_category_travel_places = 2132083459;
        public static final int empty_gif_search_hint = 2132083460;
        public static final int enable_group_mms;
        public static final int enable_permission_procedure = 2132083463;
        public static final int enable_permission_procedure_description = 2132083464;
        public static final int enter_correct_num = 2132083466;
        public static final int enter_phone_number_hint = 2132083467;
        public static final int enter_phone_number_text;
        public static final int enter_phone_number_title;
        public static final int enumeration_comma;
        public static final int error_apn_name_empty;
        public static final int error_mcc_not3;
        public static final int error_mnc_not23;
        public static final int exit = 2132083478;
        public static final int fab_create_new_conversation = 2132083533;
        /**
         * Holds only the resource ID (2132083536). The configured text comes from getString, and
         * facebook_client_token works the same way.
         */
        public static final int facebook_app_id = 2132083536;
        public static final int facebook_client_token = 2132083537;
        public static final int failed_loading_vcard;
        public static final int failed_message_content_description;
        /**
         * faq_a0 … faq_a4 are 2132083544 … 2132083548. faq_error and faq_pref_key follow before
         * faq_q0, so faq_q0 − faq_a0 is 7, not 5. Pair questions and answers by name, not by offset.
         */
        public static final int faq_a0 = 2132083544;
        public static final int faq_a1 = 2132083545;
        public static final int faq_a2 = 2132083546;
        public static final int faq_a3 = 2132083547;
        public static final int faq_a4 = 2132083548;
        /**
         * faq_error (2132083549) directly follows faq_a4. Stepping one past the last answer lands on
         * this error string.
         */
        public static final int faq_error = 2132083549;
        public static final int faq_pref_key;
        /**
         * faq_q0 … faq_q4 are 2132083551 … 2132083555, and faq_title (2132083556) follows directly
         * after faq_q4.
         */
        public static final int faq_q0 = 2132083551;
        public static final int faq_q1 = 2132083552;
        public static final int faq_q2 = 2132083553;
        public static final int faq_q3 = 2132083554;
        public static final int faq_q4 = 2132083555;
        public static final int faq_title;
        public static final int favorites_added_toast;
        public static final int feedback = 2132083559;
        public static final int feedback_email;
        public static final int feedback_email_subject;
        public static final int feedback_pref_key;
        public static final int file_not_found;
        public static final int fingerprint_lock_des;
        public static final int fingerprint_unlock = 2132083565;
        public static final int fingerprint_unlock_des;
        public static final int five_codes_hint = 2132083567;
        public static final int font_model_text = 2132083583;
        public static final int forward_message_activity_title = 2132083597;
        public static final int free_sms = 2132083599;
        public static final int free_space_now = 2132083600;
        public static final int from_contacts_list = 2132083601;
        public static final int from_conversation_list = 2132083602;
        public static final int from_label;
        public static final int gallery_checkbox_content_description = 2132083609;
        public static final int general_settings;
        public static final int general_settings_activity_title;
        public static final int general_settings_title;
        public static final int get_the_most_out = 2132083635;
        public static final int get_verification_code = 2132083636;
        /**
         * The gif categories run from 2132083637 (angry) to 2132083649 (yes) in name order.
         * gif_search_hint (2132083650) comes directly after them.
         */
        public static final int gif_category_angry = 2132083637;
        public static final int gif_category_bye = 2132083638;
        public static final int gif_category_crying = 2132083639;
        public static final int gif_category_excited = 2132083640;
        public static final int gif_category_hello = 2132083641;
        public static final int gif_category_hug = 2132083642;
        public static final int gif_category_kiss = 2132083643;
        public static final int gif_category_lol = 2132083644;
        public static final int gif_category_love = 2132083645;
        public static final int gif_category_party = 2132083646;
        public static final int gif_category_reaction = 2132083647;
        public static final int gif_category_sad = 2132083648;
        public static final int gif_category_yes = 2132083649;
        public static final int gif_search_hint = 2132083650;
        public static final int gmail_connecting_status_toast = 2132083651;
        public static final int google_drive_logout_message = 2132083655;
        public static final int grant_permission_manually;
        public static final int group_incoming_failed_message_prefix;
        public static final int group_incoming_successful_message_prefix;
        public static final int group_mms_pref_key;
        public static final int group_mms_pref_title;
        public static final int group_name = 2132083663;
        public static final int group_outgoing_draft_message_prefix;
        public static final int group_outgoing_failed_message_prefix;
        public static final int group_outgoing_sending_message_prefix;
        public static final int group_outgoing_successful_message_prefix;
        public static final int guide_disclosure = 2132083668;
        public static final int has_scheduled;
        public static final int hidden_sender_address;
        public static final int highlight_content;
        public static final int hint_search = 2132083677;
        public static final int hint_search_contacts = 2132083678;
        /**
         * The singular form is set in the static block (2132083679). The plural
         * hint_search_conversations on the next line is a constant (2132083680). The two names differ
         * by one letter and are distinct strings.
         */
        public static final int hint_search_conversation;
        /**
         * Differs from hint_search_conversation by a trailing "s". It is a constant, while the
         * singular is not.
         */
        public static final int hint_search_conversations = 2132083680;
        public static final int hint_search_images_videos = 2132083681;
        public static final int hint_search_links = 2132083682;
        public static final int hint_search_messages;
        public static final int hours = 2132083715;
        public static final int ignore;
        public static final int im_direction_login_later = 2132083742;
        public static final int im_direction_not_now = 2132083743;
        public static final int im_direction_read_receipts = 2132083744;
        public static final int im_direction_title = 2132083745;
        public static final int im_direction_typing_indicator = 2132083746;
        public static final int im_direction_yes = 2132083747;
        public static final int im_encrypted_tips = 2132083748;
        public static final int im_mms_progress = 2132083749;
        public static final int im_status_delivered;
        public static final int im_status_read;
        public static final int in_conversation_notify_new_message_action;
        public static final int in_conversation_notify_new_message_text;
        public static final int incoming_message_announcement;
        public static final int incoming_sender_content_description;
        public static final int incoming_sim_name_text;
        public static final int incoming_text_sender_content_description;
        public static final int info_country = 2132083760;
        public static final int info_operator = 2132083761;
        public static final int info_state = 2132083762;
        public static final int information = 2132083763;
        public static final int initialize_pwd;
        public static final int initialize_pwd_dialog_content;
        public static final int input_num = 2132083766;
        public static final int input_the_phone_number = 2132083767;
        public static final int input_verification_code = 2132083768;
        public static final int invalid_number_tips = 2132083773;
        public static final int invitation;
        public static final int invite;
        public static final int invite_friends = 2132083776;
        public static final int invite_hint = 2132083777;
        public static final int invite_pref_title = 2132083778;
        public static final int invite_share_text;
        public static final int kee_all_messages;
        public static final int keywords_pref_key;
        public static final int label_categories = 2132083788;
        public static final int label_people = 2132083790;
        public static final int language = 2132083794;
        /**
         * The 32 language names run from 2132083795 (ar) to 2132083828 (zu), 34 values in all.
         * language_pref_key and language_pref_title sit inside that range, so stepping from
         * language_ar to language_zu also yields those two.
         */
        public static final int language_ar;
        public static final int language_cn;
        public static final int language_cs;
        public static final int language_da;
        public static final int language_de;
        public static final int language_el;
        public static final int language_en;
        public static final int language_es;
        public static final int language_fi;
        public static final int language_fil;
        public static final int language_fr;
        public static final int language_hi;
        public static final int language_hu;
        public static final int language_in;
        public static final int language_it;
        public static final int language_iw;
        public static final int language_ja;
        public static final int language_ko;
        public static final int language_ms;
        public static final int language_nl;
        public static final int language_no;
        public static final int language_pl;
        /**
         * Sits at 2132083817, between language_pl and language_pt. Like language_pref_title after it,
         * it is not a language name, even though it falls inside the language block.
         */
        public static final int language_pref_key;
        /**
         * A constant at 2132083818, between the static language_pref_key and language_pt. This is the
         * second non-language ID inside the language block.
         */
        public static final int language_pref_title = 2132083818;
        public static final int language_pt;
        public static final int language_ru;
        public static final int language_sk;
        public static final int language_sv;
        public static final int language_th;
        public static final int language_tr;
        public static final int language_tw;
        public static final int language_uk;
        public static final int language_vi;
        public static final int language_zu;
        public static final int letter_tile_letter_font_family;
        public static final int link_display_format = 2132083849;
        public static final int load_failed = 2132083850;
        public static final int load_sms_mms_from_dump_file_dialog_title;
        public static final int load_success = 2132083852;
        public static final int loading;
        public static final int loading_conversations;
        public static final int loading_failed = 2132083855;
        public static final int loading_messages;
        public static final int loading_vcard;
        public static final int local_sticker_name;
        public static final int location;
        public static final int log_in = 2132083861;
        public static final int login_loading_text = 2132083862;
        public static final int lookup_more_number = 2132083867;
        public static final int low_storage_channel_name;
        public static final int mark_as_read;
        public static final int mark_as_unread;
        public static final int maybe_later = 2132083912;
        public static final int me;
        public static final int media_messages = 2132083932;
        public static final int mediapicker_audioChooserDescription;
        public static final int mediapicker_audio_title;
        public static final int mediapicker_cameraChooserDescription = 2132083935;
        public static final int mediapicker_emojiChooserDescription = 2132083936;
        public static final int mediapicker_emoji_title = 2132083937;
        public static final int mediapicker_galleryChooserDescription;
        public static final int mediapicker_gallery_image_item_description;
        public static final int mediapicker_gallery_image_item_description_no_date;
        public static final int mediapicker_gallery_item_selected_content_description;
        public static final int mediapicker_gallery_item_unselected_content_description;
        public static final int mediapicker_gallery_title;
        public static final int mediapicker_gallery_title_selection = 2132083944;
        public static final int menu_delete_apn;
        public static final int menu_discard_apn_change;
        public static final int menu_license = 2132083947;
        public static final int menu_new_apn;
        public static final int menu_restore_default_apn;
        public static final int menu_save_apn;
        public static final int message_context_menu_copy_text = 2132083951;
        public static final int message_context_menu_forward_message;
        public static final int message_context_menu_view_details = 2132083953;
        public static final int message_details_title;
        public static final int message_from_myself;
        public static final int message_fwd;
        public static final int message_image_content_description;
        public static final int message_link_copy = 2132083958;
        public static final int message_menu_blocker = 2132083959;
        public static final int message_menu_delete = 2132083960;
        public static final int message_menu_private = 2132083961;
        public static final int message_menu_remove = 2132083962;
        public static final int message_search_type_link;
        public static final int message_search_type_picture;
        public static final int message_search_type_video;
        public static final int message_size_label;
        public static final int message_status_download;
        public static final int message_status_download_action;
        public static final int message_status_download_error;
        public static final int message_status_download_failed;
        public static final int message_status_downloading;
        public static final int message_status_resend = 2132083972;
        public static final int message_status_send_failed;
        public static final int message_status_send_failed_emergency_number;
        public static final int message_status_send_retrying;
        public static final int message_status_sending;
        public static final int message_title_download_failed;
        public static final int message_title_downloading;
        public static final int message_title_manual_download;
        public static final int message_type_free_message;
        public static final int message_type_label = 2132083981;
        public static final int message_type_text_message;
        public static final int messages_deleted_toast;
        public static final int miss_call_des = 2132083987;
        public static final int miss_call_title = 2132083988;
        public static final int missed_call = 2132083989;
        public static final int mms_attachment_limit_reached;
        public static final int mms_carrier_no_limit = 2132083993;
        public static final int mms_failure_outgoing_address;
        public static final int mms_failure_outgoing_content;
        public static final int mms_failure_outgoing_corrupt;
        public static final int mms_failure_outgoing_service;
        public static final int mms_failure_outgoing_too_large;
        public static final int mms_failure_outgoing_unsupported;
        public static final int mms_info;
        public static final int mms_message_size_limit_dialog_message;
        public static final int mms_message_size_limit_summary = 2132084002;
        public static final int mms_message_size_limit_title;
        public static final int mms_messaging_category_pref_key;
        public static final int mms_messaging_category_pref_title = 2132084005;
        public static final int mms_phone_number_pref_key;
        public static final int mms_phone_number_pref_title = 2132084007;
        /**
         * A constant ID of the preference key string, unlike most other *_pref_key fields in this
         * class, which are set in the static block.
         */
        public static final int mms_size_limit_pref_key = 2132084008;
        public static final int mms_text = 2132084009;
        public static final int mobile;
        public static final int modify_mailbox_content = 2132084012;
        public static final int modify_mailbox_hint = 2132084013;
        public static final int modify_mailbox_success = 2132084014;
        public static final int modify_mailbox_title = 2132084015;
        public static final int more;
        public static final int moving;
        public static final int msg_backup_guidance = 2132084022;
        public static final int msg_draft_deleted;
        public static final int msg_save_draft_success;
        public static final int msg_select_country_search_text = 2132084028;
        public static final int msg_send_message_failed_info;
        public static final int msg_send_message_failed_title;
        public static final int multimedia_message = 2132084087;
        public static final int my_collections_pref_key;
        public static final int name;
        public static final int nearby_places;
        public static final int need_permission = 2132084098;
        public static final int net_profile_modify_error = 2132084099;
        public static final int net_unavailable = 2132084100;
        public static final int net_upload_avatar_error = 2132084101;
        public static final int network_is_unavailable = 2132084103;
        public static final int new_file_name_format;
        public static final int new_function = 2132084106;
        public static final int new_image_file_name_format;
        public static final int new_message;
        public static final int new_sms = 2132084109;
        public static final int next = 2132084115;
        public static final int next_with_arrow = 2132084116;
        public static final int next_with_arrow_set_default = 2132084117;
        public static final int no;
        public static final int no_bk_file_hint = 2132084119;
        public static final int no_bk_folder_hint = 2132084120;
        public static final int no_blocker_messages;
        public static final int no_blocker_participant;
        public static final int no_favorite_messages;
        public static final int no_more_content = 2132084124;
        public static final int no_perm_access_file = 2132084126;
        public static final int no_preferred_sim_selected;
        public static final int no_private_messages;
        public static final int no_sent_im_reason = 2132084130;
        public static final int no_sent_im_reason_a0 = 2132084131;
        public static final int no_sent_im_reason_a1 = 2132084132;
        public static final int no_sent_im_reason_a2 = 2132084133;
        public static final int not_set = 2132084136;
        public static final int noti_block_content;
        public static final int noti_block_title;
        public static final int noti_start_title = 2132084139;
        public static final int notice;
        public static final int notification_audio;
        public static final int notification_channel_name = 2132084142;
        /**
         * Plural sorts before singular, so plural is 2132084150 and singular is 2132084151. The same
         * holds for the send-failure pair at 2132084166 and 2132084167.
         */
        public static final int notification_download_failures_line1_plural;
        public static final int notification_download_failures_line1_singular;
        public static final int notification_download_mms;
        public static final int notification_emergency_send_failure_line1;
        public static final int notification_emergency_send_failure_line2;
        public static final int notification_grant_banner = 2132084155;
        public static final int notification_grant_content = 2132084156;
        public static final int notification_grant_open = 2132084157;
        public static final int notification_grant_title = 2132084158;
        public static final int notification_home_cleared_content = 2132084159;
        public static final int notification_off_toast_message;
        public static final int notification_on_toast_message;
        public static final int notification_picture;
        public static final int notification_reply_prompt = 2132084163;
        public static final int notification_reply_via_mms = 2132084164;
        public static final int notification_reply_via_sms = 2132084165;
        /**
         * Plural (2132084166) comes one before singular (2132084167). Choose between the two by count,
         * not by adding an offset.
         */
        public static final int notification_send_failures_line1_plural;
        public static final int notification_send_failures_line1_singular;
        public static final int notification_separator;
        public static final int notification_sound_pref_key;
        public static final int notification_sound_pref_title;
        public static final int notification_space_separator;
        public static final int notification_subject;
        public static final int notification_ticker_separator;
        public static final int notification_vcard;
        public static final int notification_vibrate_pref_title;
        public static final int notification_vibration_pref_key;
        public static final int notification_video;
        public static final int notifications_category_pref_key = 2132084178;
        public static final int notifications_enabled_conversation_pref_title;
        public static final int notifications_enabled_pref_key;
        public static final int notifications_enabled_pref_title = 2132084181;
        public static final int notifications_group_children_key;
        public static final int notifications_pref_key;
        public static final int notifications_pref_title;
        public static final int notify_when_blocked_pref_key;
        public static final int now_let_s_chat = 2132084187;
        public static final int null_to_replace;
        public static final int num_location = 2132084189;
        public static final int num_type_home;
        public static final int num_type_mobile;
        public static final int num_type_other;
        public static final int num_type_work;
        public static final int num_with_type;
        /**
         * number_0 through number_9 are ten consecutive values here, 2132084195 to 2132084204. So
         * number_0 + 7 == 2132084202 == number_7 in this table. That holds only while no other name
         * sorts between number_0 and number_9.
         */
        public static final int number_0 = 2132084195;
        public static final int number_1 = 2132084196;
        public static final int number_2 = 2132084197;
        public static final int number_3 = 2132084198;
        public static final int number_4 = 2132084199;
        public static final int number_5 = 2132084200;
        public static final int number_6 = 2132084201;
        public static final int number_7 = 2132084202;
        public static final int number_8 = 2132084203;
        public static final int number_9 = 2132084204;
        /**
         * number_information (2132084205) directly follows number_9. A loop that runs one step past
         * number_9 reads this string instead of failing.
         */
        public static final int number_information = 2132084205;
        public static final int number_location_hint = 2132084206;
        public static final int number_lookup = 2132084207;
        public static final int numeric_text_keyboard_toggle_button_content_description = 2132084208;
        public static final int ok;
        public static final int one_on_one_incoming_failed_message_prefix;
        public static final int one_on_one_incoming_successful_message_prefix;
        public static final int one_on_one_outgoing_draft_message_prefix;
        public static final int one_on_one_outgoing_failed_message_prefix;
        public static final int one_on_one_outgoing_sending_message_prefix;
        public static final int one_on_one_outgoing_successful_message_prefix;
        public static final int only_contacts_pref_key;
        public static final int open_fail = 2132084226;
        public static final int operator = 2132084231;
        public static final int opr_open;
        public static final int other_gdpr_str;
        public static final int others = 2132084234;
        public static final int others_pref_key;
        public static final int outgoing_sender_content_description;
        public static final int outgoing_text_sender_content_description;
        public static final int overlay_reminder_text = 2132084239;
        public static final int participant_list_title;
        public static final int pb_confirm_password;
        public static final int pb_contact = 2132084293;
        public static final int pb_custom_message_title;
        public static final int pb_custom_noti_des_max_des;
        public static final int pb_enable_notifications = 2132084296;
        public static final int pb_enter_password;
        public static final int pb_entrance = 2132084298;
        public static final int pb_forget_password = 2132084299;
        public static final int pb_hide_box = 2132084300;
        public static final int pb_hide_icon_title;
        public static final int pb_long_press_text = 2132084302;
        public static final int pb_modify_dialog_content;
        public static final int pb_modify_password;
        public static final int pb_new_password;
        public static final int pb_not_equals;
        public static final int pb_rename_max_des;
        public static final int pb_retry_after;
        public static final int pb_security = 2132084309;
        public static final int pb_setting_notifications_summary = 2132084310;
        public static final int pb_setting_reset_pwd_success;
        public static final int pb_settings;
        public static final int pb_title;
        public static final int pb_tv_title_pwd_error;
        public static final int pd_move_dialog_content;
        public static final int people_and_options_activity_title;
        public static final int photo;
        public static final int photo_view_activity_title = 2132084329;
        public static final int pick_image_from_document_library_content_description;
        public static final int pin = 2132084334;
        public static final int place_picker_title;
        public static final int please_input_verifi_code = 2132084337;
        public static final int plus_n;
        public static final int plus_one;
        public static final int policy_link = 2132084340;
        public static final int posted_just_now;
        public static final int posted_now;
        public static final int pref_key_send_delay = 2132084348;
        /**
         * pref_transparent_item_bg_a … d are 2132084350 … 2132084353, and pref_version (2132084354)
         * follows directly after d.
         */
        public static final int pref_transparent_item_bg_a;
        public static final int pref_transparent_item_bg_b;
        public static final int pref_transparent_item_bg_c;
        public static final int pref_transparent_item_bg_d;
        public static final int pref_version;
        public static final int preference_invite_to_remove_ads_expired = 2132084356;
        public static final int preference_invite_to_remove_ads_friends_count = 2132084357;
        public static final int preference_invite_to_remove_ads_summary1 = 2132084358;
        public static final int preference_invite_to_remove_ads_summary2 = 2132084359;
        public static final int preference_invite_to_remove_ads_title = 2132084360;
        /**
         * Sort order puts priority_label (2132084364) between priority_high (2132084363) and
         * priority_low (2132084365). The priority texts are therefore neither contiguous nor ordered
         * by rank.
         */
        public static final int priority_high;
        /**
         * A label, not a priority level. It sits inside the run of priority levels in value order.
         */
        public static final int priority_label;
        public static final int priority_low;
        public static final int priority_normal;
        public static final int privacy_mode_message;
        public static final int privacy_mode_pref_key;
        public static final int privacy_mode_pref_summary = 2132084369;
        public static final int privacy_mode_pref_title = 2132084370;
        public static final int privacy_policy = 2132084371;
        public static final int private_address = 2132084372;
        public static final int private_box_notification_content1;
        public static final int private_box_notification_content2;
        public static final int private_box_open = 2132084375;
        public static final int private_confirmation_message;
        public static final int private_confirmation_title;
        /**
         * private_contact_title (2132084378) and private_contacts_title (2132084379) are separate
         * strings whose names differ by one letter.
         */
        public static final int private_contact_title;
        public static final int private_contacts_title;
        public static final int private_message_pref_key;
        public static final int private_message_title;
        public static final int private_notification_title;
        public static final int private_number = 2132084383;
        public static final int private_operator = 2132084384;
        public static final int private_text = 2132084385;
        public static final int profile_edit = 2132084386;
        public static final int profile_edit_save_tip = 2132084387;
        public static final int profile_logout = 2132084388;
        public static final int profile_name = 2132084389;
        public static final int profile_name_empty_tip = 2132084390;
        public static final int profile_next = 2132084391;
        public static final int profile_phone_num = 2132084392;
        public static final int profile_save = 2132084393;
        public static final int pull_down_to_refresh = 2132084395;
        public static final int pwdsetting_advance_notipsnewapp_title = 2132084396;
        public static final int qr_best_wishes_sms = 2132084397;
        public static final int qr_default_title = 2132084398;
        public static final int qr_flirt_sms = 2132084399;
        public static final int qr_funny_sms = 2132084400;
        public static final int qr_love_sms = 2132084401;
        public static final int quick_entry = 2132084403;
        public static final int quick_response_title;
        public static final int quick_text;
        public static final int rate_us = 2132084412;
        public static final int rate_us_feedback_content = 2132084413;
        public static final int rate_us_feedback_no = 2132084414;
        public static final int rate_us_feedback_title = 2132084415;
        public static final int rate_us_feedback_yes = 2132084416;
        public static final int reached_limit_hint = 2132084417;
        public static final int recapture1 = 2132084418;
        public static final int recapture2 = 2132084419;
        public static final int received_label;
        public static final int received_sms_channel_name;
        public static final int recipient_hint = 2132084428;
        public static final int refresh_failed = 2132084430;
        public static final int refresh_success = 2132084432;
        public static final int refreshing = 2132084433;
        public static final int release_to_refresh = 2132084434;
        public static final int reminder = 2132084435;
        public static final int remove_ads_permanently = 2132084437;
        public static final int remove_ads_pref_key;
        public static final int rename;
        public static final int repeat_interval = 2132084441;
        public static final int required_permissions_im = 2132084442;
        /**
         * required_permissions_promo0 … promo6 are 2132084443 … 2132084449. required_permissions_im
         * (2132084442) sits one below promo0.
         */
        public static final int required_permissions_promo0 = 2132084443;
        public static final int required_permissions_promo1 = 2132084444;
        public static final int required_permissions_promo2 = 2132084445;
        public static final int required_permissions_promo3 = 2132084446;
        public static final int required_permissions_promo4 = 2132084447;
        public static final int required_permissions_promo5 = 2132084448;
        public static final int required_permissions_promo6 = 2132084449;
        public static final int requires_default_sms_app;
        public static final int requires_default_sms_change_button;
        public static final int requires_sms_permissions_close_button;
        public static final int requires_sms_permissions_message;
        public static final int response_cannot_be_null;
        public static final int restore = 2132084458;
        public static final int restore_default_apn;
        public static final int restore_default_apn_completed;
        public static final int restore_gmail_title = 2132084463;
        public static final int restore_local_title = 2132084464;
        public static final int restore_message = 2132084465;
        public static final int restore_renvelix_drive_title = 2132084466;
        public static final int result = 2132084467;
        public static final int retrieve_pwd_dialog_content;
        public static final int retrieve_pwd_dialog_resend = 2132084469;
        public static final int retrieve_pwd_dialog_title = 2132084470;
        public static final int ringtone_setting_title;
        public static final int save;
        public static final int save_draft_discard;
        public static final int save_draft_hint;
        public static final int schedule_msg_sent;
        public static final int scheduled;
        public static final int screen_security_hint;
        public static final int screen_security_pref_key;
        public static final int screen_security_title = 2132084501;
        public static final int search_no_result = 2132084505;
        public static final int search_view_transition_name;
        public static final int secondary_user_new_message_ticker;
        public static final int secondary_user_new_message_title;
        public static final int see_in_chat = 2132084521;
        public static final int see_you = 2132084522;
        public static final int select_a_place;
        public static final int select_least_two_users = 2132084524;
        public static final int select_renvelix_contacts = 2132084525;
        public static final int selected_sim_content_message;
        public static final int send = 2132084528;
        public static final int sendButtonContentDescription = 2132084529;
        public static final int send_button_long_click_description_no_sim_selector;
        public static final int send_button_long_click_description_with_sim_selector;
        public static final int send_by;
        public static final int send_by_sms;
        /**
         * send_delay_0 … send_delay_6 run from 2132084534 to 2132084540, and send_delay_title is
         * 2132084541. A loop bound of send_delay_0 + 7 would include the title.
         */
        public static final int send_delay_0 = 2132084534;
        public static final int send_delay_1 = 2132084535;
        public static final int send_delay_2 = 2132084536;
        public static final int send_delay_3 = 2132084537;
        public static final int send_delay_4 = 2132084538;
        public static final int send_delay_5 = 2132084539;
        public static final int send_delay_6 = 2132084540;
        /**
         * One past send_delay_6, so it ends the run of delay labels in value order.
         */
        public static final int send_delay_title = 2132084541;
        public static final int send_email_tips = 2132084542;
        public static final int send_message_failure;
        public static final int send_message_failure_airplane_mode;
        public static final int send_message_failure_no_data;
        public static final int send_message_success;
        public static final int send_sound_pref_key;
        public static final int send_sound_pref_title = 2132084548;
        public static final int send_this_location = 2132084549;
        public static final int sending_message;
        public static final int sent_label;
        public static final int set = 2132084552;
        public static final int set_as_default = 2132084553;
        public static final int set_as_default_launcher = 2132084554;
        public static final int set_as_default_launcher_content = 2132084555;
        public static final int set_as_default_sms = 2132084556;
        public static final int set_as_default_sms_content;
        public static final int set_default_sms = 2132084562;
        public static final int set_default_sms_tip1;
        public static final int set_default_sms_tip2;
        public static final int set_fingerprint_tips;
        public static final int setting_signature_content;
        public static final int settings = 2132084568;
        public static final int settings_activity_title = 2132084569;
        public static final int settings_convert_sms_to_mms_title;
        public static final int settings_convert_sms_to_mms_summary = 2132084571;
        public static final int settings_free_message_and_sms_title = 2132084574;
        public static final int settings_im_send_as_sms_summary = 2132084575;
        public static final int settings_im_send_as_sms_title = 2132084576;
        public static final int settings_show_sms_character_counter_summary = 2132084577;
        public static final int settings_show_sms_character_counter_title = 2132084578;
        public static final int settings_sms_title = 2132084579;
        public static final int settings_split_long_sms_messages_summary = 2132084580;
        public static final int settings_split_long_sms_messages_title = 2132084581;
        public static final int settings_with_arrow = 2132084582;
        public static final int share_cancel;
        public static final int share_intent_activity_label;
        public static final int share_intent_label = 2132084586;
        public static final int share_new_message;
        public static final int show_sms_character_pref_key;
        public static final int sign_in = 2132084599;
        public static final int sign_in_content = 2132084600;
        public static final int sign_in_input_num_page_title = 2132084601;
        public static final int sign_in_skip = 2132084602;
        public static final int signature;
        public static final int signature_edit_title;
        public static final int signature_pref_key;
        public static final int signature_pref_title = 2132084606;
        public static final int silent_ringtone;
        public static final int sim_label;
        public static final int sim_selector_button_content_description;
        public static final int sim_selector_button_content_description_with_selection;
        public static final int sim_settings_unknown_number;
        public static final int sim_slot_identifier;
        public static final int sim_specific_settings;
        public static final int size = 2132084614;
        public static final int skin_invite_to_unlock_font = 2132084615;
        public static final int skin_invite_to_unlock_theme = 2132084616;
        public static final int skin_invite_to_use_font = 2132084617;
        public static final int skin_invite_to_use_theme = 2132084618;
        public static final int skin_unlock_font_num_hint = 2132084619;
        public static final int skin_unlock_theme_num_hint = 2132084620;
        /**
         * sms is a constant (2132084675), while sms_apns_key directly after it is assigned in the
         * static block (2132084676).
         */
        public static final int sms = 2132084675;
        public static final int sms_apns_key;
        public static final int sms_apns_title = 2132084677;
        public static final int sms_disabled;
        /**
         * The key is a constant (2132084679), but sms_disabled just above it is set in the static
         * block (2132084678). Only the key can appear in a switch case label.
         */
        public static final int sms_disabled_pref_key = 2132084679;
        public static final int sms_enabled_pref_key;
        public static final int sms_enabled_pref_title = 2132084681;
        /**
         * The ID of a string resource, not a count. Any number has to come from the resolved text, not
         * from this int.
         */
        public static final int sms_mms_keep_count;
        public static final int sms_popup_window_pref_key;
        public static final int sms_popup_window_pref_summary = 2132084685;
        public static final int sms_popup_window_pref_title = 2132084686;
        public static final int sms_quick_entry_pref_key;
        public static final int sms_storage_low_notification_ticker;
        public static final int sms_storage_low_text;
        public static final int sms_storage_low_title;
        public static final int sms_title_pref_key = 2132084691;
        public static final int renvelix_private_input = 2132084696;
        public static final int snack_bar_retry;
        public static final int snack_bar_undo;
        public static final int sort = 2132084699;
        /**
         * The sound names mix kinds. android, bling, bubbles, off, tick, ting, water, whistle and
         * wind_chimes are set in the static block. customize, default and system are constants. Only
         * the constants can label a switch case.
         */
        public static final int sounds_name_android;
        public static final int sounds_name_bling;
        public static final int sounds_name_bubbles;
        /**
         * Together with sounds_name_default and sounds_name_system, this is one of the three sound
         * names usable as switch case labels.
         */
        public static final int sounds_name_customize = 2132084703;
        public static final int sounds_name_default = 2132084704;
        public static final int sounds_name_off;
        public static final int sounds_name_system = 2132084706;
        public static final int sounds_name_tick;
        public static final int sounds_name_ting;
        public static final int sounds_name_water;
        public static final int sounds_name_whistle;
        public static final int sounds_name_wind_chimes;
        public static final int split_long_sms_pref_key;
        public static final int start_new_conversation = 2132084735;
        public static final int state = 2132084736;
        public static final int sticker_gallery = 2132084740;
        public static final int subject_label;
        public static final int subscribe_completed = 2132084743;
        public static final int subscribe_free_version = 2132084744;
        public static final int subscribe_monthly = 2132084745;
        public static final int subscribe_monthly_price = 2132084746;
        public static final int subscribe_reason_backup = 2132084747;
        public static final int subscribe_reason_no_ads = 2132084748;
        public static final int subscribe_reason_number_location = 2132084749;
        public static final int subscription_introduction = 2132084750;
        public static final int subscription_save = 2132084751;
        public static final int subscription_yearly_price = 2132084752;
        public static final int tap_to_configure = 2132084758;
        public static final int tap_to_unblock_message = 2132084759;
        public static final int tap_to_unprivate_message = 2132084760;
        public static final int text_all;
        public static final int text_copied;
        public static final int text_edit = 2132084779;
        public static final int text_message = 2132084780;
        public static final int text_messages = 2132084781;
        public static final int text_new = 2132084782;
        public static final int text_reach_limit;
        public static final int theme_bubble;
        public static final int theme_bubble_color;
        public static final int theme_bubble_hint_sent = 2132084786;
        public static final int theme_bubble_style;
        public static final int theme_bubble_text_color;
        public static final int theme_bubble_text_receive;
        public static final int theme_bubble_text_sent;
        public static final int theme_direction = 2132084792;
        public static final int theme_emoji = 2132084793;
        public static final int theme_font;
        public static final int theme_font_and_size;
        public static final int theme_font_apply;
        public static final int theme_font_apply_hint;
        public static final int theme_font_picker_other;
        public static final int theme_font_picker_sd;
        public static final int theme_font_size;
        /**
         * The three size labels sort as largest (2132084802), medium (2132084803), smallest
         * (2132084804). Rising ID means falling size. Do not use ID order as size order.
         */
        public static final int theme_font_size_largest = 2132084802;
        public static final int theme_font_size_medium = 2132084803;
        public static final int theme_font_size_smallest = 2132084804;
        public static final int theme_font_size_text_receive;
        public static final int theme_font_size_text_sent;
        public static final int theme_font_text_receive;
        public static final int theme_font_text_sent;
        public static final int theme_skin = 2132084811;
        public static final int theme_sticker = 2132084812;
        public static final int theme_wallpaper = 2132084814;
        public static final int theme_wallpaper_text_receive = 2132084815;
        public static final int theme_wallpaper_text_sent = 2132084816;
        public static final int themes_apply_hint;
        public static final int themes_guidance_hint_a = 2132084822;
        public static final int themes_guidance_hint_b = 2132084823;
        public static final int themes_reset_hint;
        public static final int this_is_the_latest_version = 2132084825;
        public static final int this_month;
        public static final int this_week;
        public static final int title_activity_tips;
        public static final int title_blocked_sms;
        public static final int title_contact = 2132084833;
        public static final int title_private_sms;
        public static final int title_settings;
        public static final int title_sms;
        public static final int title_theme = 2132084838;
        public static final int to_address_label;
        public static final int toast_after_setting_default_sms_app;
        public static final int toast_after_setting_default_sms_app_for_message_send;
        public static final int too_many_participants;
        public static final int touch_and_hold_to_switch = 2132084846;
        public static final int try_now = 2132084848;
        public static final int type_to_compose_text_enter_to_send = 2132084998;
        public static final int un_private_contact_title;
        public static final int unarchived_toast_message;
        public static final int unblock_contact_title;
        public static final int unblocked_toast_message;
        public static final int unknown_phone_number_pref_display_value;
        public static final int unknown_self_participant;
        public static final int unknown_sender;
        public static final int unlock_by_fingerprint = 2132085017;
        public static final int unpin = 2132085018;
        public static final int untitled_apn;
        public static final int update_buttontext;
        public static final int update_destination_blocked;
        public static final int update_destination_privated;
        public static final int update_destination_un_private;
        public static final int update_destination_unblocked;
        public static final int upgrade_to_pro = 2132085025;
        public static final int use_local_apn_pref_key = 2132085026;
        public static final int user_agreement = 2132085027;
        public static final int vcard_detail_activity_title = 2132085030;
        public static final int vcard_detail_birthday_label;
        public static final int vcard_detail_notes_label;
        public static final int vcard_tap_hint;
        public static final int verifi_code_error = 2132085034;
        public static final int verifi_code_server_breakdown = 2132085035;
        public static final int verification_code_error = 2132085036;
        public static final int verification_code_exp = 2132085037;
        public static final int verification_code_success = 2132085038;
        public static final int verification_code_timeout = 2132085039;
        public static final int verification_error = 2132085040;
        public static final int verifying = 2132085041;
        public static final int video_attachment_limit_exceeded_when_sending;
        public static final int video_thumbnail_view_play_button_content_description = 2132085043;
        public static final int view_more_conversations;
        public static final int view_more_messages;
        public static final int voice;
        /**
         * The web preview choices sort as all, incoming, off, outgoing (2132085056 … 2132085059).
         * Summary and title follow at 2132085060 and 2132085061.
         */
        public static final int web_previews_setting_choice_all = 2132085056;
        public static final int web_previews_setting_choice_incoming = 2132085057;
        public static final int web_previews_setting_choice_off = 2132085058;
        public static final int web_previews_setting_choice_outgoing = 2132085059;
        public static final int web_previews_setting_summary = 2132085060;
        public static final int web_previews_setting_title = 2132085061;
        public static final int welcome_to_app = 2132085063;
        public static final int widget_conversation_list_content_description = 2132085071;
        public static final int widget_conversation_name = 2132085072;
        public static final int widget_new_conversation_content_description = 2132085077;
        public static final int widget_title_content_description = 2132085081;
        public static final int wireless_alerts_key;
        public static final int wireless_alerts_title = 2132085093;
        public static final int work_directory_display_name = 2132085098;
        /**
         * The highest value in the table, 2132085111. It is a constant, so callers hold their own copy
         * of the number.
         */
        public static final int you = 2132085111;

        static {
            // Every field assigned in this block is a blank final and not a compile-time constant.
            // Reading one goes through this class at run time and first runs this block. None of them
            // can serve as a switch case label or an annotation value, because both need constant
            // expressions.
            about = 2132082727;
            action_collect = 2132082746;
            action_delete = 2132082753;
            action_notification_off = 2132082767;
            action_notification_on = 2132082768;
            action_private = 2132082770;
            action_select_all = 2132082773;
            action_share = 2132082776;
            action_share_text = 2132082777;
            action_silent_to = 2132082785;
            action_title_mail = 2132082789;
            action_unselect_all = 2132082792;
            activity_not_found_message = 2132082795;
            add_blocker_empty_failed = 2132082802;
            add_contact_confirmation = 2132082803;
            add_contact_confirmation_dialog_title = 2132082804;
            add_private_contact = 2132082808;
            add_private_duplicate_failed = 2132082810;
            add_private_empty_failed = 2132082811;
            add_response = 2132082812;
            advanced_category_pref_key = 2132082819;
            advanced_pref_key = 2132082821;
            advanced_settings = 2132082822;
            advanced_settings_activity_title = 2132082823;
            apn_list_pref_key = 2132082905;
            apn_not_set = 2132082912;
            apn_settings_not_available = 2132082914;
            app_name = 2132082923;
            archive_pref_key = 2132082958;
            archived_activity_title = 2132082959;
            archived_conversation_list_empty_text = 2132082960;
            archived_toast_message = 2132082961;
            attachment_chooser_activity_title = 2132082967;
            attachment_chooser_selection = 2132082968;
            attachment_file_description = 2132082969;
            attachment_limit_reached_dialog_message_when_composing = 2132082970;
            attachment_limit_reached_dialog_message_when_sending = 2132082971;
            attachment_limit_reached_send_anyway = 2132082972;
            attachment_load_failed_dialog_message = 2132082973;
            attachment_more_items = 2132082974;
            attachments_size_is_too_large = 2132082975;
            audio_attachment_content_description = 2132082976;
            audio_recording_error = 2132082981;
            audio_recording_replay_failed = 2132082982;
            audio_recording_start_failed = 2132082983;
            auto_clear_message_settings_summary = 2132082991;
            auto_clear_messages_dialog_title = 2132082992;
            auto_delete_oldest_messages_confirmation = 2132082995;
            auto_reply_content_prefix = 2132082996;
            auto_retrieve_mms_pref_key = 2132082997;
            auto_retrieve_mms_when_roaming_pref_key = 2132083000;
            back = 2132083003;
            backup_restore_pref_key = 2132083020;
            bk_database_version = 2132083035;
            black_list_pref_key = 2132083056;
            block_confirmation_message = 2132083057;
            block_confirmation_title = 2132083058;
            block_contact_title = 2132083059;
            block_list_empty_hint = 2132083061;
            block_message_notification_content = 2132083062;
            block_message_notification_content2 = 2132083063;
            blocked_contacts_pref_key = 2132083065;
            blocked_hint = 2132083067;
            blocked_toast_message = 2132083068;
            blocker_add_black_list = 2132083071;
            blocker_add_num = 2132083072;
            blocker_add_number_prefix = 2132083073;
            blocker_already_exists_keyword = 2132083074;
            blocker_already_exists_num = 2132083075;
            blocker_black_list = 2132083076;
            blocker_invalid_number = 2132083078;
            blocker_keywords = 2132083079;
            blocker_keywords_empty_tips = 2132083080;
            blocker_keywords_title = 2132083081;
            blocker_message_blocked_toast = 2132083082;
            blocker_setting = 2132083088;
            blocker_should_not_be_empty_keyword = 2132083089;
            blocker_should_not_be_empty_num = 2132083090;
            blocker_title = 2132083091;
            blocker_type_num = 2132083092;
            blocker_type_prefix = 2132083093;
            bp_move_dialog_content = 2132083102;
            camera_error_failure_taking_picture = 2132083126;
            camera_error_opening = 2132083127;
            camera_error_storage_fail = 2132083128;
            camera_error_unknown = 2132083129;
            camera_error_video_init_fail = 2132083130;
            camera_media_failure = 2132083131;
            camera_start_recording = 2132083132;
            camera_stop_recording = 2132083133;
            camera_switch_to_still_mode = 2132083136;
            camera_switch_to_video_mode = 2132083137;
            camera_take_picture = 2132083138;
            cancel = 2132083143;
            cannot_be_empty = 2132083144;
            cant_send_message_while_loading_attachments = 2132083145;
            cant_send_message_without_active_subscription = 2132083146;
            carrier_send_error = 2132083147;
            carrier_send_error_unknown_carrier = 2132083148;
            cell_phone_contacts = 2132083149;
            class_0_message_activity = 2132083159;
            collected_message_deleted_toast = 2132083167;
            collection_action_remove = 2132083168;
            collections_title = 2132083171;
            common_dialog_okay = 2132083202;
            compose_message_view_hint_text_multi_sim = 2132083226;
            composed_address = 2132083228;
            confirm = 2132083235;
            confirm_move_in_conversation_one = 2132083236;
            confirm_move_in_conversation_other = 2132083237;
            contact_choose_target = 2132083240;
            contact_list_empty_hint = 2132083242;
            contact_list_send_to_text = 2132083244;
            contact_picker_all_contacts_tab_title = 2132083245;
            contactn_list_first_sync_text = 2132083248;
            contacts = 2132083249;
            contacts_list_title = 2132083250;
            content_description_for_number_eight = 2132083251;
            content_description_for_number_five = 2132083252;
            content_description_for_number_four = 2132083253;
            content_description_for_number_nine = 2132083254;
            content_description_for_number_one = 2132083255;
            content_description_for_number_seven = 2132083256;
            content_description_for_number_six = 2132083257;
            content_description_for_number_three = 2132083258;
            content_description_for_number_two = 2132083259;
            content_description_for_number_zero = 2132083260;
            conversation_contact = 2132083262;
            conversation_creation_failure = 2132083263;
            conversation_deleted = 2132083264;
            conversation_draft_title = 2132083265;
            conversation_list_empty_text = 2132083266;
            conversation_list_first_sync_text = 2132083267;
            conversation_list_item_view_draft_message = 2132083268;
            conversation_list_snippet_audio_clip = 2132083269;
            conversation_list_snippet_picture = 2132083270;
            conversation_list_snippet_vcard = 2132083271;
            conversation_list_snippet_video = 2132083272;
            conversations = 2132083274;
            copy_to_clipboard = 2132083285;
            copy_to_clipboard_dialog_title = 2132083286;
            d_more = 2132083296;
            // Like bk_database_version, this is the ID of a string and not a version number. Reading
            // it at run time triggers the static block.
            database_version = 2132083299;
            db_full = 2132083301;
            debug_pref_key = 2132083303;
            debug_sub_id_spinner_text = 2132083304;
            default_sms_app = 2132083322;
            delete_all_media = 2132083328;
            delete_all_media_confirmation = 2132083329;
            delete_message = 2132083333;
            delete_message_confirmation_button = 2132083334;
            delete_message_confirmation_dialog_text = 2132083335;
            delete_message_confirmation_dialog_title = 2132083336;
            delete_oldest_messages = 2132083337;
            delete_oldest_messages_confirmation = 2132083338;
            delete_response = 2132083340;
            delivered_status_content_description = 2132083342;
            delivery_reports_pref_key = 2132083343;
            detail = 2132083347;
            dialog_cancel = 2132083350;
            dialog_disable_driving_mode_content = 2132083351;
            dialog_disable_driving_mode_title = 2132083352;
            dialog_ok = 2132083365;
            dialog_save = 2132083370;
            dialog_title_to_pick_font = 2132083380;
            disable_group_mms = 2132083381;
            disallow_emergency_call = 2132083383;
            distance_by = 2132083386;
            download_message_failure = 2132083394;
            download_message_failure_airplane_mode = 2132083395;
            download_message_failure_no_data = 2132083396;
            download_message_success = 2132083397;
            drive_reply_edit_content = 2132083400;
            drive_reply_edit_dialog_title = 2132083401;
            driving_mode_auto_reply_edit_key = 2132083407;
            driving_mode_auto_reply_pref_key = 2132083408;
            driving_mode_auto_reply_reset_key = 2132083409;
            driving_mode_pref_key = 2132083414;
            driving_mode_pref_title = 2132083415;
            dump_mms_pref_key = 2132083418;
            dump_sms_pref_key = 2132083421;
            edit_response = 2132083442;
            ellipsis = 2132083444;
            email_sms_mms_dump_file_chooser_title = 2132083445;
            email_sms_mms_dump_file_subject = 2132083446;
            email_sms_mms_from_dump_file_dialog_title = 2132083447;
            emoji_category_recent = 2132083456;
            enable_group_mms = 2132083462;
            enter_phone_number_text = 2132083468;
            enter_phone_number_title = 2132083469;
            enumeration_comma = 2132083470;
            error_apn_name_empty = 2132083472;
            error_mcc_not3 = 2132083474;
            error_mnc_not23 = 2132083475;
            failed_loading_vcard = 2132083539;
            failed_message_content_description = 2132083540;
            faq_pref_key = 2132083550;
            faq_title = 2132083556;
            favorites_added_toast = 2132083557;
            feedback_email = 2132083560;
            feedback_email_subject = 2132083561;
            feedback_pref_key = 2132083562;
            file_not_found = 2132083563;
            fingerprint_lock_des = 2132083564;
            fingerprint_unlock_des = 2132083566;
            from_label = 2132083603;
            general_settings = 2132083613;
            general_settings_activity_title = 2132083614;
            general_settings_title = 2132083615;
            grant_permission_manually = 2132083657;
            group_incoming_failed_message_prefix = 2132083659;
            group_incoming_successful_message_prefix = 2132083660;
            group_mms_pref_key = 2132083661;
            group_mms_pref_title = 2132083662;
            group_outgoing_draft_message_prefix = 2132083664;
            group_outgoing_failed_message_prefix = 2132083665;
            group_outgoing_sending_message_prefix = 2132083666;
            group_outgoing_successful_message_prefix = 2132083667;
            has_scheduled = 2132083669;
            hidden_sender_address = 2132083673;
            highlight_content = 2132083676;
            hint_search_conversation = 2132083679;
            hint_search_messages = 2132083683;
            ignore = 2132083741;
            im_status_delivered = 2132083750;
            im_status_read = 2132083751;
            in_conversation_notify_new_message_action = 2132083752;
            in_conversation_notify_new_message_text = 2132083753;
            incoming_message_announcement = 2132083755;
            incoming_sender_content_description = 2132083756;
            incoming_sim_name_text = 2132083757;
            incoming_text_sender_content_description = 2132083758;
            initialize_pwd = 2132083764;
            initialize_pwd_dialog_content = 2132083765;
            invitation = 2132083774;
            invite = 2132083775;
            invite_share_text = 2132083779;
            kee_all_messages = 2132083784;
            keywords_pref_key = 2132083785;
            language_ar = 2132083795;
            language_cn = 2132083796;
            language_cs = 2132083797;
            language_da = 2132083798;
            language_de = 2132083799;
            language_el = 2132083800;
            language_en = 2132083801;
            language_es = 2132083802;
            language_fi = 2132083803;
            language_fil = 2132083804;
            language_fr = 2132083805;
            language_hi = 2132083806;
            language_hu = 2132083807;
            language_in = 2132083808;
            language_it = 2132083809;
            language_iw = 2132083810;
            language_ja = 2132083811;
            language_ko = 2132083812;
            language_ms = 2132083813;
            language_nl = 2132083814;
            language_no = 2132083815;
            language_pl = 2132083816;
            language_pref_key = 2132083817;
            language_pt = 2132083819;
            language_ru = 2132083820;
            language_sk = 2132083821;
            language_sv = 2132083822;
            language_th = 2132083823;
            language_tr = 2132083824;
            language_tw = 2132083825;
            language_uk = 2132083826;
            language_vi = 2132083827;
            language_zu = 2132083828;
            letter_tile_letter_font_family = 2132083839;
            load_sms_mms_from_dump_file_dialog_title = 2132083851;
            loading = 2132083853;
            loading_conversations = 2132083854;
            loading_messages = 2132083856;
            loading_vcard = 2132083857;
            local_sticker_name = 2132083859;
            location = 2132083860;
            low_storage_channel_name = 2132083868;
            mark_as_read = 2132083887;
            mark_as_unread = 2132083888;
            me = 2132083931;
            mediapicker_audioChooserDescription = 2132083933;
            mediapicker_audio_title = 2132083934;
            mediapicker_galleryChooserDescription = 2132083938;
            mediapicker_gallery_image_item_description = 2132083939;
            mediapicker_gallery_image_item_description_no_date = 2132083940;
            mediapicker_gallery_item_selected_content_description = 2132083941;
            mediapicker_gallery_item_unselected_content_description = 2132083942;
            mediapicker_gallery_title = 2132083943;
            menu_delete_apn = 2132083945;
            menu_discard_apn_change = 2132083946;
            menu_new_apn = 2132083948;
            menu_restore_default_apn = 2132083949;
            menu_save_apn = 2132083950;
            message_context_menu_forward_message = 2132083952;
            message_details_title = 2132083954;
            message_from_myself = 2132083955;
            message_fwd = 2132083956;
            message_image_content_description = 2132083957;
            message_search_type_link = 2132083963;
            message_search_type_picture = 2132083964;
            message_search_type_video = 2132083965;
            message_size_label = 2132083966;
            message_status_download = 2132083967;
            message_status_download_action = 2132083968;
            message_status_download_error = 2132083969;
            message_status_download_failed = 2132083970;
            message_status_downloading = 2132083971;
            message_status_send_failed = 2132083973;
            message_status_send_failed_emergency_number = 2132083974;
            message_status_send_retrying = 2132083975;
            message_status_sending = 2132083976;
            message_title_download_failed = 2132083977;
            message_title_downloading = 2132083978;
            message_title_manual_download = 2132083979;
            message_type_free_message = 2132083980;
            message_type_text_message = 2132083982;
            messages_deleted_toast = 2132083983;
            mms_attachment_limit_reached = 2132083992;
            mms_failure_outgoing_address = 2132083994;
            mms_failure_outgoing_content = 2132083995;
            mms_failure_outgoing_corrupt = 2132083996;
            mms_failure_outgoing_service = 2132083997;
            mms_failure_outgoing_too_large = 2132083998;
            mms_failure_outgoing_unsupported = 2132083999;
            mms_info = 2132084000;
            mms_message_size_limit_dialog_message = 2132084001;
            mms_message_size_limit_title = 2132084003;
            mms_messaging_category_pref_key = 2132084004;
            mms_phone_number_pref_key = 2132084006;
            mobile = 2132084010;
            more = 2132084016;
            moving = 2132084021;
            msg_draft_deleted = 2132084024;
            msg_save_draft_success = 2132084027;
            msg_send_message_failed_info = 2132084029;
            msg_send_message_failed_title = 2132084030;
            my_collections_pref_key = 2132084088;
            name = 2132084090;
            nearby_places = 2132084097;
            new_file_name_format = 2132084105;
            new_image_file_name_format = 2132084107;
            new_message = 2132084108;
            no = 2132084118;
            no_blocker_messages = 2132084121;
            no_blocker_participant = 2132084122;
            no_favorite_messages = 2132084123;
            no_preferred_sim_selected = 2132084127;
            no_private_messages = 2132084128;
            noti_block_content = 2132084137;
            noti_block_title = 2132084138;
            notice = 2132084140;
            notification_audio = 2132084141;
            notification_download_failures_line1_plural = 2132084150;
            notification_download_failures_line1_singular = 2132084151;
            notification_download_mms = 2132084152;
            notification_emergency_send_failure_line1 = 2132084153;
            notification_emergency_send_failure_line2 = 2132084154;
            notification_off_toast_message = 2132084160;
            notification_on_toast_message = 2132084161;
            notification_picture = 2132084162;
            notification_send_failures_line1_plural = 2132084166;
            notification_send_failures_line1_singular = 2132084167;
            notification_separator = 2132084168;
            notification_sound_pref_key = 2132084169;
            notification_sound_pref_title = 2132084170;
            notification_space_separator = 2132084171;
            notification_subject = 2132084172;
            notification_ticker_separator = 2132084173;
            notification_vcard = 2132084174;
            notification_vibrate_pref_title = 2132084175;
            notification_vibration_pref_key = 2132084176;
            notification_video = 2132084177;
            notifications_enabled_conversation_pref_title = 2132084179;
            notifications_enabled_pref_key = 2132084180;
            notifications_group_children_key = 2132084182;
            notifications_pref_key = 2132084184;
            notifications_pref_title = 2132084185;
            notify_when_blocked_pref_key = 2132084186;
            null_to_replace = 2132084188;
            num_type_home = 2132084190;
            num_type_mobile = 2132084191;
            num_type_other = 2132084192;
            num_type_work = 2132084193;
            num_with_type = 2132084194;
            ok = 2132084217;
            one_on_one_incoming_failed_message_prefix = 2132084219;
            one_on_one_incoming_successful_message_prefix = 2132084220;
            one_on_one_outgoing_draft_message_prefix = 2132084221;
            one_on_one_outgoing_failed_message_prefix = 2132084222;
            one_on_one_outgoing_sending_message_prefix = 2132084223;
            one_on_one_outgoing_successful_message_prefix = 2132084224;
            only_contacts_pref_key = 2132084225;
            opr_open = 2132084232;
            other_gdpr_str = 2132084233;
            others_pref_key = 2132084235;
            outgoing_sender_content_description = 2132084237;
            outgoing_text_sender_content_description = 2132084238;
            participant_list_title = 2132084286;
            pb_confirm_password = 2132084292;
            pb_custom_message_title = 2132084294;
            pb_custom_noti_des_max_des = 2132084295;
            pb_enter_password = 2132084297;
            pb_hide_icon_title = 2132084301;
            pb_modify_dialog_content = 2132084303;
            pb_modify_password = 2132084304;
            pb_new_password = 2132084305;
            pb_not_equals = 2132084306;
            pb_rename_max_des = 2132084307;
            pb_retry_after = 2132084308;
            pb_setting_reset_pwd_success = 2132084311;
            pb_settings = 2132084312;
            pb_title = 2132084313;
            pb_tv_title_pwd_error = 2132084314;
            pd_move_dialog_content = 2132084315;
            people_and_options_activity_title = 2132084316;
            photo = 2132084328;
            pick_image_from_document_library_content_description = 2132084333;
            place_picker_title = 2132084336;
            plus_n = 2132084338;
            plus_one = 2132084339;
            posted_just_now = 2132084342;
            posted_now = 2132084343;
            pref_transparent_item_bg_a = 2132084350;
            pref_transparent_item_bg_b = 2132084351;
            pref_transparent_item_bg_c = 2132084352;
            pref_transparent_item_bg_d = 2132084353;
            pref_version = 2132084354;
            priority_high = 2132084363;
            priority_label = 2132084364;
            priority_low = 2132084365;
            priority_normal = 2132084366;
            privacy_mode_message = 2132084367;
            privacy_mode_pref_key = 2132084368;
            private_box_notification_content1 = 2132084373;
            private_box_notification_content2 = 2132084374;
            private_confirmation_message = 2132084376;
            private_confirmation_title = 2132084377;
            private_contact_title = 2132084378;
            private_contacts_title = 2132084379;
            private_message_pref_key = 2132084380;
            private_message_title = 2132084381;
            private_notification_title = 2132084382;
            quick_response_title = 2132084404;
            quick_text = 2132084405;
            received_label = 2132084420;
            received_sms_channel_name = 2132084421;
            remove_ads_pref_key = 2132084438;
            rename = 2132084440;
            requires_default_sms_app = 2132084450;
            requires_default_sms_change_button = 2132084451;
            requires_sms_permissions_close_button = 2132084452;
            requires_sms_permissions_message = 2132084453;
            response_cannot_be_null = 2132084457;
            restore_default_apn = 2132084461;
            restore_default_apn_completed = 2132084462;
            retrieve_pwd_dialog_content = 2132084468;
            ringtone_setting_title = 2132084475;
            save = 2132084492;
            save_draft_discard = 2132084493;
            save_draft_hint = 2132084494;
            schedule_msg_sent = 2132084495;
            scheduled = 2132084496;
            screen_security_hint = 2132084499;
            screen_security_pref_key = 2132084500;
            search_view_transition_name = 2132084518;
            secondary_user_new_message_ticker = 2132084519;
            secondary_user_new_message_title = 2132084520;
            select_a_place = 2132084523;
            selected_sim_content_message = 2132084527;
            send_button_long_click_description_no_sim_selector = 2132084530;
            send_button_long_click_description_with_sim_selector = 2132084531;
            send_by = 2132084532;
            send_by_sms = 2132084533;
            send_message_failure = 2132084543;
            send_message_failure_airplane_mode = 2132084544;
            send_message_failure_no_data = 2132084545;
            send_message_success = 2132084546;
            send_sound_pref_key = 2132084547;
            sending_message = 2132084550;
            sent_label = 2132084551;
            set_as_default_sms_content = 2132084557;
            set_default_sms_tip1 = 2132084563;
            set_default_sms_tip2 = 2132084564;
            set_fingerprint_tips = 2132084565;
            setting_signature_content = 2132084567;
            settings_convert_sms_to_mms_title = 2132084572;
            share_cancel = 2132084584;
            share_intent_activity_label = 2132084585;
            share_new_message = 2132084587;
            show_sms_character_pref_key = 2132084596;
            signature = 2132084603;
            signature_edit_title = 2132084604;
            signature_pref_key = 2132084605;
            silent_ringtone = 2132084607;
            sim_label = 2132084608;
            sim_selector_button_content_description = 2132084609;
            sim_selector_button_content_description_with_selection = 2132084610;
            sim_settings_unknown_number = 2132084611;
            sim_slot_identifier = 2132084612;
            sim_specific_settings = 2132084613;
            sms_apns_key = 2132084676;
            sms_disabled = 2132084678;
            sms_enabled_pref_key = 2132084680;
            sms_mms_keep_count = 2132084683;
            sms_popup_window_pref_key = 2132084684;
            sms_quick_entry_pref_key = 2132084687;
            sms_storage_low_notification_ticker = 2132084688;
            sms_storage_low_text = 2132084689;
            sms_storage_low_title = 2132084690;
            snack_bar_retry = 2132084697;
            snack_bar_undo = 2132084698;
            sounds_name_android = 2132084700;
            sounds_name_bling = 2132084701;
            sounds_name_bubbles = 2132084702;
            sounds_name_off = 2132084705;
            sounds_name_tick = 2132084707;
            sounds_name_ting = 2132084708;
            sounds_name_water = 2132084709;
            sounds_name_whistle = 2132084710;
            sounds_name_wind_chimes = 2132084711;
            split_long_sms_pref_key = 2132084713;
            subject_label = 2132084742;
            text_all = 2132084777;
            text_copied = 2132084778;
            text_reach_limit = 2132084783;
            theme_bubble = 2132084784;
            theme_bubble_color = 2132084785;
            theme_bubble_style = 2132084787;
            theme_bubble_text_color = 2132084788;
            theme_bubble_text_receive = 2132084789;
            theme_bubble_text_sent = 2132084790;
            theme_font = 2132084795;
            theme_font_and_size = 2132084796;
            theme_font_apply = 2132084797;
            theme_font_apply_hint = 2132084798;
            theme_font_picker_other = 2132084799;
            theme_font_picker_sd = 2132084800;
            theme_font_size = 2132084801;
            theme_font_size_text_receive = 2132084805;
            theme_font_size_text_sent = 2132084806;
            theme_font_text_receive = 2132084807;
            theme_font_text_sent = 2132084808;
            themes_apply_hint = 2132084821;
            themes_reset_hint = 2132084824;
            this_month = 2132084826;
            this_week = 2132084827;
            title_activity_tips = 2132084829;
            title_blocked_sms = 2132084831;
            title_private_sms = 2132084835;
            title_settings = 2132084836;
            title_sms = 2132084837;
            to_address_label = 2132084840;
            toast_after_setting_default_sms_app = 2132084841;
            toast_after_setting_default_sms_app_for_message_send = 2132084842;
            too_many_participants = 2132084845;
            un_private_contact_title = 2132085007;
            unarchived_toast_message = 2132085008;
            unblock_contact_title = 2132085009;
            unblocked_toast_message = 2132085010;
            unknown_phone_number_pref_display_value = 2132085014;
            unknown_self_participant = 2132085015;
            unknown_sender = 2132085016;
            untitled_apn = 2132085019;
            update_buttontext = 2132085020;
            update_destination_blocked = 2132085021;
            update_destination_privated = 2132085022;
            update_destination_un_private = 2132085023;
            update_destination_unblocked = 2132085024;
            vcard_detail_birthday_label = 2132085031;
            vcard_detail_notes_label = 2132085032;
            vcard_tap_hint = 2132085033;
            video_attachment_limit_exceeded_when_sending = 2132085042;
            view_more_conversations = 2132085044;
            view_more_messages = 2132085045;
            voice = 2132085046;
            // Any new blank final declared above needs exactly one assignment in this block. Leaving
            // it out, or assigning it twice, is a compile error under Java's definite-assignment
            // rules.
            wireless_alerts_key = 2132085092;
        }

        /**
         * Private and never called, so no instance of R$string can be created. Every member is static.
         */
        private string() {
        }
    }

    /**
     * Style resource IDs for this package, in the 0xPPTTEEEE form. 2132148224 is 0x7F160000: package
     * 0x7F (the app's own), type 0x16, entry 0. The last, 2132149740, is 0x7F1605EC, entry 1516.
     */
    public static final class style {
        /**
         * These are static final int compile-time constants, so javac copies each value into every
         * class that reads it. A class compiled against an older value keeps using that old ID until
         * it is rebuilt.
         */
        public static final int ActionBarTitle = 2132148224;
        /**
         * Each ID must match an entry in the resource table packaged with the app. Otherwise,
         * resolving it finds a different style or none at all.
         */
        public static final int AddContactConfirmationTextStyle = 2132148226;
        public static final int AnimActivity = 2132148236;
        public static final int AnimJumpActivity = 2132148237;
        public static final int AnimationActivity = 2132148243;
        public static final int ApnPreference = 2132148244;
        public static final int ApnPreferenceLayoutStyle = 2132148245;
        public static final int AppActionBarTheme = 2132148246;
        public static final int AppActionBarTheme_autoCompleteTextViewStyle = 2132148247;
        public static final int AppActionBarTheme_dropDownItemStyle = 2132148248;
        public static final int AppActionBarTheme_popupTheme = 2132148249;
        /**
         * An underscore here stands for a dot in the XML style name, so this field is the style
         * AppTheme.NoActionBar. A dotted name also makes the style inherit from the part before the
         * dot.
         */
        public static final int AppTheme_ImmersiveStatusBar = 2132148290;
        public static final int AppTheme_NoActionBar = 2132148291;
        public static final int AppTheme_PopupOverlay = 2132148292;
        public static final int AppTheme_Translucent = 2132148293;
        public static final int AttachmentGridItemViewCheckBoxStyle = 2132148294;
        public static final int AttachmentPreviewAttachmentStyle = 2132148295;
        public static final int AttachmentPreviewCloseButtonStyle = 2132148296;
        public static final int AttachmentPreviewMoreItemsText = 2132148297;
        public static final int AudioAttachmentTimerText = 2132148298;
        public static final int AudioAttachmentTimerTextCollection = 2132148299;
        public static final int AudioAttachmentViewPlayPauseButtonStyle = 2132148300;
        public static final int AudioAttachmentViewPlayPauseButtonStyleCollection = 2132148301;
        public static final int AudioAttachmentViewStyle = 2132148302;
        public static final int AudioPickerHintText = 2132148303;
        public static final int AudioPickerTimerText = 2132148304;
        public static final int BillingActivity = 2132148579;
        public static final int BottomDialogAnimation = 2132148580;
        public static final int BottomDialogStyle = 2132148581;
        public static final int CameraChooserFrameStyle = 2132148584;
        public static final int ChipDeleteIconStyle = 2132148592;
        public static final int ChipIconStyle = 2132148595;
        public static final int ColorAccentBlueOverrideStyle = 2132148603;
        public static final int ColorAccentGrayOverrideStyle = 2132148604;
        public static final int ComposeMessageViewTextCounterStyle = 2132148605;
        public static final int ContactListAlphabetHeader = 2132148606;
        public static final int ContactListItem = 2132148607;
        public static final int ContactListItemDetail = 2132148608;
        public static final int ContactListItemLinearLayoutStyle = 2132148609;
        public static final int ContactListItemViewStyle = 2132148610;
        public static final int ConversationActionBarTitleTextStyle = 2132148611;
        public static final int ConversationComposeSendText = 2132148612;
        public static final int ConversationComposeSubjectText = 2132148613;
        public static final int ConversationListItemViewConversationNameStyle = 2132148614;
        public static final int ConversationListItemViewConversationSnippetStyle = 2132148615;
        public static final int ConversationListItemViewConversationTimestampStyle = 2132148616;
        public static final int ConversationListItemViewPaddingStyle = 2132148617;
        public static final int ConversationListItemViewTextStyle = 2132148618;
        public static final int ConversationListNotificationBellPaddingStyle = 2132148619;
        public static final int ConversationMessage = 2132148620;
        public static final int ConversationMessageInfo = 2132148621;
        public static final int ConversationMessageStatus = 2132148622;
        public static final int ConversationMessageText = 2132148623;
        public static final int ConversationMessageTitle = 2132148624;
        public static final int ConversationMessageViewStyle = 2132148625;
        public static final int CopyContactDialogTextStyle = 2132148626;
        public static final int CustomBottomSheetDialogTheme = 2132148627;
        public static final int CustomBottomSheetStyle = 2132148628;
        public static final int CustomDialog = 2132148629;
        public static final int DebugMmsConfigItemStyle = 2132148630;
        public static final int DialogEditText = 2132148631;
        public static final int DirectoryHeaderStyle = 2132148633;
        public static final int DropDownListViewStyle = 2132148634;
        public static final int GalleryGridItemViewCheckBoxStyle = 2132148673;
        public static final int GroupMmsSettingItem = 2132148674;
        public static final int Invisible = 2132148691;
        public static final int LauncherActionBar = 2132148693;
        public static final int LauncherActionBarTitleTextStyle = 2132148694;
        public static final int LauncherBaseTheme = 2132148695;
        public static final int LauncherNoActionBarBaseTheme = 2132148696;
        public static final int LauncherPhotoViewTheme = 2132148697;
        public static final int LauncherTheme = 2132148698;
        public static final int LauncherTheme_DialogActivity = 2132148704;
        public static final int ListEmptyText = 2132148705;
        public static final int LowStorageActionItemStyle = 2132148706;
        public static final int MD_ActionButton = 2132148708;
        public static final int MD_ActionButtonStacked = 2132148709;
        public static final int MD_Dark = 2132148710;
        public static final int MD_Light = 2132148711;
        public static final int ManRopeMediumFont = 2132148712;
        public static final int ManRopeSemiBoldFont = 2132148713;
        public static final int MessageSimIndicator = 2132148733;
        public static final int MessageVcardAttachmentStyle = 2132148734;
        public static final int MessagesAppTheme = 2132148735;
        public static final int MmsIndicatorStyle = 2132148750;
        public static final int MyDialogStyle = 2132148751;
        public static final int NoActionLauncherTheme = 2132148753;
        public static final int NotificationSecondaryText = 2132148756;
        public static final int NotificationSenderText = 2132148757;
        public static final int NotificationSubjectText = 2132148758;
        public static final int NotificationTertiaryText = 2132148759;
        public static final int OverFlowButton = 2132148760;
        public static final int PagerTabHeader = 2132148765;
        public static final int ParticipantListItem = 2132148766;
        public static final int ParticipantListItemDetail = 2132148767;
        public static final int PeopleAndOptionsItemStyle = 2132148768;
        public static final int PeopleAndOptionsSectionHeader = 2132148769;
        public static final int PeopleListItemViewStyle = 2132148770;
        public static final int RecipientEditTextView = 2132148824;
        public static final int SimSelectorItem = 2132148889;
        public static final int SimSelectorItemDetail = 2132148890;
        public static final int SimSelectorItemLinearLayoutStyle = 2132148891;
        public static final int SmsDeliverdBadge = 2132148896;
        public static final int SnackBarMessageWrapper = 2132148897;
        public static final int SnackBarText = 2132148898;
        public static final int TabLayoutTextAppearance = 2132148899;
        public static final int TabLayoutTextStyle = 2132148900;
        /**
         * The fields run in ascending ID order, and that order follows the ASCII order of the names.
         * Because of this, the jump here and the lowercase names below sit after all the capitalised
         * ones.
         */
        public static final int Theme_Transparent = 2132149143;
        public static final int ThemeCategory = 2132149145;
        public static final int Toolbar_TitleText = 2132149254;
        public static final int VcardAttachmentSingleStyle = 2132149256;
        public static final int WidgetConversationItemAttachment = 2132149618;
        public static final int WidgetConversationItemAvatarIncoming = 2132149619;
        public static final int WidgetConversationItemAvatarOutgoing = 2132149620;
        public static final int WidgetConversationItemBodyIncoming = 2132149621;
        public static final int WidgetConversationItemBodyOutgoing = 2132149622;
        public static final int WidgetConversationItemDate = 2132149623;
        public static final int WidgetConversationItemFailed = 2132149624;
        public static final int WidgetConversationItemIncomingAvatarShadow = 2132149625;
        public static final int WidgetConversationItemOutgoingAvatarShadow = 2132149626;
        public static final int WidgetConversationItemWidget = 2132149627;
        public static final int WidgetConversationListItemAvatar = 2132149628;
        public static final int WidgetConversationListItemBody = 2132149629;
        public static final int WidgetConversationListItemDate = 2132149630;
        public static final int WidgetConversationListItemFrom = 2132149631;
        public static final int WidgetConversationListItemStyle = 2132149632;
        public static final int WidgetConversationTitle = 2132149633;
        public static final int WidgetHeaderImage = 2132149634;
        public static final int WidgetLoading = 2132149635;
        public static final int WidgetTitle = 2132149636;
        /**
         * Lowercase style names such as this one get IDs after every capitalised name. In ASCII order,
         * 'a' through 'z' come after 'A' through 'Z'.
         */
        public static final int divider_horizontal = 2132149676;
        public static final int hint_box = 2132149677;
        public static final int loading_dialog = 2132149694;
        public static final int msg_loading_dialog = 2132149699;
        public static final int navigation_tab_text_size = 2132149701;
        public static final int popup_dialog_theme_unlock = 2132149705;
        public static final int popup_text_style = 2132149706;
        public static final int popup_text_style_button = 2132149707;
        public static final int rate_us_dialog = 2132149708;
        public static final int style_edit = 2132149712;
        public static final int style_keyboard_btn = 2132149713;
        public static final int underline_edittext = 2132149740;

        /**
         * The class only holds constants. The private constructor keeps it from being instantiated.
         */
        private style() {
        }
    }

    /**
     * The int[] arrays are attribute lists for obtainStyledAttributes. Each Name_attr int is the slot
     * in the TypedArray that returns, and the slot equals the attribute's position in the array called
     * Name.
     */
    public static final class styleable {
        /**
         * AsyncImageView_cornerRadius = 0 reads AsyncImageView[0], which is 2130969030 (0x7F0401C6).
         * An attribute absent from the XML yields the default passed to the TypedArray getter.
         */
        public static final int AsyncImageView_cornerRadius = 0;
        public static final int AsyncImageView_fadeIn = 1;
        public static final int AsyncImageView_placeholderDrawable = 2;
        public static final int AsyncImageView_reveal = 3;
        public static final int AudioAttachmentView_layoutMode = 0;
        public static final int CircleView_cv_color = 0;
        public static final int ContactIconView_icon_size = 0;
        public static final int ConversationNameView_textColor = 0;
        public static final int ConversationNameView_textSize = 1;
        /**
         * Index 0 points at 16842808 (0x01010038). Package 0x01 means the platform declares this
         * attribute, not the app, and the android_ prefix in the name marks that.
         */
        public static final int ConversationTheme_android_textColorSecondary = 0;
        public static final int Emojicon_emojiconSize = 0;
        public static final int Emojicon_emojiconTextLength = 1;
        public static final int Emojicon_emojiconTextStart = 2;
        public static final int Emojicon_emojiconUseSystemDefault = 3;
        public static final int MaxHeightScrollView_android_maxHeight = 0;
        public static final int NiceSpinner_arrowTint = 0;
        public static final int NiceSpinner_backgroundSelector = 1;
        public static final int NiceSpinner_hideArrow = 2;
        public static final int NiceSpinner_textTint = 3;
        public static final int ProgressButton_button_color = 0;
        public static final int ProgressButton_corner_radius = 1;
        public static final int ProgressButton_max_progress = 2;
        public static final int ProgressButton_min_progress = 3;
        public static final int ProgressButton_progress = 4;
        public static final int ProgressButton_progress_back_color = 5;
        public static final int ProgressButton_progress_color = 6;
        public static final int ProgressButton_progress_margin = 7;
        public static final int QuickSideBarView_sidebarBackgroundColor = 0;
        public static final int QuickSideBarView_sidebarItemHeight = 1;
        public static final int QuickSideBarView_sidebarTextColor = 2;
        public static final int QuickSideBarView_sidebarTextColorChoose = 3;
        public static final int QuickSideBarView_sidebarTextSize = 4;
        public static final int QuickSideBarView_sidebarTextSizeChoose = 5;
        /**
         * scaleType takes slot 0 because its platform ID 16843037 (0x0101011D) is smaller than every
         * 0x7F attribute. All the riv_ attributes therefore start at 1.
         */
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_riv_border_color = 1;
        public static final int RoundedImageView_riv_border_width = 2;
        public static final int RoundedImageView_riv_corner_radius = 3;
        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;
        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;
        public static final int RoundedImageView_riv_corner_radius_top_left = 6;
        public static final int RoundedImageView_riv_corner_radius_top_right = 7;
        public static final int RoundedImageView_riv_mutate_background = 8;
        public static final int RoundedImageView_riv_oval = 9;
        public static final int RoundedImageView_riv_tile_mode = 10;
        public static final int RoundedImageView_riv_tile_mode_x = 11;
        public static final int RoundedImageView_riv_tile_mode_y = 12;
        public static final int RenveLixSearchView_asv_hint = 0;
        public static final int SoundLevels_maxLevelRadius = 0;
        public static final int SoundLevels_minLevelRadius = 1;
        public static final int SoundLevels_primaryColor = 2;
        public static final int SwipeItemLayout_layout_itemType = 0;
        public static final int SwipePanel_bottomDrawable = 0;
        public static final int SwipePanel_bottomEdgeSize = 1;
        public static final int SwipePanel_bottomSwipeColor = 2;
        public static final int SwipePanel_isBottomCenter = 3;
        public static final int SwipePanel_isBottomEnabled = 4;
        public static final int SwipePanel_isHideMarker = 5;
        public static final int SwipePanel_isLeftCenter = 6;
        public static final int SwipePanel_isLeftEnabled = 7;
        public static final int SwipePanel_isRightCenter = 8;
        public static final int SwipePanel_isRightEnabled = 9;
        public static final int SwipePanel_isTopCenter = 10;
        public static final int SwipePanel_isTopEnabled = 11;
        public static final int SwipePanel_leftDrawable = 12;
        public static final int SwipePanel_leftEdgeSize = 13;
        public static final int SwipePanel_leftSwipeColor = 14;
        public static final int SwipePanel_rightDrawable = 15;
        public static final int SwipePanel_rightEdgeSize = 16;
        public static final int SwipePanel_rightSwipeColor = 17;
        public static final int SwipePanel_topDrawable = 18;
        public static final int SwipePanel_topEdgeSize = 19;
        public static final int SwipePanel_topSwipeColor = 20;
        public static final int TextFontView_enTextFont = 0;
        public static final int TextFontView_zhTextFont = 1;
        /**
         * allowCrop is 1 rather than 0 because the array is in ascending ID order. The platform
         * attribute 16843040 (0x01010120) comes first and takes slot 0 as android_maxHeight.
         */
        public static final int VideoThumbnailView_allowCrop = 1;
        /**
         * Adding or removing any attribute shifts every later index. The constants and the array have
         * to change together.
         */
        public static final int VideoThumbnailView_android_maxHeight = 0;
        public static final int VideoThumbnailView_loop = 2;
        public static final int VideoThumbnailView_mode = 3;
        public static final int VideoThumbnailView_playOnLoad = 4;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int localswitchprefview_switch_bg_style = 0;
        public static final int localswitchprefview_switch_is_change_color_preference_bubble_ll = 1;
        public static final int localswitchprefview_switch_is_icon_key = 2;
        public static final int localswitchprefview_switch_is_show_new = 3;
        public static final int localswitchprefview_switch_is_show_preference_bubble_line = 4;
        public static final int pickerview_pickerview_dividerColor = 0;
        public static final int pickerview_pickerview_gravity = 1;
        public static final int pickerview_pickerview_textColorCenter = 2;
        public static final int pickerview_pickerview_textColorOut = 3;
        public static final int pickerview_pickerview_textSize = 4;
        public static final int preferenceview_bg_style = 0;
        public static final int preferenceview_icon_key = 1;
        public static final int preferenceview_is_change_color_preference_bubble_ll = 2;
        public static final int preferenceview_is_show_animation = 3;
        public static final int preferenceview_is_show_circle = 4;
        public static final int preferenceview_is_show_new = 5;
        public static final int preferenceview_is_show_preference_bubble_line = 6;
        public static final int preferenceview_is_show_pro = 7;
        public static final int preferenceview_is_show_right_icon = 8;
        public static final int preferenceview_new_text = 9;
        public static final int preferenceview_right_icon = 10;
        /**
         * Every array is sorted ascending, and its length equals the number of index constants under
         * that name. For example, SwipePanel holds 21 IDs for indices 0 through 20.
         */
        public static final int[] AsyncImageView = {2130969030, 2130969197, 2130969785, 2130969865};
        public static final int[] AudioAttachmentView = {2130969425};
        public static final int[] CircleView = {2130969062};
        public static final int[] ContactIconView = {2130969313};
        public static final int[] ConversationNameView = {2130970212, 2130970231};
        public static final int[] ConversationTheme = {16842808};
        public static final int[] Emojicon = {2130969140, 2130969141, 2130969142, 2130969143};
        /**
         * 16843040 also appears in VideoThumbnailView. The two views share that one attribute ID, and
         * each reads it at its own slot 0.
         */
        public static final int[] MaxHeightScrollView = {16843040};
        public static final int[] NiceSpinner = {2130968705, 2130968727, 2130969282, 2130970233};
        public static final int[] ProgressButton = {2130968808, 2130969036, 2130969623, 2130969655, 2130969829,
                2130969832, 2130969833, 2130969834};
        public static final int[] QuickSideBarView = {2130969954, 2130969955, 2130969956, 2130969957,
                2130969958, 2130969959};
        public static final int[] RoundedImageView = {16843037, 2130969874, 2130969875, 2130969876, 2130969877,
                2130969878, 2130969879, 2130969880, 2130969881, 2130969882,
                2130969883, 2130969884, 2130969885};
        public static final int[] RenveLixSearchView = {2130968707};
        public static final int[] SoundLevels = {2130969618, 2130969649, 2130969828};
        public static final int[] SwipeItemLayout = {2130969493};
        /**
         * The SwipePanel indices follow the sorted IDs, not grouping by side. For example,
         * bottomDrawable is 0 but leftDrawable is 12.
         */
        public static final int[] SwipePanel = {2130968769, 2130968770, 2130968777, 2130969338, 2130969339, 2130969341,
                2130969342, 2130969343, 2130969350, 2130969351, 2130969353, 2130969354, 2130969506, 2130969507,
                2130969508, 2130969868, 2130969869, 2130969870, 2130970285, 2130970286, 2130970288};
        public static final int[] TextFontView = {2130969144, 2130970428};
        /**
         * The leading 16843040 gives android_maxHeight index 0, which pushes allowCrop, loop, mode and
         * playOnLoad to 1 through 4.
         */
        public static final int[] VideoThumbnailView = {16843040, 2130968678, 2130969544, 2130969662, 2130969790};
        public static final int[] ViewPagerIndicator = {2130970381, 2130970382, 2130970383, 2130970384,
                2130970385, 2130970386};
        public static final int[] localswitchprefview = {2130970109, 2130970110, 2130970111, 2130970112,
                2130970113};
        public static final int[] pickerview = {2130969778, 2130969779, 2130969780, 2130969781, 2130969782};
        public static final int[] preferenceview = {2130968755, 2130969312, 2130969356, 2130969357, 2130969358, 2130969359,
                2130969360, 2130969361, 2130969362, 2130969722, 2130969872};
        /**
         * Java field names are case-sensitive, so this array exists separately from RoundedImageView.
         * Its three IDs do not overlap with any of RoundedImageView's.
         */
        public static final int[] roundedimageview = {2130968764, 2130968765, 2130968766};

        /**
         * The class only holds constants. The private constructor keeps it from being instantiated.
         */
        private styleable() {
        }
    }

    /**
     * Resource ids for the XML resources, held as static int fields. The private constructor keeps the
     * class from being instantiated.
     */
    public static final class xml {
        public static final int apn_editor;

        public static final int apn_settings;

        public static final int apns;

        public static final int default_us_workspace_2x2 = 2132279305;

        public static final int default_us_workspace_3x3 = 2132279306;

        public static final int default_us_workspace_4x5 = 2132279307;

        public static final int default_us_workspace_5x5 = 2132279308;

        public static final int default_us_workspace_5x6 = 2132279309;

        public static final int default_us_workspace_5x7 = 2132279310;

        public static final int default_us_workspace_6x5 = 2132279311;

        public static final int default_us_workspace_6x6 = 2132279312;

        public static final int default_workspace_2x2 = 2132279313;

        public static final int default_workspace_3x3 = 2132279314;

        public static final int default_workspace_4x5 = 2132279316;

        public static final int default_workspace_5x5 = 2132279317;

        public static final int default_workspace_5x6 = 2132279318;

        public static final int default_workspace_5x7 = 2132279319;

        public static final int default_workspace_6x5 = 2132279320;

        public static final int default_workspace_6x6 = 2132279321;

        public static final int file_paths = 2132279324;

        public static final int mms_config;

        public static final int network_security_config = 2132279331;

        public static final int pb_setting_pref;

        public static final int preferences_advanced_settings;

        public static final int preferences_application;

        public static final int preferences_blocker_settings;

        public static final int preferences_driving_mode_settings;

        public static final int preferences_notifications_settings;

        public static final int widget_conversation = 2132279342;

        public static final int widget_conversation_list = 2132279343;

        static {
            // These ten fields get their values here rather than in initializers. That makes them
            // non-constant, so other classes read them at run time and they can't be used as switch
            // case labels. The initialized fields are compile-time constants, and their values are
            // copied into the code that uses them.
            apn_editor = 2132279297;
            apn_settings = 2132279298;
            apns = 2132279299;
            mms_config = 2132279330;
            pb_setting_pref = 2132279333;
            preferences_advanced_settings = 2132279334;
            preferences_application = 2132279335;
            preferences_blocker_settings = 2132279336;
            preferences_driving_mode_settings = 2132279337;
            preferences_notifications_settings = 2132279338;
        }

        private xml() {
        }
    }
}
