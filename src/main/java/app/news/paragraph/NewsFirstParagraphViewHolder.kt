/*
 * Binds the first paragraph of a news article: title, source icon and name, relative publish time,
 * paragraph text, and a media area. That area shows a video player, a cover image, or nothing. For
 * a video, the holder registers itself as the player's ProgressListener, so onReady or a progress
 * of 100 hides the loading view that bind made visible. Images load asynchronously through Coil,
 * with the loading drawable used as both placeholder and error image.
 */
package app.news.paragraph

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.time.RelativeTimeFormatter
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemNewsFirstParagraphContentBinding
import news.item.ContentItem
import ox.progress.ProgressListener

/**
 * 新闻第一段落 ViewHolder
 */
class NewsFirstParagraphViewHolder(val binding: ItemNewsFirstParagraphContentBinding) :
    RecyclerView.ViewHolder(binding.root), ProgressListener {

    private fun loadImage(imageView: ShapeableImageView, imageUrl: String?) {
        // Exceptions from building or enqueuing the request are swallowed. A null URL sets
        // nothing, so the view keeps whatever it showed before.
        try {
            if (imageUrl != null) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .crossfade(true)
                    .target(imageView)
                    .placeholder(R.drawable.img_news_loading)
                    .error(R.drawable.img_news_loading)
                    .build()
                imageLoader.enqueue(request)
            }
        } catch (_: Exception) {
        }
    }


    fun bind(paragraph: ContentItem.FirstParagraph) {
        val news: News = paragraph.news
        binding.newsTitle.text = news.title
        loadImage(binding.sourceIcon, news.newsMedia.mediaIcon)
        binding.sourceTitle.text = news.newsMedia.mediaName
        // publishTime is multiplied by 1000 before formatting; for example, 90 becomes 90000.
        binding.publishTime.text =
            RelativeTimeFormatter.formatRelativeTime(news.publishTime * 1000)
        binding.newsContent.text = paragraph.paragraph

        // 处理视频显示
        if (news.hasVideos()) {
            // 有视频，显示视频播放器
            binding.newsImage.visibility = View.GONE
            // The loading view stays shown until onReady or progress reaches 100.
            binding.loading.visibility = View.VISIBLE
            binding.flyMediaContainer.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.VISIBLE
            // Passing this holder makes onReady and onProgressChanged below the ones that clear
            // the loading view.
            binding.videoPlayer.setProgressListener(this)

            // 加载第一个视频
            news.getFirstVideo()?.let { videoUrl ->
                binding.videoPlayer.loadUrl(videoUrl)
            }
        } else {
            // 没有视频，显示封面图片
            news.getCoverUrl()?.let { coverUrl ->
                binding.newsImage.visibility = View.VISIBLE
                // Each view's visibility is set explicitly because a recycled holder keeps the
                // visibility from its previous bind.
                binding.loading.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
                binding.flyMediaContainer.visibility = View.VISIBLE
                loadImage(binding.newsImage, coverUrl)
            } ?: run {
                // 既没有视频也没有图片，隐藏媒体区域
                binding.loading.visibility = View.GONE
                // Hiding the whole container also hides newsImage, whose own visibility is not
                // reset here.
                binding.flyMediaContainer.visibility = View.GONE
            }
        }
    }

    override fun onReady() {
        binding.loading.visibility = View.GONE
    }

    override fun onProgressChanged(progress: Int) {
        // 加载完成时隐藏加载视图
        if (progress == 100) {
            binding.loading.visibility = View.GONE
        }
    }
}
