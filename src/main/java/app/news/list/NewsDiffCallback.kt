package app.news.list

import androidx.recyclerview.widget.DiffUtil
import news.item.FallbackInterstitialAd as ParagraphModel

class NewsDiffCallback : DiffUtil.ItemCallback<ParagraphModel>() {

    /**
     * Identity is full equality, so an edited item is removed and reinserted, never updated in
     * place.
     */
    override fun areItemsTheSame(oldItem: ParagraphModel, newItem: ParagraphModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ParagraphModel, newItem: ParagraphModel): Boolean {
        return oldItem == newItem
    }
}
