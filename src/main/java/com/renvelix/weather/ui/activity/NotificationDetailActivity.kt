/*
 * Shows a detail screen for a weather notification: a header describing the popup type, with
 * shortcuts to air quality, hourly and daily screens, above a paged news list with native ads
 * mixed in. onCreate reads the intent extras, then initViews builds a ConcatAdapter from the
 * header adapter and nativeAdAdapter, which wraps adAdapter. loadNews asks the view model for a
 * page starting at itemCount, and observeNews appends each result and advances that offset. While
 * scrolling, markVisibleNews collects the news rows that come into view into shownNews, which
 * loadNews and onPause pass to viewModel.markSeen. A bouncing down-arrow hint runs while the top
 * of the list is on screen, and a to-top button replaces it further down.
 */
package com.renvelix.weather.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.client.vm.NotiDetailsNewsListViewModel
import com.renvelix.news.model.News
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.list.NativeAdAdapter
import com.renvelix.weather.ad.list.NotiDetailsNativeAd
import com.renvelix.weather.databinding.ActivityNotificationDetailBinding
import com.renvelix.weather.databinding.HeaderNotificationDetailBinding
import app.ui.base.BaseBindingActivity
import app.core2.LocationChecker
import listener.NewsItemClickListener
import app.poptype.PopType
import ud.IntentUtil
import analytics.Analytics
import utils.isClickAllowed
import ee.HeaderAdapter
import q6.DisplayUtils
import adapter.NewsListAdapter
import news.item.NewsListItem
import java.util.HashSet

/**
 * Serves as the click listener for the three shortcut rows that bindHeader sets up.
 */
