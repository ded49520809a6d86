/*
 * Lists three display modes as plain constants with no attached behaviour.
 */
package ui.widget

internal enum class DisplayMode {
    Normal,
    ClickOnly,
    DisplayOnly
}
