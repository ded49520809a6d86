/*
 * Pushes preference changes to the launcher: start refreshes the device profile and reloads the
 * running launcher activity, while scheduleTaskbarUpdate runs its taskbar notification through the
 * bind helper once the touch interaction service is bound.
 */
package app.launcher.theme

import android.content.Context
import com.android.launcher3.InvariantDeviceProfile
import com.android.quickstep.TouchInteractionService
import com.android.quickstep.util.TISBindHelper
import com.welrovan.LauncherActivity

class TaskbarPreferenceController(private val context: Context) {
    /**
     * The bind callback stores the binder so later taskbar updates can reach the service's taskbar
     * manager.
     */
    private val bindHelper: TISBindHelper = TISBindHelper(context) { binder ->
        this.binder = binder
    }
    private var binder: TouchInteractionService.TISBinder? = null

    fun start() {
        notifyPreferencesChanged()
        updateLauncherActivity()
    }

    private fun notifyPreferencesChanged() {
        val deviceProfile = getDeviceProfile()
        deviceProfile.onPreferencesChanged(context)
    }

    fun refreshPreferences() {
        notifyPreferencesChanged()
    }

    fun scheduleTaskbarUpdate() {
        // If the binder or its taskbar manager is null, the update is skipped without error.
        bindHelper.runOnBindToTouchInteractionService { binder?.taskbarManager?.onUserPreferenceChanged() }
    }

    private fun getDeviceProfile(): InvariantDeviceProfile {
        return InvariantDeviceProfile.INSTANCE.get(context)
    }

    private fun updateLauncherActivity() {
        LauncherActivity.getInstance()?.reload()
    }
}
