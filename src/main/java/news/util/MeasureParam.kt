package news.util

/**
 * Data holder class containing text rendering and layout measurement parameters.
 *
 * This class is used to define how news text should be measured and split
 * across sections based on font size, width, spacing, and more.
 *
 * @param textSize  Text size in pixels (px).
 * @param width     Maximum available width for text rendering in pixels (px).
 * @param lineSpacing Extra spacing added between lines, in pixels (px).
 */
class MeasureParam(
    /** Text size in pixels. */
    val textSize: Float,

    /** Maximum text rendering width in pixels. */
    val width: Int,

    /** Spacing added between lines in pixels. */
    val lineSpacing: Float
) {
    /**
     * Extra spacing between characters (in em units).
     * Default is `0f` (no extra spacing).
     */
    var letterSpacing: Float = 0.0f

    /**
     * Line height multiplier used in `StaticLayout`.
     * Defines how much the line height is scaled.
     */
    var lineMultiplier: Float = 0.0f

    /**
     * Labels here are shortened (lineSpace, letterSpace, lineMulti) and do not match the property
     * names; search logs by these labels.
     */
    override fun toString(): String =
        "MeasureParam(textSize=$textSize, width=$width, lineSpace=$lineSpacing, " +
                "letterSpace=$letterSpacing, lineMulti=$lineMultiplier"
}
