/*
 * Binds one page of a paged weather screen from a WeatherPagerBean. bindData first resets every
 * card (alert, notification guide, news banner, hourly, daily, today details, air pollution,
 * sunrise/sunset) to its hidden or zeroed state. It then fills each card from weatherResponse when
 * that is non-null, so a recycled holder never keeps the previous location's cards. Card clicks go
 * to WeatherPagerListener with the page uid, and each computed weather code goes to the
 * constructor callback. The news banner's play state is driven by lifecycleObserver and by a
 * scroll listener that registerListener and unregisterListener attach and detach.
 */
package com.renvelix.weather.ui.adapter

import adapters.HourlyWeatherAdapter
import adapters.NewsBannerAdapter
import alerts.AlertStore
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewHolder
import com.google.gson.Gson
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemTodayWeatherSubBinding
import com.renvelix.weather.databinding.ItemWeatherPagerLayoutBinding
import com.renvelix.weather.databinding.LayoutAirPollutionBinding
import com.renvelix.weather.databinding.LayoutAlertWeatherBinding
import com.renvelix.weather.databinding.LayoutDailyWeatherBinding
import com.renvelix.weather.databinding.LayoutHourlyWeatherBinding
import com.renvelix.weather.databinding.LayoutNewsBannerBinding
import com.renvelix.weather.databinding.LayoutNotificationGuideBinding
import com.renvelix.weather.databinding.LayoutSunRiseSetBinding
import com.renvelix.weather.databinding.LayoutTodayWeatherBinding
import com.renvelix.weather.db.airpollution.AirPollution
import com.renvelix.weather.db.alert.Alert
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.db.weather.CurrentWeather
import com.renvelix.weather.db.weather.DailyWeather
import com.renvelix.weather.db.weather.HourlyWeather
import com.renvelix.weather.model.AlertDescriptionBean
import com.renvelix.weather.model.WeatherPagerBean
import com.renvelix.weather.model.WeatherResponseBean
import com.renvelix.weather.ui.adapter.WeatherPagerAdapter.WeatherPagerListener
import com.tencent.mmkv.MMKV
import common.StringUtils
import bus.MessageDispatcher
import events.LoadWeatherFromServerSuccess
import events.ShowHourlyWeatherData
import events.TemperatureUnitConvertEvent
import helpers.AirComponent
import helpers.OperatorState
import helpers.TikTokSDKHelper
import helpers.TimeUtil
import helpers.WeatherIconHelper
import units.TemperatureUnit
import units.UnitManager
import utils.formatSunTime
import utils.getArrowDrawable
import utils.getCurrentDate
import utils.getDailyDate
import utils.getDayString
import utils.getFeelsLike
import utils.getFormatDate
import utils.getFormatMaxTemp
import utils.getFormatMinTemp
import utils.getHourString
import utils.getPrecipitationFormat
import utils.getPressureFormat
import utils.getTemperatureFormat
import utils.getTemperatureValue
import utils.getVisibilityFormat
import utils.getWindSpeedFormat
import utils.hasResidentNotification
import utils.isCaSMSChinaRegion
import utils.isClickAllowed
import utils.isHistory
import utils.toLocalDate
import views.clipRoundCorner
import views.px
import kotlin.math.roundToInt

/**
 * context inflates the unit popup and builds the news adapter. unitManager supplies the unit
 * behind every formatted value on the page. callback receives the location id and weather code
 * each time current weather is bound.
 */
