/*
 * Builds a ColorScheme from one seed color and exposes each of its five color lists as a map from
 * tone number to ArgbColor, with white added under tone 0.
 */
package app.theme2

import androidx.annotation.ColorInt
import com.android.systemui.monet.ColorScheme
import tone.Tone

class TonalPalette(@ColorInt val seedColor: Int) : colorscheme.AdListener2() {

    // Generate tonal maps for each palette key
    val colorScheme: ColorScheme = ColorScheme(seedColor, false)

    /**
     * Properties initialize top to bottom, so colorScheme must be declared above these or it would
     * still be null here.
     */
    override val neutral1Tones = buildTones(colorScheme.neutral1)
    override val neutral2Tones = buildTones(colorScheme.neutral2)
    override val accent1Tones = buildTones(colorScheme.accent1)
    override val accent2Tones = buildTones(colorScheme.accent2)
    override val accent3Tones = buildTones(colorScheme.accent3)
    fun buildTones(list: List<Int>): Map<Int, Tone> {
        val count = list.size
        return list.withIndex().associate { (i, value) ->
            val i2 = i % count
            // For example, index 0 maps to tone 10, index 1 to tone 50 and index 4 to tone 300. No
            // index maps to 0, so the white entry added below does not overwrite any color.
            val toneNum = when (i2) {
                0 -> 10
                1 -> 50
                else -> 100 * (i2 - 1)
            }

            toneNum to ArgbColor(value)
        }.toMutableMap().apply {
            // Tone 0 is always white
            put(0, ArgbColor(0xFFFFFFFF.toInt()))
        }
    }
}
