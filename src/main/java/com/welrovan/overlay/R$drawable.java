package com.welrovan.overlay;

/**
 * Holds one int constant per drawable name and nothing else. Every field is a static final int set
 * from a literal, so the Java compiler copies each value into any class that reads it. If a value
 * here changes, every class that uses it must be recompiled, or it keeps the old number. Because
 * they are compile-time constants, they can also be used as switch case labels.
 */
public final class R$drawable {

  /**
   * The only constructor is private, so the class cannot be created from outside. The fields are
   * meant to be reached statically, for example R$drawable.ic_about.
   */
  private R$drawable() {}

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
