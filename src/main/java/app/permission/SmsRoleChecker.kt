package app.permission

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Telephony
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Whether this app holds the default SMS role, and the request for it, run through a headless
 * [ResultFragment] so the caller gets the request's result.
 */
object SmsRoleChecker {
    private const val RESULT_FRAGMENT_TAG = "sms_role_result"

    @JvmStatic
    fun isGranted(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getSystemService(RoleManager::class.java)?.isRoleHeld(RoleManager.ROLE_SMS) == true
        } else {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        }

    /**
     * Launches the change-default-SMS [intent] from the fragment's (else the activity's) result
     * fragment; [listener] gets the result code and data. With neither host nothing is launched.
     */
    fun requestDefaultSms(activity: FragmentActivity?, fragment: Fragment?, intent: Intent, listener: ActivityResultListener) {
        val manager = fragment?.childFragmentManager ?: activity?.supportFragmentManager ?: return
        val resultFragment = manager.findFragmentByTag(RESULT_FRAGMENT_TAG) as? ResultFragment
            ?: ResultFragment().also { manager.beginTransaction().add(it, RESULT_FRAGMENT_TAG).commitNow() }
        resultFragment.launchForResult(intent, listener)
    }
}
