/*
 * Calls the wrapped callback with 1 and discards its SS5S5_2 result.
 */
package launcher.colorpicker.pickers

import s55s.SS5S5_2

class FirstPageAction(private val onColorSelected: (Int) -> SS5S5_2) : () -> Unit {
    override fun invoke() {
        onColorSelected(1)
    }
}
