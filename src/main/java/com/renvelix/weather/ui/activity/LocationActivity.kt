/*
 * Shows the saved locations with their weather in a RecyclerView where rows can be swiped to
 * delete and long-pressed to reorder. It also lets the user open the city search or start locating
 * the device again. LocationViewModel supplies the rows through locationList and the current
 * location through currentLocation. RequestLocationViewModel reports each locating attempt through
 * locationResult. Changes go out as LocationEvent posts on MessageDispatcher, and the second
 * argument (0, 2, 3, 4 or 5) varies with the action. The two result launchers are registered in
 * onCreate, and requestParamsLazy must not be read before then.
 */
package com.renvelix.weather.ui.activity

import adapter.LocationAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingActivity
import com.blankj.utilcode.util.ToastUtils
import com.renvelix.weather.R
import com.renvelix.weather.ad.AdsManager
import com.renvelix.weather.ad.LocationBottomBannerAd
import com.renvelix.weather.databinding.ActivityLocationBinding
import com.renvelix.weather.model.LocationAndWeatherBean
import com.renvelix.weather.vm.LocationViewModel
import com.renvelix.weather.vm.RequestLocationViewModel
import com.tencent.mmkv.MMKV
import dialog.PermissionDialog
import event.LocationEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import location.LocationHelper
import location.PermissionHelper
import of.e
import of.f_2
import of.g_2
import of.h_2
import of.i_2
import location.LocationNames
import q6.DisplayUtils.dpToPx
import bus.MessageDispatcher
import com.renvelix.weather.vm.WeatherViewModelFactory
import java.util.Collections

class LocationActivity : BaseBindingActivity<ActivityLocationBinding>() {
    /**
     * Stays null until onCreate registers it, and requestParamsLazy force-unwraps it.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built on the first locating request, so both launchers must already be registered by then.
     * Permission requests show PermissionDialog only when PermissionHelper.shouldShowDialog()
     * allows it.
     */
    private val requestParamsLazy: LocationHelper.RequestParams by lazy {
        LocationHelper.RequestParams(
            this, requestLocationViewModel, intentSenderLauncher!!, activityLauncher!!
        ).setOnPermissionRequest {
            // The permission checker below reads the live PermissionHelper.isGranted value on
            // every check instead of capturing it once.
            if (PermissionHelper.shouldShowDialog()) {
                PermissionDialog.show(supportFragmentManager, false)
            }
        }.setPermissionChecker {
            PermissionHelper.isGranted
        }
    }
    private val adapter: LocationAdapter = LocationAdapter()
    private val locationViewModel by viewModels<LocationViewModel> { WeatherViewModelFactory }
    private val requestLocationViewModel: RequestLocationViewModel by viewModels { WeatherViewModelFactory }
    private val clickListener = View.OnClickListener {
        onViewClicked(it)
    }

