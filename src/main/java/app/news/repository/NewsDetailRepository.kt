/*
 * Splits a news article into content items by measuring its text at 18sp across the full screen
 * width with zero line spacing. Any exception thrown while measuring or splitting is logged and
 * turns into an empty list, so callers never see the failure.
 */
package app.news.repository

import com.renvelix.news.model.News
import news.item.ContentItem
import news.util.DisplayMetricsProvider
import news.util.MeasureParam
import news.util.NewsLogger
import news.util.NewsSplitter
import news.util.ScreenWidthProvider

class NewsDetailRepository {

    fun analyzeParagraphs(news: News): List<ContentItem> {
        return try {
            NewsSplitter.splitNews(
                news = news,
                measurement = MeasureParam(
                    textSize = DisplayMetricsProvider.spToPx(18f),       // Content font size
                    width = ScreenWidthProvider.getScreenWidth(),             // Screen width
                    lineSpacing = 0f            // Horizontal padding
                )
            )
        } catch (e: Exception) {
            NewsLogger.logError("", "news -> NewsDetailRepository -> analyzeParagraph() exception: ${e.message}")
            // An empty result can mean either a failed split or an article that produced no items;
            // callers cannot tell the two apart.
            emptyList()
        }
    }
}
