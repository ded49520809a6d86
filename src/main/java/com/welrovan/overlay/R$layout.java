package com.welrovan.overlay;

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
public final class R$layout {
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
    private R$layout() {
    }
}
