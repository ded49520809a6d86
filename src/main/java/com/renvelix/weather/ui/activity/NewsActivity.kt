/*
 * Hosts a NewsFragment, passes it the news country from the launching intent, and relays network
 * status changes to it. A network listener registered in onCreate and removed in onDestroy sends
 * connect events to the fragment's onResult and disconnects to its onDone, through newsListener.
 * Returning from notification settings rechecks the notification permission and stores the result
 * in MainViewModel.
 */
package com.renvelix.weather.ui.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.ui.base.BaseBindingActivity
import app.callback2.LoadListener
import com.blankj.utilcode.util.NetworkUtils
import com.renvelix.news.client.ui.fragment.NewsFragment
import com.renvelix.weather.R
import com.renvelix.weather.databinding.ActivityNewsBinding
import com.renvelix.weather.vm.MainViewModel
import app.core2.NotificationSettingsIntent
import app.ui.base.withPairArguments
import app.permissions.hasNotificationPermission

class NewsActivity : BaseBindingActivity<ActivityNewsBinding>() {

    private var newsFragment: NewsFragment? = null
    /**
     * This is read from the intent extra in onCreate and is null when the extra is absent.
     */
    var newsCountry: String? = null
        private set

    private val viewModel: MainViewModel by viewModels()

    /**
     * It is registered as a property initializer because the Activity Result API requires
     * registration before the activity starts. The callback ignores the returned result and only
     * rechecks the permission.
     */
    private val notificationSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { refreshNotificationStatus() }

    private fun refreshNotificationStatus() {
        val ready = hasNotificationPermission()
        viewModel.updateNotificationPermission(ready)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsCountry = intent?.getStringExtra("key_news_country")
        // Only a fresh launch creates and adds the fragment. After recreation, the fragment
        // manager has already restored it into the container, so adding it again would stack a
        // second copy.
        newsFragment = if (savedInstanceState == null) {
            NewsFragment().apply {
                withPairArguments("key_news_country" to newsCountry)
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, this)
                    .commit()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NewsFragment
        }
        registerNotificationListener()
    }

    private fun registerNotificationListener() {
        // This check stops a repeated call from registering the same listener twice.
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(notificationListener)) {
            NetworkUtils.registerNetworkStatusChangedListener(notificationListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (NetworkUtils.isRegisteredNetworkStatusChangedListener(notificationListener)) {
            NetworkUtils.unregisterNetworkStatusChangedListener(notificationListener)
        }
    }

    fun openNotificationSettings() = notificationSettingsLauncher.launch(NotificationSettingsIntent.provider(this))

    private val newsListener = object : LoadListener {
        override fun onResult(netwrk: NetworkUtils.NetworkType) {
            newsFragment?.onResult(netwrk)
        }

        override fun onDone() {
            newsFragment?.onDone()
        }
    }

    /**
     * It is declared after onCreate but is set up when the activity is constructed, so it already
     * exists when registerNotificationListener runs.
     */
    private val notificationListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(netwrk: NetworkUtils.NetworkType) =
            newsListener.onResult(netwrk)

        override fun onDisconnected() = newsListener.onDone()
    }
}
