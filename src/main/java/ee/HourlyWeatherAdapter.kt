package ee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemHourlySubWeatherBinding
import com.renvelix.weather.db.weather.HourlyWeather
import helpers.WeatherIconHelper
import units.UnitManager
import utils.getFeelsLike
import utils.getFormatDate
import utils.getHourString
import utils.getHourlyDate
import utils.getPressureFormat
import utils.getVisibilityFormat

/** The 72-hour forecast: one row an hour with its time, weather, temperature and details. */
class HourlyWeatherAdapter : ListAdapter<HourlyWeather, HourlyWeatherAdapter.Holder>(Diff) {

    class Holder(val binding: ItemHourlySubWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHourlySubWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hour = getItem(position)
        val time = getHourString(hour.getHourlyDate())
        holder.binding.apply {
            tvDate.text = getFormatDate(hour.getHourlyDate())
            tvOClock.text = "$time:00"
            ivWeatherIcon.setImageResource(WeatherIconHelper.getWeatherIcon(hour.apiSource, hour.weather.weatherid, time.toInt()))
            tvWeatherDes.text = if (hour.apiSource == "1") hour.weather.description else hour.weather.weatherText
            tvTemp.text = "${UnitManager.getInstance().temperatureUnit().convert(hour.temperature.tempCurrent ?: 0.0)}°"
            tvFeelTempVal.text = hour.weather.getFeelsLike()
            tvHumidityVal.text = "${(hour.weather.humidity ?: 0.0).toInt()}%"
            tvPressureVal.text = hour.weather.getPressureFormat()
            tvVisibilityVal.text = hour.weather.getVisibilityFormat()
        }
    }

    private object Diff : DiffUtil.ItemCallback<HourlyWeather>() {
        override fun areItemsTheSame(oldItem: HourlyWeather, newItem: HourlyWeather) = oldItem.dateTime == newItem.dateTime

        override fun areContentsTheSame(oldItem: HourlyWeather, newItem: HourlyWeather) = oldItem == newItem
    }
}
