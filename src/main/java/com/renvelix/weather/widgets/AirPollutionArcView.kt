/*
 * Shows an air quality level as a background icon, its number and a text description, inside a
 * RelativeLayout inflated from XML. onFinishInflate binds the three child views, so
 * setCurrentLevel must not run before inflation finishes, or the lateinit fields throw.
 * setCurrentLevel stores the level, and then updateLevel and updateDescription both read that
 * stored value.
 */
package com.renvelix.weather.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.renvelix.weather.R

import me.AirQualityLevel

class AirPollutionArcView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var level = 0
    private lateinit var levelIcon: ImageView
    private lateinit var levelText: TextView
    private lateinit var descriptionText: TextView

    private fun updateLevel() {
        // Levels 0 and 1 both reach the else branch. For example, level 0 shows the level-1
        // background with the text "0".
        val resId = when (level) {
            2 -> R.drawable.bg_air_level_2
            3 -> R.drawable.bg_air_level_3
            4 -> R.drawable.bg_air_level_4
            5 -> R.drawable.bg_air_level_5
            else -> R.drawable.bg_air_level_1
        }
        levelIcon.setImageResource(resId)
        levelText.text = "$level"
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        levelIcon = requireViewById(R.id.iv_level)
        levelText = requireViewById(R.id.tv_level)
        descriptionText = requireViewById(R.id.tv_desc)
    }

    fun setCurrentLevel(level: Int) {
        // Values outside 0 to 5 are ignored and leave the view unchanged. For example, 7 changes
        // nothing.
        if (level in 0..5) {
            this.level = level
            updateLevel()
            updateDescription()
        }
    }

    private fun updateDescription() {
        descriptionText.text =
            context.getString(AirQualityLevel.Companion.fromLevel(level).getDescriptionRes())
    }
}
