package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.news.paragraph.AdsListViewHolder
import app.news.paragraph.NewsListViewHolder
import app.news.paragraph.NewsNotificationGuideViewHolder
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemAdsListLayoutBinding
import com.renvelix.weather.databinding.ItemNewsListLayoutBinding
import com.renvelix.weather.databinding.ItemNewsNotificationGuideLayoutBinding
import listener.NewsItemClickListener
import news.item.NewsListItem

/**
 * The news feed list: articles, native-ad slots shown in the given placement, and the resident-news
 * card. The view type is the row's layout.
 */
class NewsListAdapter(
    private val listener: NewsItemClickListener,
    private val adPlacement: String
) : ListAdapter<NewsListItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /** The ad slots already filled, by position, shared by every ad row. */
    private val adContainerMap = mutableMapOf<Int, NewsListItem.AdItem>()

    /** Lets go of the ad slots filled so far, when the list's screen closes. */
    fun release() {
        adContainerMap.clear()
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is NewsListItem.NewsItem -> R.layout.item_news_list_layout
        is NewsListItem.AdItem -> R.layout.item_ads_list_layout
        is NewsListItem.NotificationGuideItem -> R.layout.item_news_notification_guide_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_ads_list_layout -> AdsListViewHolder(
                ItemAdsListLayoutBinding.inflate(inflater, parent, false), adContainerMap, adPlacement
            )
            R.layout.item_news_notification_guide_layout -> NewsNotificationGuideViewHolder(
                parent.context, ItemNewsNotificationGuideLayoutBinding.inflate(inflater, parent, false), listener
            )
            else -> NewsListViewHolder(
                parent.context, ItemNewsListLayoutBinding.inflate(inflater, parent, false), listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is NewsListItem.NewsItem -> (holder as NewsListViewHolder).bind(item, position)
            is NewsListItem.AdItem -> (holder as AdsListViewHolder).bindAd(item, position)
            is NewsListItem.NotificationGuideItem -> (holder as NewsNotificationGuideViewHolder).bind(item, position)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewsListItem>() {
        override fun areItemsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: NewsListItem, newItem: NewsListItem) = oldItem == newItem
    }
}
