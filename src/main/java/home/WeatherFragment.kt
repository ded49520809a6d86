package home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager2.widget.ViewPager2
import bus.MessageDispatcher
import event.LocationEvent
import event.LocationSortEvent
import events.TemperatureUnitConvertEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.base.BaseBindingFragment
import com.blankj.utilcode.util.NetworkUtils
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.news.model.News
import com.renvelix.weather.databinding.FragmentWeatherPageBinding
import com.renvelix.weather.db.location.LocationBean
import com.renvelix.weather.model.WeatherPagerBean
import com.renvelix.weather.ui.activity.AirQualityActivity
import com.renvelix.weather.ui.activity.AlertListActivity
import com.renvelix.weather.ui.activity.DailyWeatherActivity
import com.renvelix.weather.ui.activity.HourlySubActivity
import com.renvelix.weather.ui.activity.NewsActivity
import com.renvelix.weather.ui.activity.WeatherMainActivity
import com.renvelix.weather.ui.adapter.WeatherPagerAdapter as PageAdapter
import com.renvelix.weather.vm.WeatherPageViewModel
import com.renvelix.weather.vm.WeatherServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationNames
import manager.NotificationPermissionRequester

/**
 * The weather page of the home screen: one page per saved place, the current location first,
 * filled from the stored weather and then from the weather server.
 */
class WeatherFragment : BaseBindingFragment<FragmentWeatherPageBinding>() {

    private val viewModel: WeatherPageViewModel by viewModels {
        viewModelFactory {
            initializer {
                val services = WeatherServices.get(requireContext())
                WeatherPageViewModel(services.locationRepository, services.weatherRepository)
            }
        }
    }
    private var pages: List<WeatherPagerBean> = emptyList()

    /** The page to show once the pages are listed again, after a change in the city manager. */
    private var targetPage: Int? = null

    private val pageListener = object : PageAdapter.WeatherPagerListener {
        override fun onAirPollutionClick(locationId: String) = open(AirQualityActivity::class.java, locationId)

        override fun onAlertClick(locationId: String) = open(AlertListActivity::class.java, locationId)

        override fun onDailyWeatherClick(locationId: String) = open(DailyWeatherActivity::class.java, locationId)

        override fun onHourlyWeatherClick(locationId: String) = open(HourlySubActivity::class.java, locationId)

        override fun onNewsBannerClick(locationId: String, country: String?) {
            startActivity(Intent(requireContext(), NewsActivity::class.java).putExtra("key_news_country", country))
        }

        override fun onNewsClick(locationId: String, country: String?, news: News) {
            startActivity(Intent(requireContext(), NewsDetailActivity::class.java).putExtra("news_data", news))
        }

        override fun onNotificationGuideClick() {
            startActivity(NotificationPermissionRequester.settingsIntent(requireContext()))
        }
    }

    private fun open(target: Class<*>, locationId: String) {
        startActivity(Intent(requireContext(), target).putExtra("data_location_id", locationId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PageAdapter(requireContext(), viewLifecycleOwner.lifecycle, pageListener) { locationId, code ->
            if (currentPage()?.uid == locationId) binding.weatherBg.root.setBackgroundAnimation(code)
        }
        binding.homePager.G(false).H(false).F(adapter)
        binding.homePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPageName()
        })
        binding.addLocationIcon.setOnClickListener { (activity as? WeatherMainActivity)?.openAddLocation() }

        viewModel.currentLocation.observe(viewLifecycleOwner) { saveCurrentLocation(it) }
        viewModel.locationList.observe(viewLifecycleOwner) { places ->
            viewModel.setPagerList(requireContext(), places.map {
                WeatherPagerBean(LocationNames.getDisplayName(it), it.local_location_uid, it.isCurrentLocation == 1, it.displayAddressName)
            })
            places.forEach { viewModel.updateWeather(requireContext(), it.local_location_uid, false) }
        }
        viewModel.pagerLiveData.observe(viewLifecycleOwner) { list ->
            pages = list.toList()
            if (binding.homePager.adapter?.itemCount == 0 && pages.isNotEmpty()) binding.homePager.g(pages) else binding.homePager.A(pages)
            targetPage?.let { binding.homePager.setCurrentItem(it.coerceAtMost(pages.size - 1)) }
            targetPage = null
            showPageName()
        }
        MessageDispatcher.getDefault().register(this)
        viewModel.loadCurrentLocation(this)
    }

    override fun onDestroyView() {
        MessageDispatcher.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** A place picked, deleted or moved in the city manager: the pages are listed again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationEvent(event: LocationEvent) {
        targetPage = event.position
        viewModel.loadLocationList()
    }

    /** The temperature unit was switched on a page: every page shows its temperatures again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTemperatureUnitChanged(event: TemperatureUnitConvertEvent) {
        binding.homePager.adapter?.notifyDataSetChanged()
    }

    /** A place added in the city manager: the pages are listed again, ending on the new one. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocationSortEvent(event: LocationSortEvent) {
        targetPage = Int.MAX_VALUE
        viewModel.loadLocationList()
    }

    /** Stores the device's place (or the stand-in place when none is known yet), then lists the pages. */
    private fun saveCurrentLocation(location: LocationBean?) {
        val repository = WeatherServices.get(requireContext()).locationRepository
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                when {
                    location != null -> repository.insertLocation(location)
                    repository.getLocationWithDao().isEmpty() -> repository.insertLocation(repository.buildNewYorkLocation())
                }
            }
            viewModel.loadLocationList()
        }
    }

    private fun currentPage(): WeatherPagerBean? = pages.getOrNull(binding.homePager.currentItem)

    private fun showPageName() {
        binding.locationNameText.text = currentPage()?.name.orEmpty()
    }

    fun onNetworkChanged(networkType: NetworkUtils.NetworkType) {
        pages.forEach { viewModel.updateWeather(requireContext(), it.uid, false) }
    }

    fun updateLocationState() {
        viewModel.loadCurrentLocation(this)
    }

    fun refresh() {
        currentPage()?.let { viewModel.updateWeather(requireContext(), it.uid, true) }
    }

    /** Shows the news story (locationId, country, news id) on the page's news banner. */
    fun setNewsTarget(target: Triple<String, String?, Int?>) {
        viewModel.updateNewsStateAndRefresh(target.first, target.second, target.third?.toString())
    }

    /** Whether any page shows weather yet. */
    fun isDataLoaded(): Boolean = pages.any { it.weatherResponse?.currentWeather != null }

    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isLocationServiceOn(): Boolean =
        (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled

    fun isAvailable(): Boolean = isAdded && !isDetached
}
