package com.renvelix.weather;

/** Resource ids of this package, one nested class per resource type. */
public final class R {

    /**
     * Animation resource IDs. Fields are compile-time constants, so callers compile in the values.
     */
    public static final class anim {
      public static final int anim_circle_rotate = 2130771982;

      public static final int bottom_popup_enter = 2130771985;

      public static final int bottom_popup_exit = 2130771986;

      public static final int fragment_slide_in_from_left = 2130772007;

      public static final int fragment_slide_out_to_left = 2130772009;

      /**
       * Private so this class is never instantiated and only holds constants.
       */
      private anim() {}
    }

    /**
     * Attribute IDs. The R$styleable arrays repeat these same values, in index order.
     */
    public static final class attr {
      public static final int bottomMargin = 2130968772;

      public static final int link = 2130969518;

      public static final int link_color = 2130969519;

      public static final int link_text = 2130969520;

      public static final int title = 2130970261;

      private attr() {}
    }

    /**
     * Color resource IDs for resource lookups. Each value must stay unique, and must match what the
     * packaged resource table assigns.
     */
    public static final class color {
      /**
       * The five air_pollution_level IDs happen to be consecutive. The build assigns every ID, so code
       * should name each field rather than step from one to the next by arithmetic.
       */
      public static final int air_pollution_level1 = 2131099684;

      public static final int air_pollution_level2 = 2131099685;

      public static final int air_pollution_level3 = 2131099686;

      public static final int air_pollution_level4 = 2131099687;

      public static final int air_pollution_level5 = 2131099688;

      public static final int alert_list_item_content = 2131099697;

      public static final int alpha_80 = 2131099708;

      public static final int bg_notification_check = 2131099764;

      public static final int black = 2131099766;

      public static final int black_alpha_70 = 2131099773;

      public static final int black_alpha_90 = 2131099774;

      public static final int checkable_button_tint = 2131099800;

      public static final int details_main_module_background = 2131099915;

      public static final int hint_color = 2131099978;

      public static final int main_content_color = 2131100342;

      public static final int main_item_layout_bg = 2131100343;

      public static final int main_temperature_unit_selected = 2131100344;

      public static final int main_temperature_unit_unselected = 2131100345;

      public static final int main_title_divider = 2131100346;

      public static final int noti_bg_blue = 2131100617;

      public static final int noti_detail_temp_high = 2131100618;

      public static final int noti_detail_temp_low = 2131100619;

      public static final int primary_color = 2131100678;

      public static final int primary_color_alpha_20 = 2131100679;

      public static final int purple_200 = 2131100690;

      public static final int purple_500 = 2131100691;

      public static final int purple_700 = 2131100692;

      public static final int selector_temperature_unit_color = 2131100717;

      public static final int splash_bg = 2131100734;

      public static final int sub_content_color = 2131100736;

      public static final int sub_list_item_content = 2131100737;

      public static final int tab_bg_blue = 2131100771;

      public static final int tab_bg_cloud = 2131100772;

      public static final int tab_bg_cloud_night = 2131100773;

      public static final int tab_bg_mist = 2131100774;

      public static final int tab_bg_overcast = 2131100775;

      public static final int tab_bg_rain = 2131100776;

      public static final int tab_bg_snow_day = 2131100777;

      public static final int tab_bg_snow_night = 2131100778;

      public static final int tab_bg_sun_day = 2131100779;

      public static final int tab_bg_sun_night = 2131100780;

      public static final int teal_200 = 2131100788;

      public static final int teal_700 = 2131100789;

      public static final int text_cancel_text_gray = 2131100792;

      public static final int text_notification_pop_31 = 2131100803;

      public static final int text_permission_dialog_refuse = 2131100804;

      public static final int transparent = 2131100814;

      public static final int weather_change_notification_text_color = 2131100905;

      public static final int white = 2131100906;

      /**
       * Private so no instance exists. Java inlines static final ints into callers, so a changed value
       * is not seen by classes compiled against the old one.
       */
      private color() {}
    }

    /**
     * Dimension resource IDs. A dimension read through them is resolved for the device's screen
     * density at runtime.
     */
    public static final class dimen {
        public static final int stars_size = 2131166650;
      public static final int dp_10 = 2131165560;

      public static final int item_left_spacing = 2131165777;

      public static final int item_spacing = 2131165778;

