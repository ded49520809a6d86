/*
 * Wraps the image-paragraph layout in a RecyclerView holder; bind sets nothing, so the row shows
 * the layout as inflated.
 */
package app.news.paragraph

import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemNewsImageContentBinding
import news.item.ContentItem

internal class ImageContentViewHolder(
    binding: ItemNewsImageContentBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(paragraph: ContentItem.NewsImageParagraph, position: Int) {

    }
}
