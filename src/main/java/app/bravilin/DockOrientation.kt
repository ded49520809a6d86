/*
 * Distinguishes docking on a horizontal edge from docking on a vertical edge.
 */
package app.bravilin

internal enum class DockOrientation {
    TOP_OR_BOTTOM,
    LEFT_OR_RIGHT;
}
