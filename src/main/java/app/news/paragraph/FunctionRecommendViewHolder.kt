/*
 * Shows a function recommendation by writing its title into the name view; the position argument
 * is not read.
 */
package app.news.paragraph

import androidx.recyclerview.widget.RecyclerView
import com.renvelix.weather.databinding.ItemFunctionRecommendBinding
import news.item.ContentItem

/**
 * 功能推荐项 ViewHolder
 */
class FunctionRecommendViewHolder(val binding: ItemFunctionRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(paragraph: ContentItem.FunctionModel, position: Int) {
        binding.functionName.text = paragraph.title
    }
}
