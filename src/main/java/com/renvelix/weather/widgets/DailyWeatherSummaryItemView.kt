/*
 * Renders one forecast day as a row: a date, a weekday or a "today" label, a weather text and
 * icon, and a min / max temperature pair in the unit chosen by UnitManager. onFinishInflate binds
 * the five child views, so updateData works only after inflation. Date, weekday, icon and
 * temperature formatting come from helpers in utils and WeatherIconHelper applied to the
 * DailyWeather and its derived date.
 */
package com.renvelix.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renvelix.weather.R
import com.renvelix.weather.db.weather.DailyWeather

import units.UnitManager

import helpers.WeatherIconHelper

import utils.getDailyDate
import utils.getFormatDate
import utils.getFormatMaxTemp
import utils.getFormatMinTemp
import utils.toWeekText

class DailyWeatherSummaryItemView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyleAttrs: Int) : super(
        context, attr, defStyleAttrs
    )

    private lateinit var dateText: TextView
    private lateinit var weekText: TextView
    private lateinit var weatherIcon: ImageView
    private lateinit var weatherText: TextView
    private lateinit var tempMinMaxText: TextView

    /**
     * Overwrites every child view from a single DailyWeather. With isToday true, the weekday is
     * replaced by the today string.
     */
    fun updateData(
        data: DailyWeather, unitManager: UnitManager, isToday: Boolean = false
    ) {
        val dateTime = data.getDailyDate()

        dateText.text = getFormatDate(dateTime)
        weekText.text = if (isToday) resources.getText(R.string.today) else dateTime.toWeekText()
        // apiSource "1" takes daytimeDescription; every other apiSource value takes
        // daytimeWeatherText.
        weatherText.text = if (data.apiSource == "1") {
            data.daytimeWeather.daytimeDescription
        } else {
            data.daytimeWeather.daytimeWeatherText
        }
        weatherIcon.setImageResource(WeatherIconHelper.Companion.getDailyIcon(data))
        // Both temperatures use the same unit, giving text shaped as min, then " / ", then max.
        tempMinMaxText.text =
            data.getFormatMinTemp(unitManager.temperatureUnit()) + " / " + data.getFormatMaxTemp(
                unitManager.temperatureUnit()
            )


    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        dateText = requireViewById(R.id.tv_date)
        weekText = requireViewById(R.id.tv_week)
        weatherIcon = requireViewById(R.id.iv_weather)
        weatherText = requireViewById(R.id.tv_weather)
        tempMinMaxText = requireViewById(R.id.tv_temp_min_max)
    }

}
