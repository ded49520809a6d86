/*
 * Hosts the weather home screen. onCreate sets up the pager, ads and network listener, then sends
 * each incoming intent, first or new, through handleIntent. handleIntent may open a guide screen,
 * log a notification click and open the page named by the pop type. Weather and location loads go
 * through MainViewModel, and refreshWeather chains them by taking one new LiveData result at a
 * time with observeNext before handing the refresh to the first pager fragment. The notification
 * dialog, the settings screen and a return to the resumed screen all end in updateLocationState,
 * which pushes the current grant into the view model.
 */
package com.renvelix.weather.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.WorkManager

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.Gson
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.model.News
import com.renvelix.weather.ad.InterstitialAdCacheManager
import com.renvelix.weather.ad.NativeAdCacheManager
import com.renvelix.weather.ad.NativeBannerAdManager
import com.renvelix.weather.constants.logPopClickEvent
import com.renvelix.weather.databinding.ActivityWeatherMainBinding
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.service.work.WorkScheduler
import com.renvelix.weather.vm.MainViewModel
import com.tencent.mmkv.MMKV

import adapter.HomePagerAdapter
import analytics.Analytics
import app.ui.base.BaseBindingActivity
import checker.LocationUtils
import app.support.PermissionUtils
import core.IntentFactory
import app.prefs.WeatherPrefs
import dialog.GuideNotificationDialog
import common.StringUtils
import helper.WeatherLocationHelper
import home.WeatherCallback
import home.WeatherFragment
import home.WeatherPagerAdapter
import manager.CurrentLocation
import common.NetworkStatus
import app.core2.LocationChecker
import manager.NotificationPermissionRequester
import manager.RefreshProgress
import background.WeatherBackground
import app.poptype.PopType
import startup.StartupHelper

