/*
 * Shows a prompt asking the user to make the app the default SMS app, and logs each step to
 * EventTracker. The host listener, passed to newInstance or taken from the activity, decides in
 * onCreate whether the prompt is needed, and is told to close the guide when the system request
 * ends or cannot be made. The set button launches the system default-SMS intent for a result,
 * records whether notifications were already enabled, and opens a tip screen. onActivityResult
 * matches the request code, closes the guide and, on RESULT_OK only, logs the success events.
 */
package app.sms.guide

import app.support.PrivacyAgreementHandler
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.analytics.EventTracker
import app.base.ConversationNavigator
import com.welrovan.guide.ui.SetSmsTipActivity.Companion.launchSmsTip
import com.welrovan.overlay.R
import com.welrovan.overlay.databinding.SetSmsFragmentBinding
import com.safedk.android.utils.Logger
import app.permission.SmsRoleChecker
import app.support.MessageUtils

class SetSmsFragment : Fragment() {
    private val binding by lazy {
        SetSmsFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set by newInstance; when the framework recreates the fragment it is null, so onCreate falls
     * back to casting the host activity.
     */
    private var listener: SmsActionListener? = null

    /**
     * Whether notifications were already enabled when the system request was launched;
     * onActivityResult reads it to decide whether to track all_noti_per_get.
     */
    private var requestForNotificationPermissions: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) {
            listener = activity as? SmsActionListener
        }
        val actionListener = listener
        // The guide closes at once in three cases: there is no listener, isDefaultSms() returns
        // false, or SmsRoleChecker already reports the role granted; only otherwise are the show
        // events logged.
        if (actionListener == null || !actionListener.isDefaultSms() || SmsRoleChecker.isGranted(requireContext())) {
            actionListener?.setChecking(false)
            actionListener?.dismissGuide()
        } else {
            EventTracker.track("default_sms_show")
            EventTracker.track("setasdefault_total_show")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.tvDes.text = getString(R.string.set_as_default_sms_content, getString(R.string.app_name))
        // Assigning flags replaces the whole flag set and so clears anti-aliasing, which is why
        // the next line turns it back on.
        binding.tvUa.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvUa.paint.isAntiAlias = true
        binding.tvPp.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPp.paint.isAntiAlias = true
        binding.tvUa.setOnClickListener {
            onHelpClick()
        }
        binding.tvPp.setOnClickListener {
            onSettingsClick()
        }
        binding.tvSet.setOnClickListener {
            onSetDefaultClick()
        }
        return binding.root
    }

    private fun onSettingsClick() {
        activity?.let {
            PrivacyAgreementHandler.openPrivacyPolicy(it)
        }
    }

    private fun onSetDefaultClick() {
        EventTracker.track("default_sms_click")
        activity?.let { activity ->
            var msgIntent = ConversationNavigator.getInstance().getDefaultSmsIntent(activity)
            if (msgIntent != null) {
                // The helper returns early on a null intent, but this branch only runs with a
                // non-null one; the result comes back to onActivityResult under
                // REQUEST_FOR_MSG_CODE.
                loggedStartActivityForResult(this, msgIntent, REQUEST_FOR_MSG_CODE)
                requestForNotificationPermissions =
                    NotificationManagerCompat.from(activity).areNotificationsEnabled()
                activity.launchSmsTip()
                listener?.setChecking(false)
                EventTracker.track("default_sms_system_show")
                EventTracker.track("default_sms_show_all")
            } else {
                // Without an intent from ConversationNavigator there is no system screen to show,
                // so the guide is closed.
                listener?.dismissGuide()
            }
        }
    }

    private fun onHelpClick() {
        activity?.let {
            PrivacyAgreementHandler.openUserAgreement(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_FOR_MSG_CODE) {
            // Runs for any result code, so cancelling the system screen also closes the guide.
            listener?.dismissGuide()
            if (resultCode == Activity.RESULT_OK) {
                // Example: on API 33 with notifications off before the request and a RESULT_OK
                // result, all_noti_per_get is logged along with the success events.
                if (!requestForNotificationPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    EventTracker.track("all_noti_per_get")
                }
                EventTracker.track("default_sms_success")
                EventTracker.track("setasfault_success_total")
                EventTracker.track("default_sms_success_all")
                MessageUtils.trackSmsPermission()
            }
        }
    }

    interface SmsActionListener {
        fun isDefaultSms(): Boolean

        fun setChecking(checking: Boolean)

        fun dismissGuide()
    }

    companion object {

        /**
         * The listener is kept only on this instance; a recreated fragment gets its listener from
         * the activity in onCreate instead.
         */
        fun newInstance(onEventListener: SmsActionListener): SetSmsFragment {
            val fragment = SetSmsFragment()
            fragment.apply { listener = onEventListener }
            return fragment
        }

        // Logs the call through SafeDK before starting the activity; a null intent is ignored
        private fun loggedStartActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        private const val REQUEST_FOR_MSG_CODE = 1000
    }

}
