package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemLocationBinding
import com.renvelix.weather.model.LocationAndWeatherBean
import helpers.WeatherIconHelper
import units.UnitManager

/**
 * The city manager's rows: each saved place with its current weather. The current location's row
 * is view type 0 (it cannot be deleted), the others type 1.
 */
class LocationAdapter : RecyclerView.Adapter<LocationAdapter.Holder>() {
    val items: MutableList<LocationAndWeatherBean> = ArrayList()
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(val binding: ItemLocationBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun submit(list: ArrayList<LocationAndWeatherBean>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun hasPushCity(): Boolean = items.any { it.isPushCity == true }

    fun clearPushCity() {
        items.forEach { it.isPushCity = false }
    }

    /** The rows were reordered by a drag. */
    fun notifyOrderChanged() {
        notifyItemRangeChanged(0, items.size)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].isCurrentLocation == true) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            tvLocationName1.text = item.displayAddressName.takeUnless { it.isNullOrEmpty() } ?: item.name.takeUnless { it.isNullOrEmpty() } ?: item.city
            tvLocationName2.text = listOf(item.province, item.countryName.takeUnless { it.isNullOrEmpty() } ?: item.country)
                .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            tvTemp.text = item.tempCurrent?.let { "${UnitManager.getInstance().temperatureUnit().convert(it)}°" }.orEmpty()
            ivWeather.setImageResource(WeatherIconHelper.getWeatherIcon(item.apiSource ?: "1", item.weatherid, 12))
            root.setOnClickListener { itemClickListener?.onItemClick(holder.bindingAdapterPosition) }
        }
    }
}
