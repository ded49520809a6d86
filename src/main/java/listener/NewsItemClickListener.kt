package listener

import news.item.NewsListItem

/** Receives taps on the rows of a news list. */
interface NewsItemClickListener {
    fun onItemClick(dataModel: NewsListItem, position: Int)
}
