/*
 * Holds one main-page location's display fields and its aggregated weather response; loadState
 * starts at Initialize and is tested against the three companion constants by equality.
 */
package com.renvelix.weather.model

/**
 * 对应主页的fragment聚合接口数据，
 * 里面都是我业务上需要的数据
 */
data class WeatherPagerBean(
    val name: String? = "",
    val uid: String,
    val isLocationPosition: Boolean,
    val addressName: String?,
    var isPlayAlert: Boolean = true,//进入第一次就会判断是否要播放极端天气语音
    var loadState: Int = Initialize, //0：初始化(默认)，1：加载中，2：加载完成
    var weatherResponse: WeatherResponseBean? = null,
) {
    companion object {
        const val Initialize = 0
        const val Loading = 1
        const val Loaded = 2

        /**
         * These extensions are members of the companion, so callers need them in scope; any
         * loadState other than 0, 1 or 2 makes all three return false.
         */
        fun WeatherPagerBean.isInit() = loadState == Initialize

        fun WeatherPagerBean.isLoading() = loadState == Loading

        fun WeatherPagerBean.isLoaded() = loadState == Loaded
    }
}
