package ee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemDailyWeatherBinding
import com.renvelix.weather.db.weather.DailyWeather
import helpers.WeatherIconHelper
import units.UnitManager
import utils.getArrowDrawable
import utils.getDailyDate
import utils.getFormatDate
import utils.getWindSpeedFormat
import utils.toWeekText

/**
 * The 15-day forecast: one row a day with its date, weather, day and night temperatures, wind, and
 * the two temperature lines drawn from halfway to the day before to halfway to the day after.
 */
class DailyWeatherAdapter : RecyclerView.Adapter<DailyWeatherAdapter.Holder>() {
    private var days: List<DailyWeather> = emptyList()

    class Holder(val binding: ItemDailyWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    fun setData(data: List<DailyWeather>) {
        days = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemDailyWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val unit = UnitManager.getInstance().temperatureUnit()
        val highs = days.map { unit.convert(it.daytimeWeather.daytimeTemp).toFloat() }
        val lows = days.map { unit.convert(it.nighttimeWeather.nighttimeTemp).toFloat() }
        val day = days[position]
        holder.binding.apply {
            weatherDate.text = getFormatDate(day.getDailyDate())
            weatherTime.text = day.getDailyDate().toWeekText()
            daytimeWeatherIcon.setImageResource(WeatherIconHelper.getDailyIcon(day))
            daytimeWeather.text = if (day.apiSource == "1") day.daytimeWeather.daytimeDescription else day.daytimeWeather.daytimeWeatherText
            daytimeTemp.text = "${highs[position].toInt()}°"
            nighttimeTemp.text = "${lows[position].toInt()}°"
            windDeg.text = getArrowDrawable(day.wind.deg.toDoubleOrNull() ?: 0.0)
            windSpeed.text = day.wind.getWindSpeedFormat()
            line.primaryValues = linePoints(highs, position)
            line.secondaryValues = linePoints(lows, position)
            line.minValue = lows.min().toInt()
            line.maxValue = highs.max().toInt()
            line.invalidate()
        }
    }

    private fun linePoints(values: List<Float>, position: Int) = HashMap<Int, Float>().apply {
        values.getOrNull(position - 1)?.let { put(0, (it + values[position]) / 2) }
        put(1, values[position])
        values.getOrNull(position + 1)?.let { put(2, (it + values[position]) / 2) }
    }
}