      private dimen() {}
    }

    /**
     * Drawable resource IDs. Compiled code has these values inlined, so they must match the resource
     * table shipped with it.
     */
    public static final class drawable {
        public static final int ic_weather_cloud = 2131259392;
        public static final int ic_weather_heavy_rain = 2131259393;
        public static final int ic_weather_mist = 2131259394;
        public static final int ic_weather_moon = 2131259395;
        public static final int ic_weather_overcast = 2131259396;
        public static final int ic_weather_rain = 2131259397;
        public static final int ic_weather_snow = 2131259398;
        public static final int ic_weather_thunder = 2131259399;
        public static final int bg_air_level_1 = 2131232631;
        public static final int bg_air_level_2 = 2131232632;
        public static final int bg_air_level_3 = 2131232633;
        public static final int bg_air_level_4 = 2131232634;
        public static final int bg_air_level_5 = 2131232635;
        public static final int heavy_rain = 2131232636;
        public static final int light_rain = 2131232637;
        public static final int moderate_rain = 2131232638;
        public static final int ic_feel_like = 2131232639;
        public static final int ic_grey_five_star = 2131232640;
        public static final int ic_yel_five_star = 2131232641;
        public static final int ic_humidity_main = 2131232642;
        public static final int ic_notification_15day = 2131232643;
        public static final int ic_notification_weather = 2131232644;
        public static final int ic_popup_air = 2131232645;
        public static final int ic_precipitation = 2131232646;
        public static final int ic_pressure = 2131232647;
        public static final int ic_timeformat = 2131232648;
        public static final int ic_visibility = 2131232649;
        public static final int ic_weather_sub_feel_like = 2131232650;
        public static final int ic_weather_sub_precipitation = 2131232651;
        public static final int ic_weather_sub_pressure = 2131232652;
        public static final int ic_weather_sun = 2131232653;
        public static final int ic_weather_wind = 2131232654;
        public static final int ic_wind = 2131232655;
        public static final int shadow_1 = 2131232656;
        public static final int shadow_2 = 2131232657;
        public static final int shape_swipe_item_del = 2131232658;
        public static final int shape_swipe_item_no_del = 2131232659;
      public static final int bg_ads_style = 2131231066;

      public static final int bg_indicator1 = 2131231089;

      public static final int bg_indicator2 = 2131231090;

      public static final int bg_red_22r_rectangle = 2131231109;

      public static final int bg_soild1_gray = 2131231122;

      public static final int bg_weather_news_title = 2131231125;

      public static final int bg_white_to_transparent_gradient = 2131231128;

      /**
       * This name is also used by R$layout.dialog_loading, which has a different value. Passing this
       * ID to a layout lookup finds no matching layout resource.
       */
      public static final int dialog_loading = 2131231236;

      public static final int ic_arrow_back = 2131231393;

      public static final int ic_arrow_back_black = 2131231394;

      public static final int ic_arrow_bold = 2131231396;

      public static final int ic_home_centigrade = 2131231637;

      public static final int ic_home_fahrenheit = 2131231639;

      public static final int ic_news_refresh = 2131231768;

      public static final int ic_newsdetail_browser = 2131231769;

      public static final int ic_newsdetail_copylink = 2131231770;

      public static final int ic_noti_logo = 2131231772;

      public static final int ic_popup_warning = 2131231808;

      public static final int ic_scrolltotop = 2131231845;

      /**
       * The news and weather tab icons each come in three IDs: a plain one, a selected one and an
       * unselected one.
       */
      public static final int ic_tab_news = 2131231910;

      public static final int ic_tab_news_select = 2131231911;

      public static final int ic_tab_news_unselected = 2131231912;

      public static final int ic_tab_weather = 2131231920;

      public static final int ic_tab_weather_select = 2131231921;

      public static final int ic_tab_weather_unselected = 2131231922;

      public static final int ic_textnews = 2131231924;

      public static final int ic_warning = 2131231932;

      public static final int ic_wea_grey_close = 2131231933;

      public static final int img_loading = 2131231972;

      public static final int img_news_loading = 2131231974;

      public static final int img_news_nonetwork = 2131231975;

      public static final int img_news_title = 2131231976;

      public static final int img_notification_news_big = 2131231979;

      public static final int item_other_bg = 2131232030;

