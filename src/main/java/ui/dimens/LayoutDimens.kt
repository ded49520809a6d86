/*
 * Defines one shared Compose spacing constant of 30dp, held in a single object.
 */
package ui.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object LayoutDimens {

    val defaultSpacing: Dp = 30.dp
}
