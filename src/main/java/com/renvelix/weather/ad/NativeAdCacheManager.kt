/*
 * Keeps a small pool of preloaded news-list native ads and hands them out on demand. preLoadedAd
 * adds an ad to adQueue in LOADING state and starts it loading. Each successful load marks the ad
 * LOADED, notifies waiting listeners and chains another preload until the pool reaches queueSize.
 * showNativeAd takes a loaded, unexpired ad through getNativeAd, moves it to adConsumeQueue tagged
 * with its placement and renders it, or hides the container and registers the callback for the
 * next load. Ads past EFFECTIVE_TIME are purged before each preload and show, and consumed ads
 * live until destroyed by placement or all together.
 */
package com.renvelix.weather.ad

import ads.setup.AdPlatformManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import app.main.WeatherApplication
import com.renvelix.weather.R
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import ads.nativead.NativeAdBase
import ads.nativead.NativeAdListener
import ads.nativead.ViewConfig

/**
 *  新闻列表广告工具类
 */
object NativeAdCacheManager {

    /**
     * One hour in milliseconds, measured on elapsedRealtime, so wall-clock changes do not affect
     * expiry.
     */
    private const val EFFECTIVE_TIME = 3600000L // 广告失效时间

    private const val MAX_SIZE = 6
    /**
     * Target pool size read by preLoadedAd; setQueueSize keeps it within 0..MAX_SIZE.
     */
    private var queueSize = 3

    /**
     * Holds ads both while loading and once loaded, so the size check in preLoadedAd counts loads
     * still in flight.
     */
    internal val adQueue = ConcurrentLinkedQueue<NativeAd>()

    /**
     * Ads handed out for display, kept so they can later be destroyed by placement; the destroy
     * methods lock on this list itself.
     */
    private val adConsumeQueue = LinkedList<NativeAd>()

    /**
     * 广告加载监听
     */
    internal val adLoadedListeners = ArrayList<() -> Unit>()
    /**
     * Listener indices flagged for removal; they are applied after onAdLoaded has invoked every
     * listener, so flagging never changes the list during that loop.
     */
    internal val removeListenerSet = LinkedHashSet<Int>()

    enum class AdState {
        LOADING, LOADED, CONSUME
    }

    /**
     * One platform ad with its lifecycle state, the placement it was shown at (empty until
     * consumed) and the time it entered the pool.
     */
    class NativeAd(
        val oxNative: NativeAdBase,
        var state: AdState = AdState.LOADING,
        var adPlacement: String = "",
        val enqueueTime: Long = SystemClock.elapsedRealtime(),
    ) {
        /**
         * Example: enqueued at 1,000 ms and checked at 3,601,000 ms, the difference is 3,600,000,
         * which is not below EFFECTIVE_TIME, so the ad is invalid.
         */
        fun isValid(): Boolean {
            return SystemClock.elapsedRealtime() - enqueueTime < EFFECTIVE_TIME
        }
    }

    /**
     * Starts two loads on first access; each success chains further preloads up to queueSize.
     */
    init {
        /**加载广告*/
        for (x in 0 until 2) {
            preLoadedAd()
        }
    }