      public static final int item_top_bg = 2131232031;

      public static final int native_ad_action_btn_bg = 2131232254;

      public static final int select_tag = 2131232315;

      /**
       * Private so this class is only a holder of constants.
       */
      private drawable() {}
    }

    /**
     * Font resource IDs, passed to font lookups rather than used as typefaces directly.
     */
    public static final class font {
      public static final int bilthers = 2131296256;

      public static final int roboto_medium = 2131296263;

      private font() {}
    }

    /**
     * View IDs. Lookups by these values search one inflated view tree at a time. The same ID can occur
     * in several layouts, but only the first match under a given root is returned.
     */
    public static final class id {
        public static final int web_view = 2131457024;
        public static final int ad = 2131450929;
        public static final int change_city_anim = 2131450881;
        public static final int ivLoading = 2131450882;
        public static final int ivUnitC = 2131450883;
        public static final int ivUnitF = 2131450884;
        public static final int iv_item = 2131450885;
        public static final int iv_logo = 2131450886;
        public static final int iv_shadow_1 = 2131450887;
        public static final int iv_shadow_2 = 2131450888;
        public static final int iv_shadow_3 = 2131450889;
        public static final int iv_shadow_4 = 2131450890;
        public static final int iv_shadow_5 = 2131450891;
        public static final int iv_star_1 = 2131450892;
        public static final int iv_star_2 = 2131450893;
        public static final int iv_star_3 = 2131450894;
        public static final int iv_star_4 = 2131450895;
        public static final int iv_star_5 = 2131450896;
        public static final int iv_top_bg = 2131450897;
        public static final int iv_unit_icon = 2131450898;
        public static final int iv_warn = 2131450899;
        public static final int ll_content = 2131428477;
        public static final int lv_splash_anim = 2131450901;
        public static final int rb_check = 2131450902;
        public static final int rl_daily_weather_desc = 2131450903;
        public static final int rv_unit_ls = 2131450904;
        public static final int star_view = 2131450905;
        public static final int tvAddCity = 2131450906;
        public static final int tvOpenLocation = 2131450907;
        public static final int tvUnitC = 2131450908;
        public static final int tvUnitF = 2131450909;
        public static final int tv_action = 2131450910;
        public static final int tv_ad = 2131450911;
        public static final int tv_cancel = 2131450912;
        public static final int tv_click = 2131450913;
        public static final int tv_content = 2131429738;
        public static final int tv_exit = 2131450915;
        public static final int tv_learn_more = 2131450916;
        public static final int tv_submit = 2131450917;
        public static final int tv_type = 2131450918;
        public static final int tv_unit = 2131450919;
        public static final int tv_update = 2131450920;
        public static final int tv_value = 2131450921;
        public static final int tv_weather_and_temp_min_max = 2131450922;
        public static final int wuv_pressure = 2131450923;
        public static final int wuv_rain = 2131450924;
        public static final int wuv_temp = 2131450925;
        public static final int wuv_time = 2131450926;
        public static final int wuv_visibility = 2131450927;
        public static final int wuv_wind_speed = 2131450928;
        public static final int airQuality = 2131456170;
        public static final int dailyWeather = 2131456171;
        public static final int icon = 2131428297;
        public static final int iv_down_arrow = 2131456173;
        public static final int llPrompt = 2131456174;
        public static final int recommendTv = 2131456175;
        public static final int refresh_layout = 2131456176;
        public static final int ry_view = 2131456177;
        public static final int title = 2131429389;
        public static final int todayWeather = 2131456179;
        public static final int toolbar = 2131429400;
        public static final int tvPrompt = 2131456181;
        public static final int weatherIcon = 2131456182;
        public static final int weatherType = 2131456183;
        public static final int iv_alert = 2131456156;
        public static final int iv_total_level = 2131456157;
        public static final int rl_alert = 2131456158;
        public static final int rv_air_quality = 2131456159;
        public static final int tv_alert_title = 2131456160;
        public static final int tv_description = 2131456161;
        public static final int tv_description_title = 2131456162;
        public static final int tv_end_time = 2131456163;
        public static final int tv_location = 2131456164;
        public static final int tv_pollution_level = 2131456165;
        public static final int tv_start_time = 2131456166;
        public static final int tv_suggestion = 2131456167;
        public static final int tv_suggestion_title = 2131456168;
        public static final int tv_total_level = 2131456169;
        public static final int NaviBinder = 2131454976;
        public static final int recyclerView = 2131454977;
        public static final int cl_search = 2131456108;
        public static final int et_search = 2131456109;
        public static final int ivClose = 2131456110;
        public static final int iv_back = 2131428373;
        public static final int iv_bg = 2131428375;
        public static final int iv_bottom = 2131456113;
        public static final int iv_daytime_weather = 2131456114;
        public static final int iv_weather_icon = 2131456115;
        public static final int lastBottom = 2131456116;
        public static final int layout_sub_title = 2131456117;
        public static final int layout_title = 2131456118;
        public static final int ll = 2131428474;
        public static final int ll_location = 2131456120;
        public static final int lottie_animation_view = 2131428504;
        public static final int rl_daily_weather = 2131456122;
        public static final int rl_location = 2131456123;
        public static final int root = 2131429065;
        public static final int rv_data = 2131456125;
        public static final int rv_search = 2131456126;
        public static final int tvAllow = 2131456127;
        public static final int tvClose = 2131456128;
        public static final int tvContent = 2131456129;
        public static final int tv_add_city = 2131456130;
        public static final int tv_daytime_temp = 2131456131;
        public static final int tv_daytime_weather = 2131456132;
        public static final int tv_feel_temp = 2131456133;
        public static final int tv_feel_temp_val = 2131456134;
        public static final int tv_humidity = 2131456135;
        public static final int tv_humidity_val = 2131456136;
        public static final int tv_location_description = 2131456137;
        public static final int tv_location_name = 2131429759;
        public static final int tv_location_name1 = 2131456139;
        public static final int tv_location_name2 = 2131456140;
        public static final int tv_nighttime_temp = 2131456141;
        public static final int tv_o_clock = 2131456142;
        public static final int tv_pressure = 2131456143;
        public static final int tv_pressure_val = 2131456144;
        public static final int tv_temp = 2131456145;
        public static final int tv_title = 2131429800;
        public static final int tv_visibility = 2131456147;
        public static final int tv_visibility_val = 2131456148;
        public static final int tv_weather_date = 2131456149;
        public static final int tv_weather_des = 2131456150;
        public static final int tv_wind_deg = 2131456151;
        public static final int tv_wind_speed = 2131456152;
        public static final int v_line_top = 2131456153;
        public static final int v_margin_top = 2131456154;
        public static final int view_line = 2131456155;
        public static final int ad_container = 2131427499;
        public static final int air_pollution_arc = 2131456017;
        public static final int air_pollution_co = 2131456018;
        public static final int air_pollution_no2 = 2131456019;
        public static final int air_pollution_o3 = 2131456020;
        public static final int air_pollution_pm10 = 2131456021;
        public static final int air_pollution_pm25 = 2131456022;
        public static final int air_pollution_so2 = 2131456023;
        public static final int alertAnim = 2131456024;
        public static final int cl_current = 2131456025;
        public static final int divider = 2131427994;
        public static final int in_weather_bg = 2131456027;
        public static final int itemLayoutFeelsLike = 2131456028;
        public static final int itemLayoutHumidity = 2131456029;
        public static final int itemLayoutPrecipitation = 2131456030;
        public static final int itemLayoutPressure = 2131456031;
        public static final int itemLayoutVisibility = 2131456032;
        public static final int itemLayoutWindy = 2131456033;
        public static final int ivAddLocation = 2131456034;
        public static final int ivExpand = 2131456035;
        public static final int ivMore = 2131456036;
        public static final int ivSetting = 2131456037;
        public static final int ivSunRise = 2131456038;
        public static final int ivSunSet = 2131456039;
        public static final int ivTempUnit = 2131456040;
        public static final int ivType = 2131456041;
        public static final int ivWth = 2131456042;
        public static final int iv_add_location = 2131456043;
        public static final int iv_rain = 2131456044;
        public static final int iv_setting = 2131456045;
        public static final int iv_sun_rise = 2131456046;
        public static final int iv_sun_set = 2131456047;
        public static final int iv_tem_unit = 2131456048;
        public static final int iv_unit_setting = 2131456049;
        public static final int layoutAirPollution = 2131456050;
        public static final int layoutAlertWeather = 2131456051;
        public static final int layoutDailyWeather = 2131456052;
        public static final int layoutHourlyWeather = 2131456053;
        public static final int layoutLocation = 2131456054;
        public static final int layoutNewsBanner = 2131456055;
        public static final int layoutNotificationGuide = 2131456056;
        public static final int layoutSunRiseSet = 2131456057;
        public static final int layoutTitle = 2131456058;
        public static final int layoutTodayWeather = 2131456059;
        public static final int lineTempUnit = 2131456060;
        public static final int llMore = 2131456061;
        public static final int llSunRiseSet = 2131456062;
        public static final int ll_sun_rise = 2131456063;
        public static final int ll_sun_set = 2131456064;
        public static final int locationAnim = 2131456065;
        public static final int location_permission_request_instruction = 2131456066;
        public static final int newsBanner = 2131456067;
        public static final int next_2day_weather = 2131456068;
        public static final int next_day_weather = 2131456069;
        public static final int rlHourlyWeather = 2131456070;
        public static final int rl_line = 2131456071;
        public static final int rvIndicator = 2131456072;
        public static final int space_r = 2131456073;
        public static final int sun_rise_set = 2131456074;
        public static final int today_weather = 2131456075;
        public static final int tvAddLocalCity = 2131456076;
        public static final int tvAddOtherCity = 2131456077;
        public static final int tvAlert = 2131456078;
        public static final int tvAlertCnt = 2131456079;
        public static final int tvDesc = 2131456080;
        public static final int tvLocation = 2131456081;
        public static final int tvLocationName = 2131456082;
        public static final int tvMore = 2131456083;
        public static final int tvSunRise = 2131456084;
        public static final int tvSunSet = 2131456085;
        public static final int tvTemp = 2131456086;
        public static final int tvTempDes = 2131456087;
        public static final int tvTips = 2131456088;
        public static final int tvValue = 2131456089;
        public static final int tv_accu_flag = 2131456090;
        public static final int tv_current_feel = 2131456091;
        public static final int tv_current_tem = 2131456092;
        public static final int tv_current_wind = 2131456093;
        public static final int tv_day_range_weather = 2131456094;
        public static final int tv_rain_probability = 2131456095;
        public static final int tv_rain_snow = 2131456096;
        public static final int tv_rain_snow_des = 2131456097;
        public static final int tv_sun_rise = 2131456098;
        public static final int tv_sun_set = 2131456099;
        public static final int tv_temp_max = 2131456100;
        public static final int tv_temp_max_des = 2131456101;
        public static final int tv_temp_min = 2131456102;
        public static final int tv_temp_min_des = 2131456103;
        public static final int tv_weather_time = 2131456104;
        public static final int unitPopAnchor = 2131456105;
        public static final int viewTemUnit = 2131456106;
        public static final int vp2_home = 2131456107;
        public static final int animation_json = 2131456003;
        public static final int rain = 2131456004;
        public static final int iv_level = 2131456005;
        public static final int iv_weather = 2131456006;
        public static final int pollution_level = 2131456007;
        public static final int tv_date = 2131456008;
        public static final int tv_desc = 2131456009;
        public static final int tv_level = 2131456010;
        public static final int tv_pollution_type = 2131456011;
        public static final int tv_pollution_value = 2131456012;
        public static final int tv_temp_min_max = 2131456013;
        public static final int tv_weather = 2131456014;
        public static final int tv_week = 2131456015;
        public static final int tv_option = 2131456000;
        public static final int layoutUnitC = 2131456001;
        public static final int layoutUnitF = 2131456002;
        public static final int news_list = 2131450880;
      public static final int adCard = 2131427493;

