package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renvelix.news.model.News
import com.renvelix.weather.databinding.ItemNewsBannerLayoutBinding
import com.zhpan.bannerview.BaseBannerAdapter

/** The weather page's news banner: one story a page, with its cover and title. */
class NewsBannerAdapter(
    private val context: Context,
    private var scene: String?,
    private var onNewsClick: (News) -> Unit
) : BaseBannerAdapter<News, NewsBannerAdapter.Holder>() {

    class Holder(val binding: ItemNewsBannerLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /** The country whose news the banner shows. */
    fun setScene(scene: String?) {
        this.scene = scene
    }

    fun setOnNewsClick(onNewsClick: (News) -> Unit) {
        this.onNewsClick = onNewsClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemNewsBannerLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val news = mList[position]
        holder.binding.tvTitle.text = news.title
        holder.binding.ivNews.load(news.getCoverUrl())
        holder.binding.root.setOnClickListener { onNewsClick(news) }
    }
}
