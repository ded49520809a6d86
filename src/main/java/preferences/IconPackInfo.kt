/*
 * Data class pairing a name and package name with a Drawable icon.
 */
package preferences

import android.graphics.drawable.Drawable

data class IconPackInfo(
    val name: String,
    val packageName: String,
    val icon: Drawable,
)