    private fun checkEffectiveTime() {
        // Unlocked early exit; the sweep itself holds the adQueue lock so it cannot interleave
        // with getNativeAd or the load-failure removal.
        if (adQueue.isEmpty()) {
            return
        }
        synchronized(adQueue) {
            val adIterator = adQueue.iterator()
            while (adIterator.hasNext()) {
                val ad = adIterator.next()
                if (!ad.isValid()) {
                    // 移除
                    adIterator.remove()
                    try {
                        // Destroy errors are swallowed so one bad ad does not stop the sweep.
                        ad.oxNative.destroy2()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    internal fun preLoadedAd() {
        checkEffectiveTime()
        // Example: with queueSize 3, two ads loading and one loaded, no new load starts.
        if (adQueue.size >= queueSize) {
            // 广告已经够用
            return
        }
        val oxNative = NativeAdBase.create(
            WeatherApplication.instance.applicationContext, AdsManager.NEWS_LIST_N_ID.getAdsId(
                AdPlatformManager.getInstance()
                    .getPlatformType(WeatherApplication.instance.applicationContext)
            )
        )
        val ad = NativeAd(oxNative)
        // Enqueued before loading starts, so a following call already counts it.
        adQueue.add(ad)
        oxNative.setListener(object : NativeAdListener() {
            override fun onAdLoadFailed(adUnitId: String, error: String) {
                super.onAdLoadFailed(adUnitId, error)
                synchronized(adQueue) {
                    // The failed ad leaves the pool without destroy2 and without a new preload;
                    // the next preLoadedAd or showNativeAd call refills it.
                    adQueue.remove(ad)
                }
            }

            override fun onAdLoaded() {
                ad.state = AdState.LOADED
                // 回调所有添加的监听
                for (listener in adLoadedListeners) {
                    listener.invoke()
                }
                // 从大到小移除，避免下标错位
                for (index in removeListenerSet.sortedDescending()) {
                    if (index < adLoadedListeners.size)
                        adLoadedListeners.removeAt(index)
                }
                removeListenerSet.clear()
                // Chains the next load, so the pool fills one ad at a time until queueSize.
                preLoadedAd()
            }
        })
        oxNative.load()
    }

    fun destroyAllConsumedNativeAd() {
        synchronized(adConsumeQueue) {
            val it = adConsumeQueue.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                it.remove()
                try {
                    ad.oxNative.destroy2()
                } catch (_: Exception) {
                }
            }
        }
    }

    fun destroyConsumedNativeAd(adPlacement: String) {
        synchronized(adConsumeQueue) {
            val it = adConsumeQueue.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                if (ad.adPlacement == adPlacement) {
                    it.remove()
                    try {
                        ad.oxNative.destroy2()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Returns the first ad in queue order that the platform and the state flag both report as
     * loaded and that is unexpired, removing it from the pool, or null if none qualifies; expired
     * ones stay for checkEffectiveTime.
     */
    fun getNativeAd(): NativeAd? {
        synchronized(adQueue) {
            var ad: NativeAd? = null
            for (nativeAd in adQueue) {
                if (!nativeAd.oxNative.isLoaded() || nativeAd.state != AdState.LOADED) {
                    continue
                }
                if (nativeAd.isValid()) {
                    ad = nativeAd
                    break
                }
            }
            ad?.let {
                adQueue.remove(it)
            }
            return ad
        }
    }

    /**
     * Destroys pooled ads, including those still loading, then every consumed ad.
     */
    fun lowMemoryDestroyAd() {
        synchronized(adQueue) {
            val it = adQueue.iterator()
            while (it.hasNext()) {
                val ad = it.next()
                it.remove()
                try {
                    ad.oxNative.destroy2()
                } catch (_: Exception) {
                }
            }
        }
        destroyAllConsumedNativeAd()
    }

    fun removedAdLoadListener(callback: () -> Unit) {
        if (adLoadedListeners.contains(callback)) {
            adLoadedListeners.remove(callback)
        }
    }

    /**
     * Records every position holding this callback instead of removing it; the next onAdLoaded
     * removes it after all listeners have run.
     */
    fun removedAdLoadListenerFlag(callback: () -> Unit) {
        var p = 0
        for (listener in adLoadedListeners) {
            if (listener == callback) {
                removeListenerSet.add(p)
            }
            p++
        }
    }

    fun removedAllAdLoadListener() {
        // Pending flags go too, since their indices would no longer match.
        adLoadedListeners.clear()
        removeListenerSet.clear()
    }

    /**
     * 设置广告池大小
     */
    fun setQueueSize(size: Int) {
        if (size == queueSize) {
            return
        }
        synchronized(adQueue) {
            // Examples: -2 becomes 0, 4 stays 4, 9 becomes 6; lowering the size does not evict
            // pooled ads.
            queueSize = if (size < MAX_SIZE) {
                Math.max(size, 0)
            } else {
                MAX_SIZE
            }
        }
    }

    /**
     * 消耗掉一个广告，同时尝试去加载一个广告缓存起来
     */
    fun showNativeAd(
        layoutId: Int,
        adContainer: ViewGroup,
        adPlacement: String,
        callback: (() -> Unit)?
    ) {
        checkEffectiveTime()
        val nativeAd = getNativeAd()
        if (nativeAd != null) {
            // Tagging the placement lets destroyConsumedNativeAd find this ad later.
            nativeAd.state = AdState.CONSUME
            nativeAd.adPlacement = adPlacement
            adConsumeQueue.add(nativeAd)
            // 展示广告
            showNativeAd(nativeAd.oxNative, layoutId, adContainer, adPlacement)
        } else {
            // With no ad ready, the callback waits for the next successful load; addAdLoadListener
            // ignores one already registered.
            adContainer.visibility = View.GONE
            callback?.let {
                addAdLoadListener(it)
            }
        }
        // Refills the pool whether or not an ad was served.
        preLoadedAd()
    }

    private fun showNativeAd(oxNative: NativeAdBase, layoutId: Int, adCon: ViewGroup, position: String) {
        val config = ViewConfig.Builder()
                .setLayoutRes(layoutId)
                .setImageId(R.id.ad_image)
                .setTitleId(R.id.ad_icon)
                .setTextId(R.id.ad_headline)
                .setIconId(R.id.ad_body)
                .setActionId(R.id.ad_action)
                .setTintColor(R.id.ad_options_view)
                .build()
        oxNative.setAdViewIds(config)
        // Clears any previous ad before the new one is shown into the container.
        adCon.removeAllViews()
        adCon.visibility = View.VISIBLE
        oxNative.showAd(adCon, position)
    }

    /**
     * 添加加载广告回调方法
     */
    fun addAdLoadListener(callback: () -> Unit) {
        if (!adLoadedListeners.contains(callback)) {
            adLoadedListeners.add(callback)
        }
    }

}
