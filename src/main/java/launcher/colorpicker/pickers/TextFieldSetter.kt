/*
 * Writes PrimaryInterstitialAd.formatColor(index) into the shared text field state, and the write
 * makes composables that read that state recompose.
 */
package launcher.colorpicker.pickers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ads.PrimaryInterstitialAd

class TextFieldSetter(
    private val state: MutableState<TextFieldValue>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = state.value.copy(text = PrimaryInterstitialAd.formatColor(index))
    }
}
