/*
 * Binds the notification-guide row. A click first logs an analytics event, then forwards the item
 * and position to the listener. The root gets 16 dp margins and the enable view 18 dp. The title
 * is shown, and the cover image is loaded, or the loading placeholder when there is no cover.
 */
package app.news.paragraph

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.load
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemNewsNotificationGuideLayoutBinding
import news.item.NewsListItem
import listener.NewsItemClickListener
import extensions.dp
import extensions.setG6ViewMargin
import app.analytics.EventTracker

internal class NewsNotificationGuideViewHolder(
    private val context: Context,
    private val binding: ItemNewsNotificationGuideLayoutBinding,
    private val onItemClickListener: NewsItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(item: NewsListItem.NotificationGuideItem, position: Int) {
        binding.root.setOnClickListener {
            EventTracker.logEvent("newsbar_13_noti")
            onItemClickListener.onItemClick(item, position)
        }
        binding.root.setG6ViewMargin(all = 16.dp)
        binding.tvEnable.setG6ViewMargin(all = 18.dp)

        // Exceptions from setting text or loading images are swallowed. A failed bind leaves the
        // row partly filled, but the click handler set above stays in place.
        try {
            binding.tvNewsText.text = item.news.title
            binding.newsImage.visibility = View.VISIBLE
            item.news.getCoverUrl()?.let {
                binding.newsImage.load(it, Coil.imageLoader(context)) {
                    placeholder(R.drawable.img_news_loading)
                }
                binding.tvNewsText.setCompoundDrawables(null, null, null, null)
                binding.tvNewsText.compoundDrawablePadding = 0
            } ?: run {
                binding.newsImage.load(R.drawable.img_news_loading)
            }
        } catch (e: Exception) {
            // Binding errors are ignored.
        }
    }
}
