/*
 * Shows the closing paragraph of a news item in a RecyclerView row, putting the paragraph text in
 * place and always hiding the read-more view.
 */
package app.news.paragraph

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemNewsLastParagraphContentBinding
import news.item.ContentItem

internal class LastParagraphViewHolder(
    private val country: String,
    private val binding: ItemNewsLastParagraphContentBinding
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(paragraph: ContentItem.NewsLastParagraph, position: Int) {
        binding.lastContent.text = paragraph.paragraph
        binding.readMore.visibility = View.GONE
    }
}
