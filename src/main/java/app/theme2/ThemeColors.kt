/*
 * Builds the app's named theme colors from palette swatches. Each SwatchColorToken picks one
 * PaletteKey at one Shade, ColorToken pairs two tokens, and LineFormatter derives variants by
 * opacity, by alpha, or by a rule that needs a Context. The object's initializers run top to
 * bottom on first access, and many read vals declared above them, so each val must stay below
 * everything it uses. Public vals form the outward set; private ones are visible only inside this
 * object.
 */
package app.theme2

import preferences.AppPreferences

object ThemeColors {
    /**
     * Each swatch entry picks one shade from one palette; only neutral1_800, neutral2_700 and
     * accent1_100 are public, and the rest are reached only through the tokens below.
     */
    private val neutral1_0 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade0)

    private val neutral1_10 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade10)

    private val neutral1_50 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade50)

    private val neutral1_100 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade100)

    private val neutral1_200 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade200)

    private val neutral1_400 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade400)

    private val neutral1_500 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade500)

    private val neutral1_700 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade700)

    val neutral1_800 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade800)

    private val neutral1_900 = SwatchColorToken(PaletteKey.Neutral1, Shade.shade900)

    private val neutral2_50 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade50)

    private val neutral2_100 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade100)

    private val neutral2_200 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade200)

    private val neutral2_300 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade300)

    private val neutral2_500 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade500)

    val neutral2_700 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade700)

    private val neutral2_800 = SwatchColorToken(PaletteKey.Neutral2, Shade.shade800)

    private val accent1_50 = SwatchColorToken(PaletteKey.Accent1, Shade.shade50)

    val accent1_100 = SwatchColorToken(PaletteKey.Accent1, Shade.shade100)

    private val accent1_200 = SwatchColorToken(PaletteKey.Accent1, Shade.shade200)

    private val accent1_300 = SwatchColorToken(PaletteKey.Accent1, Shade.shade300)

    private val accent1_500 = SwatchColorToken(PaletteKey.Accent1, Shade.shade500)

    private val accent1_600 = SwatchColorToken(PaletteKey.Accent1, Shade.shade600)

    private val accent2_50 = SwatchColorToken(PaletteKey.Accent2, Shade.shade50)

    private val accent2_100 = SwatchColorToken(PaletteKey.Accent2, Shade.shade100)

    private val accent2_500 = SwatchColorToken(PaletteKey.Accent2, Shade.shade500)

    private val accent2_600 = SwatchColorToken(PaletteKey.Accent2, Shade.shade600)

    private val accent3_50 = SwatchColorToken(PaletteKey.Accent3, Shade.shade50)

    private val accent3_100 = SwatchColorToken(PaletteKey.Accent3, Shade.shade100)

    /**
     * Opacity arguments in this object run from 10.0 to 98.0, while the withAlpha calls pass 0.8F,
     * so keep each call's units as written.
     */
    private val tintBase =
        LineFormatter.withOpacity(
            color = neutral1_500,
            opacity = 98.0
        )

    private val onTint = neutral1_800

    /**
     * neutralTint98 refers to this same instance.
     */
    private val tint = ColorToken(tintBase, onTint)

    private val secondarySurface = neutral2_100

    private val mutedForeground = neutral1_700

    private val accentPrimary = ColorToken(accent1_600, accent1_100)

    private val neutralSurface = ColorToken(neutral1_50, neutral1_900)

    /**
     * Built from the same two swatches as neutralSurface and neutralIcon, but each is a separate
     * instance, so editing one leaves the others unchanged.
     */
    val neutralOnSurfaceDark: ColorToken = ColorToken(neutral1_50, neutral1_900)

    val neutralIcon: ColorToken = ColorToken(neutral1_50, neutral1_900)

    val neutralInverse: ColorToken = ColorToken(neutral1_900, neutral1_50)

    /**
     * Derived from neutralInverse, so it must stay declared after it.
     */
    private val neutralInverted = neutralInverse.inverted()

    /**
     * The only token here whose first part is a StaticColorToken built from a literal rather than
     * a swatch entry.
     */
    val staticOnWhite: ColorToken = ColorToken(StaticColorToken(color = 0xDE000000), neutral2_200)

    private val neutralMuted = ColorToken(neutral1_100, mutedForeground)

    /**
     * Alias of neutralSurface: both names refer to one object.
     */
    val neutralSecondary: ColorToken = neutralSurface

    val accentContainer: ColorToken = ColorToken(accent1_100, accent2_100)

    private val neutralSubtle = ColorToken(neutral1_0, mutedForeground)

    val neutralTint98: ColorToken = tint

    /**
     * withContext keeps the ColorToken as the lambda's receiver and passes a Context; the
     * preference is read inside the lambda, so its value at each call, not at object creation,
     * decides whether the 0.8F alpha is applied.
     */
    val dynamicTint = LineFormatter.withContext(
        ColorToken(LineFormatter.withOpacity(neutral2_500, 87.0), onTint)
    ) { context ->
        // Fades the tint to 80% alpha while the preference is enabled.
        if (AppPreferences.getInstance(context).translucentTint.get()) LineFormatter.withAlpha(this, 0.8F) else this
    }

    val accentTint: ColorToken = ColorToken(secondarySurface, onTint)

    private val accent3Foreground = accent3_100

    private val neutralTranslucent = ColorToken(
        LineFormatter.withOpacity(neutral1_50, 98.0),
        LineFormatter.withOpacity(neutral2_50, 30.0)
    )

    private val neutralIconAlias = neutralIcon

    val accentSecondary: ColorToken = ColorToken(accent1_600, accent2_100)

    private val accent2Translucent = ColorToken(
        LineFormatter.withOpacity(accent2_50, 80.0),
        LineFormatter.withOpacity(accent2_50, 30.0)
    )

    private val accent2Surface = ColorToken(accent2_50, neutral2_800)

    private val neutralVariant = ColorToken(secondarySurface, neutral1_900)

    private val neutral2Muted = ColorToken(neutral2_300, neutral2_700)

    /**
     * Three grades over accent2Surface: strong 98/20, medium 95/15, light 90/10, so each step
     * lowers the first part by 3 and then 5, and the second by 5.
     */
    private val accent2SurfaceStrong = ColorToken(
        LineFormatter.withOpacity(accent2Surface, 98.0),
        LineFormatter.withOpacity(accent2Surface, 20.0)
    )

    private val accent2SurfaceMedium = ColorToken(
        LineFormatter.withOpacity(accent2Surface, 95.0),
        LineFormatter.withOpacity(accent2Surface, 15.0)
    )

    private val accent2SurfaceLight = ColorToken(
        LineFormatter.withOpacity(accent2Surface, 90.0),
        LineFormatter.withOpacity(accent2Surface, 10.0)
    )

    /**
     * The second part is accent3_100, reached through the accent3Foreground alias.
     */
    private val accent3Translucent = ColorToken(
        LineFormatter.withOpacity(accent3_50, 48.0),
        accent3Foreground
    )

    private val accent1Translucent = ColorToken(
        LineFormatter.withOpacity(accent1_50, 40.0),
        accent1_300
    )

    /**
     * Both parts come from accent2_50, at 48.0 and 98.0 opacity.
     */
    private val accent2Faded = ColorToken(
        LineFormatter.withOpacity(accent2_50, 48.0),
        LineFormatter.withOpacity(accent2_50, 98.0)
    )

    private val accent1Faded = ColorToken(
        LineFormatter.withOpacity(accent1_50, 35.0),
        accent1_100
    )

    private val neutralForeground = neutral1_900

    /**
     * Applies the 0.8F alpha to the whole pair unconditionally, unlike dynamicTint, where a
     * preference decides.
     */
    val neutralMenuAdapterItem = LineFormatter.withAlpha(
        ColorToken(
            neutral1_200,
            neutralForeground
        ),
        0.8F
    )

    /**
     * The only DarkTextColorToken in this object; its type differs from the ColorToken values
     * around it.
     */
    val accentTransparent: DarkTextColorToken = DarkTextColorToken(accent1_100, accent2_600)

    private val accentForeground = accent1_100

    private val neutralOutline = ColorToken(neutral2_300, neutral1_400)

    val neutralHighlight: ColorToken = ColorToken(secondarySurface, mutedForeground)

    /**
     * The first part is accent1_600; only the second comes from the Accent2 palette, at 51.0
     * opacity.
     */
    val accent2OnSurface: ColorToken = ColorToken(
        accent1_600,
        LineFormatter.withOpacity(
            color = accent2_500,
            opacity = 51.0
        )
    )

    /**
     * neutral2_500 at 45.0 opacity, paired with neutral1_700 through mutedForeground.
     */
    val neutralFaint: ColorToken = ColorToken(
        LineFormatter.withOpacity(
            color = neutral2_500,
            opacity = 45.0
        ),
        mutedForeground
    )
}