      public static final int adContainer = 2131427494;

      public static final int ad_action = 2131427495;

      public static final int ad_body = 2131427497;

      public static final int ad_headline = 2131427503;

      public static final int ad_icon = 2131427504;

      public static final int ad_image = 2131427505;

      public static final int ad_options_view = 2131427506;

      public static final int back = 2131427646;

      public static final int browser = 2131427724;

      public static final int cardRoot = 2131427786;

      public static final int content = 2131427875;

      public static final int copy = 2131427929;

      public static final int dialog_loading_view = 2131427980;

      public static final int fly_media_container = 2131428145;

      public static final int fragment_container = 2131428172;

      public static final int function_name = 2131428182;

      public static final int holder = 2131428244;

      public static final int indicator = 2131428327;

      public static final int itemRoot = 2131428357;

      public static final int item_navi_title = 2131428360;

      public static final int item_text = 2131428361;

      public static final int ivNews = 2131428367;

      public static final int iv_feed = 2131428384;

      public static final int iv_news_img = 2131428392;

      public static final int iv_progress = 2131428402;

      public static final int iv_refresh = 2131428403;

      public static final int iv_to_top = 2131428416;

      public static final int labelflow = 2131428425;

      public static final int last_content = 2131428429;

      public static final int layout_ad = 2131428435;

