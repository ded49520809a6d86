/*
 * Shows a three-tab news pager and a count label that the view model fills. onCreate builds the
 * pager, then changes the app configuration. setupPager links the adapter to the tab strip and
 * gives each tab a title and icon by position. It also observes the news count, which it requests
 * once at start and again on every tap of the label.
 */
package com.renvelix.news.client.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.environment.AppEnvironment
import app.news.MainViewModel
import app.settings.AppConfig
import app.ui.base.BaseBindingActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvelix.weather.R
import com.renvelix.weather.databinding.TestNewsActivityBinding
import news.adapter.NewsPagerAdapter

class TestNewsActivity : BaseBindingActivity<TestNewsActivityBinding>() {

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupPager()
        // Runs after setupPager, so the first count request is issued before these settings
        // change.
        AppConfig.apply {
            setEnabled(value = false)
            applyEnvironment(value = AppEnvironment.PRODUCTION)
        }
    }

    fun setupPager() {
        val adapter = NewsPagerAdapter(activity = this)
        binding.pager.adapter = adapter
        // Swiping is off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        // Observe results
        viewModel.allNewsCount.observe(this) {
            // Runs for each count the view model publishes, including refreshes from taps.
            binding.tvNewsCount.text = "News count = $it"
        }
        binding.tvNewsCount.setOnClickListener {
          handleRefreshClick(view = it)
        }

        // Trigger data load
        viewModel.getAllNewsCount()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = when (position) {
            0 -> "News"
            1 -> "Feed"
            2 -> "Category"
            else -> ""
        }
        tab.icon = getTabIcon(position)
    }

    fun getTabIcon(position: Int): Drawable? {
        return when (position) {
            0 -> ContextCompat.getDrawable(this, R.drawable.ic_tab_news)
            1 -> ContextCompat.getDrawable(this, R.drawable.ic_tab_weather)
            2 -> ContextCompat.getDrawable(this, R.drawable.ic_tab_weather)
            else -> null
        }
    }

    /**
     * The new count reaches the label only through the observer registered in setupPager.
     */
    private fun handleRefreshClick(view: View) {
        // Trigger data load
        viewModel.getAllNewsCount()
    }
}
