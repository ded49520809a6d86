/*
 * Selects applyTint's path: per-layer tinting, otherwise a color filter.
 */
package app.tint

enum class TintMode {
    TINT,
    THEME_BY_LAYER_ID, }
