/*
 * First guide page: its start button starts PermanentService and moves a GuideActivity host to the
 * next step, and two text links open the user agreement and privacy pages in a browser. Showing
 * the view also switches the start page off in GuideActivity and logs an event.
 */
package sms.launcher.guide.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bf.BrowserUtils
import com.android.launcher3.databinding.GuideFragmentBinding
import com.renvelix.messaging.module.sms.alive.PermanentService
import app.ui.base.lazyNone
import app.analytics.EventTracker
import sms.launcher.guide.ui.GuideActivity

class GuideFragment : Fragment() {
    val binding : GuideFragmentBinding by lazyNone {
        GuideFragmentBinding.inflate(this.getLayoutInflater())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.tvStart.setOnClickListener {
            PermanentService.start()
            val activity = getActivity()
            // Only a GuideActivity host advances; in any other activity the click still starts the
            // service and logs.
            if (activity is GuideActivity) {
                activity.goToNextStep()
            }
            EventTracker.track("startpage_start_click")
        }
        binding.tvUa.setOnClickListener {
            val activity = getActivity()
            // Clicks after the fragment is detached do nothing.
            if (activity != null) {
                BrowserUtils.openUrl(activity, "https://docs.example/app/useragreement.html")
            }
        }
        binding.tvPp.setOnClickListener {
            val activity = getActivity()
            if (activity != null) {
                BrowserUtils.openUrl(activity, "https://docs.example/app/privacy.html")
            }
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done in onViewCreated, so it happens as soon as the page is shown, before any click.
        GuideActivity.setStartPageEnabled(false)
        EventTracker.track("startpage_show")
    }
}
