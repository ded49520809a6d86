package dialog

import android.app.Dialog
import android.os.Bundle
import android.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renvelix.weather.R
import com.tencent.mmkv.MMKV

/** Asks once to turn on the weather notifications. */
class GuideNotificationDialog : DialogFragment() {
    interface Listener {
        fun onConfirm()
        fun onClose()
    }

    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        MMKV.defaultMMKV().putBoolean("pref_show_guide_notification", true)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.guide_notification_title)
            .setMessage(R.string.guide_notification_content)
            .setPositiveButton(R.string.guide_notification_enable) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(R.string.cancel) { _, _ -> listener?.onClose() }
            .create()
    }

    companion object {
        private const val TAG = "GuideNotificationDialog"

        fun show(fragmentManager: FragmentManager, listener: Listener) {
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
            GuideNotificationDialog().also { it.listener = listener }.show(fragmentManager, TAG)
        }
    }
}
