package app.startup

import android.content.Context
import app.core3.AppHolder
import app.core3.MessagingAppImpl
import app.support.PermissionUtils

/**
 * Starts the messaging background work (SMS receiver, MMS set-up, database) once the SMS and phone
 * permissions are granted: MessagingAppImpl.create leaves it for later when they are missing, so
 * the start and every screen check again.
 */
object StartupHelper {

    @JvmStatic
    fun init(context: Context) {
        setupApp(context)
    }

    fun setupApp(context: Context) {
        val app = AppHolder.getInstance() as? MessagingAppImpl ?: return
        if (PermissionUtils.hasSmsAndPhonePermissions()) {
            app.startBackgroundWork()
        }
    }
}
