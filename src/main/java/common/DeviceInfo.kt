package common

import android.os.Build

/** The device, as the registration event reports it. */
object DeviceInfo {
    fun info(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"
}
