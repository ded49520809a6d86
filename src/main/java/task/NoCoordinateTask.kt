package task

import android.content.Context
import com.renvelix.weather.vm.WeatherServices

/** Looks up the device's place again and stores it as the current location. */
class NoCoordinateTask {
    fun execute(context: Context, any: Any) {
        val repository = WeatherServices.get(context).locationRepository
        repository.getCurrentLocation(context).second?.let { repository.insertLocation(it) }
    }
}
