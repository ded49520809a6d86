/*
 * Wraps a lambda as a ColorStateProvider: resolve passes the context, scheme and palette index to
 * the factory and returns its ColorStateList.
 */
package app.theme2

import android.content.Context
import android.content.res.ColorStateList
import colorscheme.AdListener2
import palette.PaletteIndex

data class FactoryColorToken(val factory: (Context, AdListener2, PaletteIndex) -> ColorStateList) :
    ColorStateProvider {

    override fun resolve(
        context: Context,
        scheme: AdListener2,
        paletteIndex: PaletteIndex
    ): ColorStateList {
        return factory(context, scheme, paletteIndex)
    }

    override fun toString(): String = "NewColorStateList(factory=$factory)"
}