class WeatherPagerViewHolder(
    val context: Context,
    itemView: View,
    private val unitManager: UnitManager,
    private val listener: WeatherPagerListener?,
    private val callback: (locationId: String, weatherCode: String) -> Unit

) : BaseViewHolder<WeatherPagerBean>(itemView) {
    /**
     * Bound once per holder. Every bind writes into these same views, which is why bindData resets
     * each card before filling it.
     */
    val binding = ItemWeatherPagerLayoutBinding.bind(itemView)

    /**
     * Public so an owner can register it. It calls S() on resume and T() on stop, the same pair
     * the scroll listener calls, so both paths must agree on which call is which.
     */
    val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            binding.newsBannerBinding.bannerViewPager.S()
        }

        override fun onStop(owner: LifecycleOwner) {
            binding.newsBannerBinding.bannerViewPager.T()
        }
    }

    /**
     * getLocalVisibleRect returns false once the banner is fully clipped, for example scrolled off
     * the page. In that case T() runs, and S() runs while any part of the banner is showing.
     */
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (binding.newsBannerBinding.bannerViewPager.getLocalVisibleRect(Rect())) {
            binding.newsBannerBinding.bannerViewPager.S()
        } else {
            binding.newsBannerBinding.bannerViewPager.T()
        }
    }


    /**
     * The eight reset calls run unconditionally and before any data is read. A bean whose
     * weatherResponse is null therefore leaves hidden cards, zero placeholders and the
     * no-server-alert text.
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    override fun bindData(data: WeatherPagerBean, position: Int) {
        val b = binding
        b.alertWeatherBinding.bindNoServerAlert(data.uid)
        b.notificationGuideBinding.hideNotificationGuide()
        b.newsBannerBinding.hideNewsBanner()
        b.hourlyWeatherBinding.styleHourlyWeather()
        b.dailyWeatherBinding.styleDailyWeather()
        b.todayWeatherBinding.styleTodayWeather()
        b.airPollutionBinding.styleAirPollution()
        b.sunRiseSetBinding.hideSunRiseSet()

        // 数据绑定
        data.weatherResponse?.let { item ->
            b.bindUnitSwitch()
            // 0L marks "no current time". bindDailyWeather then keeps the sunrise/sunset card
            // hidden, and bindAirPollution receives the same value.
            val sunTime = item.currentWeather?.current_time ?: 0L
            //天气展示
            item.currentWeather?.let {
                // reportLoadSuccess can fire several times in one bind: here, in bindDailyWeather,
                // in bindHourlyWeather and in handleFailedResponse. Each call logs and posts
                // again.
                reportLoadSuccess()
                bindCurrentWeather(binding, item, it, position)
                // The banner is bound only together with current weather, because its location
                // (uid and country) comes from that object.
                binding.newsBannerBinding.bindNews(it.location, item.newsList)
            }
            //24小时
            binding.bindHourlyWeather(item.hourlyWeather, data.uid)
            //7天预报
            binding.bindDailyWeather(item.dailyWeather, sunTime, data.uid)
            //警报信息
            binding.bindAlerts(item.alertWeather, data, TimeUtil.currentTimeMillis() / 1000)
            //空气污染
            binding.bindAirPollution(item.airPollution, data.uid, sunTime, item.currentWeather?.timeZone ?: 0L)
            //失败的提醒
            binding.handleFailedResponse(item)
            //通知栏设置引导
            binding.notificationGuideBinding.bindNotificationGuide(data.name, item.currentWeather)
        }
    }

    /**
     * Clips the card and hides it. Only bindNotificationGuide makes it visible again.
     */
    private fun LayoutNotificationGuideBinding.hideNotificationGuide() {
        root.clipRoundCorner(16.px)
        root.visibility = View.GONE
        residentLayout.clipRoundCorner(8.px)
    }

    /**
     * Returns early when a resident notification already exists, leaving the card hidden from the
     * reset. Otherwise the card is shown even when name or weather is null; in that case only the
     * preview fields stay unfilled.
     */
    private fun LayoutNotificationGuideBinding.bindNotificationGuide(name: String?, weather: CurrentWeather?) {
        if (root.context.hasResidentNotification()) return
        root.visibility = View.VISIBLE
        root.setOnClickListener {
            Analytics.trackAction("weatherbar_13_noti")
            listener?.onNotificationGuideClick()
        }
        if (name != null && weather != null) {
            // The icon depends on the api source, the weather id and the hour of the current date.
            // The hour string is parsed with toInt, which throws NumberFormatException if it is
            // not numeric.
            weatherIcon.setImageResource(
                WeatherIconHelper.getWeatherIcon(
                    weather.apiSource,
                    weather.weather.weatherid,
                    getHourString(weather.getCurrentDate()).toInt()
                )
            )
            tempText.text = getTemperatureValue(weather.temperature).toString()
            tempUnitIcon.setImageResource(unitManager.temperatureUnit().iconRes())
            // Source "1" shows description and every other source shows weatherText.
            // bindCurrentWeather applies the same rule.
            tempDesText.text = if (weather.apiSource == "1") {
                weather.weather.description
            } else {
                weather.weather.weatherText
            }
            locationText.text = name
        }
    }

    /**
     * Hidden on each bind. bindNews shows it only when there is at least one news item.
     */
    private fun LayoutNewsBannerBinding.hideNewsBanner() {
        root.clipRoundCorner(16.px)
        root.visibility = View.GONE
    }

    /**
     * Hidden on each bind. bindDailyWeather shows it only when a nonzero current time was passed
     * in.
     */
    private fun LayoutSunRiseSetBinding.hideSunRiseSet() {
        root.clipRoundCorner(16.px)
        root.visibility = View.GONE
    }

    /**
     * Returns on an empty list. Otherwise it reads indices 0, 1 and 2 directly, so the list needs
     * at least three days.
     */
    @SuppressLint("SetTextI18n")
    private fun ItemWeatherPagerLayoutBinding.bindDailyWeather(
        dailyWeatherList: List<DailyWeather>,
        current_time: Long,
        uid: String
    ) {
        if (dailyWeatherList.isEmpty()) return
        reportLoadSuccess()

        dailyWeatherBinding.todayWeather.itemView.updateData(dailyWeatherList[0], unitManager, true)
        dailyWeatherBinding.nextDayWeather.itemView.updateData(dailyWeatherList[1], unitManager)
        dailyWeatherBinding.next2DayWeather.itemView.updateData(dailyWeatherList[2], unitManager)
        dailyWeatherBinding.root.setOnClickListener {
            listener?.onDailyWeatherClick(uid)
        }

        // The range card looks at up to seven days. dayRangeWeather shows only day 0's max and
        // min, joined with " / ".
        dailyWeatherBinding.bindDailyRange(dailyWeatherList)
        dayRangeWeather.text = "${
            dailyWeatherList[0].getFormatMaxTemp(unitManager.temperatureUnit())
        } / ${dailyWeatherList[0].getFormatMinTemp(unitManager.temperatureUnit())}"

        // The sunrise/sunset card becomes visible before the matching day is looked up.
        if (current_time != 0L) {
            sunRiseSetBinding.root.visibility = View.VISIBLE
            // 找到与当前时间同一天的预报
            dailyWeatherList.firstOrNull {
                getDayString(toLocalDate(it.timeZone + current_time)) == getDayString(it.getDailyDate())
            }?.let { weather ->
                val currentSunrise =
                    weather.formatSunTime(weather.sunrise, unitManager.timeFormat())
                val currentSunset =
                    weather.formatSunTime(weather.sunset, unitManager.timeFormat())
                sunRiseSetBinding.sunRiseText.text = currentSunrise
                sunRiseSetBinding.sunSetText.text = currentSunset
                // Progress is the elapsed fraction of daylight. Example: sunrise 1000, sunset
                // 2000, current 1250 gives 250/1000 = 0.25. Before sunrise the value is negative
                // and after sunset it exceeds 1, and it is passed on unclamped. If sunset equals
                // sunrise, the float division gives NaN or infinity instead of throwing.
                sunRiseSetBinding.sunRiseSetView.setSunProgress((current_time - weather.sunrise) / (weather.sunset - weather.sunrise).toFloat())
                // The hourly card repeats the sunrise/sunset times only when a matching day is
                // found. styleHourlyWeather hides this row again on every bind.
                hourlyWeatherBinding.sunRiseSetLayout.visibility = View.VISIBLE
                hourlyWeatherBinding.tvSunRise.text = currentSunrise
                hourlyWeatherBinding.tvSunSet.text = currentSunset
            }

        }

    }

    /**
     * Logs "loadweather_success" and posts LoadWeatherFromServerSuccess(1) on the default
     * dispatcher.
     */
    fun reportLoadSuccess() {
        Analytics.trackAction("loadweather_success")
        MessageDispatcher.getDefault().post(LoadWeatherFromServerSuccess(1))
    }


    /**
     * Scans at most the first seven days. The lowest night temperature picks minWeatherIndex and
     * the highest day temperature picks maxWeatherIndex. The strict comparisons keep the earliest
     * day on ties: nights 18, 15, 15 give index 1. The caller returns on an empty list, so index 0
     * always exists here.
     */
    private fun LayoutDailyWeatherBinding.bindDailyRange(weatherList: List<DailyWeather>) {
        var minWeatherIndex = 0
        var minTemp = Int.MAX_VALUE
        var maxWeatherIndex = 0
        var maxTemp = Int.MIN_VALUE
        var badWeather = 0
        // A day counts once toward badWeather if it is rain or snow, even when it is both.
        weatherList.take(7).forEachIndexed { index, dailyWeather ->
            val nightTemp = dailyWeather.nighttimeWeather.nighttimeTemp.toInt()
            if (minTemp > nightTemp) {
                minTemp = nightTemp
                minWeatherIndex = index
            }
            val daytimeTemp = dailyWeather.daytimeWeather.daytimeTemp.toInt()
            if (maxTemp < daytimeTemp) {
                maxTemp = daytimeTemp
                maxWeatherIndex = index
            }
            if (WeatherIconHelper.isRain(dailyWeather) || WeatherIconHelper.isSnow(dailyWeather)) {
                badWeather++
            }
        }

        tvTempMax.text = weatherList[maxWeatherIndex].getFormatMaxTemp(unitManager.temperatureUnit())
        // The description embeds the formatted date of the coldest night.
        weatherList[minWeatherIndex].let { weather ->
            setTextPair(
                tvTempMin,
                tvTempMinDes,
                weather.getFormatMinTemp(unitManager.temperatureUnit()),
                tvTempMin.resources.getString(
                    R.string.daily_weather_range_min_desc,
                    getFormatDate(weather.getDailyDate())
                )
            )
        }
        weatherList[maxWeatherIndex].let { weather ->
            setTextPair(
                tvTempMax,
                tvTempMaxDes,
                weather.getFormatMaxTemp(unitManager.temperatureUnit()),
                tvTempMin.resources.getString(
                    R.string.daily_weather_range_max_desc,
                    getFormatDate(weather.getDailyDate())
                )
            )

        }
        // Exactly one day selects the singular string. Any other count, including 0, selects the
        // plural one.
        setTextPair(
            tvRainSnow, tvRainSnowDes,
            badWeather.toString(),
            tvTempMin.resources.getString(
                if (badWeather == 1) {
                    R.string.daily_weather_range_rain_snow_desc_day
                } else {
                    R.string.daily_weather_range_rain_snow_desc_days
                }
            )
        )
    }

    private fun setTextPair(
        titleView: TextView,
        descView: TextView,
        title: String,
        desc: String
    ) {
        titleView.text = title
        descView.text = desc
    }

    // Uid of the page last bound here; the listener kept by the hourly adapter reads it.
    private var hourlyUid = ""

    /**
     * The click listener reads hourlyUid when clicked rather than capturing uid. The adapter below
     * is created only on the first bind and keeps that first listener, so updating the field is
     * what sends later clicks to the current page.
     */
    private fun ItemWeatherPagerLayoutBinding.bindHourlyWeather(
        hourlyWeatherList: List<HourlyWeather>,
        uid: String
    ) {
        hourlyUid = uid
        val onHourlyWeatherClick = View.OnClickListener {
            listener?.onHourlyWeatherClick(hourlyUid)
        }
        if (hourlyWeatherBinding.hourlyWeatherList.adapter == null) {
            hourlyWeatherBinding.hourlyWeatherList.apply {
                adapter = HourlyWeatherAdapter(onHourlyWeatherClick)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
        // An empty list clears the adapter and returns before reportLoadSuccess, the detail
        // binding and the card click listener.
        if (hourlyWeatherList.isEmpty()) {
            (hourlyWeatherBinding.hourlyWeatherList.adapter as? HourlyWeatherAdapter)?.clear()
            return
        }
        reportLoadSuccess()
        // Posted with true only for the current-location page, and only while OperatorState is
        // enabled and reports first-in.
        if (OperatorState.isEnabled() && OperatorState.isFirstInOperator() && uid == "weather_current_location_id") {
            MessageDispatcher.getDefault().post(ShowHourlyWeatherData(true))
        }
        ((hourlyWeatherBinding.hourlyWeatherList.adapter) as? HourlyWeatherAdapter)?.apply {
            // The old items are cleared, then replaced with a new list made from entries 0 until
            // 8.
            clear()

            myDataList = ArrayList(
                StringUtils.safeSubList(hourlyWeatherList, 0, 8)// 最多展示8个小时
            )
        }
        // Details come from the first hour that is not history. If every hour is history, the zero
        // placeholders from styleTodayWeather remain.
        hourlyWeatherList.firstOrNull { !it.isHistory() }?.let { todayWeather ->
            bindHourlyDetails(todayWeather)
        }

        hourlyWeatherBinding.root.setOnClickListener(onHourlyWeatherClick)

    }

    /**
     * Fills the six detail tiles from one hour's readings. All values come from the hour's weather
     * object except wind, which comes from the hour itself.
     */
    private fun ItemWeatherPagerLayoutBinding.bindHourlyDetails(hourlyWeather: HourlyWeather) {
        val weather = hourlyWeather.weather
        todayWeatherBinding.apply {
            humidity.bindSubItem(
                R.drawable.ic_humidity_main, "${weather.humidity?.toInt()}%",
                R.string.humidity
            )
            // An empty rain probability is formatted as "0", so the tile shows a formatted zero
            // instead of an empty value.
            precipitation.bindSubItem(
                R.drawable.ic_precipitation,
                if (weather.rainProbability.isEmpty()) {
                    "0".getPrecipitationFormat()
                } else {
                    weather.rainProbability.getPrecipitationFormat()
                },
                R.string.precipitation
            )
            visibility.bindSubItem(
                R.drawable.ic_visibility, weather.getVisibilityFormat(),
                R.string.visibility
            )
            feelsLike.bindSubItem(
                R.drawable.ic_feel_like, weather.getFeelsLike(),
                R.string.feel_like
            )
            pressure.bindSubItem(
                R.drawable.ic_pressure, weather.getPressureFormat(),
                R.string.pressure
            )
            windy.bindSubItem(
                R.drawable.ic_wind, hourlyWeather.wind.getWindSpeedFormat(),
                R.string.wind
            )
        }
    }

    /**
     * A non-empty failed string marks a failed load. It is reset to "" on the bean itself, so
     * later binds of the same bean skip this branch.
     */
    private fun ItemWeatherPagerLayoutBinding.handleFailedResponse(bean: WeatherResponseBean) {
        val failedNum = bean.failed.length
        if (failedNum > 0) {
            bean.failed = ""
            if (bean.locationId == "weather_current_location_id") {
                Analytics.reportAction("loadweather_0")
            }
            // Even the failure path calls reportLoadSuccess, so its log action and bus event fire
            // here too.
            reportLoadSuccess()
            TikTokSDKHelper.trackWithLocInfo()
            val context = root.context
            if (context != null && context.isCaSMSChinaRegion()) {
                // This check relies on bindHourlyWeather having run earlier in bindData, so
                // itemCount reflects the current bind. false is posted only when the region check
                // passes, OperatorState is enabled and first-in, the page is the current location,
                // and the hourly list holds no items.
                if (OperatorState.isEnabled() && OperatorState.isFirstInOperator() && bean.locationId == "weather_current_location_id" && (hourlyWeatherBinding.hourlyWeatherList.adapter as? HourlyWeatherAdapter)?.itemCount == 0) {
                    MessageDispatcher.getDefault().post(ShowHourlyWeatherData(false))
                }
            }
        }

    }

    /**
     * Puts the alert card in its no-alert state: no click handler, no running animation, no count
     * or more arrow, and the no_server_alert text. bindAlerts overwrites this only when a parsed
     * alert exists.
     */
    private fun LayoutAlertWeatherBinding.bindNoServerAlert(uid: String) {
        root.clipRoundCorner(16.px)
        root.setOnClickListener(null)
        alertAnim.cancelAnimation()
        alertAnim.visibility = View.GONE
        alertText.text = alertText.context.getString(R.string.no_server_alert)
        alertCntText.visibility = View.GONE
        ivMore.visibility = View.GONE
    }

    private fun ItemWeatherPagerLayoutBinding.bindAlerts(
        alertList: List<Alert>, data: WeatherPagerBean, currentTime: Long
    ) {
        alertWeatherBinding.apply {
            if (alertList.isEmpty()) {
                return
            }
            // Only the first alert's description is parsed as JSON. If Gson returns null, the card
            // stays in the no-alert state. Malformed JSON throws JsonSyntaxException from Gson.
            Gson().fromJson<AlertDescriptionBean>(
                alertList[0].description,
                AlertDescriptionBean::class.java
            )?.let { alertDes ->
                root.setOnClickListener {
                    data.isPlayAlert = false
                    alertAnim.cancelAnimation()
                    listener?.onAlertClick(data.uid)
                    AlertStore.setAlertOpen(data.uid, false)
                    alertCntText.visibility = View.GONE
                }
                // Saved states are strings of the form uid + ",true" or ",false". The badge is
                // shown when the matched state ends in ",true" or when no saved state contains the
                // uid. A saved ",false" leaves the badge at the GONE set by bindNoServerAlert.
                AlertStore.getAlertStates().find { it.contains(data.uid) }?.let { state ->
                    if (state == data.uid + ",true") {
                        // 开启
                        alertCntText.visibility = View.VISIBLE
                    }
                } ?: run {
                    // 没有保存过该项
                    alertCntText.visibility = View.VISIBLE
                }
                if (data.isPlayAlert) {
                    alertAnim.repeatCount = -1
                    alertAnim.playAnimation()
                } else {
                    alertAnim.cancelAnimation()
                }

                // A single alert shows its event text, or the generic warning text when the event
                // is blank. More than one shows more_alert_tips with the count; for example, 3
                // alerts give the tips text with 3 and a badge of "3".
                if (alertList.size == 1) {
                    if (StringUtils.hasText(alertDes.event)) {
                        alertText.text = alertDes.event

                        // A TextView scrolls a marquee only while it is selected, so long event
                        // names can scroll when the layout uses marquee ellipsizing.
                        alertText.isSelected = true
                    } else {
                        alertText.text = alertText.context.getString(R.string.warning)
                    }
                } else {
                    alertText.text =
                        alertText.context.getString(R.string.more_alert_tips, alertList.size)
                }
                alertAnim.visibility = View.VISIBLE
                alertCntText.text = alertList.size.toString()
                ivMore.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The weather code is saved under "pref_current_weather_code" only for the current-location
     * page. The callback runs for every page.
     */
    private fun dispatchWeatherCode(b: ItemWeatherPagerLayoutBinding, weather: CurrentWeather, locationId: String) {
        val weatherCode = WeatherIconHelper.getWeatherCode(weather)
        if (weather.location.local_location_uid == "weather_current_location_id") {
            MMKV.defaultMMKV().putString("pref_current_weather_code", weatherCode)
        }
        callback(locationId, weatherCode)
    }

    /**
     * Makes the current block visible and fills it. accuFlag is shown for any api source except
     * "1".
     */
    @SuppressLint("SetTextI18n")
    private fun bindCurrentWeather(b: ItemWeatherPagerLayoutBinding, item: WeatherResponseBean, weather: CurrentWeather, position: Int) {
        b.apply {
            b.currentLayout.visibility = View.VISIBLE

            if (weather.apiSource != "1") {
                b.accuFlag.visibility = View.VISIBLE
            } else {
                b.accuFlag.visibility = View.GONE
            }

            // The wind text is an arrow for the wind degree followed directly by the formatted
            // speed, with no separator.
            currentWind.text =
                "${
                    getArrowDrawable(
                        weather.wind.deg.toDouble()
                    )
                }${weather.wind.getWindSpeedFormat()}"
            currentFeel.text =
                weather.weather.getFeelsLike()
            dispatchWeatherCode(b, weather, item.locationId)
            // The temperature is converted to the current unit. The unit icon is set from the same
            // unit, so number and icon match.
            currentTem.text =
                getTemperatureFormat(
                    weather.temperature,
                    unitManager.temperatureUnit()
                ).toString()
            weatherText.text = if (weather.apiSource == "1") {
                weather.weather.description
            } else {
                weather.weather.weatherText
            }
            tempUnitIcon.setImageResource(unitManager.temperatureUnit().iconRes())
        }

    }

    /**
     * Each allowed click builds a new popup of width 190.px. Both options share one
     * UnitOptionClickListener, and the option for the current unit starts selected: C when the
     * unit is C, F for any other unit.
     */
    private fun ItemWeatherPagerLayoutBinding.bindUnitSwitch() {
        // The throttle is checked on click. A click inside the window opens no popup.
        viewTemUnit.setOnClickListener {
            if (!isClickAllowed(System.currentTimeMillis(), 300L)) return@setOnClickListener
                val mLocContent = LayoutInflater.from(context)
                    .inflate(R.layout.popup_temperature_unit, null)
                val mPopupWindow = PopupWindow(
                    mLocContent,
                    190.px,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true
                )

                val isC = unitManager.temperatureUnit() == TemperatureUnit.C
                val unitListener = UnitOptionClickListener(mPopupWindow, unitManager)
                mLocContent.requireViewById<View>(R.id.layoutUnitC).let { option ->
                    option.isSelected = isC
                    option.setOnClickListener(unitListener)
                }
                mLocContent.requireViewById<View>(R.id.layoutUnitF).let { option ->
                    option.isSelected = !isC
                    option.setOnClickListener(unitListener)

                }
                // Anchored below unitPopAnchor with zero offsets and centre gravity.
                mPopupWindow.showAsDropDown(unitPopAnchor, 0, 0, Gravity.CENTER)
        }
    }

    /**
     * A null value leaves the card hidden by styleAirPollution. Clicks report the page uid.
     */
    private fun ItemWeatherPagerLayoutBinding.bindAirPollution(
        data: AirPollution?,
        uid: String,
        current_time: Long,
        timeZone: Long
    ) {
        airPollutionBinding.apply {
            data?.let { pollution ->
                root.visibility = View.VISIBLE
                root.setOnClickListener {
                    listener?.onAirPollutionClick(uid)

                }
                // aqi
                airPollutionArc.root.setCurrentLevel(pollution.aqi.value)
                val components = pollution.components

                // Each concentration is rounded with roundToInt, which rounds halves up: 12.5
                // shows "13". A NaN value makes roundToInt throw IllegalArgumentException. The
                // level is computed from the unrounded value.
                pm25Item.pollutionView.setPollutionInfo(
                    components.pm2_5.roundToInt().toString(),
                    AirComponent.pm25Level(components.pm2_5),
                    AirComponent.scaleOf(AirComponent.Pm25)
                )
                pm10Item.pollutionView.setPollutionInfo(
                    components.pm10.roundToInt().toString(),
                    AirComponent.pm10Level(components.pm10),
                    AirComponent.scaleOf(AirComponent.Pm10)
                )
                coItem.pollutionView.setPollutionInfo(
                    components.co.roundToInt().toString(),
                    AirComponent.coLevel(components.co),
                    AirComponent.scaleOf(AirComponent.Co)
                )
                no2Item.pollutionView.setPollutionInfo(
                    components.no2.roundToInt().toString(),
                    AirComponent.no2Level(components.no2),
                    AirComponent.scaleOf(AirComponent.No2)
                )
                so2Item.pollutionView.setPollutionInfo(
                    components.so2.roundToInt().toString(),
                    AirComponent.so2Level(components.so2),
                    AirComponent.scaleOf(AirComponent.So2)
                )
                o3Item.pollutionView.setPollutionInfo(
                    components.o3.roundToInt().toString(),
                    AirComponent.o3Level(components.o3),
                    AirComponent.scaleOf(AirComponent.O3)
                )
            }
        }
    }

    /**
     * Clips the card and its more button, and hides the card until bindAirPollution receives data.
     */
    private fun LayoutAirPollutionBinding.styleAirPollution() {
        root.clipRoundCorner(16.px)
        root.visibility = View.GONE
        tvMore.clipRoundCorner(18.px)
    }

    /**
     * Sets one detail tile's icon, value text and label, resolving the label from a string
     * resource.
     */
    private fun ItemTodayWeatherSubBinding.bindSubItem(icon: Int, content: String, desc: Int) {
        ivType.setImageResource(icon)
        tvValue.text = content
        tvDesc.text = tvDesc.context.getString(desc)
    }

    /**
     * Fills each tile with a zero formatted in the current unit. These placeholders remain until
     * bindHourlyDetails finds a non-history hour.
     */
    private fun LayoutTodayWeatherBinding.styleTodayWeather() {
        root.clipRoundCorner(16.px)
        humidity.bindSubItem(
            R.drawable.ic_humidity_main, "0%",
            R.string.humidity
        )
        precipitation.bindSubItem(
            R.drawable.ic_precipitation, "0%",
            R.string.precipitation
        )
        visibility.bindSubItem(
            R.drawable.ic_visibility, unitManager.visibilityUnit().format(0.0),
            R.string.visibility
        )
        feelsLike.bindSubItem(
            R.drawable.ic_feel_like, unitManager.temperatureUnit().format(0),
            R.string.feel_like
        )
        pressure.bindSubItem(
            R.drawable.ic_pressure, unitManager.pressureUnit().format(0),
            R.string.pressure
        )
        windy.bindSubItem(
            R.drawable.ic_wind, unitManager.windUnit().format(0.0),
            R.string.wind
        )
    }

    /**
     * Only clips corners. Daily values from an earlier bind are not cleared here.
     */
    private fun LayoutDailyWeatherBinding.styleDailyWeather() {
        root.clipRoundCorner(16.px)
        tvMore.clipRoundCorner(18.px)
    }

    /**
     * Hides the sunrise/sunset row each bind so it appears only when bindDailyWeather finds a
     * matching day.
     */
    private fun LayoutHourlyWeatherBinding.styleHourlyWeather() {
        root.clipRoundCorner(16.px)
        sunRiseSetLayout.visibility = View.GONE
        tvMore.clipRoundCorner(18.px)
    }

    /**
     * Returns when the list has no items, leaving the banner hidden. The pager is configured on
     * every bind.
     */
    private fun LayoutNewsBannerBinding.bindNews(
        location: LocationBean,
        newsList: List<News>
    ) {
        if (!StringUtils.hasItems(newsList)) return


        Analytics.trackAction("news_unit_show")
        root.visibility = View.VISIBLE
        root.setOnClickListener {
            listener?.onNewsBannerClick(location.local_location_uid, location.country)
        }

        // Passes the page's location uid and country with each clicked item.
        val onNewsClick: (News) -> Unit = {
            listener?.onNewsClick(location.local_location_uid, location.country, it)

        }

        bannerViewPager.apply {
            clipRoundCorner(8.px)
            G(true)
            H(true)
            Q(5000)
            N(4).M(5.px, 12.px)
                .J(5.px)
                .K(Color.parseColor("#80FFFFFF"), Color.WHITE)
                .L(5.px)
            O(indicatorView)
            // The adapter is created only once. The first bind also calls setCurrentItem(0), R(1)
            // and g(newsList). Later binds keep the adapter and give it the new country and a
            // fresh click lambda, so clicks report the current page, then call A(newsList).
            if (adapter == null) {
                F(NewsBannerAdapter(this@WeatherPagerViewHolder.context, location.country, onNewsClick))
                setCurrentItem(0)
                this.R(1)
                g(newsList)

            } else {
                (adapter as? NewsBannerAdapter)?.apply {
                    setScene(location.country)
                    setOnNewsClick(onNewsClick)
                }
                newsList.map { it.newsId }
                    .toString()
                A(newsList)
            }
        }

    }

    /**
     * Must be balanced by unregisterListener with the same scrollListener instance, since removal
     * only matches that object.
     */
    override fun registerListener() {
        // 防止滑动过程中 (banner在ViewPager中循环滑动，还存在联动)item超出页面范围还在滑动
        binding.root.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Removes the listener added in registerListener. Without it, the root's tree observer would
     * keep calling into this holder.
     */
    override fun unregisterListener() {
        binding.root.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    /**
     * Stores the chosen unit, posts TemperatureUnitConvertEvent and closes the popup. This holder
     * rewrites no text here, so the displayed values change only through receivers of that event.
     */
    private class UnitOptionClickListener(
        private val window: PopupWindow,
        private val temperatureUnitManager: UnitManager
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // The option whose id is layoutUnitC selects C. Any other clicked view selects F.
            temperatureUnitManager.setTemperatureUnit(
                if (view.id == R.id.layoutUnitC) TemperatureUnit.fromValue(
                    TemperatureUnit.C.value()
                ) else TemperatureUnit.fromValue(TemperatureUnit.F.value())
            )
            MessageDispatcher.getDefault().post(TemperatureUnitConvertEvent())
            window.dismiss()
        }
    }

}