      public static final int layout_image = 2131428437;

      public static final int loading = 2131428496;

      public static final int mediaIcon = 2131428700;

      public static final int mediaTitle = 2131428701;

      public static final int networkError = 2131428832;

      public static final int newImg = 2131428837;

      public static final int newTitle = 2131428838;

      public static final int news_content = 2131428840;

      public static final int news_image = 2131428842;

      public static final int news_title = 2131428844;

      public static final int pager = 2131428908;

      public static final int progressbar = 2131428988;

      public static final int publishTime = 2131428989;

      public static final int read_more = 2131429005;

      public static final int recyclerview = 2131429014;

      public static final int refreshLayout = 2131429015;

      public static final int residentLayout = 2131429025;

      public static final int rvNewList = 2131429075;

      public static final int source_icon = 2131429228;

      public static final int source_title = 2131429229;

      /**
       * tabflow has a larger value than tab_layout even though it sorts after it by name. Field order
       * here says nothing about value order. Nothing should depend on either order.
       */
      public static final int tabflow = 2131429323;

      public static final int tab_layout = 2131429319;

      public static final int title_container = 2131429392;

      public static final int toolBar = 2131429399;

      public static final int tvDebug = 2131429723;

      public static final int tvEnable = 2131429725;

      public static final int tvRetry = 2131429728;

