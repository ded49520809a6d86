/*
 * Displays one pollutant as a value, a level-colored indicator and a styled title, inside a
 * LinearLayout inflated from XML. onFinishInflate binds the three children by id, and
 * setPollutionInfo writes all three in one call. Calling it before inflation finishes throws,
 * because the lateinit fields are still unset.
 */
package com.renvelix.weather.widgets

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.renvelix.weather.R

import me.PollutionLevel

class AirPollutionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var valueText: TextView
    private lateinit var levelIndicator: View
    private lateinit var typeText: TextView

    fun setPollutionInfo(value: String, level: PollutionLevel, title: SpannableString) {
        valueText.text = value
        levelIndicator.setBackgroundResource(level.getBackgroundRes())
        typeText.text = title
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        valueText = requireViewById(R.id.tv_pollution_value)
        levelIndicator = requireViewById(R.id.pollution_level)
        typeText = requireViewById(R.id.tv_pollution_type)
    }
}
