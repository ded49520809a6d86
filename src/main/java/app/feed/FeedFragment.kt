/*
 * Shows media categories from FeedViewModel in a vertical list and keeps a navigation strip
 * (NaviBinder) in step with it. onViewCreated creates the view model, sets up the list, registers
 * the observer, then requests data, so each delivered list goes through setData. setData
 * configures the strip with a NaviItemCallback, swaps in a fresh scroll listener and refills the
 * shared categories list. Strip clicks scroll the list through NaviItemCallback, idle list scrolls
 * push a position back to the strip, and pendingScroll with scrollPosition carries a click target
 * into the next onScrolled call.
 */
package app.feed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.news.FeedViewModel
import app.tab.TabConfig
import app.ui.base.BaseBindingFragment
import com.renvelix.news.model.MediaCategory
import com.renvelix.weather.R
import com.renvelix.weather.databinding.FeedFragmentBinding
import news.adapter.MediaCategoryAdapter
import news.util.NewsLogger
import navi.ItemClickAdapter

class FeedFragment: BaseBindingFragment<FeedFragmentBinding>() {

    private lateinit var mNaviAdapter: MediaCategoryAdapter
    /**
     * Backing list passed to the adapter; setData clears and refills this same instance instead of
     * replacing it.
     */
    private val categories: MutableList<MediaCategory> = mutableListOf()
    private var layoutManager: LinearLayoutManager? = null

    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Set when a clicked target lies below the visible rows; the next onScrolled clears it and
     * aligns that row.
     */
    private var pendingScroll: Boolean = false
    /**
     * Adapter position of the most recently clicked strip item, written by NaviItemCallback.
     */
    private var scrollPosition: Int = 0

    private lateinit var viewModel: FeedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Provider is keyed to this fragment, so the view model is shared with nothing outside it.
        viewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        initializeRecyclerView()
        registerObservers()
        requestFeedData()
    }

    private fun initializeRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        mNaviAdapter = MediaCategoryAdapter(R.layout.item_navi_detail)
        binding.recyclerView.adapter = mNaviAdapter
        // The list starts empty until the observer delivers categories.
        mNaviAdapter.submitList(categories)
    }

    private fun registerObservers() {
        viewModel.mediaCategories.observe(viewLifecycleOwner) {
            NewsLogger.logError("observeMediaCategoryData()", it.size.toString())
            setData(it)
        }
    }

    private fun setData(categories: List<MediaCategory>) {
        binding.let {
            it.NaviBinder.setup(TabConfig.Builder().setTextId(R.id.item_text).build(),
                NaviItemCallback(categories, this@FeedFragment, R.layout.item_textview_navi)
            )
            // setData runs on each emission, so the previous listener is detached first to keep
            // only one attached.
            scrollListener?.let { old -> it.recyclerView.removeOnScrollListener(old) }
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // After the list settles, if isItemClickScroll() is false the first visible
                    // position goes to the strip and setItemClick(true) is set; otherwise
                    // setItemClick(false) is set.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = layoutManager?.findFirstVisibleItemPosition()

                        if (!binding.NaviBinder.isItemClickScroll()) {
                            if (position != null) {
                                binding.NaviBinder.setItemClickByOutside(position)
                            }
                            binding.NaviBinder.setItemClick(true)
                        } else {
                            binding.NaviBinder.setItemClick(false)
                        }

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (pendingScroll) {
                        // the next scroll is not triggered by the user expectation
                        pendingScroll = false
                        // scroll the target position to the top of the screen
                        val n = scrollPosition - (layoutManager?.findFirstVisibleItemPosition() ?: 0)
                        // n is the target's index among attached children: scrollPosition 12 with
                        // first visible 9 gives n 3; a negative n or one not below childCount
                        // means no attached row, so nothing scrolls.
                        if (n >= 0 && binding.recyclerView.childCount > n) {
                            val top = binding.recyclerView.getChildAt(n).top
                            // Scrolling by the row's top offset brings that row to the top edge.
                            binding.recyclerView.smoothScrollBy(0, top)
                        }
                    }
                }
            }
            it.recyclerView.addOnScrollListener(scrollListener!!)
            this@FeedFragment.categories.clear()
            this@FeedFragment.categories.addAll(categories)
            mNaviAdapter.submitList(this@FeedFragment.categories)
        }
    }

    private fun requestFeedData() {
        viewModel.requestMediaCategoryList()
    }

    private class NaviItemCallback(
        entityList: List<MediaCategory>,
        val fragment: FeedFragment, layoutId: Int
    ) :
        ItemClickAdapter<MediaCategory>(layoutId, entityList) {

        /**
         * Each strip item is labelled with its category id.
         */
        override fun onBindItem(view: View, data: MediaCategory, position: Int) {
            setText(view, data.categoryId.toString())
            setTextColor(view, fragment.resources.getColor(R.color.teal_700))
        }

        override fun onSelectedChanged(view: View, selected: Boolean) {
            super.onSelectedChanged(view, selected)
            if (selected) {
                setTextColor(view, fragment.resources.getColor(R.color.purple_500))
            } else {
                setTextColor(view, fragment.resources.getColor(R.color.purple_200))
            }
        }

        override fun onItemClick(view: View, data: MediaCategory, position: Int) {
            super.onItemClick(view, data, position)
            val firstPosition = fragment.layoutManager?.findFirstVisibleItemPosition()
            val lastPosition = fragment.layoutManager?.findLastVisibleItemPosition()
            fragment.scrollPosition = position
            // Both visible positions are asserted non-null, so layoutManager must already be set
            // by initializeRecyclerView. A target at or above the first visible row is
            // smooth-scrolled to directly.
            if (position <= firstPosition!!) {
                fragment.binding.recyclerView.smoothScrollToPosition(position)
                fragment.binding.recyclerView.requestLayout()
            } else if (position <= lastPosition!!) {
                // A target inside the visible range is found by its offset from the first visible
                // row, e.g. position 7 with first visible 5 uses child 2.
                val top = fragment.binding.recyclerView.getChildAt(position - firstPosition).top
                // Only scrolls when the row sits below the top edge; a top of 0 or less is left
                // alone.
                if (top > 0) {
                    fragment.binding.recyclerView.smoothScrollBy(0, top)
                }
            } else {
                // target is below the visible range: jump to it, onScrolled aligns it afterwards
                fragment.binding.recyclerView.scrollToPosition(position)
                // Flags the next onScrolled call to move this row to the top once it is laid out.
                fragment.pendingScroll = true
            }
        }
    }
}
