package app.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An alert laid out for a bottom sheet: title, text, then the buttons at the end. */
@Composable
fun AlertBottomSheetContent(
    buttons: @Composable RowScope.() -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        ProvideTextStyle(MaterialTheme.typography.titleLarge) { title() }
        Column(Modifier.padding(vertical = 16.dp)) { text() }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, content = buttons)
    }
}
