package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemHourlyWeatherBinding
import com.renvelix.weather.db.weather.HourlyWeather
import helpers.WeatherIconHelper
import units.UnitManager
import utils.getHourString
import utils.getHourlyDate

/**
 * The weather page's strip of the next hours: time, icon, rain chance and the temperature line,
 * each cell drawing its part of the line from halfway to the previous hour to halfway to the next.
 */
class HourlyWeatherAdapter(private val onClick: View.OnClickListener) :
    RecyclerView.Adapter<HourlyWeatherAdapter.Holder>() {

    var myDataList: ArrayList<HourlyWeather> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun clear() {
        myDataList = ArrayList()
    }

    class Holder(val binding: ItemHourlyWeatherBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = myDataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemHourlyWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val unit = UnitManager.getInstance().temperatureUnit()
        val temps = myDataList.map { unit.convert(it.temperature.tempCurrent ?: 0.0).toFloat() }
        val item = myDataList[position]
        val hour = getHourString(item.getHourlyDate())
        holder.binding.apply {
            tvWeatherTime.text = "$hour:00"
            ivWeather.setImageResource(WeatherIconHelper.getWeatherIcon(item.apiSource, item.weather.weatherid, hour.toInt()))
            tvRainProbability.text = "${item.weather.rainProbability.ifEmpty { "0" }}%"
            val points = HashMap<Int, Float>()
            temps.getOrNull(position - 1)?.let { points[0] = (it + temps[position]) / 2 }
            points[1] = temps[position]
            temps.getOrNull(position + 1)?.let { points[2] = (it + temps[position]) / 2 }
            rlLine.setTempValue("${temps[position].toInt()}°")
            rlLine.setData(points, temps.min().toInt(), temps.max().toInt())
            root.setOnClickListener(onClick)
        }
    }
}