class WeatherMainActivity :
    BaseBindingActivity<ActivityWeatherMainBinding>() {

    /**
     * Created on first access and kept across configuration changes, so its LiveData may already
     * hold values from an earlier load when observed here.
     */
    private val viewModel: MainViewModel by viewModels()

    /**
     * Built only on first access; the pager is given a HomePagerAdapter in initUi, and
     * getWeatherFragment looks through that adapter, not this one.
     */
    val pagerAdapter: WeatherPagerAdapter by lazy {
        WeatherPagerAdapter(supportFragmentManager)
    }

    /**
     * Set in init and cleared in onDestroy; other classes can read it but only this activity
     * assigns it.
     */
    var locationHelper: WeatherLocationHelper? = null
        private set

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. Whatever the settings screen returns, the grant is simply read again.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onNotificationResult(it)
        }

    /**
     * Receives every lifecycle event but acts only in RESUMED, when the permission is granted and
     * the view model does not yet hold true. A grant given while the app was away is therefore
     * picked up on return. It is added only on API 33 and above.
     */
    private val resumeObserver: LifecycleEventObserver by StringUtils.lazyFast {
        LifecycleEventObserver { source, _ ->
            if (
                source.lifecycle.currentState == Lifecycle.State.RESUMED
                && PermissionUtils.isNotificationGranted(this@WeatherMainActivity)
                && viewModel.notificationEnabled.value != true
            ) {
                updateLocationState()
            }
        }
    }

    private val guideLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onGuideResult(it)
        }

    /**
     * Result code 1 closes this screen and 2 offers the notification guide. Any other code does
     * nothing, including RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    private fun onGuideResult(result: ActivityResult) {
        when (result.resultCode) {
            1 -> finish()

            2 -> {
                showGuideNotification()
            }
        }
    }

    private fun onNotificationResult(
        result: ActivityResult
    ) {
        updateLocationState()
    }

    /**
     * Each call builds a new object whose methods look up the fragment at call time, so a call is
     * dropped while page 0 is missing or not added.
     */
    private fun createWeatherCallback(): WeatherCallback {
        return object : WeatherCallback {

            override fun onNetworkChanged(networkType: NetworkUtils.NetworkType) {
                getWeatherFragment()?.onNetworkChanged(networkType)
            }

            override fun updateLocationState() {
                getWeatherFragment()?.updateLocationState()
            }

            override fun refresh() {
                getWeatherFragment()?.refresh()
            }
        }
    }

    /**
     * The same instance is used for the registration check, registering and unregistering, so it
     * must stay a single field.
     */
    private val networkListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            createWeatherCallback().onNetworkChanged(networkType)
        }

        // A lost connection only asks the fragment to update its location state; no network type
        // is passed.
        override fun onDisconnected() {
            createWeatherCallback().updateLocationState()
        }
    }

    /**
     * Extras fall back to "", false and -1 when absent. When the location guide is due, the method
     * launches it and returns, so no pop routing happens for that intent; otherwise it offers the
     * notification guide and then routes.
     */
    fun handleIntent(intent: Intent, checkAd: Boolean) {
        val locationState = StringUtils.getStringExtra(intent, "click_event", "")
        val isNotification = intent.getBooleanExtra("intent_from", false)
        val payloadIndex = intent.getIntExtra("pop_type", -1)
        val hasNotificationUri = intent.getBooleanExtra(
            "push_type_normal_has_data",
            false
        )
        val neverShowGuide = GuideLocationPermissionActivity
        if (neverShowGuide.shouldShow()) {
            if (isNotification) {
                // Logged here because the return below skips the later logging.
                logPopClick(locationState, payloadIndex, hasNotificationUri)
            }
            guideLauncher.launch(neverShowGuide.newIntent(this))
            return
        } else {
            showGuideNotification()
        }

        if (isNotification) {
            logPopClick(locationState, payloadIndex, hasNotificationUri)
            // -1 means no pop type; any other value is used as an ordinal into PopType.values(),
            // e.g. 0 selects the first declared constant.
            if (payloadIndex != -1) {
                val routedPopType = PopType.values()[payloadIndex]
                when (routedPopType) {
                    PopType.ALERT_POP -> {
                        // Jumps to page 0 without animation before any target screen opens.
                        binding.vp2Home.setCurrentItem(0, false)
                    }

                    else -> {}
                }
                // A pop type without a target activity opens nothing beyond the page switch.
                if (routedPopType.targetActivity != null) {
                    if (routedPopType.targetActivity == NewsDetailActivity::class.java) {
                        val bundle = intent.getBundleExtra("bundle_data_extra")

                        val newDetail = bundle?.getParcelable<News>("news_data") as? News
                        // The news target is handed to the fragment only for an allowed country.
                        // Its id is null when the bundle holds no News, and the detail screen
                        // still opens whenever the News is present, whatever the country.
                        if (LocationChecker.isCountryAllowed(intent.getStringExtra("key_news_country"))) {
                            getWeatherFragment()?.setNewsTarget(Triple(
                                "weather_current_location_id",
                                intent.getStringExtra("key_news_country"),
                                newDetail?.newsId
                            ))
                        }
                        if (newDetail != null) {
                            startActivity(
                                IntentFactory.newsDetailIntent(
                                    this,
                                    routedPopType.targetActivity!!,
                                    intent,
                                    newDetail,
                                    intent.getStringExtra("key_news_country")
                                )
                            )
                        }
                    } else {
                        // Every other target gets the generic pop intent built from the incoming
                        // intent and the current-location key.
                        startActivity(
                            IntentFactory.popIntent(
                                this,
                                routedPopType.targetActivity!!,
                                intent,
                                "weather_current_location_id"
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * A non-empty event name goes to Analytics for remote pops and to logPopClickEvent for the
     * rest, and every non-remote pop also logs "noti_all_local_click". For example, a local pop
     * with an empty name logs only that last event.
     */
    fun logPopClick(
        locationState: String,
        payloadIndex: Int,
        hasNotificationUri: Boolean
    ) {
        val isFullOperation = StringUtils.isNotEmpty(locationState)
        if (PopType.isRemotePop(payloadIndex) && isFullOperation) {
            Analytics.log(locationState)
        } else if (isFullOperation) {
            locationState.logPopClickEvent()
        }

        if (!PopType.isRemotePop(payloadIndex)) {
            Analytics.log("noti_all_local_click")
        }
    }

    private fun loadAds() {
        NativeAdCacheManager.setQueueSize(1)
        InterstitialAdCacheManager.loadInterstitialAd(this)
        // The existing banner is destroyed before a new one loads, so only the fresh one is kept.
        NativeBannerAdManager.destroyNativeBanner()
        NativeBannerAdManager.loadNativeBanner(applicationContext)
    }

    private fun registerNetworkListener() {
        // The check keeps a repeated init call from registering the listener twice.
        if (!NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener)) {
            NetworkUtils.registerNetworkStatusChangedListener(networkListener)
        }
    }

    private fun updateLocationState() {
        // resumeObserver compares the grant against this stored value.
        viewModel.setNotificationEnabled(PermissionUtils.isNotificationGranted(this))
    }

    /**
     * The stored counter goes 0 to 1 on the first launch and 1 to 2 on the second, then stays at
     * 2. During the first session it reads 1, which onDestroy relies on.
     */
    private fun recordFirstOpen() {
        if (MMKV.defaultMMKV().getInt("pref_first_open", 0) == 0) {
            MMKV.defaultMMKV().putInt("pref_first_open", 1)
        } else if (MMKV.defaultMMKV().getInt("pref_first_open", 0) == 1) {
            MMKV.defaultMMKV().putInt("pref_first_open", 2)
        }
    }

    /**
     * Without a current location id nothing loads. With a cache, weather and forecast load at
     * once. Otherwise the location is fetched and the observer stays attached for the activity's
     * life, so every later true result, including one from refreshWeather's fetch, loads both
     * again.
     */
    private fun observeLocation() {
        val locationId = CurrentLocation.getId() ?: return
        if (NetworkStatus.hasCache()) {
            viewModel.loadWeather()
            viewModel.loadForecast()
        } else {
            viewModel.fetchLocation(locationId)
            viewModel.locationResult.observe(this) {
                if (it) {
                    viewModel.loadWeather()
                    viewModel.loadForecast()
                }
            }

        }
    }

    /**
     * Returns null when the adapter is not a HomePagerAdapter, when page 0 is not a
     * WeatherFragment or when it is not added.
     */
    private fun getWeatherFragment(): WeatherFragment? {
        val fragment =
            (binding.vp2Home.adapter as? HomePagerAdapter)?.getFragment(
                supportFragmentManager,
                0
            )
        return (fragment as? WeatherFragment)?.takeIf { it.isAdded }
    }

    private fun updateBackground() {
        // When the key is missing, "weather_daytime_sun" is used to pick the background.
        MMKV.defaultMMKV().getString("pref_current_weather_code", "weather_daytime_sun")
            ?.let { binding.rootLayout.setBackgroundResource(WeatherBackground.getBackgroundRes(it)) }
    }

    private fun showGuideNotification() {
        val isShownGuide =
            MMKV.defaultMMKV().getBoolean("pref_show_guide_notification", false)
        // The dialog appears only while the permission is missing and the stored flag is false;
        // this method never sets that flag.
        if (!PermissionUtils.isNotificationGranted(this) && !isShownGuide) {
            GuideNotificationDialog.show(supportFragmentManager, object : GuideNotificationDialog.Listener {
                override fun onConfirm() {
                    requestNotificationPermission()
                }

                override fun onClose() {

                }
            })
        }
    }

    /**
     * The settings path goes through permissionLauncher, whose result re-reads the grant; a direct
     * grant updates the state here and logs success, and a refusal only logs.
     */
    private fun requestNotificationPermission() {
        NotificationPermissionRequester.with(this)
            .onOpenSettings { launchPermissionRequest() }
            .onResult {
                if (it) {
                    Analytics.log("access_13_noti_suc")
                    updateLocationState()
                } else {
                    Analytics.log("access_13_noti_fail")
                }
            }
            .request()

    }

    override fun onBackPressed() {
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment !is WeatherFragment) {
                break
            }
        }
        super.onBackPressed()
        // The banner is destroyed after the back press has been handled.
        NativeBannerAdManager.destroyNativeBanner()
    }

    fun openAddLocation() {
        Analytics.log("otherweather_add")
        startActivity(Intent(this, LocationActivity::class.java))
        // The flag defaults to true and is cleared after the first visit, so the interstitial is
        // loaded at most once, and only when none is ready to show.
        if (MMKV.defaultMMKV().getBoolean(
                "pref_should_request_locate_ad", true
            )) {
            if (!InterstitialAdCacheManager.enableShowInterstitialAd()) {
                InterstitialAdCacheManager.loadInterstitialAd(this)

            }
            MMKV.defaultMMKV().putBoolean(
                "pref_should_request_locate_ad", false
            )
        }
    }

    /**
     * Without a current location id nothing happens. Otherwise, with no cache it fetches the
     * location, then loads weather, then refreshes; with a cache that is not synced it loads
     * weather, then refreshes; when synced it refreshes at once. A false fetch or an empty weather
     * result ends the progress with fail().
     */
    fun refreshWeather() {
        val locationId = CurrentLocation.getId() ?: return
        RefreshProgress.start(this)
        if (!NetworkStatus.hasCache()) {
            viewModel.fetchLocation(locationId)
            observeNext(viewModel.locationResult) {
                if (it) {
                    viewModel.loadWeather()
                    observeNext(viewModel.weatherResult) { result ->
                        if (StringUtils.isNotEmpty(result)) {
                            createWeatherCallback().refresh()
                        } else {
                            RefreshProgress.fail()
                        }
                    }
                } else {
                    RefreshProgress.fail()
                }
            }
        } else if (!NetworkStatus.hasSynced()) {
            viewModel.loadWeather()
            observeNext(viewModel.weatherResult) { result ->
                if (StringUtils.isNotEmpty(result)) {
                    createWeatherCallback().refresh()
                } else {
                    RefreshProgress.fail()
                }
            }
        } else {
            createWeatherCallback().refresh()
        }
    }

    /**
     * Hands [onNext] the first value [data] gets after this call, once. While the screen is
     * started, the value it already holds from an earlier load reaches the observer as it is
     * added, and is passed over.
     */
    private fun <T> observeNext(data: LiveData<T>, onNext: (T) -> Unit) {
        var armed = false
        data.observe(this, object : Observer<T> {
            override fun onChanged(value: T) {
                if (!armed) return
                // Removed before onNext runs, so a value set from inside onNext cannot call it
                // again.
                data.removeObserver(this)
                onNext(value)
            }
        })
        armed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.log("openapp")
        // Ads start loading before the screen is built.
        loadAds()

        if (PermissionUtils.isLocationGranted(this)) {
            Analytics.log("openapp_location")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && PermissionUtils.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            Analytics.log("auth_13_noti")
        }
        recordFirstOpen()
        // init runs before initUi, and handleIntent runs after both, because page switching and
        // fragment lookup need the adapter that initUi sets.
        init()
        initUi()
        handleIntent(intent, true)
        // The resume check is used only where POST_NOTIFICATIONS is a runtime permission, API 33
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycle.addObserver(resumeObserver)
        }
        viewModel.setActive(true)
        StartupHelper.setupApp(this)
    }

    fun init() {
        observeLocation()
        registerNetworkListener()
        locationHelper = WeatherLocationHelper(this)
    }

    fun initUi() {
        updateBackground()
        val adapter = HomePagerAdapter(this)
        binding.vp2Home.adapter = adapter
        binding.vp2Home.isUserInputEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Repeated here after onStop. When onStop already queued the work, the pending flag is
        // cleared and this call returns early.
        scheduleWeatherUpdate()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        MMKV.defaultMMKV().let {
            // A counter of 1 means this is the first session, so a fragment that has not finished
            // loading logs the sign-out event.
            if (it.getInt("pref_first_open", 0) == 1) {
                val fragment = getWeatherFragment()
                if (fragment != null) {
                    if (fragment.isDataLoaded() == false) {
                        Analytics.log("first_loadingdate_signout")
                    }
                }
            }
        }
        NativeAdCacheManager.removedAllAdLoadListener()
        NativeAdCacheManager.destroyAllConsumedNativeAd()
        locationHelper = null
        enqueueCleanWork()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            lifecycle.removeObserver(resumeObserver)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so later reads of the activity's intent see this one.
        setIntent(intent)
        handleIntent(intent, false)
    }


    private fun enqueueCleanWork() {
        // Queued with no delay and work_type 3 as its input.
        val request = WorkScheduler.buildNewsRequest(
            0L,
            Data.Builder().putInt("work_type", 3).build()
        ).build()

        WorkScheduler.enqueueNews(
            WorkManager.getInstance(this),
            request
        )
    }

    override fun onStop() {
        super.onStop()
        scheduleWeatherUpdate()
    }

    private fun scheduleWeatherUpdate() {
        // Work is queued only when an update is pending, location permission is held and the
        // stored JSON parses to a valid bean.
        if (!WeatherPrefs.isLocationUpdatePending()) {
            return
        }
        val locationData =
            Gson().fromJson(
                WeatherPrefs.locationJson, LocationBean::class.java)

        if (!PermissionUtils.isLocationGranted(this) ||
            !LocationUtils.isValid(locationData)
        ) {
            return
        }


        // Cleared before queueing, so the onStop and onDestroy calls queue at most one request.
        WeatherPrefs.setLocationUpdatePending(false)

        WorkScheduler.enqueueLocation(
            WorkManager.getInstance(this),
            WorkScheduler.buildLocationRequest(
                0L,
                Data.Builder().build()
            ).build()
        )
    }

    private fun launchPermissionRequest() {
        val intent =
            NotificationPermissionRequester.settingsIntent(this)
        permissionLauncher.launch(intent)
    }
}
