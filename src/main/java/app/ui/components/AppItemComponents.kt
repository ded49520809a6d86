/*
 * Builds list rows for apps, each with a label and a trailing area that holds an optional extra
 * slot followed by an icon. AppItem passes the App's label and icon to AppItemWithIcon, which
 * draws the bitmap at 30dp and makes the whole row clickable. Every row, placeholder included,
 * goes through AppItemLayout into AppItemContainer with 12dp vertical padding.
 */
package app.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.welrovan.util.App

@Composable
fun AppItem(
    app: App,
    onClick: (App) -> Unit,
    content: @Composable (() -> Unit)? = null
) {
    // The lambda captures app, so onClick gets back the row's own App without the caller tracking
    // which row was tapped.
    AppItemWithIcon(app.label, app.icon, { onClick(app) }, content)
}

@Composable
fun AppItemWithIcon(
    label: String,
    icon: Bitmap,
    onClick: () -> Unit,
    content: @Composable (() -> Unit)? = null
) {
    AppItemLayout(
        modifier = Modifier.clickable(onClick = onClick),
        content = content,
        icon = {
            Image(
                modifier = Modifier.size(30.dp),
                bitmap = icon.asImageBitmap(),
                contentDescription = null
            )
        },
        label = { Text(label) }
    )
}

@Composable
fun AppItemLayout(
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    icon: @Composable () -> Unit,
    label: @Composable () -> Unit
) {
    // Trailing order is extra content, a 16dp gap, then the icon, so a slot such as a badge sits
    // left of the icon.
    AppItemContainer(
        modifier = modifier,
        label = label,
        trailingContent = {
            if (content != null) {
                content()
                // The gap is added only with content present, so a plain row has no empty space
                // before its icon.
                Spacer(Modifier.requiredWidth(16.dp))
            }
            icon()
        },
        verticalPadding = 12.dp
    )
}

@Composable
fun AppItemPlaceholder(content: @Composable (() -> Unit)? = null) {
    // No modifier is passed, so the placeholder gets the default Modifier and has no click
    // handler.
    AppItemLayout(
        content = content,
        icon = PlaceholderDefaults.icon(),
        label = PlaceholderDefaults.label()
    )
}
