/*
 * Shows a full-screen dialog, anchored to the bottom, that asks the user to try again to set this
 * app as the default launcher. The companion stores a retry count and a last-shown time in
 * SettingsStore. shouldRetry reads both values to decide whether the dialog may appear.
 * onViewCreated updates them on every view creation. Tapping try-again opens the system launcher
 * chooser through SetLauncherFragment and then dismisses the dialog. onResume also dismisses it
 * once the app is already the default launcher.
 */
package app.sms.guide

import app.analytics.EventTracker
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sms.launcher.base.BaseDialogFragment
import com.android.launcher3.R
import com.android.launcher3.databinding.SetLauncherRetryFragmentBinding
import com.welrovan.guide.ui.SetLauncherTipActivity.Companion.loadAnimation
import com.welrovan.util.LauncherUtil
import com.welrovan.util.createLazy
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.support.SettingsStore

/**
 * Dialog asking the user to try again to set this app as the default launcher.
 */
class SetLauncherRetryDialog : BaseDialogFragment() {
    companion object {

        /**
         * Defaults to 1 when nothing is stored, so the first showing raises the count to 2 and the
         * next showing raises it to 3.
         */
        private var retryCount: Int
            get() = SettingsStore.getInstance().getInt(
                "KEY_LAST_RETRY_SET_LAUNCHER_COUNT", 1
            )
            set(value) {
                SettingsStore.getInstance().putInt(
                    "KEY_LAST_RETRY_SET_LAUNCHER_COUNT", value
                )
            }

        /**
         * Defaults to 0, so the elapsed time on the first check is far past the 48-hour window and
         * the check passes.
         */
        private var lastTime: Long
            get() = SettingsStore.getInstance().getLong(
                "KEY_LAST_RETRY_SET_LAUNCHER_TIME", 0L
            )
            set(value) {
                SettingsStore.getInstance().putLong(
                    "KEY_LAST_RETRY_SET_LAUNCHER_TIME", value
                )
            }

        // At most two retries, and only once 48 hours have passed since the last one.
        fun shouldRetry(): Boolean {
            // With the count stored as 1, 2, then 3, the check returns true only before the first
            // and second showings; once the count reaches 3 it always returns false.
            if (retryCount > 2) {
                return false
            }
            val dis = System.currentTimeMillis() - lastTime
            // 48 hours is 172,800,000 ms, and the elapsed time must strictly exceed it.
            if (dis > 48.toDuration(DurationUnit.HOURS).inWholeMilliseconds) {
                return true
            }
            return false
        }
    }


    /**
     * Lazily inflated once per fragment instance, so the binding is shared by onCreateView and the
     * click handlers.
     */
    private val bindingLazy = createLazy {
        SetLauncherRetryFragmentBinding.inflate(layoutInflater)
    }

    val binding by bindingLazy


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = binding
        binding.tvContent.text =
            getString(
                R.string.set_default_launcher_tip1,
                getString(R.string.derived_app_name)
            )

        binding.tvTitle.setTypeface(null, Typeface.BOLD)
        binding.tvTryAgain.setTypeface(null, Typeface.BOLD)

        binding.lavTip.loadAnimation(false)
        binding.ivClose.setOnClickListener {
            EventTracker.logEvent(activity, "tryagain_close_click")
            dismiss()
        }
        binding.tvTryAgain.setOnClickListener {
            EventTracker.logEvent(activity, "tryagain_cilck")
            activity?.let {
                SetLauncherFragment.openSystemLauncherSelection(it, SetLauncherFragment.LauncherPrompt.HomeScreenRetry)
            }
            dismiss()
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The size and background changes need the dialog's window, so they are made here when the
        // dialog is visible. Clearing both the window and decor backgrounds leaves only the layout
        // drawn.
        dialog?.window?.let {
            val params = it.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            params?.gravity = Gravity.BOTTOM
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            it.decorView.background = null
        }
        // Catches the user returning from the system chooser with this app already chosen as the
        // default.
        if (LauncherUtil.isDefaultLauncher(this@SetLauncherRetryDialog)) {
            dismiss()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, including recreation, and feeds the next shouldRetry answer.
        retryCount++
        lastTime = System.currentTimeMillis()

        EventTracker.logEvent(activity, "tryagain_show")
    }

    override fun isCancelable() = true

    override fun onBackPressed(): Boolean = true
}
