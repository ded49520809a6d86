/*
 * Places native ads into news-list slots, keeping no more than adCache ads alive across three
 * stages: loading (loadingNativePool), loaded (readyNativePool) and shown (shownNativeMap, keyed
 * by AdPlacer). show() queues a slot in readyAdPlacerQueue and starts a load. Each finished load
 * or queued slot calls showAd(), which pairs the best-ranked waiting slot with one loaded ad.
 * updateVisiblePositions() should be called as the list scrolls, because the ranking reads the
 * visible range it stores. destroy(), destroyAll() and replace() keep shownNativeMap in step with
 * slots that are recycled or moved.
 */
package com.renvelix.weather.ad

import ads.nativead.NativeAdBase
import ads.nativead.NativeAdListener
import ads.nativead.ViewConfig
import ads.setup.AdPlatformManager
import android.content.Context
import android.view.View
import com.renvelix.weather.R
import com.renvelix.weather.ad.list.AdPlacer
import java.util.LinkedList
import java.util.Queue
import kotlin.math.abs

class NewsListNativeAdManager(
    val context: Context,
    private val ads: AdsManager
) {
    private val tag = "NewsListNativeAdManager"
    private val shownNativeMap = mutableMapOf<AdPlacer, NativeAdBase>()
    private val readyAdPlacerQueue = mutableListOf<AdPlacer>()
    var adCount: Int = 0

    /**
     * Upper bound on shown, loaded and loading ads counted together, as checked by needLoad().
     */
    var adCache: Int = 3

    private val loadingNativePool: Queue<NativeAdBase> = LinkedList()
    private val readyNativePool: Queue<NativeAdBase> = LinkedList()

    private val adViewBuild = ViewConfig.Builder()
        .setLayoutRes(R.layout.native_ad_notifcaiton_details)
        .setImageId(R.id.ad_image)
        .setTitleId(R.id.ad_icon)
        .setTextId(R.id.ad_headline)
        .setIconId(R.id.ad_body)
        .setActionId(R.id.ad_action)
        .setTintColor(R.id.ad_options_view)
        .build()

    private var retryAfterFailure = true

    /**
     * Both start at -1, so until updateVisiblePositions() runs no slot counts as visible and slots
     * rank by abs(adPosition + 1).
     */
    private var startIdx: Int = -1
    private var endIdx: Int = -1

    // Visible placers come first, the others by distance to the visible range
    private val comparable = Comparator<AdPlacer> { o1, o2 ->
        val o1Visible = startIdx <= o1.adPosition && o1.adPosition <= endIdx
        val o2Visible = startIdx <= o2.adPosition && o2.adPosition <= endIdx

        // Distance is to the nearer edge of the range: with range 5..10, position 2 gives 3 and
        // position 14 gives 4, so position 2 sorts first.
        val o1Distance = minOf(abs(o1.adPosition - startIdx), abs(o1.adPosition - endIdx))
        val o2Distance = minOf(abs(o2.adPosition - startIdx), abs(o2.adPosition - endIdx))
        when {
            o1Visible && o2Visible -> 0
            o1Visible -> -1
            o2Visible -> 1
            else -> o1Distance - o2Distance
        }
    }

    internal fun showAd() {
        printReadyAdPlacer()
        // After sorting, the first entry is a visible slot or, if none is visible, the slot
        // nearest the visible range.
        readyAdPlacerQueue.sortWith(comparable)
        printReadyAdPlacer()
        readyAdPlacerQueue.firstOrNull()?.apply {
            // poll() takes the ad out of the ready pool in both branches, so a stale ad is never
            // offered again and its space under adCache is freed for the loadAd() below.
            val nativeAd = readyNativePool.poll()
            if (nativeAd == null) {
                return
            }
            if (nativeAd.isReady()) {
                shownNativeMap[this] = nativeAd
                // The first entry is the receiver of this apply block, so this removes exactly the
                // slot being filled.
                readyAdPlacerQueue.removeFirst()
                adCard.visibility = View.VISIBLE
                adContainer.removeAllViews()
                isVisible = true
                nativeAd.showAd(adContainer, ads.adsPlacement)
                onShowAd()
            } else {
                nativeAd.reportError(ads.adsPlacement, "Ad Not Ready")
                nativeAd.destroy2()
                loadAd()
            }
        }
    }

    fun destroy(adPlacer: AdPlacer) {
        // Entries are matched by adPosition, not by key equality, so a different AdPlacer object
        // for the same position still clears the shown ad.
        val removeEntry = shownNativeMap.entries.find { (key, _) ->
            key.adPosition == adPlacer.adPosition
        }
        if (removeEntry != null) {
            removeEntry.key.run {
                adCard.visibility = View.GONE
                adContainer.removeAllViews()
                isVisible = false
            }
            removeEntry.value.destroy2()
            shownNativeMap.remove(removeEntry.key)
        }
    }

    fun destroyAll() {
        shownNativeMap.forEach {
            it.key.run {
                adCard.visibility = View.GONE
                adContainer.removeAllViews()
                isVisible = false
            }
            it.value.destroy2()
        }
        shownNativeMap.clear()
    }

    fun getAdPlacer(position: Int): AdPlacer? {
        // Shown slots are searched before queued ones.
        val keys = shownNativeMap.keys.find { it.adPosition == position }
            ?: readyAdPlacerQueue.find { it.adPosition == position }
        return keys
    }

    fun loadAd() {
        if (!needLoad()) {
            return
        }
        val nativeAd =
           NativeAdBase.create(context, ads.getAdsId(AdPlatformManager.getInstance().getPlatformType(context)))
        nativeAd.setAdViewIds(adViewBuild)

        nativeAd.setListener(object : NativeAdListener() {
            override fun onAdLoadFailed(errorCode: String?, errorMessage: String?) {
                super.onAdLoadFailed(errorCode, errorMessage)
                loadingNativePool.remove(nativeAd)
                // Retries right away once until a load succeeds; the failed ad has already left
                // loadingNativePool, so the cap still holds.
                if (retryAfterFailure) {
                    retryAfterFailure = false
                    loadAd()
                }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // A success re-arms the single immediate retry in onAdLoadFailed.
                retryAfterFailure = true
                loadingNativePool.remove(nativeAd)
                readyNativePool.offer(nativeAd)
                // Showing right after the ad enters the ready pool fills a queued slot as soon as
                // an ad is available.
                showAd()
            }

        })
        nativeAd.setNetworkName(ads.adsPlacement)
        // The ad is counted by needLoad() from here on, which lets preLoad()'s loop stop once the
        // total reaches adCache.
        loadingNativePool.offer(nativeAd)
    }

    fun preLoad(){
        while (needLoad()){
            loadAd()
        }
    }

    /**
     * The ad shown at position is re-keyed under a copy of its placer that carries adPlacer's
     * adPosition; the old key is removed first so the ad stays under one key only.
     */
    fun replace(adPlacer: AdPlacer, position: Int) {
        shownNativeMap.entries.firstOrNull { it.key.adPosition == position }?.let { oldEntry ->
            shownNativeMap.remove(oldEntry.key)
            shownNativeMap[oldEntry.key.copy(adPosition = adPlacer.adPosition)] = oldEntry.value
        }
    }

    fun show(adPlacer: AdPlacer) {
        // When the slot already shows an ad, nothing is queued, but loadAd() below still tops up
        // the pools.
        if (!shownNativeMap.containsKey(adPlacer)) {
            printShown()
            printReadyAdPlacer()
            if (!readyAdPlacerQueue.contains(adPlacer)) {
                readyAdPlacerQueue.add(adPlacer)
                showAd()
            }
        }
        loadAd()
    }

    private fun printReadyAdPlacer() {
    }

    private fun printShown() {
    }

    fun updateVisiblePositions(startIdx: Int, endIdx: Int) {
        this.startIdx = startIdx
        this.endIdx = endIdx
    }

    /**
     * Example: adCache 3 with 1 shown, 1 ready and 0 loading gives 2 < 3, so one more load starts.
     */
    private fun needLoad() =
        shownNativeMap.size + readyNativePool.size + loadingNativePool.size < adCache
}
