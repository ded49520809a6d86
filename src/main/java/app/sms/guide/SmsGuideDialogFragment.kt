/*
 * Shows a full-screen dialog with a see-through background and a hint image that slides sideways
 * across the screen. Every touch is passed on to the host activity so the user's gesture still
 * reaches it, and lifting a finger closes the dialog. Callers go through show, which stores a
 * callback that runs when back is pressed. Destroying the dialog clears GuideActivity's
 * first-gesture flag.
 */
package app.sms.guide

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentManager
import app.analytics.EventTracker
import sms.launcher.base.BaseDialogFragment
import com.android.launcher3.databinding.SmsGuideFragmentBinding
import com.welrovan.guide.ui.GuideActivity
import com.welrovan.util.bindAnimatorToLifecycle
import com.welrovan.util.createLazy
import com.welrovan.util.DensityUtil
import messenger.sms.launcher.home.screen.R

class SmsGuideDialogFragment : BaseDialogFragment() {

    private var isShowing: Boolean = false
    private var backClosedCallback: (() -> Unit)? = null

    private val binding by createLazy {
        SmsGuideFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // In right-to-left layouts the mirrored drawable is used and the slide runs toward the
        // left.
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val tipResId = if (isRtl) {
            R.drawable.ic_sms_guide_tip_right
        } else {
            R.drawable.ic_sms_guide_tip
        }
        binding.ivTip.setImageResource(tipResId)
        animateTipInfinitely(binding.ivTip, isRtl)
        return binding.root
    }

    override fun onDestroy() {
        GuideActivity.setFirstGesture(false)
        isShowing = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            // The window fills the screen, is anchored to the bottom, and loses its decor
            // background, so only the layout's own content is drawn.
            window?.let { wind ->
                wind.attributes = wind.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    gravity = Gravity.BOTTOM
                }
                wind.decorView.background = null
            }
        }
        // Focus and the touch listener are set again on every resume.
        view?.run {
            isFocusableInTouchMode = true
            requestFocus()
            setOnTouchListener(::onViewTouch)
        }
        EventTracker.track("rightswipe_show")
    }

    /**
     * Dismisses on ACTION_UP but still forwards that event, like every other, to the activity;
     * returns false once the fragment has no activity.
     */
    private fun onViewTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            dismiss()
        }
        return activity?.dispatchTouchEvent(event) ?: false
    }

    override fun onBackPressed(): Boolean {
        // The callback runs first, then the base class's result is returned unchanged.
        backClosedCallback?.invoke()
        return super.onBackPressed()
    }

    private fun animateTipInfinitely(imageView: View, isRtl: Boolean): ObjectAnimator {
        val activity = activity
        val windowManager = activity?.windowManager
        // Falls back to 500 pixels when there is no activity or display.
        val screenWidth = activity?.run {
            windowManager?.defaultDisplay?.run {
                width
            }
        } ?: 500
        // Example: on a 1080-pixel-wide display where 140 dp is 420 px and 24 dp is 72 px, the
        // slide is 1080 − 420 − 144 = 516 px, and −516 in RTL.
        val translationWidth =
            screenWidth - DensityUtil.dpToPx(140f) - DensityUtil.dpToPx(24f) * 2
        val x = if (isRtl) {
            -translationWidth
        } else {
            translationWidth
        }
        // Moves from the current translationX to x over 2.5 seconds and repeats without end;
        // AccelerateInterpolator makes the hint speed up as it goes.
        val animator = ObjectAnimator.ofFloat(imageView, "translationX", x.toFloat()).apply {
            duration = 2500L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = AccelerateInterpolator()
        }
        // The observer from bindAnimatorToLifecycle ties the animator to this fragment's
        // lifecycle.
        lifecycle.addObserver(animator.bindAnimatorToLifecycle())
        return animator
    }

    companion object {
        fun show(fragmentManager: FragmentManager, onBackClosed: () -> Unit) {
            val fragment = SmsGuideDialogFragment()
            fragment.backClosedCallback = onBackClosed
            fragment.show(fragmentManager, null)
        }
    }

}
