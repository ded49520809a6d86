/*
 * Diffs content items by equality alone, so an item that no longer equals its old value is treated
 * as removed and replaced, not updated.
 */
package app.news.list

import androidx.recyclerview.widget.DiffUtil
import news.item.ContentItem

class NewsDiffCallback : DiffUtil.ItemCallback<ContentItem>() {

    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
        return oldItem == newItem
    }
}
