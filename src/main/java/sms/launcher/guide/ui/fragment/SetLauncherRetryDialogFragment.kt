/*
 * Bottom dialog offering another try at setting the default launcher, with its own limit on how
 * often it may appear. Each time its view is created, it bumps a stored count and records the
 * time, and RetryPolicy.shouldShowRetry reads both back to decide whether it may be shown again.
 * Try again reopens the system chooser with the default tip style and closes the dialog; back
 * presses are swallowed.
 */
package sms.launcher.guide.ui.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.android.launcher3.databinding.SetLauncherRetryFragmentBinding
import app.ui.base.lazyNone
import k0.PrefsStore
import kotlin.time.Duration.Companion.hours
import app.analytics.EventTracker
import sms.launcher.base.BaseDialogFragment
import sms.launcher.guide.ui.SetLauncherTipActivity

class SetLauncherRetryDialogFragment : BaseDialogFragment() {

    val binding: SetLauncherRetryFragmentBinding by lazyNone {
        SetLauncherRetryFragmentBinding.inflate(this.getLayoutInflater())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Style 1 is Typeface.BOLD, applied to the current font.
        binding.tvTitle.setTypeface(null, 1)
        binding.tvTryAgain.setTypeface(null, 1)
        SetLauncherTipActivity.startTipAnimation(binding.lavTip, false)
        binding.ivClose.setOnClickListener {
            EventTracker.track(getActivity(), "tryagain_close_click")
            this.dismiss()
        }
        binding.tvTryAgain.setOnClickListener {
            val activity = getActivity()
            if (activity != null) {
                SetLauncherFragment.showSystemLauncherSelection(activity)
            }
            EventTracker.track(getActivity(), "tryagain_cilck")
            this.dismiss()
        }
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        val dialog: Dialog? = this.getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                val attributes: WindowManager.LayoutParams? = window.getAttributes()
                if (attributes != null) {
                    attributes.width = -1
                    attributes.height = -1
                    attributes.gravity = Gravity.BOTTOM
                }
                window.setAttributes(attributes)
                window.setBackgroundDrawable(ColorDrawable(0))
                window.getDecorView().setBackground(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count reads as 1 when nothing is stored, so the first showing writes 2.
        RetryPolicy.updateRetryCount(getRetryCount() + 1)
        RetryPolicy.updateRetryTime(System.currentTimeMillis())
        EventTracker.track(getActivity(), "tryagain_show")
    }

    companion object RetryPolicy {

        private val KEY_LAST_RETRY_SET_LAUNCHER_TIME: String = "KEY_LAST_RETRY_SET_LAUNCHER_TIME"
        private val KEY_LAST_RETRY_SET_LAUNCHER_COUNT: String = "KEY_LAST_RETRY_SET_LAUNCHER_COUNT"


        // At most two retries, each at least 48 hours after the previous one.
        fun shouldShowRetry(): Boolean {
            // Example: with nothing stored, count 1 and time 0 pass; after the first showing the
            // count is 2, and a second showing is allowed 48 hours later; that one stores 3, after
            // which this is always false.
            if (getRetryCount() <= 2 && System.currentTimeMillis() - getRetryTime() > 48.hours.inWholeMilliseconds) {
                return true
            }
            return false
        }
        private fun getRetryTime(): Long { return PrefsStore.get().getLong(KEY_LAST_RETRY_SET_LAUNCHER_TIME, 0) }

        private fun getRetryCount(): Int { return PrefsStore.get().getInt(KEY_LAST_RETRY_SET_LAUNCHER_COUNT, 1) }

        private fun updateRetryCount(retryCount: Int) { PrefsStore.get().putInt(KEY_LAST_RETRY_SET_LAUNCHER_COUNT, retryCount) }

        private fun updateRetryTime(retryTime: Long) { PrefsStore.get().putLong(KEY_LAST_RETRY_SET_LAUNCHER_TIME, retryTime) }


    }
    /**
     * BaseDialogFragment.onResume applies this to the dialog, so touching outside cancels it.
     */
    override fun isCancelable(): Boolean { return true }

    /**
     * Returning true makes the base key listener consume the back key-up, so the dialog stays
     * open.
     */
    override fun onBackPressed(): Boolean { return true }
}
