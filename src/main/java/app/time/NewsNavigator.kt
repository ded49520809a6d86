package app.time

import android.content.Context
import browser.WebLauncher
import com.renvelix.news.model.News

/** Opens a news article's original page. */
object NewsNavigator {
    fun openNews(context: Context, news: News) = WebLauncher.openUrl(context, news.linkUrl)
}
