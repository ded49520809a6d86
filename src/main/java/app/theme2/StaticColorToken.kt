/*
 * Holds a fixed color that resolves to the same ArgbColor whatever the context, scheme or palette
 * index.
 */
package app.theme2

import android.content.Context
import colorscheme.AdListener2
import palette.PaletteIndex
import tone.Tone

data class StaticColorToken(val color: Long) : ColorToken {
    /**
     * toInt keeps the low 32 bits, so 0xFFRRGGBB stored as a Long becomes a signed ARGB Int.
     */
    override fun resolve(context: Context, scheme: AdListener2, paletteIndex: PaletteIndex): Tone =
        ArgbColor(color.toInt())
}
