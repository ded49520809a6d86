/*
 * A ColorToken that picks darkToken when uiMode asks for dark text and lightToken otherwise, then
 * resolves the chosen token with the same context, scheme and uiMode.
 */
package app.theme2

import android.content.Context
import color.ResolvedColor
import colorscheme.ColorScheme
import uimode.isDarkTextMode

data class DarkTextColorToken(
    val lightToken: ColorToken,
    val darkToken: ColorToken,
) : ColorToken {

    override fun resolveColor(context: Context, scheme: ColorScheme, uiMode: Int): ResolvedColor {
        return when {
            isDarkTextMode(uiMode) -> darkToken.resolveColor(context, scheme, uiMode)
            else -> lightToken.resolveColor(context, scheme, uiMode)
        }
    }

}
