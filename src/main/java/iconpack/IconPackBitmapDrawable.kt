/*
 * Tags bitmap drawables with whether they came from an icon pack, and lets any Drawable report
 * that flag, which reads false unless it is this subclass.
 */
package iconpack

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/** Bitmap drawable that records whether its bitmap came from an icon pack. */
class IconPackBitmapDrawable(res: Resources, bitmap: Bitmap, val isFromIconPack: Boolean) : BitmapDrawable(res, bitmap) {

    companion object {

        fun wrap(res: Resources, drawable: Drawable, isFromIconPack: Boolean): Drawable {
            // Only bitmap drawables are rewrapped around their bitmap; other drawable types return
            // unchanged, so their flag later reads false.
            if (drawable is BitmapDrawable) {
                val bitmap: Bitmap = drawable.bitmap
                return IconPackBitmapDrawable(res, bitmap, isFromIconPack)
            }
            return drawable
        }

        @JvmStatic
        fun Drawable.isFromIconPack(): Boolean {
            // Any other drawable type, including a plain BitmapDrawable, yields false.
            val iconDrawable: IconPackBitmapDrawable? = if (this is IconPackBitmapDrawable) this else null
            return iconDrawable?.isFromIconPack ?: false
        }
    }
}
