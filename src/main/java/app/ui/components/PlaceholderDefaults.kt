package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Grey shapes shown in an app row while its app is not loaded yet. */
object PlaceholderDefaults {
    private val placeholder = Color(0xFFE0E0E0)

    fun icon(): @Composable () -> Unit = {
        Box(Modifier.size(30.dp).background(placeholder, RoundedCornerShape(8.dp)))
    }

    fun label(): @Composable () -> Unit = {
        Box(Modifier.size(width = 120.dp, height = 16.dp).background(placeholder, RoundedCornerShape(4.dp)))
    }
}
