/*
 * Binds the summary paragraph that carries an ad: title, source icon and name, relative publish
 * time, summary text, and a visit-website button. The holder is built on NewsDetailNative with the
 * same binding. Tapping the button opens the news through NewsNavigator, then finishes the host
 * Activity when the root view's context is an Activity.
 */
package app.news.paragraph

import android.app.Activity
import android.view.View
import app.time.NewsNavigator
import app.time.RelativeTimeFormatter
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.renvelix.news.R
import com.renvelix.news.model.News
import com.renvelix.weather.ad.NewsDetailNative
import com.renvelix.weather.databinding.ItemSummaryAdsStyleParagraphBinding
import news.item.ContentItem

/**
 * 总结广告段落 ViewHolder
 */
class SummaryAdParagraphHolder(val binding: ItemSummaryAdsStyleParagraphBinding) :
    NewsDetailNative(binding) {

    companion object {
        /**
         * The View parameter is not read. openNews runs before finish, so navigation starts while
         * the Activity is still alive. A context that is not an Activity, such as a wrapper,
         * leaves the page open.
         */
        private fun onVisitWebsiteClick(holder: SummaryAdParagraphHolder, news: News, it: View) {
            // 1.打开链接
            NewsNavigator.openNews(holder.binding.visitWebsite.context, news)


            // 2.页面关闭
            if (holder.binding.root.context is Activity) {
                (holder.binding.root.context as Activity).finish()
            }
        }

    }

    private fun loadImage(imageView: ShapeableImageView, imageUrl: String?) {
        // Exceptions are swallowed, and a null URL leaves the view as it was. The title drawable
        // is used as both placeholder and error image.
        try {
            if (imageUrl != null) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .placeholder(R.drawable.img_news_title)
                    .error(R.drawable.img_news_title)
                    .build()
                imageLoader.enqueue(request)
            }
        } catch (_: Exception) {
        }
    }


    fun bind(paragraph: ContentItem.SummaryAdsParagraph) {
        val news: News = paragraph.news
        binding.newsTitle.text = news.title
        loadImage(binding.sourceIcon, news.newsMedia.mediaIcon)
        binding.sourceTitle.text = news.newsMedia.mediaName
        // The stored time is multiplied by 1000 before formatting; for example, 90 becomes 90000.
        binding.publishTime.text =
            RelativeTimeFormatter.formatRelativeTime(news.publishTime * 1000)
        binding.newsContent.text = paragraph.summary

        // 查看原文点击：打开该新闻
        binding.visitWebsite.setOnClickListener {
            onVisitWebsiteClick(this, news, it)
        }
    }
}