      public static final int tvTitle = 2131429729;

      public static final int tv_news_count = 2131429768;

      public static final int tv_news_text = 2131429769;

      public static final int videoPlayerView = 2131429841;

      public static final int visit_website = 2131429859;

      public static final int voice_view_container = 2131429860;

      /**
       * Each field is compared by its value alone, never by its name. Renaming a field without
       * rebuilding leaves older compiled callers holding the old number.
       */
      public static final int webview = 2131429878;

      /**
       * Private so this class is never instantiated.
       */
      private id() {}
    }

    /**
     * Layout resource IDs, passed to inflation. Each value picks one layout, which in turn defines the
     * view IDs found in R$id.
     */
    public static final class layout {
        public static final int dialog_main_back_ad = 2131647488;
        public static final int dialog_network_fail = 2131647489;
        public static final int dialog_no_location_service = 2131647490;
        public static final int dialog_rate_us = 2131647491;
        public static final int dialog_update = 2131647492;
        public static final int fragment_ad_change_city = 2131647493;
        public static final int fragment_ad_splash = 2131647494;
        public static final int fragment_unit_setting = 2131647495;
        public static final int item_dayily_weather_list = 2131647496;
        public static final int item_unit = 2131647497;
        public static final int item_unit_select = 2131647498;
        public static final int item_weather_sub = 2131647499;
        public static final int layout_radar = 2131647500;
        public static final int native_ad = 2131647501;
        public static final int native_ad_main_exit = 2131647502;
        public static final int noti_air_pollution_pop_layout = 2131647503;
        public static final int noti_air_pollution_pop_layout_31_l = 2131647504;
        public static final int noti_air_pollution_pop_layout_31_s = 2131647505;
        public static final int noti_visibility_pop_layout = 2131647506;
        public static final int noti_visibility_pop_layout_31_l = 2131647507;
        public static final int noti_visibility_pop_layout_31_s = 2131647508;
        public static final int noti_visibility_pop_layout_s = 2131647509;
        public static final int view_unit_setting = 2131647510;
        public static final int activity_notification_detail = 2131652646;
        public static final int header_notification_detail = 2131652647;
        public static final int item_notification_detail_recommend = 2131652648;
        public static final int activity_air_quality = 2131652637;
        public static final int activity_alert_list = 2131652638;
        public static final int item_air_pollution_middle = 2131652639;
        public static final int item_air_pollution_small = 2131652640;
        public static final int item_alert = 2131652641;
        public static final int item_current_air_quality = 2131652642;
        public static final int item_forecast_air_quality = 2131652643;
        public static final int item_forecast_title = 2131652644;
        public static final int native_ad_alert_list = 2131652645;
        public static final int activity_daily_weather = 2131652627;
        public static final int activity_hourly_weather = 2131652628;
        public static final int activity_location = 2131652629;
        public static final int activity_search = 2131652630;
        public static final int dialog_guide_location = 2131652631;
        public static final int item_daily_weather = 2131652632;
        public static final int item_hourly_sub_weather = 2131652633;
        public static final int item_location = 2131652634;
        public static final int item_location_search = 2131652635;
        public static final int layout_sub_title = 2131652636;
        public static final int activity_guide_location_permission = 2131652611;
        public static final int air_pollution_view = 2131652612;
        public static final int custom_weather_bg_view = 2131652613;
        public static final int fragment_weather_page = 2131652614;
        public static final int item_air_pollution_big = 2131652615;
        public static final int item_daily_weather_summary = 2131652616;
        public static final int item_hourly_weather = 2131652617;
        public static final int item_today_weather_sub = 2131652618;
        public static final int layout_air_pollution = 2131652619;
        public static final int layout_alert_weather = 2131652620;
        public static final int layout_daily_weather = 2131652621;
        public static final int layout_hourly_weather = 2131652622;
        public static final int layout_news_banner = 2131652623;
        public static final int layout_notification_guide = 2131652624;
        public static final int layout_sun_rise_set = 2131652625;
        public static final int layout_today_weather = 2131652626;
        public static final int item_weather_pager_layout = 2131652608;
        public static final int popup_temperature_unit = 2131652609;
        public static final int activity_weather_main = 2131652610;
      public static final int activity_news = 2131623995;

