package location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import app.context.AppContext
import com.renvelix.weather.vm.RequestLocationViewModel

/**
 * Locates the device for the city manager: without the location permission it asks for it in the
 * app's settings, with location off it opens the location settings, else it asks the view model
 * for the current place.
 */
class LocationHelper {

    class RequestParams(
        val activity: ComponentActivity,
        val viewModel: RequestLocationViewModel,
        val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>,
        val activityLauncher: ActivityResultLauncher<Intent>
    ) {
        var onPermissionRequest: () -> Unit = {}
            private set
        var permissionChecker: () -> Boolean = { hasLocationPermission() }
            private set

        fun setOnPermissionRequest(action: () -> Unit) = apply { onPermissionRequest = action }

        fun setPermissionChecker(checker: () -> Boolean) = apply { permissionChecker = checker }
    }

    /** [silent] leaves out the settings screens: without permission or location nothing happens. */
    fun requestLocation(params: RequestParams, silent: Boolean) {
        val activity = params.activity
        when {
            !params.permissionChecker() -> if (!silent) {
                params.onPermissionRequest()
                params.activityLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            !(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled -> if (!silent) {
                params.activityLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            else -> params.viewModel.getCurrentLocation()
        }
    }

    companion object {
        fun hasLocationPermission(context: Context = AppContext.context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
