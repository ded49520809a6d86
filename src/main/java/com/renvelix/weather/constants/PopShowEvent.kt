/*
 * Holds the string keys for notification, fixed, rotating and scheduling events as compile-time
 * constants in one object. Each value is lowercase snake_case, and most constant names are their
 * value in upper case. Const vals are inlined into every caller at compile time, so a changed
 * value takes effect only after the dependent code is rebuilt. Many keys come in pairs, where the
 * second adds _A to the name and _a to the value.
 */
package com.renvelix.weather.constants

object PopShowEvent {
    const val NOTI_CHECK_1MIN: String = "noti_check_1min"

    const val NOTI_NOT_SHOW_TIME: String = "noti_not_show_time"
    const val NOTI_NOT_SHOW_DATA: String = "noti_not_show_data"

    //noti normal case
    const val NOTI_AIR_SHOW: String = "noti_air_show"
    /**
     * The only click and fail keys in the object belong to this 1min group.
     */
    const val NOTI_1MIN_SHOW: String = "noti_1min_show"
    const val NOTI_1MIN_CLICK: String = "noti_1min_click"
    const val NOTI_1MIN_FAIL: String = "noti_1min_fail"

    //noti expired case
    const val NOTI_ALARM_SHOW: String = "noti_alarm_show"
    const val NOTI_ALARM_EXPIRED: String = "noti_alarm_expired"

    //noti tracking show A
    const val NOTI_AIR_SHOW_A: String = "noti_air_show_a"
    const val NOTI_ALARM_SHOW_A: String = "noti_alarm_show_a"

    //noti no local
    const val NOTI_NO_LOCAL_SHOW: String = "noti_no_local_show"
    const val NOTI_NO_LOCAL_NOT_SHOW: String = "noti_no_local_not_show"


    /**
     * Numbered 1 to 3, each with an _A twin; the number also sits in the value, so the key for n
     * is noti_no_local_n_show.
     */
    const val NOTI_NO_LOCAL_1_SHOW: String = "noti_no_local_1_show"
    const val NOTI_NO_LOCAL_1_SHOW_A: String = "noti_no_local_1_show_a"

    const val NOTI_NO_LOCAL_2_SHOW: String = "noti_no_local_2_show"
    const val NOTI_NO_LOCAL_2_SHOW_A: String = "noti_no_local_2_show_a"

    const val NOTI_NO_LOCAL_3_SHOW: String = "noti_no_local_3_show"
    const val NOTI_NO_LOCAL_3_SHOW_A: String = "noti_no_local_3_show_a"



    /**
     * Mirrors the no_local group without the no_ part, again numbered 1 to 3 with _A twins.
     */
    const val NOTI_LOCAL_1_SHOW: String = "noti_local_1_show"
    const val NOTI_LOCAL_1_SHOW_A: String = "noti_local_1_show_a"

    const val NOTI_LOCAL_2_SHOW: String = "noti_local_2_show"
    const val NOTI_LOCAL_2_SHOW_A: String = "noti_local_2_show_a"

    const val NOTI_LOCAL_3_SHOW: String = "noti_local_3_show"
    const val NOTI_LOCAL_3_SHOW_A: String = "noti_local_3_show_a"

    //noti alert case
    const val NOTI_RAIN_ALERT_SHOW: String = "noti_rain_alert_show"
    const val NOTI_SNOW_ALERT_SHOW: String = "noti_snow_alert_show"
    const val NOTI_HIGHTEP_ALERT_SHOW: String = "noti_hightep_alert_show"
    const val NOTI_LOWTEP_ALERT_SHOW: String = "noti_lowtep_alert_show"
    const val NOTI_WIND_ALERT_SHOW: String = "noti_wind_alert_show"

    /**
     * Only the 3, 7 and 10 variants exist; their _A twins are declared further down.
     */
    const val NOTI_NOACTIVE_3_SHOW: String = "noti_noactive_3_show"
    const val NOTI_NOACTIVE_7_SHOW: String = "noti_noactive_7_show"
    const val NOTI_NOACTIVE_10_SHOW: String = "noti_noactive_10_show"

    //noti nextday case
    const val NOTI_SNOW_NEXTDAY_SHOW: String = "noti_snow_nextday_show"
    const val NOTI_WIND_NEXTDAY_SHOW: String = "noti_wind_nextday_show"
    const val NOTI_RAIN_NEXTDAY_SHOW: String = "noti_rain_nextday_show"


    /**
     * Of the five alert keys above, only the high and low temperature ones get _A variants.
     */
    const val NOTI_HIGHTEP_ALERT_SHOW_A: String = "noti_hightep_alert_show_a"
    const val NOTI_LOWTEP_ALERT_SHOW_A: String = "noti_lowtep_alert_show_a"

    //noti tracking nextday case
    const val NOTI_SNOW_NEXTDAY_SHOW_A: String = "noti_snow_nextday_show_a"
    const val NOTI_WIND_NEXTDAY_SHOW_A: String = "noti_wind_nextday_show_a"
    const val NOTI_RAIN_NEXTDAY_SHOW_A: String = "noti_rain_nextday_show_a"

    //noti tracking active case
    const val NOTI_NOACTIVE_3_SHOW_A: String = "noti_noactive_3_show_a"
    const val NOTI_NOACTIVE_7_SHOW_A: String = "noti_noactive_7_show_a"
    const val NOTI_NOACTIVE_10_SHOW_A: String = "noti_noactive_10_show_a"

    const val FIX_CURRENT_SHOW: String = "fix_current_show"
    const val FIX_AIR_SHOW: String = "fix_air_show"
    /**
     * The value begins with noti_ rather than fix_, so a search by the fix_ prefix will not find
     * it.
     */
    const val FIX_TODAY_SHOW: String = "noti_today_show"

    /**
     * The value also begins with noti_ and has an _int segment that the constant name lacks.
     */
    const val FIX_NEXTDAY_SHOW: String = "noti_nextday_int_show"

    /**
     * The rotate group has no _A variants; its three nextday keys repeat the noti nextday keys
     * with a rotate_ prefix.
     */
    const val ROTATE_HIGHTEP_SHOW: String = "rotate_hightep_show"
    const val ROTATE_LOWTEP_SHOW: String = "rotate_lowtep_show"
    const val ROTATE_BADWX_SHOW: String = "rotate_badwx_show"
    const val ROTATE_AIRPOOR_SHOW: String = "rotate_airpoor_show"

    const val ROTATE_VIZ_SHOW: String = "rotate_viz_show"

    const val ROTATE_WALK_SHOW: String = "rotate_walk_show"
    const val ROTATE_CHG_TEMP_SHOW: String = "rotate_chg_temp_show"
    const val ROTATE_CHG_WX_SHOW: String = "rotate_chg_wx_show"
    const val ROTATE_AIR_CHG_POOR_SHOW: String = "rotate_air_chg_poor_show"
    const val ROTATE_SNOW_NEXTDAY_SHOW: String = "rotate_snow_nextday_show"
    const val ROTATE_WIND_NEXTDAY_SHOW: String = "rotate_wind_nextday_show"
    const val ROTATE_RAIN_NEXTDAY_SHOW: String = "rotate_rain_nextday_show"

    /**
     * The only key here with the set_ prefix.
     */
    const val SET_WORKMANAGER_1MIN: String = "set_workmanager_1min"
}
