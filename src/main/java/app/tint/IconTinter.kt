/*
 * Sets an icon on an ImageView and, when themed, colors it. With THEME_BY_LAYER_ID, a
 * LayerDrawable has each layer tinted by the theme color matched to its id. Any other mode sets
 * the resource and applies accent1Shade100 as a color filter.
 */
package app.tint

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import app.theme2.ThemeColors
import com.android.launcher3.R

/**
 * Applies the provided icon resource to this view. If `themed` is true, the icon is
 * tinted according to [method].
 */
fun ImageView.applyTint(
        @DrawableRes icon: Int,
        themed: Boolean,
        method: TintMode = TintMode.THEME_BY_LAYER_ID) {
    if (themed && method == TintMode.THEME_BY_LAYER_ID) {
        val drawable = ResourcesCompat.getDrawable(resources, icon, null)!!
        if (drawable is LayerDrawable) {
            // Mutated before tinting so the layer tints don't leak into other users of the same
            // cached drawable.
            drawable.mutate()
            val primary = ThemeColors.iconPrimary.resolve(context)
            val secondary = ThemeColors.iconSecondary.resolve(context)
            val tertiary = ThemeColors.iconTertiary.resolve(context)
            val quaternary = ThemeColors.iconQuaternary.resolve(context)
            for (i in 0 until drawable.numberOfLayers) {
                val color =
                        when (drawable.getId(i)) {
                            R.id.qsbIconTintPrimary -> primary
                            R.id.qsbIconTintSecondary -> secondary
                            R.id.qsbIconTintTertiary -> tertiary
                            R.id.qsbIconTintQuaternary -> quaternary
                            else -> 0
                        }
                // Layers with unlisted ids, or whose theme color resolves to 0, are left untinted.
                if (color != 0) {
                    drawable.getDrawable(i).setTint(color)
                }
            }
        }
        // A drawable that is not a LayerDrawable is shown without any tint.
        setImageDrawable(drawable)
    } else {
        setImageResource(icon)
        if (themed) {
            setColorFilter(ThemeColors.accent1Shade100.resolve(context))
        }
    }
}
