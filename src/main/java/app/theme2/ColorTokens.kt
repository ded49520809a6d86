/*
 * Builds two tokens that produce ColorStateLists from ThemeColors when resolved, using the
 * selected color for the selected state and the unselected color otherwise, and pairs them in a
 * ColorPair.
 */
package app.theme2

import android.content.res.ColorStateList

object ColorTokens {
    val controlColors = FactoryColorToken { context, scheme, paletteIndex ->
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf() // fallback state
        )
        val colors = intArrayOf(
            ThemeColors.selectedControlColor.resolveArgb(context, scheme, paletteIndex),
            ThemeColors.unselectedColor.resolveArgb(context, scheme, paletteIndex)
        )
        // ColorStateList uses the first state set that matches, so the selected entry must come
        // before the empty fallback, or every view would get the unselected color.
        ColorStateList(states, colors)
    }
    val selectorColors = FactoryColorToken { context, scheme, paletteIndex ->
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf() // fallback state
        )
        val colors = intArrayOf(
            ThemeColors.selectedSelectorColor.resolveArgb(context, scheme, paletteIndex),
            ThemeColors.unselectedColor.resolveArgb(context, scheme, paletteIndex)
        )
        ColorStateList(states, colors)
    }
    val colorPair: ColorPair = ColorPair(controlColors, selectorColors)
}
