/*
 * Gives each list item 8dp of space below it, and no space when the item's view is GONE, so hidden
 * items leave no gap.
 */
package com.renvelix.news.client.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import util.dp

class NewsDetailItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view.visibility == View.GONE) {
            outRect.bottom = dp(0)
        } else {
            outRect.bottom = dp(8)
        }
    }
}
