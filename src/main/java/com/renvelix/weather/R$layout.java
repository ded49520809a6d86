package com.renvelix.weather;

/**
 * Layout resource IDs, passed to inflation. Each value picks one layout, which in turn defines the
 * view IDs found in R$id.
 */
public final class R$layout {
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

  private R$layout() {}
}
