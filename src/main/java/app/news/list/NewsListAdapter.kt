/*
 * Feeds a RecyclerView with a mixed list of article paragraphs, images, news list entries,
 * function recommendations and ad slots, which ListAdapter diffs with NewsDiffCallback.
 * getItemViewType turns each ContentItem subtype into a layout ID, and onCreateViewHolder inflates
 * the matching binding and holder for that ID. onBindViewHolder then casts the item at the
 * position back to the subtype that holder expects. Each ad holder is recorded when created so
 * releaseNativeAds can destroy its native ad, and the optional adListener hears when ad holders
 * are created and bound.
 */
package app.news.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.news.listener.NewsAdsListener
import listener.NewsItemClickListener
import app.news.paragraph.AdSlotViewHolder
import app.news.paragraph.FunctionRecommendViewHolder
import app.news.paragraph.ImageContentViewHolder
import app.news.paragraph.LastParagraphViewHolder
import app.news.paragraph.NewsFirstParagraphViewHolder
import app.news.paragraph.NewsListViewHolder
import app.news.paragraph.NewsParagraphViewHolder
import app.news.paragraph.SummaryAdParagraphHolder
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.databinding.ItemAdStyleDetailNewsParagraphBinding
import com.renvelix.weather.databinding.ItemAdsListLayoutBinding
import com.renvelix.weather.databinding.ItemFunctionRecommendBinding
import com.renvelix.weather.databinding.ItemNewsFirstParagraphContentBinding
import com.renvelix.weather.databinding.ItemNewsImageContentBinding
import com.renvelix.weather.databinding.ItemNewsLastParagraphContentBinding
import com.renvelix.weather.databinding.ItemNewsListLayoutBinding
import com.renvelix.weather.databinding.ItemNewsParagraphContentBinding
import com.renvelix.weather.databinding.ItemSummaryAdsStyleParagraphBinding
import news.item.NewsListItem
import news.item.ContentItem

/**
 * lifecycle observes each first-paragraph video player, country goes to every last-paragraph
 * holder, and the click listener goes to every news list holder.
 */
