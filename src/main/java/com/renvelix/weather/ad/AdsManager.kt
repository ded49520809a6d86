/*
 * Maps each ad slot to its ad unit ids on the two ad platforms and to the placement name that the
 * show helpers log against. Callers get the id for the platform chosen at runtime through
 * getAdsId.
 */
package com.renvelix.weather.ad

/**
 * 这里设置广告id
 */
enum class AdsManager(private val admobId: String, private val maxId: String, private val testId: String, val adsPlacement: String) {
    /**
     * InterstitialAdCacheManager loads its single cached interstitial with this slot's id, so
     * every interstitial it shows comes from this unit, whatever placement name is logged.
     */
    NEW_USER_I_ID("ADMOB_INTERSTITIAL_AD_UNIT_ID", "MAX_INTERSTITIAL_AD_UNIT_ID", "", "SL_I_Authorize"),
    NEWS_LIST_N_ID("ADMOB_NATIVE_AD_UNIT_ID", "MAX_NATIVE_AD_UNIT_ID", "", "SL_N_Newslist"),

    //插屏广告调用 详情页 返回 广告位
    NEWS_DETAIL_I_ID("ADMOB_INTERSTITIAL_AD_UNIT_ID", "MAX_INTERSTITIAL_AD_UNIT_ID", "", "SL_I_Newsback"),
    NEWS_DETAIL_N_ID("ADMOB_NATIVE_AD_UNIT_ID", "MAX_NATIVE_AD_UNIT_ID", "", "SL_N_Newsdetail"),

    NEWS_DETAIL_N_RECOMMEND_ID("ADMOB_NATIVE_AD_UNIT_ID", "MAX_NATIVE_AD_UNIT_ID", "", "SL_N_Newsrec"),

    // The weather screens' ads
    AIR_QUALITY_LIST_B_ID("ADMOB_BANNER_AD_UNIT_ID", "MAX_BANNER_AD_UNIT_ID", "", "Weather_B_Airquality"),
    WEATHER_AIRQUALITY_I_ID("ADMOB_INTERSTITIAL_AD_UNIT_ID", "MAX_INTERSTITIAL_AD_UNIT_ID", "", "Weather_I_Airquality"),
    ALERT_WEATHER_LIST_NB_ID("ADMOB_NATIVE_AD_UNIT_ID", "MAX_NATIVE_AD_UNIT_ID", "", "Weather_NB_Alertlist"),
    DAILY_WEATHER_B_ID("ADMOB_BANNER_AD_UNIT_ID", "MAX_BANNER_AD_UNIT_ID", "", "Weather_B_Dailyweather"),
    HOURLY_WEATHER_B_ID("ADMOB_BANNER_AD_UNIT_ID", "MAX_BANNER_AD_UNIT_ID", "", "Weather_B_Hourlyweather"),
    /**
     * This placement name comes from the top-level Weather_B_Addcity_Name constant rather than an
     * inline string.
     */
    LOCATE_CITY_B_ID("ADMOB_BANNER_AD_UNIT_ID", "MAX_BANNER_AD_UNIT_ID", "", Weather_B_Addcity_Name),
    NOTIFICATION_DETAIL_N_ID("ADMOB_NATIVE_AD_UNIT_ID", "MAX_NATIVE_AD_UNIT_ID", "", "Weather_N_Notidetail");

    // 0 selects the MAX id, 1 the AdMob id
    fun getAdsId(platformType: Int) = when (platformType) {
        // Platform type values other than 0 and 1 fall through to an empty id.
        0 -> maxId
        1 -> admobId
        else -> ""
    }
}

const val DEBUG_ENABLE = false


const val Weather_B_Addcity_Name = "Weather_B_Addcity"
