/*
 * A ColorToken that names one shade within one of a ColorScheme's five palettes and resolves it by
 * looking the shade up in that palette's shades; two tokens are equal when both palette key and
 * shade match.
 */
package app.theme2

import android.content.Context
import color.ResolvedColor
import colorscheme.ColorScheme

class SwatchColorToken(
    val swatch: PaletteKey,
    val shade: Shade
) : ColorToken {

    override fun resolveColor(context: Context, scheme: ColorScheme, uiMode: Int): ResolvedColor {
        // This when has no else branch yet is used as a value, so it must cover every PaletteKey;
        // adding a key means adding a branch here.
        val swatchShades = when (swatch) {
            PaletteKey.Neutral1 -> scheme.neutral1()
            PaletteKey.Neutral2 -> scheme.neutral2()
            PaletteKey.Accent1 -> scheme.accent1()
            PaletteKey.Accent2 -> scheme.accent2()
            PaletteKey.Accent3 -> scheme.accent3()
        }

        // If the palette has no entry for this shade, the lookup yields null and the non-null
        // assertion throws a NullPointerException.
        return swatchShades[shade]!!
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwatchColorToken) return false
        if (swatch != other.swatch) return false
        // Shades are compared by value, and hashCode uses
        // the shade value so equal tokens hash alike.
        if (shade != other.shade) return false
        return true
    }

    override fun hashCode(): Int {
        var result = swatch.hashCode()
        result = 31 * result + shade.hashCode()
        return result
    }

    override fun toString(): String =
        "SwatchColorToken(swatch=$swatch, shade=$shade)"
}
