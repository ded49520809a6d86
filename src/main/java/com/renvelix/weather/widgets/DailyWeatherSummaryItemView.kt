package com.renvelix.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.renvelix.weather.R
import com.renvelix.weather.db.weather.DailyWeather

import le.UnitManager

import me.WeatherIconHelper

import sd.forecastDate
import sd.maxTempText
import sd.minTempText
import sd.toDateText
import sd.toWeekText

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
     * Needs onFinishInflate to have run first, because every TextView here is lateinit.
     */
    fun updateData(
        data: DailyWeather, unitManager: UnitManager, isToday: Boolean = false
    ) {
        val dateTime = data.forecastDate()

        dateText.text = dateTime.toDateText()
        // For today the weekday label is replaced by the "today" string, while the date text still
        // shows.
        weekText.text = if (isToday) resources.getText(R.string.today) else dateTime.toWeekText()
        // When apiSource is "1" the text comes from daytimeDescription; any other source uses
        // daytimeWeatherText.
        weatherText.text = if (data.apiSource == "1") {
            data.daytimeWeather.daytimeDescription
        } else {
            data.daytimeWeather.daytimeWeatherText
        }
        weatherIcon.setImageResource(WeatherIconHelper.Companion.getDailyIcon(data))
        // Produces "min / max", both in the unit reported by unitManager.
        tempMinMaxText.text =
            data.minTempText(unitManager.getTemperatureUnit(), 0) + " / " + data.maxTempText(
                unitManager.getTemperatureUnit()
            )


    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        dateText = findViewById(R.id.tv_date)
        weekText = findViewById(R.id.tv_week)
        weatherIcon = findViewById(R.id.iv_weather)
        weatherText = findViewById(R.id.tv_weather)
        tempMinMaxText = findViewById(R.id.tv_temp_min_max)
    }

}
