/*
 * Wraps another RecyclerView adapter and interleaves ad rows among its items. A NativeAdDelegate
 * decides how many ads there are, which positions hold them and how positions map to and from the
 * origin list; with no delegate set, no ads appear and positions pass straight through. An
 * observer on the origin adapter recounts ads, asks NewsListNativeAdManager to load, and re-sends
 * each change notice shifted by the ads before it. Binding an ad row fetches or creates an
 * AdPlacer and hands it to the manager to show, while other rows bind through the origin adapter
 * at their mapped position.
 */
package com.renvelix.weather.ad.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import logging.logMessage
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.NewsListNativeAdManager
import com.renvelix.weather.ad.ViewVisibilityTracker
import java.lang.ref.WeakReference

class NativeAdAdapter(
    val context: Context,
    val originAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val adsManager: AdsManager,
    var nativeAdDelegate: NativeAdDelegate? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tag = "NativeAdAdapter"
    private val nativeAdManager = NewsListNativeAdManager(context, adsManager)
    /**
     * Each callback recounts ads before notifying, because getItemCount reads the manager's count,
     * which must match the new origin size by the time RecyclerView queries it.
     */
    private val originDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateAdCount()
            this@NativeAdAdapter.notifyDataSetChanged()
        }

        // The range start is shifted by the ads before it, while the count is passed on as given.
        override fun onItemRangeChanged(position: Int, count: Int, payload: Any?) {
            updateAdCount()
            this@NativeAdAdapter.notifyItemRangeChanged(
                position + (nativeAdDelegate?.getBeforeAdCount(position) ?: 0),
                count,
                payload
            )
        }

        override fun onItemRangeInserted(position: Int, count: Int) {
            val oldAdCount = nativeAdManager.adCount
            updateAdCount()
            // Origin positions shift by the ads ahead of them, and the notice covers the inserted
            // items plus any ads added. Example: 3 items inserted at origin position 4, with 1 ad
            // before it and the ad total going from 2 to 3, gives a notice at 5 for 3 + 3 - 2 = 4 rows.
            val adsBefore = nativeAdDelegate?.getBeforeAdCount(position) ?: 0
            this@NativeAdAdapter.notifyItemRangeInserted(
                position + adsBefore,
                count + getAdCount() - oldAdCount
            )
        }

        // Both ends are mapped into adapter positions by adding the ads before each origin
        // position.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            updateAdCount()
            val fromPos = fromPosition + (nativeAdDelegate?.getBeforeAdCount(fromPosition) ?: 0)
            val toPos = toPosition + (nativeAdDelegate?.getBeforeAdCount(toPosition) ?: 0)
            this@NativeAdAdapter.notifyItemMoved(
                fromPos,
                toPos,
            )
        }

        override fun onItemRangeRemoved(position: Int, count: Int) {
            // The old count must be read before updateAdCount replaces it. Example: 2 items
            // removed at origin position 6 with 2 ads before it and the ad total going from 3 to 2
            // gives a removal at 8 for 2 + 3 - 2 = 3 rows.
            val oldAdCount = nativeAdManager.adCount
            updateAdCount()
            val adsBefore = nativeAdDelegate?.getBeforeAdCount(position) ?: 0
            this@NativeAdAdapter.notifyItemRangeRemoved(
                position + adsBefore,
                count + oldAdCount - getAdCount()
            )
        }
    }
    /**
     * Registering here means origin changes are forwarded from construction on; the count is set
     * before preloading so the manager knows how many slots to fill.
     */
    init {
        originAdapter.registerAdapterDataObserver(originDataObserver)
        nativeAdManager.adCount = getAdCount()
        nativeAdManager.preLoad()
    }

    /**
     * Created on attach and cleared on detach.
     */
    private var viewVisibilityTracker: ViewVisibilityTracker? = null

    /**
     * Stores the delegate's ad count for the current origin size and asks the manager to load ads.
     */
    private fun updateAdCount() {
        nativeAdManager.adCount = getAdCount()
        nativeAdManager.loadAd()
    }
    /**
     * Total rows are origin items plus ads, so 10 items and 2 ads give 12.
     */
    override fun getItemCount(): Int {
        return (originAdapter.itemCount + nativeAdManager.adCount).apply {
            if (lastItemCount != this) {
                lastItemCount = this
            }
        }
    }

   /**
    * Set on attach and cleared on detach; binding reads it for the visible range and the ad show
    * callback.
    */
   var recyclerView: RecyclerView? = null
    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Forwarded so the origin adapter sees the same RecyclerView it would see unwrapped.
        originAdapter.onAttachedToRecyclerView(recyclerView)
        val lis = object : ViewVisibilityTracker.VisibilityTrackerListener {
            override fun onVisibilityChanged(visibilityState: Int, visibility: Int) {
            }
        }
        viewVisibilityTracker = ViewVisibilityTracker(recyclerView).apply {
            setVisibilityTrackerListener(lis)
        }
    }

    /**
     * Origin view types are not passed through; every non-ad row reports DATA.
     */
    override fun getItemViewType(position: Int): Int {
        return when (isAdPlacerPos(position)) {
            true -> AD
            else -> DATA
        }
    }

    /**
     * Zero when no delegate is set.
     */
    private fun getAdCount(): Int {
        return nativeAdDelegate?.getAdCount(originAdapter.itemCount) ?: 0
    }

    /**
     * With no delegate the position is returned unchanged; binding passes true for data rows and
     * false for ad rows.
     */
    private fun getOffsetPos(position: Int, fromOrigin: Boolean): Int {
        return nativeAdDelegate?.getOffsetPos(position, fromOrigin) ?: position
    }

    private var lastItemCount: Int = 0
    /**
     * If there is no delegate or it returns null, an origin holder is built instead, and binding
     * then takes the origin branch because that holder is not this class's ViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD -> nativeAdDelegate?.onCreateViewHolder(parent, AD) ?: originAdapter.onCreateViewHolder(parent, DATA)
            else ->originAdapter.onCreateViewHolder(parent, DATA)
        }
    }



    private fun isAdPlacerPos(position: Int): Boolean {
        return nativeAdDelegate?.isAdPlacer(position) ?: false
    }

    private val holderMap: MutableMap<WeakReference<ViewHolder>, Int> = mutableMapOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The manager's visible range is refreshed only when a LinearLayoutManager is used.
        val layoutManager: LinearLayoutManager? = recyclerView?.layoutManager as? LinearLayoutManager
        if (layoutManager != null) {
            val first = layoutManager.findFirstVisibleItemPosition()
            val end = layoutManager.findLastVisibleItemPosition()
            nativeAdManager.updateVisiblePositions(first, end)
        }

        logMessage("holder: ${holder}")
        // Both checks are needed: an ad position bound to an origin holder falls through to the
        // origin bind.
        if (isAdPlacerPos(position) && holder is ViewHolder) {
            val offsetPos = getOffsetPos(position, false)
            val holder = holder as ViewHolder

            nativeAdDelegate?.also { d ->
                var adPlacer = nativeAdManager.getAdPlacer(offsetPos)
                // A placer already stored in the manager for this slot is reused; otherwise the
                // delegate builds one hidden by default.
                if (adPlacer == null) {
                    adPlacer = d.createAdPlacer(
                        offsetPos,
                        holder.binding,
                        showByDefault = false
                    ) {
                        holder.showItemView()
                        val r = recyclerView
                        // RecyclerView throws if decorations are invalidated during layout, so the
                        // callback skips that step then.
                        if (r != null && r.isComputingLayout.not()) {
                            r.invalidateItemDecorations()
                        }
                    }
                }
                // Collapses the row to zero height while its ad container is still empty.
                holder.showItemView()
                // createAdPlacer may return null, in which case nothing is shown.
                if (adPlacer != null) {
                    nativeAdManager.show(adPlacer)
                }
            }
        } else {
            originAdapter.onBindViewHolder(
                holder,
                getOffsetPos(position, true)
            )
        }
    }

    fun destroy() {
        // Unregistering an observer that is not registered makes RecyclerView throw; catching it
        // lets a repeated call still reach destroyAll.
        try {
            originAdapter.unregisterAdapterDataObserver(originDataObserver)
        } catch (e: Exception) {
            // the failure is swallowed
            Result.failure<Unit>(e)
        }
        nativeAdManager.destroyAll()
    }

    /**
     * Drops the RecyclerView reference and the tracker so neither outlives the attachment.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        originAdapter.onDetachedFromRecyclerView(recyclerView)
        viewVisibilityTracker?.clear()
        viewVisibilityTracker = null
    }

    /**
     * Ad holders get default handling, and all others go to the origin adapter that created them.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            is ViewHolder -> super.onFailedToRecycleView(holder)
            else -> originAdapter.onFailedToRecycleView(holder) }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> super.onViewAttachedToWindow(holder)
            else -> originAdapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder)  {
            is ViewHolder -> super.onViewDetachedFromWindow(holder)
            else -> originAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                // Ad rows are also removed from visibility tracking.
                super.onViewRecycled(holder)
                viewVisibilityTracker?.removeView(holder.itemView)
                getOffsetPos(holder.layoutPosition, false)
            }
            else -> originAdapter.onViewRecycled(holder)
        }
    }

    /**
     * Row holding an ad; the binding is kept so createAdPlacer can fill its views.
     */
    open class ViewHolder(view: View, val binding: ViewBinding) : RecyclerView.ViewHolder(view) {
        /**
         * GONE plus zero height keeps the row from taking space between items.
         */
        fun hide() {
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0
            itemView.requestLayout()
        }

        /**
         * Shows the row at wrap-content height only when itemView is a CardView whose first child
         * is a FrameLayout with children; an empty frame or any other layout hides it.
         */
        fun showItemView() {
            val i = itemView as? CardView
            val i2 = i?.get(0) as? FrameLayout
            i2?.run {
                if (childCount == 0) {
                    hide()
                } else {
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    itemView.requestLayout()
                }

            } ?: run {
                hide()
            }
        }
    }

    /**
     * The only two view types this adapter reports.
     */
    companion object {
        const val AD = 1
        const val DATA = 0
    }
}
