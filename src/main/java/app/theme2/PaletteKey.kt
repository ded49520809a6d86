/*
 * Names the five palettes, two neutral and three accent.
 */
package app.theme2

enum class PaletteKey {
    Neutral1, Neutral2, Accent1, Accent2, Accent3
}
