package settings

import android.content.Context
import android.provider.Telephony

/**
 * Whether this app is the default SMS app; the block-message promotions are for users whose
 * messages it does not handle yet.
 */
object DefaultSmsChecker {
    fun check(context: Context): Boolean =
        context.packageName == Telephony.Sms.getDefaultSmsPackage(context)
}
