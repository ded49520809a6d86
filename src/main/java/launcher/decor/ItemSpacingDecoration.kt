/*
 * A RecyclerView decoration that puts spacing pixels below each item, except items whose
 * visibility is GONE, which get no bottom gap.
 */
package launcher.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view.visibility == View.GONE) {
            outRect.bottom = 0
        } else {
            outRect.bottom = spacing
        }
    }
}
