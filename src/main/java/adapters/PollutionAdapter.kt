package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemAirPollutionMiddleBinding
import com.renvelix.weather.databinding.ItemAirPollutionSmallBinding
import com.renvelix.weather.databinding.ItemCurrentAirQualityBinding
import com.renvelix.weather.databinding.ItemForecastAirQualityBinding
import com.renvelix.weather.databinding.ItemForecastTitleBinding
import com.renvelix.weather.db.airpollution.AirPollution
import helpers.AirComponent
import me.AirQualityLevel
import utils.getHourString
import utils.toLocalDate
import kotlin.math.roundToInt

/**
 * The air quality screen: the current index and pollutants first, then a title row and one row an
 * hour of the forecast.
 */
class PollutionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var current: AirPollution? = null
    private var forecast: List<AirPollution> = emptyList()
    private var timeZone = 0L

    private class Holder(val binding: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(binding.root)

    fun addPollution(pollution: AirPollution) {
        current = pollution
        notifyDataSetChanged()
    }

    fun updateForecast(list: List<AirPollution>, timeZone: Long) {
        forecast = list
        this.timeZone = timeZone
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (current == null) 0 else 1 + if (forecast.isEmpty()) 0 else 1 + forecast.size

    override fun getItemViewType(position: Int): Int = position.coerceAtMost(2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(when (viewType) {
            0 -> ItemCurrentAirQualityBinding.inflate(inflater, parent, false)
            1 -> ItemForecastTitleBinding.inflate(inflater, parent, false)
            else -> ItemForecastAirQualityBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val binding = (holder as Holder).binding) {
            is ItemCurrentAirQualityBinding -> current?.let { bindCurrent(binding, it) }
            is ItemForecastTitleBinding -> binding.root.setText(R.string.air_quality_forecast)
            is ItemForecastAirQualityBinding -> bindForecast(binding, forecast[position - 2])
        }
    }

    private fun bindCurrent(binding: ItemCurrentAirQualityBinding, pollution: AirPollution) {
        val level = AirQualityLevel.fromLevel(pollution.aqi.value)
        binding.totalLevel.setText(level.getDescriptionRes())
        binding.totalLevelIcon.setImageResource(AirComponent.aqiIcon(pollution.aqi.value))
        val c = pollution.components
        listOf(binding.pm25 to (AirComponent.Pm25 to c.pm2_5), binding.pm10 to (AirComponent.Pm10 to c.pm10),
            binding.co to (AirComponent.Co to c.co), binding.no2 to (AirComponent.No2 to c.no2),
            binding.so2 to (AirComponent.So2 to c.so2), binding.o3 to (AirComponent.O3 to c.o3)
        ).forEach { (row, value) -> bindMiddle(row, value.first, value.second) }
    }

    private fun bindMiddle(row: ItemAirPollutionMiddleBinding, component: AirComponent, value: Double) {
        row.tvPollutionType.text = AirComponent.scaleOf(component)
        row.tvPollutionLevel.text = value.roundToInt().toString()
        row.pollutionLevel.setBackgroundResource(component.levelOf(value).getBackgroundRes())
    }

    private fun bindForecast(binding: ItemForecastAirQualityBinding, pollution: AirPollution) {
        binding.date.text = "${getHourString(toLocalDate((pollution.dateTime ?: 0L) + timeZone))}:00"
        binding.arc.root.setCurrentLevel(pollution.aqi.value)
        val c = pollution.components
        listOf(binding.pm25 to (AirComponent.Pm25 to c.pm2_5), binding.pm10 to (AirComponent.Pm10 to c.pm10),
            binding.co to (AirComponent.Co to c.co), binding.no2 to (AirComponent.No2 to c.no2),
            binding.so2 to (AirComponent.So2 to c.so2), binding.o3 to (AirComponent.O3 to c.o3)
        ).forEach { (row, value) -> bindSmall(row, value.first, value.second) }
    }

    private fun bindSmall(row: ItemAirPollutionSmallBinding, component: AirComponent, value: Double) {
        row.tvPollutionType.text = AirComponent.scaleOf(component)
        row.tvPollutionLevel.text = value.roundToInt().toString()
        row.pollutionLevel.setBackgroundResource(component.levelOf(value).getBackgroundRes())
    }
}
