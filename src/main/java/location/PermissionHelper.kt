package location

/** The location permission, and whether to explain it before the settings open. */
object PermissionHelper {
    val isGranted: Boolean
        get() = LocationHelper.hasLocationPermission()

    fun shouldShowDialog(): Boolean = !isGranted
}
