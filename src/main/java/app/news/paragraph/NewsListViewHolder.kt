/*
 * Binds one news entry to a list row: a background chosen by row position, the title, media name
 * and relative publish time, then either a cover image or a text-news icon beside the title.
 * Images load through Coil, with a listener that logs failures. A click passes the item and its
 * bound position to the listener.
 */
package app.news.paragraph

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.decode.VideoFrameDecoder
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ItemNewsListLayoutBinding
import app.time.RelativeTimeFormatter
import news.item.NewsListItem
import news.util.NewsLogger
import listener.NewsItemClickListener

internal class NewsListViewHolder(
    private val context: Context,
    private val binding: ItemNewsListLayoutBinding,
    private val onItemClickListener: NewsItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun bind(item: NewsListItem.NewsItem, position: Int) {
        // Both branches set the background, so a recycled holder never keeps the top-row look.
        if (position == 0) {
            binding.container.background = context.getDrawable(R.drawable.item_top_bg)
        } else {
            binding.container.background = context.getDrawable(R.drawable.item_other_bg)
        }

        binding.newTitle.text = item.news.title
        binding.mediaTitle.text = item.news.newsMedia.mediaName

        // publishTime is scaled by 1000, so it is treated as seconds and passed on as
        // milliseconds; for example, 1700000000 becomes 1700000000000.
        binding.publishTime.text =
            RelativeTimeFormatter.instance.formatRelativeTime(item.news.publishTime * 1000)
        try {
            // A cover URL shows the image and clears the title icon, which undoes the no-cover
            // branch on a recycled row.
            item.news.getCoverUrl()?.let {
                binding.newImg.visibility = View.VISIBLE
                binding.newImg.load(it, Coil.imageLoader(context)) {
                    if (item.news.hasVideos()) {
                        decoderFactory(VideoFrameDecoder.Factory())
                    }
                    placeholder(R.drawable.img_news_loading)
                    error(R.drawable.img_news_loading)
                    listener(ImageRequestListener())
                }
                binding.newTitle.setCompoundDrawables(null, null, null, null)
                binding.newTitle.compoundDrawablePadding = 0
            } ?: run {
                binding.newImg.visibility = View.GONE
                val drawable = context.getDrawable(R.drawable.ic_textnews)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    binding.newTitle.setCompoundDrawables(drawable, null, null, null)
                    binding.newTitle.compoundDrawablePadding =
                        context.resources.getDimensionPixelSize(R.dimen.item_left_spacing)
                }
            }
            binding.mediaIcon.load(item.news.newsMedia.mediaIcon, Coil.imageLoader(context))
        } catch (e: Exception) {
            e.printStackTrace()
            NewsLogger.logError("", "bind exception : ${e.message}")
        }

        // position is the value captured at bind time.
        binding.root.setOnClickListener {
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, position)
            }
        }
    }

    /**
     * Only onError does anything, logging the throwable's message.
     */
    class ImageRequestListener: ImageRequest.Listener {
        override fun onCancel(request: ImageRequest) {

        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            NewsLogger.logError("", "err = ${result.throwable.message}")

        }

        override fun onStart(request: ImageRequest) {

        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {

        }

    }
}
