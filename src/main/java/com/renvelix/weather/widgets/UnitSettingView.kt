/*
 * Shows one unit category as a title, an icon and a horizontal list of every unit choice in that
 * category, and reports which choice the user taps. onFinishInflate binds the child views and
 * attaches the adapter, so setUnitType must run after inflation. setUnitType fills currentUnit
 * from the UnitManager selection, sets the header and submits the choices. Taps arrive through the
 * adapter's lambda, which records the tapped unit's name before forwarding the unit to the
 * callback saved by setUnitType.
 */
package com.renvelix.weather.widgets

import adapter.UnitAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.R
import units.Precipitation
import units.Pressure
import units.Temperature
import units.TimeFormat
import units.UnitManager
import units.UnitType
import units.Visibility
import units.WindSpeed

class UnitSettingView@JvmOverloads constructor(context: Context,attrs: AttributeSet?= null,defStyleAttr: Int=0
): ConstraintLayout(context,attrs,defStyleAttr){
     private var onUnitClick: ((UnitType<out Number>) -> Unit)? = null
     /**
      * Runs on each tap: currentUnit is overwritten first, so the callback can already read the
      * new name from this view.
      */
     private val adapter:UnitAdapter = UnitAdapter(this){
            currentUnit=it.unitName()
            onUnitClick?.invoke(it)
        }
    /**
     * Only the runtime class of type matters, so a Pressure value lists all Pressure.values(). Any
     * other UnitType subtype gives an empty list and an empty currentUnit, and leaves the title
     * and icon unchanged.
     */
    fun setUnitType(type: UnitType<out Number>,onClick: (UnitType<out Number>) -> Unit){
        val units: List<UnitType<out Number>> = when(type){
            is Temperature ->  Temperature.values().toList()
            is WindSpeed -> WindSpeed.values().toList()
            is Pressure -> Pressure.values().toList()
            is Precipitation -> Precipitation.values().toList()
            is Visibility -> Visibility.values().toList()
            is TimeFormat -> TimeFormat.values().toList()
            else ->   emptyList()
        }
        // Starts from the unit stored in UnitManager rather than from type itself, so currentUnit
        // reflects the saved setting whichever value of that class is passed.
        currentUnit=when(type){
            is Temperature ->  UnitManager.getInstance().temperature().unitName()
            is WindSpeed -> UnitManager.getInstance().windSpeed().unitName()
            is Pressure -> UnitManager.getInstance().pressure().unitName()
            is Precipitation -> UnitManager.getInstance().precipitation().unitName()
            is Visibility -> UnitManager.getInstance().visibility().unitName()
            is TimeFormat -> UnitManager.getInstance().timeFormat().unitName()
            else ->  ""
        }
        when(type){
            is Temperature ->  {
                tvValue.text = resources.getText(R.string.temperature)
                ivIcon.setImageResource(R.drawable.ic_weather_sub_feel_like)
            }
            is WindSpeed -> {
                tvValue.text = resources.getText(R.string.wind_speed)
                ivIcon.setImageResource(R.drawable.ic_weather_wind)
            }
            is Pressure -> {
                tvValue.text = resources.getText(R.string.pressure)
                ivIcon.setImageResource(R.drawable.ic_weather_sub_pressure)
            }
            is Precipitation -> {
                tvValue.text = resources.getText(R.string.weather_sub_rain)
                ivIcon.setImageResource(R.drawable.ic_weather_sub_precipitation)
            }
            is Visibility -> {
                tvValue.text = resources.getText(R.string.visibility)
                ivIcon.setImageResource(R.drawable.ic_visibility)
            }
            is TimeFormat -> {
                tvValue.text = resources.getText(R.string.time_format)
                ivIcon.setImageResource(R.drawable.ic_timeformat)
            }
        }
        adapter.submitList(units)
        onUnitClick=onClick
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the callback so the view keeps no reference to the caller after leaving the
        // window; taps go unreported until setUnitType is called again.
        onUnitClick=null
    }
    private lateinit var tvValue: TextView
    private lateinit var ivIcon: ImageView
    private lateinit var list: RecyclerView
    /**
     * Name of the selected unit, empty until setUnitType or a tap sets it.
     */
    var currentUnit:String=""
    override fun onFinishInflate() {
        super.onFinishInflate()
        ivIcon= findViewById(R.id.iv_unit_icon)
        tvValue= findViewById(R.id.tv_type)
        list=findViewById(R.id.rv_unit_ls)
        list.layoutManager= LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter=adapter
    }
}