class NewsListAdapter(
    private val lifecycle: Lifecycle,
    private val country: String,
    private val onNewsItemClickListener: NewsItemClickListener
) : ListAdapter<ContentItem,RecyclerView.ViewHolder>(NewsDiffCallback()){

    /**
     * These fields keep only the most recently created holder of each ad kind. releaseNativeAds
     * reaches every created ad holder through the lists below.
     */
    private var mNewsSummaryAdsParagraphViewHolder: SummaryAdParagraphHolder? = null
    private var mAdNativeNewsParagraphViewHolder: AdSlotViewHolder? = null
    private val mSummaryAdHolders = mutableListOf<SummaryAdParagraphHolder>()
    private val mAdSlotHolders = mutableListOf<AdSlotViewHolder>()
    /**
     * When null, the prepare and show callbacks are skipped, but ad holders are still created,
     * recorded and bound.
     */
    var adListener: NewsAdsListener? = null

    /**
     * 释放持有的原生广告。
     */
    fun releaseNativeAds() {
        // Holders stay in the lists after release, so a later call reaches the same holders again,
        // along with any created since.
        mSummaryAdHolders.forEach { it.destroyNativeAd() }
        mAdSlotHolders.forEach {
            it.removeAdListener()
            it.destroyNativeAd()
        }
    }

    /**
     * The view type is the layout resource ID, and onCreateViewHolder switches on the same IDs, so
     * both lists must change together. Any other ContentItem subtype throws.
     */
    override fun getItemViewType(position: Int): Int {
        // For example, a ContentItem.NewsModel at position 3 yields item_news_list_layout.
        // onCreateViewHolder turns that into a NewsListViewHolder, and onBindViewHolder binds it
        // with a NewsItem built from the item's news and index.
        return when (val item = getItem(position))  {
            is ContentItem.FirstParagraph -> R.layout.item_news_first_paragraph_content
            is ContentItem.NewsParagraph -> R.layout.item_news_paragraph_content
            is ContentItem.NewsImageParagraph -> R.layout.item_news_image_content
            is ContentItem.NewsLastParagraph -> R.layout.item_news_last_paragraph_content
            is ContentItem.AdItemParagraph -> R.layout.item_ad_style_detail_news_paragraph
            is ContentItem.SummaryAdsParagraph -> R.layout.item_summary_ads_style_paragraph
            is ContentItem.NewsModel -> R.layout.item_news_list_layout
            is ContentItem.AdItemModel -> R.layout.item_ads_list_layout
            is ContentItem.FunctionModel -> R.layout.item_function_recommend
            else -> throw IllegalArgumentException("Invalid data type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // RecyclerView hands a holder only items whose view type matches the one it was created
        // for, so each cast below holds as long as getItemViewType and onCreateViewHolder agree; a
        // holder matching no branch is left unbound.
        when (holder) {
            is NewsFirstParagraphViewHolder -> holder.bind(item as ContentItem.FirstParagraph)
            is NewsParagraphViewHolder -> holder.bind(item as ContentItem.NewsParagraph, position)
            is ImageContentViewHolder -> holder.bind(item as ContentItem.NewsImageParagraph, position)
            is LastParagraphViewHolder -> holder.bind(item as ContentItem.NewsLastParagraph, position)
            is SummaryAdParagraphHolder -> holder.bind(item as ContentItem.SummaryAdsParagraph)
            is AdSlotViewHolder -> {
                // The ad item itself is not read: the holder binds from the position alone, and
                // the listener gets that same position with the holder's ad container.
                holder.onBindAd(position)
                //广告展示监听
                adListener?.onAdShow(position, holder.getAdContainer())
            }
            is NewsListViewHolder -> holder.bind(NewsListItem.NewsItem((item as ContentItem.NewsModel).news, item.index), position)
            is FunctionRecommendViewHolder -> holder.bind(item as ContentItem.FunctionModel, position)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_news_first_paragraph_content -> {
                val binding = ItemNewsFirstParagraphContentBinding.inflate(inflater, parent, false)
                // Registers the video player with the host Lifecycle so it receives that
                // lifecycle's events; one observer is added for each first-paragraph holder
                // created, not for each bind.
                lifecycle.addObserver(binding.videoPlayer)
                NewsFirstParagraphViewHolder(binding)
            }
            R.layout.item_news_paragraph_content -> {
                NewsParagraphViewHolder(ItemNewsParagraphContentBinding.inflate(inflater, parent, false))
            }
            R.layout.item_news_image_content -> {
                ImageContentViewHolder(ItemNewsImageContentBinding.inflate(inflater, parent, false))
            }
            R.layout.item_news_last_paragraph_content -> {
                LastParagraphViewHolder(country, ItemNewsLastParagraphContentBinding.inflate(inflater, parent, false))
            }
            R.layout.item_summary_ads_style_paragraph -> {
                SummaryAdParagraphHolder(ItemSummaryAdsStyleParagraphBinding.inflate(inflater, parent, false)).apply {
                    // Overwrites the most-recent field and appends to the list that
                    // releaseNativeAds walks.
                    mNewsSummaryAdsParagraphViewHolder = this
                    mSummaryAdHolders.add(this)
                }
            }
            R.layout.item_ad_style_detail_news_paragraph  -> {
                //广告准备好
                adListener?.onPrepareAds()
                // onPrepareAds fires once per created holder, so a recycled ad holder that is
                // bound again triggers only onAdShow. This in-article slot uses NEWS_DETAIL_N_ID.
                AdSlotViewHolder(ItemAdStyleDetailNewsParagraphBinding.inflate(inflater, parent, false), AdsManager.NEWS_DETAIL_N_ID).apply {
                    mAdNativeNewsParagraphViewHolder = this
                    mAdSlotHolders.add(this)
                }
            }
            R.layout.item_news_list_layout -> {
                // Each news list holder gets the parent's context and the shared click listener.
                NewsListViewHolder(parent.context, ItemNewsListLayoutBinding.inflate(inflater, parent, false), onNewsItemClickListener)
            }
            R.layout.item_ads_list_layout -> {
                //广告准备好
                adListener?.onPrepareAds()
                // The list-style slot uses NEWS_DETAIL_N_RECOMMEND_ID but shares the field and
                // list of the in-article slot, so release covers both and the field holds
                // whichever was made last.
                AdSlotViewHolder(ItemAdsListLayoutBinding.inflate(inflater, parent, false), AdsManager.NEWS_DETAIL_N_RECOMMEND_ID).apply {
                    mAdNativeNewsParagraphViewHolder = this
                    mAdSlotHolders.add(this)
                }
            }
            R.layout.item_function_recommend -> {
                FunctionRecommendViewHolder(ItemFunctionRecommendBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
