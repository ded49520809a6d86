/*
 * Holds string constants for end-page events, and each value is its constant name in lowercase.
 */
package com.renvelix.weather.constants

object PopEndPageEvent {
    const val ENDPAGE_SHOW_ALL = "endpage_show_all"
    const val ENDPAGE_24H_CLICK = "endpage_24h_click"
    /**
     * The FIX_ values and ROTATE_AIR_SEC_ENDPAGE end in _sec_endpage, while the ENDPAGE_ values
     * end in _click or _all.
     */
    const val FIX_CURRENT_24H_SEC_ENDPAGE = "fix_current_24h_sec_endpage"
    const val FIX_TODAY_24H_SEC_ENDPAGE = "fix_today_24h_sec_endpage"
    const val ENDPAGE_15D_CLICK = "endpage_15d_click"
    const val FIX_15D_SEC_ENDPAGE = "fix_15d_sec_endpage"
    const val ENDPAGE_AIR_CLICK = "endpage_air_click"
    const val FIX_AIR_SEC_ENDPAGE = "fix_air_sec_endpage"
    const val ROTATE_AIR_SEC_ENDPAGE = "rotate_air_sec_endpage"

    /**
     * Each ROTATE_ name from here down matches a ROTATE_ click constant in PopClickEvent, with
     * _ENDPAGE in place of _CLICK; ROTATE_AIRPOOR_CLICK has no counterpart here.
     */
    const val ROTATE_BADWX_ENDPAGE = "rotate_badwx_endpage"
    const val ROTATE_CHG_WX_ENDPAGE = "rotate_chg_wx_endpage"
    const val ROTATE_CHG_TEMP_ENDPAGE = "rotate_chg_temp_endpage"
    const val ROTATE_WIND_NEXTDAY_ENDPAGE = "rotate_wind_nextday_endpage"
    const val ROTATE_RAIN_NEXTDAY_ENDPAGE = "rotate_rain_nextday_endpage"
    const val ROTATE_SNOW_NEXTDAY_ENDPAGE = "rotate_snow_nextday_endpage"
    const val ROTATE_HIGHTEP_ENDPAGE = "rotate_hightep_endpage"
    const val ROTATE_LOWTEP_ENDPAGE = "rotate_lowtep_endpage"
    const val ROTATE_WALK_ENDPAGE = "rotate_walk_endpage"
    const val ROTATE_VIZ_ENDPAGE = "rotate_viz_endpage"
    const val ROTATE_AIR_CHG_POOR_ENDPAGE = "rotate_air_chg_poor_endpage"
}
