package app.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/** Shows one bottom sheet at a time for the composable that remembered it. */
class SheetHost internal constructor() {
    internal var sheet by mutableStateOf<BottomSheetContent?>(null)

    fun show(content: @Composable () -> Unit) {
        sheet = BottomSheetContent(content)
    }

    fun hide() {
        sheet = null
    }
}

/** A sheet host whose sheet, while one is shown, opens over the screen (dragging it away hides it). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetHost(): SheetHost {
    val host = remember { SheetHost() }
    host.sheet?.let { shown -> ModalBottomSheet(onDismissRequest = host::hide) { shown.content() } }
    return host
}