class NotificationDetailActivity : BaseBindingActivity<ActivityNotificationDetailBinding>(),
    View.OnClickListener {

    private val viewModel: NotiDetailsNewsListViewModel by viewModels()
    private val concatAdapter = ConcatAdapter()
    /**
     * Filled by markVisibleNews as news rows scroll into view; being a set, a row seen again adds
     * no duplicate as far as News equality allows.
     */
    private val shownNews = HashSet<News>()
    /**
     * Passed to markSeen together with shownNews; nothing in this class adds to it.
     */
    private val seenIds = HashSet<String>()
    private val pageSize = 30
    /**
     * Offset for the next fetchNews call; observeNews grows it and nothing here resets it, so a
     * pull-to-refresh asks for the following page, not the first one again.
     */
    private var itemCount = 0
    /**
     * Replaced in readIntentExtras; it picks the header title, icon, prompt and the analytics
     * order code.
     */
    private var popType: Int = PopType.NEXT_TEMP_POP.ordinal
    private var newsCountry: String? = null
    private var animator: ObjectAnimator? = null
    /**
     * Read by the animator's update listener, so setting it to false makes the running animation
     * pause itself on its next frame rather than be cancelled.
     */
    private var shouldAnimate = false

    /**
     * Only NewsItem rows open the news detail screen; taps on any other item type do nothing.
     */
    private val clickListener = object : NewsItemClickListener {
        override fun onItemClick(dataModel: NewsListItem, position: Int) {
            if (dataModel is NewsListItem.NewsItem) {
                Analytics.logEvent("endpage_clicknews")
                val intent = Intent(this@NotificationDetailActivity, NewsDetailActivity::class.java)
                    .apply { putExtra("news_data", dataModel.news) }
                startActivity(intent)
            }
        }
    }
    /**
     * Holds the news item list that observeNews appends to; nativeAdAdapter wraps it to place ads
     * between rows.
     */
    private val adAdapter = NewsListAdapter(clickListener, AdsManager.NOTIFICATION_DETAIL_N_ID.adsPlacement)
    /** The news list with its native ads in the slots NotiDetailsNativeAd gives. */
    private val nativeAdAdapter by lazy {
        NativeAdAdapter(this, adAdapter, AdsManager.NOTIFICATION_DETAIL_N_ID, NotiDetailsNativeAd())
    }
    /**
     * Bounce distance of the down arrow, 24dp converted to pixels.
     */
    private val translationDistance = DisplayUtils.dp(24).toFloat()

    /**
     * Releases both adapters when leaving via back; onDestroy makes the same calls.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        adAdapter.release()
        nativeAdAdapter.destroy()
    }

    override fun onClick(view: View?) {
        // Preventing multiple clicks, using threshold of 300 ms
        if (!isClickAllowed(System.currentTimeMillis(), 300L)) return
        // Each shortcut logs its own event and opens its screen for the same current-location id;
        // clicks on other views fall through and do nothing.
        when (view?.id) {
            R.id.airQuality -> {
                Analytics.logEvent("endpage_air_click")
                val intent = IntentUtil.createRouteTargetIntent(this, AirQualityActivity::class.java, 1)
                    .putExtra("data_location_id", "weather_current_location_id")
                startActivity(intent)
            }
            R.id.todayWeather -> {
                Analytics.logEvent("endpage_24h_click")
                val intent = IntentUtil.createRouteTargetIntent(this, HourlySubActivity::class.java, 1)
                    .putExtra("data_location_id", "weather_current_location_id")
                startActivity(intent)
            }
            R.id.dailyWeather -> {
                Analytics.logEvent("endpage_15d_click")
                val intent = IntentUtil.createRouteTargetIntent(this, DailyWeatherActivity::class.java, 1)
                    .putExtra("data_location_id", "weather_current_location_id")
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IntentUtil.prepareActivity(this) {}
        // Must run before initViews, because bindHeader and updateHintAnimation read popType and
        // newsCountry.
        readIntentExtras()
        initViews()
        val popCode = getPopCode(popType)
        // For example, LOW_TEMP_POP logs with order "6", while a type with no code logs the event
        // with no bundle.
        Analytics.logEvent(
            "endpage_show_all",
            if (popCode.isNotEmpty()) bundleOf("order" to popCode) else null
        )
        // An optional extra event name from the sender, logged as is when not empty.
        intent.getStringExtra("end_page_event")?.let { event ->
            if (event.isNotEmpty()) Analytics.logEvent(event)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the infinitely repeating animator from keeping a reference to the arrow
        // view past this screen.
        animator?.cancel()
        animator = null
        adAdapter.release()
        nativeAdAdapter.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Hands the news seen so far to the view model every time the screen leaves the
        // foreground.
        viewModel.markSeen(shownNews, seenIds)
    }

    private fun initViews() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
            adAdapter.release()
            nativeAdAdapter.destroy()
        }
        binding.ryView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // Add header view into ConcatAdapter
        concatAdapter.addAdapter(HeaderAdapter(
            HeaderNotificationDetailBinding.inflate(
                LayoutInflater.from(application), binding.ryView, false
            ).apply {
                bindHeader(this)
            }.root
        ))
        concatAdapter.addAdapter(nativeAdAdapter)
        binding.ryView.adapter = concatAdapter
        binding.ryView.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Rows set to GONE get no bottom gap, so hidden items leave no 8dp space
                    // behind.
                    val isGone = view.visibility == View.GONE
                    outRect.bottom = if (isGone) DisplayUtils.dp(0) else DisplayUtils.dp(8)
                }
            }
        )
        binding.ivToTop.setOnClickListener {
            binding.ryView.scrollToPosition(0)
        }
        binding.ryView.run {
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        (recyclerView.layoutManager as LinearLayoutManager?)?.run {
                            val first = findFirstVisibleItemPosition()
                            val last = findLastVisibleItemPosition()
                            // With last at 0 only the header is on screen, and nothing is marked.
                            // With first 0 and last 4, size is 4, so positions 0 to 4 are checked.
                            val size = if (last == 0) 0 else last - first
                            if (size != 0) {
                                markVisibleNews(first, last)
                            }
                        }
                    }
                }
            )
        }
        binding.ivDownArrow.setOnClickListener {
            // Scrolls down by one full list height per tap.
            binding.ryView.smoothScrollBy(0, binding.ryView.height)
        }
        // Init show arrow ui
        updateHintAnimation(false)
        binding.ivToTop.visibility = View.GONE
        // Pull-to-refresh fetches the next page at the current offset.
        binding.refreshLayout.setOnRefreshListener {
            loadNews()
        }
        observeNews()
        loadNews()
    }

    private fun loadNews() {
        // Reports seen news before each fetch. With pageSize 30, the first call uses offset 0 and,
        // after 30 items arrive, the next uses 30.
        viewModel.markSeen(shownNews, seenIds)
        viewModel.fetchNews(newsCountry, pageSize, itemCount)
    }

    private fun observeNews() {
        viewModel.newsList.observe(this) { newsList ->
            binding.refreshLayout.finishRefresh(0)
            concatAdapter.run {
                if (newsList.isNotEmpty()) {
                    // submitList gets a new list built from the current list plus the new page, so
                    // earlier pages stay on screen.
                    adAdapter.submitList(adAdapter.currentList.toMutableList().apply {
                        addAll(newsList)
                    })
                    // The count of items fetched so far becomes the offset for the next fetchNews
                    // call, so each refresh asks for the page after the items already shown. It is
                    // counted here because submitList updates currentList only after its diff.
                    this@NotificationDetailActivity.itemCount += newsList.size
                } else {
                    Analytics.logEvent("no_push_news")
                }
                if (adAdapter.currentList.size == 1) {
                    // No news available, we don't show hint animation
                    updateHintAnimation(false)
                    binding.ivToTop.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Hides or shows the down-arrow hint, but outside an allowed news country the arrow stays
     * hidden whatever is asked. Hiding uses INVISIBLE, so the arrow keeps its layout space.
     */
    private fun updateHintAnimation(show: Boolean) {
        if (!LocationChecker.isCountryAllowed(newsCountry)) {
            binding.ivDownArrow.visibility = View.INVISIBLE
            return
        }
        shouldAnimate = show
        if (!show) {
            binding.ivDownArrow.visibility = View.INVISIBLE
            return
        }
        binding.ivDownArrow.visibility = View.VISIBLE
        // Created only on the first show, it moves the arrow from 0 to 24dp and back, 500ms each
        // way, forever.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(
                binding.ivDownArrow, "translationY", 0f, translationDistance
            ).apply {
                duration = 500
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener {
                    if (!shouldAnimate) {
                        pause()
                    }
                }
                start()
            }
        }
        // Restarts an animation that the update listener paused after an earlier hide.
        if (animator?.isPaused == true) {
            animator?.resume()
        }
    }

    private fun markVisibleNews(first: Int, last: Int) {
        // Near the top (last visible position below 6) the arrow hint shows. With last at 5 the
        // arrow runs; with last at 6 the to-top button appears instead.
        if (last < 6) {
            updateHintAnimation(true)
            binding.ivToTop.visibility = View.GONE
        } else {
            updateHintAnimation(false)
            binding.ivToTop.visibility = View.VISIBLE
        }
        for (pos in first..last) {
            // pos counts the header row and the ad rows too, so only news rows are mapped back to
            // the news list. getOrNull skips positions past its end; only Article items with
            // non-null news are recorded.
            val wrapped = concatAdapter.getWrappedAdapterAndPosition(pos)
            val delegate = nativeAdAdapter.nativeAdDelegate
            // Rows from the header adapter are skipped here, and so are slots the delegate reports
            // as ad placers.
            if (wrapped.first !== nativeAdAdapter || delegate?.isAdPlacer(wrapped.second) == true) continue
            // getOffsetPos turns the position inside nativeAdAdapter into an index of the news
            // list; with no delegate the position is used unchanged.
            adAdapter.currentList.getOrNull(delegate?.getOffsetPos(wrapped.second, true) ?: wrapped.second)?.let {
                if (it is NewsListItem.NewsItem) {
                    it.news?.let { news -> shownNews.add(news) }
                }
            }
        }
    }

    private fun readIntentExtras() {
        // A missing pop_type falls back to NEXT_TEMP_POP; newsCountry stays null if absent and is
        // passed on to fetchNews and isCountryAllowed.
        popType = intent.getIntExtra("pop_type", PopType.NEXT_TEMP_POP.ordinal)
        newsCountry = intent.getStringExtra("key_news_country")
    }

    private fun bindHeader(binding: HeaderNotificationDetailBinding) {
        val bundle = intent.getBundleExtra("bundle_data_extra")
        val bundleType = bundle?.getInt("bundle_data_type") ?: 0
        val typeText =
            IntentUtil.getPopTitle(popType, this).ifEmpty { bundle?.getString("bundle_content") ?: "" }
        val iconResId = IntentUtil.getPopIconRes(popType, bundleType)
        // Only the next-temperature popup tints its icon: bundle type 1 uses the high color, any
        // other value (including a missing bundle, read as 0) uses the low color.
        if (popType == PopType.NEXT_TEMP_POP.ordinal) {
            val tintColorRes =
                if (bundleType == 1) R.color.noti_detail_temp_high else R.color.noti_detail_temp_low
            tintIcon(binding.weatherIcon, this, iconResId, tintColorRes)
        } else {
            binding.weatherIcon.setImageResource(iconResId)
        }
        binding.weatherType.text = typeText
        // Extract prompt text
        val promptText: CharSequence = IntentUtil.getPopPrompt(popType, this)
        // With no prompt text, the whole prompt row is removed from the layout.
        if (promptText.isNotEmpty()) {
            binding.tvPrompt.text = promptText
        } else {
            binding.llPrompt.visibility = View.GONE
        }
        binding.airQuality.icon.setImageResource(R.drawable.ic_popup_air)
        binding.airQuality.title.text = getString(R.string.air_quality)
        binding.airQuality.root.setOnClickListener(this)
        binding.todayWeather.icon.setImageResource(R.drawable.ic_notification_weather)
        binding.todayWeather.title.text = getString(R.string.todays_weather)
        binding.todayWeather.root.setOnClickListener(this)
        binding.dailyWeather.icon.setImageResource(R.drawable.ic_notification_15day)
        binding.dailyWeather.title.text = getString(R.string.notification_detail_page_recommend_dailyweather)
        binding.dailyWeather.root.setOnClickListener(this)
    }

    companion object {
        /**
         * Maps pop types to the analytics order codes "4" to "10"; NEXT_TEMP_POP and any unlisted
         * type give an empty string, which onCreate treats as no code.
         */
        fun getPopCode(popType: Int): String = when (popType) {
            PopType.VISIBILITY_POP.ordinal -> "4"
            PopType.TEMP_DIFF_POP.ordinal -> "5"
            PopType.LOW_TEMP_POP.ordinal -> "6"
            PopType.NICE_DAY_POP.ordinal -> "7"
            PopType.WEATHER_NEXTDAY_POP.ordinal -> "8"
            PopType.NEXT_DAY_SNOW_POP.ordinal -> "9"
            PopType.NEXT_DAY_WINDY_POP.ordinal -> "10"
            else -> ""
        }

        fun tintIcon(view: ImageView, context: Context, iconRes: Int, colorRes: Int) {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same resource. If the drawable cannot be loaded, the view is left unchanged.
            val drawable = context.getDrawable(iconRes)?.mutate()?.let {
                DrawableCompat.wrap(it)
            } ?: return
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
            view.setImageDrawable(drawable)
        }
    }
}
