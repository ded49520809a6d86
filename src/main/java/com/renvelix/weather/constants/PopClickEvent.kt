/*
 * Holds string constants for click events, plus one show event. Each value is its constant name in
 * lowercase, except the values of FIX_TODAY_CLICK and FIX_NEXTDAY_CLICK. No value contains '/', so
 * each stays a single event if several are joined with '/' and passed to logPopClickEvent in
 * PopEvent.kt, which splits on that character.
 */
package com.renvelix.weather.constants

object PopClickEvent {
    const val NOTI_ALARM_CLICK = "noti_alarm_click"
    /**
     * Every _A constant is its base event's string with _a appended, so logging it counts as an
     * event separate from the base one.
     */
    const val NOTI_ALARM_CLICK_A = "noti_alarm_click_a"

    const val ROTATE_BADWX_CLICK = "rotate_badwx_click"

    const val ROTATE_AIR_CHG_POOR_CLICK = "rotate_air_chg_poor_click"

    const val NOTI_SNOW_ALERT_CLICK = "noti_snow_alert_click"
    const val NOTI_SNOW_NEXTDAY_CLICK = "noti_snow_nextday_click"
    const val NOTI_SNOW_NEXTDAY_CLICK_A = "noti_snow_nextday_click_a"
    const val ROTATE_SNOW_NEXTDAY_CLICK = "rotate_snow_nextday_click"

    const val NOTI_RAIN_ALERT_CLICK = "noti_rain_alert_click"
    const val NOTI_RAIN_NEXTDAY_CLICK = "noti_rain_nextday_click"
    const val NOTI_RAIN_NEXTDAY_CLICK_A = "noti_rain_nextday_click_a"
    const val ROTATE_RAIN_NEXTDAY_CLICK = "rotate_rain_nextday_click"

    const val NOTI_WIND_ALERT_CLICK = "noti_wind_alert_click"
    const val NOTI_WIND_NEXTDAY_CLICK = "noti_wind_nextday_click"
    const val NOTI_WIND_NEXTDAY_CLICK_A = "noti_wind_nextday_click_a"
    const val ROTATE_WIND_NEXTDAY_CLICK = "rotate_wind_nextday_click"

    const val NOTI_HIGHTEP_ALERT_CLICK = "noti_hightep_alert_click"
    const val NOTI_HIGHTEP_ALERT_CLICK_A = "noti_hightep_alert_click_a"
    const val ROTATE_HIGHTEP_CLICK = "rotate_hightep_click"

    const val NOTI_LOWTEP_ALERT_CLICK = "noti_lowtep_alert_click"
    const val NOTI_LOWTEP_ALERT_CLICK_A = "noti_lowtep_alert_click_a"
    const val ROTATE_LOWTEP_CLICK = "rotate_lowtep_click"

    const val ROTATE_VIZ_CLICK = "rotate_viz_click"

    const val NOTI_AIR_CLICK = "noti_air_click"
    const val NOTI_AIR_CLICK_A = "noti_air_click_a"

    const val ROTATE_AIRPOOR_CLICK = "rotate_airpoor_click"

    const val ROTATE_CHG_TEMP_CLICK = "rotate_chg_temp_click"

    const val ROTATE_CHG_WX_CLICK = "rotate_chg_wx_click"

    const val NOTI_NO_LOCAL_CLICK = "noti_no_local_click"
    /**
     * NOTI_NO_LOCAL_CLICK and NOTI_NEW_NOLOCAL_CLICK spell no_local and nolocal differently; the
     * exact string is what gets logged, so keep each spelling when matching these events.
     */
    const val NOTI_NEW_NOLOCAL_CLICK = "noti_new_nolocal_click"
    /**
     * This is the only value in this object ending in _show rather than _click.
     */
    const val NOTI_NEW_NOLOCAL_SHOW = "noti_new_nolocal_show"

    const val NOTI_LOCAL_1_CLICK = "noti_local_1_click"
    const val NOTI_LOCAL_1_CLICK_A = "noti_local_1_click_a"

    const val NOTI_LOCAL_2_CLICK = "noti_local_2_click"
    const val NOTI_LOCAL_2_CLICK_A = "noti_local_2_click_a"

    const val NOTI_LOCAL_3_CLICK = "noti_local_3_click"
    const val NOTI_LOCAL_3_CLICK_A = "noti_local_3_click_a"

    const val NOTI_NO_LOCAL_1_CLICK = "noti_no_local_1_click"
    const val NOTI_NO_LOCAL_1_CLICK_A = "noti_no_local_1_click_a"

    const val NOTI_NO_LOCAL_2_CLICK = "noti_no_local_2_click"
    const val NOTI_NO_LOCAL_2_CLICK_A = "noti_no_local_2_click_a"

    const val NOTI_NO_LOCAL_3_CLICK = "noti_no_local_3_click"
    const val NOTI_NO_LOCAL_3_CLICK_A = "noti_no_local_3_click_a"

    const val NOTI_NOACTIVE_3_CLICK = "noti_noactive_3_click"
    const val NOTI_NOACTIVE_3_CLICK_A = "noti_noactive_3_click_a"

    const val NOTI_NOACTIVE_7_CLICK = "noti_noactive_7_click"
    const val NOTI_NOACTIVE_7_CLICK_A = "noti_noactive_7_click_a"

    const val NOTI_NOACTIVE_10_CLICK = "noti_noactive_10_click"
    const val NOTI_NOACTIVE_10_CLICK_A = "noti_noactive_10_click_a"

    const val ROTATE_WALK_CLICK = "rotate_walk_click"

    /**
     * These two values begin with noti_ although their names begin with FIX_, and the value of
     * FIX_NEXTDAY_CLICK adds _int, so search logged data by value, not by name.
     */
    const val FIX_TODAY_CLICK = "noti_today_click"
    const val FIX_NEXTDAY_CLICK = "noti_nextday_int_click"
    const val FIX_AIR_CLICK = "fix_air_click"
    const val FIX_CURRENT_CLICK = "fix_current_click"


}
