/*
 * A ColorToken that resolves through darkToken in night mode and through lightToken otherwise,
 * passing context, scheme and uiMode on unchanged.
 */
package app.theme2

import android.content.Context
import color.ResolvedColor
import colorscheme.ColorScheme
import uimode.isNightMode

data class DayNightColorToken(
    val lightToken: ColorToken,
    val darkToken: ColorToken,
) : ColorToken {

    override fun resolveColor(context: Context, scheme: ColorScheme, uiMode: Int): ResolvedColor {
        return when {
            isNightMode(uiMode) -> darkToken.resolveColor(context, scheme, uiMode)
            else -> lightToken.resolveColor(context, scheme, uiMode)
        }
    }

    /**
     * Builds a new token with the two roles exchanged, so night mode then uses the former light
     * token.
     */
    fun swapped() = DayNightColorToken(darkToken, lightToken)

}
