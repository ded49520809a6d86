package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list or pager item that binds one data item. The adapter calls registerListener when the item
 * is attached to the window and unregisterListener when it is detached.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T, position: Int)

    open fun registerListener() {}

    open fun unregisterListener() {}
}