      public static final int activity_news_detail_custom = 2131623996;

      public static final int activity_news_detail_web = 2131623997;

      public static final int category_fragment = 2131624092;

      /**
       * Same name as R$drawable.dialog_loading, but a separate value. The resource type, not the name,
       * decides which resource is loaded.
       */
      public static final int dialog_loading = 2131624161;

      public static final int feed_fragment = 2131624197;

      public static final int item_ad_style_detail_news_paragraph = 2131624282;

      public static final int item_ads_list_layout = 2131624283;

      public static final int item_function_recommend = 2131624299;

      public static final int item_indicator = 2131624303;

      public static final int item_navi_detail = 2131624308;

      public static final int item_news_banner_layout = 2131624310;

      public static final int item_news_first_paragraph_content = 2131624311;

      public static final int item_news_image_content = 2131624312;

      public static final int item_news_last_paragraph_content = 2131624313;

      public static final int item_news_list_layout = 2131624314;

      public static final int item_news_list_native_ad = 2131624315;

      public static final int item_news_notification_guide_layout = 2131624316;

      public static final int item_news_paragraph_content = 2131624317;

      public static final int item_noti_deatils_news_list = 2131624318;

      public static final int item_noti_details_native_ad = 2131624319;

      public static final int item_summary_ads_style_paragraph = 2131624324;

      public static final int item_textview = 2131624325;

      public static final int item_textview_navi = 2131624326;

      public static final int native_ad_news_detail = 2131624478;

      public static final int native_ad_notifcaiton_details = 2131624479;

      public static final int news_list_fregment = 2131624481;

      /**
       * Three resident layouts, each with its own ID. Code picks one by this constant and gets no
       * fallback to the others.
       */
      public static final int noti_news_resident_l_v31 = 2131624482;

      public static final int noti_news_resident_s_v31 = 2131624483;

      public static final int noti_news_resident_ss_v31 = 2131624484;

      public static final int test_news_activity = 2131624652;

      private layout() {}
    }

