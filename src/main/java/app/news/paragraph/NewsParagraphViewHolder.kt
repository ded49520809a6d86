/*
 * Writes a news paragraph's text into the content view. The position argument is not read, and the
 * binding holds no other state.
 */
package app.news.paragraph

import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemNewsParagraphContentBinding
import news.item.ContentItem

/**
 * 新闻段落 ViewHolder
 */
class NewsParagraphViewHolder(val binding: ItemNewsParagraphContentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(paragraph: ContentItem.NewsParagraph, position: Int) {
        binding.content.text = paragraph.paragraph
    }
}
