/*
 * Renders one pager page of a color picker: index 0 shows ColorField, index 1 shows
 * ColorFieldWithSeed, and any other index renders nothing. Both pages share one text-field state
 * and get a callback that clears focus before passing the picked color on.
 */
package launcher.colorpicker.pickers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import app.theme2.ColorOption

@OptIn(ExperimentalPagerApi::class)
class PagerItemContent(
    private val page: Int,
    private val state: MutableState<TextFieldValue>,
    private val manager: FocusManager,
    private val callback: (ColorOption) -> Unit,
) {
    @Composable
    fun PagerScope.PagerItem(index: Int) {
        when (index) {
            0 -> {
                // Keyed on state and page, so the setter is rebuilt only when either changes; the
                // focus-clearing callback below is recreated on every recomposition.
                val setter = remember(state, page) { TextFieldSetter(state, page) }
                ColorField(
                    index = page,
                    onFirstPageAction = setter,
                    onColorSelected = FocusClearingColorCallback(manager, callback),
                )
            }

            1 -> {
                val copy = remember(state, page) { TextFieldCopyAction(state, page) }
                ColorFieldWithSeed(
                    index = page,
                    forward = copy,
                    onColorSelected = FocusClearingColorCallback(manager, callback),
                )
            }
        }
    }
}
