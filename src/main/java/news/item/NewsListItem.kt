package news.item

import com.renvelix.news.model.News

/**
 * One row of a news list: an article, an ad slot, or the resident-news card that asks for the
 * notification permission.
 */
sealed class NewsListItem {
    data class NewsItem(val news: News, val position: Int) : NewsListItem()

    data class AdItem(val adId: String, val position: Int) : NewsListItem()

    data class NotificationGuideItem(val news: News) : NewsListItem()
}
