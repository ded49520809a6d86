/*
 * Tells ListAdapter how to match MediaCategory entries: items match by full equality, and contents
 * match when categoryId is equal. DiffUtil checks contents only after the items have matched.
 */
package news.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renvelix.news.model.MediaCategory

class MediaCategoryDiffCallback : DiffUtil.ItemCallback<MediaCategory>() {
    override fun areItemsTheSame(oldItem: MediaCategory, newItem: MediaCategory): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MediaCategory, newItem: MediaCategory): Boolean {
        return oldItem.categoryId == newItem.categoryId
    }
}
