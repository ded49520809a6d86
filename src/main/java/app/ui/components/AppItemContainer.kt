package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One app row: the label, then the trailing content at the end. */
@Composable
fun AppItemContainer(
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    verticalPadding: Dp
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(Modifier.weight(1f)) { label() }
        trailingContent()
    }
}
