package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renvelix.weather.databinding.DialogGuideLocationBinding

/** Explains why the weather needs the location permission while its settings are open. */
class PermissionDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = arguments?.getBoolean(KEY_CANCELABLE) ?: false
        val binding = DialogGuideLocationBinding.inflate(inflater, container, false)
        binding.tvAllow.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    companion object {
        private const val TAG = "PermissionDialog"
        private const val KEY_CANCELABLE = "cancelable"

        fun show(fragmentManager: FragmentManager, cancelable: Boolean) {
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) return
            PermissionDialog().apply { arguments = Bundle().apply { putBoolean(KEY_CANCELABLE, cancelable) } }.show(fragmentManager, TAG)
        }

        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