    private fun onViewClicked(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.ll_location -> {
                // Starts locating only when LocationNames.isThrottleElapsed accepts the current
                // time with 300, so taps that follow one another closely can be dropped.
                if (LocationNames.isThrottleElapsed(System.currentTimeMillis(), 300)) {
                    Analytics.logEvent("location_nocity")
                    startLocating()
                }

            }

            R.id.cl_search -> {
                // The row limit is one higher when the list holds a push city. With 10 rows and no
                // push city, 10 > 9 shows the hint; with a push city, 10 rows still opens
                // SearchActivity.
                var limitSize: Boolean
                val size = adapter.items.size
                if (adapter.hasPushCity()) {
                    limitSize = size > 10
                } else {
                    limitSize = size > 9
                }
                if (limitSize) {
                    LocationNames.showMessage(this, getString(R.string.add_city_hint))
                } else {
                    startActivity(Intent(this, SearchActivity::class.java))
                }
            }

            R.id.lottie_animation_view -> {
                binding.lottieAnimationView.visibility = View.GONE
            }
        }
    }

    /**
     * Routes every swipe-menu click to onItemMenuClick with the clicked adapter position.
     */
    private val mItemMenuClickListener = e { bridge, adapterPosition ->
        onItemMenuClick(bridge, adapterPosition)
    }

    private fun onItemMenuClick(bridge: g_2, position: Int) {
        bridge.a()
        // Deletion runs only for this menu result and never for row 0, so the first row can't be
        // removed here.
        if (bridge.b() == -1 && bridge.c() == 0) {
            if (position != 0) {
                Analytics.logEvent("otherweather_delete")
                val info = adapter.items[position]
                locationViewModel.deleteUserNoticeLocation(info)
                // The push city flag on the adapter is cleared before the async delete, whether or
                // not that delete later succeeds.
                if (info.isPushCity == true) {
                    adapter.clearPushCity()
                }
                locationViewModel.deleteCityByLocationId(info.local_location_uid) {
                    if (it) {
                        // The list changes only after the delete callback reports success, and
                        // MainScope runs them on the main dispatcher.
                        MainScope().launch {
                            adapter.items.removeAt(position)
                            // The removed row is reported, then the count runs from its position to
                            // the new end of the list. With 5 rows and position 2 removed, size is 4
                            // and the count is 4 - 2 = 2, covering new rows 2 to 3.
                            adapter.notifyItemRemoved(position)
                            adapter.notifyItemRangeChanged(
                                position, adapter.items.size - position
                            )
                            // Tells listeners that a city was deleted, with second argument 4.
                            MessageDispatcher.getDefault().post(LocationEvent(0, 4))
                        }
                    }
                }
            }
        }
    }

    private val swipeMenuCreator = h_2 { leftMenu: f_2?, rightMenu: f_2?, viewType: Int ->

        val width = -1

        // Every row gets one right-side item; viewType 0 gets the no-delete drawable and all other
        // view types get the delete drawable.
        val swipeMenuItem = i_2(this)
        swipeMenuItem.l(width)
        if (viewType != 0) {
            swipeMenuItem.k(getDrawable(R.drawable.shape_swipe_item_del))
        } else {
            swipeMenuItem.k(getDrawable(R.drawable.shape_swipe_item_no_del))
        }
        swipeMenuItem.m(getString(R.string.delete))
        swipeMenuItem.n(Color.parseColor("#FFFFFFFF"))
        rightMenu?.a(swipeMenuItem)
    }

    private val locationHelper: LocationHelper = LocationHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the launchers are registered; init only installs listeners, and these read
        // requestParamsLazy later, on click or on a result.
        init()
        LocationBottomBannerAd.init(this, AdsManager.LOCATE_CITY_B_ID)
        // The flag is written as true every time this activity is created.
        MMKV.defaultMMKV().putBoolean("pref_should_request_locate_ad", true)
        intentSenderLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                onGpsSettingsResult(it)
            }
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onLocationPermissionResult(it)
            }
    }


    private fun onGpsSettingsResult(it: ActivityResult) {
        // After the GPS settings screen, OK retries the location request, cancel is only logged,
        // and any other code is ignored.
        when (it.resultCode) {
            RESULT_OK -> {
                Analytics.logEvent("gps_open_ok")
                locationHelper.requestLocation(requestParamsLazy, false)
            }

            RESULT_CANCELED -> {
                Analytics.logEvent("gps_open_no")
            }
        }
    }


    /**
     * Swallows IndexOutOfBoundsException during layout and prints it, so a layout pass where the
     * adapter data and the notified changes disagree doesn't crash. Predictive item animations are
     * turned off.
     */
    private class SafeLinearLayoutManager(context: Context?) :
        LinearLayoutManager(context) {

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }

        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }

    /**
     * Adds 10 dp above and below each row, so neighbouring rows end up 20 dp apart.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacing = 10

            outRect.top = dpToPx(spacing)
            outRect.bottom = dpToPx(spacing)
        }
    }

    /**
     * Set when a tap on row 0 starts locating; after that, taps on row 0 take the select-and-close
     * branch.
     */
    private var locating: Boolean = false
    private fun init() {
        locationViewModel.getLocationAndWeather()
        binding.rlLocation.setSwipeMenuCreator(swipeMenuCreator)
        binding.rlLocation.setOnItemMenuClickListener(mItemMenuClickListener)
        binding.rlLocation.layoutManager = SafeLinearLayoutManager(this)
        binding.rlLocation.adapter = adapter
        binding.rlLocation.setLongPressDragEnabled(true)
        binding.rlLocation.setOnItemMoveListener(itemMoveListener)
        binding.clSearch.setOnClickListener(clickListener)
        locationViewModel.getCurrLocation()
        // Each emission replaces the adapter's whole contents instead of merging them.
        locationViewModel.locationList.observe(this) {
            adapter.clear()
            adapter.submit(it as ArrayList<LocationAndWeatherBean>)
        }
        binding.tvAddCity.setOnClickListener(clickListener)
        adapter.setItemClickListener(object : LocationAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                // Row 0 starts locating again only when no attempt is running, the locate prompt
                // is hidden and a current location exists. Any other tap selects that city, posts
                // it with second argument 2 and closes.
                if (!locating && (binding.llLocation.isVisible.not()) && locationViewModel.currentLocation.value != null && position == 0) {
                    locating = true
                    locationHelper.requestLocation(requestParamsLazy, false)
                } else {
                    Analytics.logEvent("location_city")
                    MessageDispatcher.getDefault().post(LocationEvent(position, 2))
                    finish()
                }
            }
        })
        binding.rlLocation.addItemDecoration(ItemSpacingDecoration())
        binding.llLocation.setOnClickListener(clickListener)
        // The locate prompt shows only while no current location is known. Its visibility also
        // gates the row-0 tap and picks the event code on a successful locate.
        locationViewModel.currentLocation.observe(this) {
            if (it == null) {
                binding.llLocation.visibility = View.VISIBLE
            } else {
                binding.llLocation.visibility = View.GONE
            }
        }
        // Runs for every locating outcome: it dismisses the permission dialog and reloads the
        // current location before looking at the code.
        requestLocationViewModel.locationResult.observe(this) {
            PermissionDialog.dismiss(supportFragmentManager)
            locationViewModel.getCurrLocation()
            when (it.first) {
                -5 -> {
                    Analytics.logEvent("toast_network_error")
                    ToastUtils.showShort(R.string.no_network_connection)
                }

                -3 -> {
                    Analytics.logEvent("toast_network_error")
                    ToastUtils.showShort(R.string.network_error)
                }

                else -> {
                    // A result with a location posts second argument 0 if the prompt was showing
                    // (no earlier location) or 5 otherwise, then closes. A result with no location
                    // leaves the screen open.
                    if (it.second != null) {
                        MessageDispatcher.getDefault().post(
                            LocationEvent(
                                0,
                                if (binding.llLocation.isVisible) 0 else 5
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The banner is destroyed before super.onDestroy().
        LocationBottomBannerAd.destroyAd()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Loads the banner into adContainer on every start, including each return to this screen.
        LocationBottomBannerAd.loadAd(binding.adContainer)
    }

    private fun onLocationPermissionResult(it: ActivityResult) {
        // The returned ActivityResult is ignored; locating retries only if the location permission
        // is granted now.
        if (LocationHelper.hasLocationPermission()) {
            locationHelper.requestLocation(requestParamsLazy, false)
        }
    }

    private fun startLocating() {
        locationHelper.requestLocation(requestParamsLazy, false)
    }

    private val itemMoveListener = object : pf.c_2 {
        override fun b(holder: RecyclerView.ViewHolder?) {
        }

        // A move is refused if either row is the current location. Otherwise the two sort values
        // are exchanged first and then the list entries. Example: rows 1 (sort 3) and 2 (sort 5)
        // swap sorts, then swap places, so position 1 still holds sort 3 and position 2 holds sort
        // 5.
        override fun a(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            // 不同 Type 之间不准移动
            if (adapter.items[toPosition].isCurrentLocation == true ||
                adapter.items[fromPosition].isCurrentLocation == true
            ) {
                return false
            } else {
                Analytics.logEvent("order_change")
                val fromOrder = adapter.items[fromPosition].sort
                val toOrder = adapter.items[toPosition].sort
                adapter.items[fromPosition].sort = toOrder
                adapter.items[toPosition].sort = fromOrder

                // Built after the sort exchange, so each uid is saved with its new sort value.
                val localLocationUids: MutableList<Pair<String, Int>> = mutableListOf()
                adapter.items.forEach {
                    localLocationUids.add(Pair(it.local_location_uid, it.sort))
                }
                locationViewModel.updateSortByLocationId(localLocationUids)
                Collections.swap(adapter.items, fromPosition, toPosition)
                adapter.notifyItemMoved(fromPosition, toPosition)
                // Both moved rows are rebound after the move so that their shown contents match
                // the new order.
                adapter.notifyItemChanged(fromPosition)
                adapter.notifyItemChanged(toPosition)
                adapter.notifyOrderChanged()
                // Tells listeners that the order changed, with second argument 3.
                MessageDispatcher.getDefault().post(LocationEvent(0, 3))
                return true
            }
        }
    }

}