    /**
     * String resource IDs. The text behind each one is resolved for the current locale when it is
     * looked up.
     */
    public static final class string {
        public static final int air_quality_forecast = 2132111368;
        public static final int guide_notification_title = 2132111366;
        public static final int guide_notification_enable = 2132111367;
        public static final int guide_notification_content = 2132111360;
        public static final int aqi_level_good = 2132111361;
        public static final int aqi_level_fair = 2132111362;
        public static final int aqi_level_moderate = 2132111363;
        public static final int aqi_level_poor = 2132111364;
        public static final int aqi_level_very_poor = 2132111365;
        public static final int news_api_base_url = 2132106240;
        public static final int news_api_auth_token = 2132106241;
        public static final int add_city_hint = 2132085112;
        public static final int air_pollution = 2132085113;
        public static final int air_quality = 2132085114;
        public static final int alert_list_title = 2132085115;
        public static final int daily_weather_range_max_desc = 2132085116;
        public static final int daily_weather_range_min_desc = 2132085117;
        public static final int daily_weather_range_rain_snow_desc_day = 2132085118;
        public static final int daily_weather_range_rain_snow_desc_days = 2132085119;
        public static final int days_forecast_15 = 2132085120;
        public static final int feel_like = 2132085121;
        public static final int hours_forecast_72 = 2132085122;
        public static final int humidity = 2132085123;
        public static final int more_alert_tips = 2132085124;
        public static final int network_error = 2132085125;
        public static final int no_server_alert = 2132085126;
        public static final int notification_detail_page_recommend_dailyweather = 2132085127;
        public static final int precipitation = 2132085128;
        public static final int pressure = 2132085129;
        public static final int temperature = 2132085130;
        public static final int time_format = 2132085131;
        public static final int today = 2132085132;
        public static final int todays_weather = 2132085133;
        public static final int visibility = 2132085134;
        public static final int warning = 2132085135;
        public static final int weather_sub_rain = 2132085136;
        public static final int wind = 2132085137;
        public static final int wind_speed = 2132085138;
      public static final int about = 2132082727;

      public static final int about_gdpr_str = 2132082728;

      public static final int ad = 2132082796;

      public static final int cancel = 2132083143;

      public static final int delete = 2132083327;

      public static final int enable = 2132083461;

      public static final int feedback = 2132083559;

      public static final int font_medium = 2132083582;

      public static final int forward_to_settings = 2132083598;

      public static final int more = 2132084016;

      public static final int network_error_tip = 2132084102;

      public static final int network_retry = 2132084104;

      public static final int new_function = 2132084106;

      public static final int news_detail_continue_reading = 2132084110;

      public static final int news_detail_function_recommend = 2132084111;

      public static final int news_detail_read_more = 2132084112;

      public static final int news_notification = 2132084113;

      public static final int news_title = 2132084114;

      public static final int no_network_connection = 2132084125;

      public static final int ok = 2132084217;

      public static final int privacy_policy = 2132084371;

      public static final int refresh_no_news = 2132084431;

      public static final int refreshing = 2132084433;

      public static final int settings = 2132084568;

      public static final int user_agreement = 2132085027;

      /**
       * A lookup returns text only when the ID exists in the packaged resources, so values must match
       * the build that produced them.
       */
      public static final int weather_name = 2132085055;

      private string() {}
    }

    /**
     * Style and theme IDs, used when applying a theme or a view style.
     */
    public static final class style {
      public static final int MyDialogStyle = 2132148751;

      public static final int NewsImageStyle = 2132148752;

      public static final int NoAnimationTheme = 2132148754;

      public static final int NotificationDetailsCardStyle = 2132148755;

      public static final int RoundImageStyle = 2132148826;

      public static final int Theme_Weather = 2132149144;

      public static final int notAnimation = 2132149702;

      private style() {}
    }

    public static final class styleable {
      public static final int LinkTextView_link = 0;

      public static final int LinkTextView_link_color = 1;

      public static final int LinkTextView_link_text = 2;

      public static final int WeatherModuleView_bottomMargin = 0;

      public static final int WeatherModuleView_title = 1;

      /**
       * The index constants above select from these arrays. For example, LinkTextView[0] equals
       * R$attr.link and WeatherModuleView[1] equals R$attr.title.
       */
      public static final int[] LinkTextView = { 2130969518, 2130969519, 2130969520 };

      public static final int[] WeatherModuleView = { 2130968772, 2130970261 };

      private styleable() {}
    }

    /**
     * XML resource IDs. These include backup rules and remote config defaults.
     */
    public static final class xml {
      public static final int account_auth = 2132279296;

      public static final int backup_rules = 2132279300;

      public static final int data_extraction_rules = 2132279303;

      public static final int file_paths = 2132279324;

      public static final int firebase_remote_config_defaults = 2132279325;

      private xml() {}
    }
}
