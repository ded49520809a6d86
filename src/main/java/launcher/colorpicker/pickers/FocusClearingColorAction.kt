/*
 * Adapts a ColorOption callback to accept only ColorOption.Custom, clearing focus through the
 * FocusManager before forwarding the chosen color.
 */
package launcher.colorpicker.pickers

import androidx.compose.ui.focus.FocusManager
import app.theme2.ColorOption

class FocusClearingColorAction(
    private val manager: FocusManager,
    private val callback: (ColorOption) -> Unit,
) : (ColorOption.Custom) -> Unit {
    override fun invoke(newColor: ColorOption.Custom) {
        manager.clearFocus()
        callback(newColor)
    }
}
