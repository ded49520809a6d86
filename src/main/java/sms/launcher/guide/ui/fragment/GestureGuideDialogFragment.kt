/*
 * Full-screen bottom dialog that shows a swipe hint: an image slides repeatedly across the screen,
 * and any touch closes the dialog and is handed on to the activity underneath. show() builds the
 * fragment and stores an optional back action, which onBackPressed runs before the base handling.
 * The animator is started in onCreateView and kept so that onDestroy can cancel it.
 */
package sms.launcher.guide.ui.fragment

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.FragmentManager
import com.android.launcher3.databinding.SmsGuideFragmentBinding
import eo.dpToPx
import app.ui.base.lazyNone
import app.analytics.EventTracker
import sms.launcher.base.BaseDialogFragment
import sms.launcher.guide.ui.GuideActivity

class GestureGuideDialogFragment : BaseDialogFragment() {
    val binding: SmsGuideFragmentBinding by lazyNone { SmsGuideFragmentBinding.inflate(this.getLayoutInflater()) }
    private var backPressedAction: (() -> Unit)? = null
    private var swipeAnimator: ObjectAnimator? = null

    private fun startSwipeAnimation(target: View) {
        // Falls back to 500 pixels when there is no activity; the end offset is that width minus
        // 140 dp and twice 24 dp, as converted by dpToPx.
        val width: Int = this.getActivity()?.getWindowManager()?.getDefaultDisplay()?.getWidth() ?: 500
        val endValueInPx: Float = width.toFloat() - 140.0f.dpToPx() - 24.0f.dpToPx() * 2
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(target, "translationX", endValueInPx)
        animator.setDuration(2500)
        // A repeat count of -1 is ObjectAnimator.INFINITE, so the slide restarts until it is
        // cancelled in onDestroy.
        animator.setRepeatCount(-1)
        animator.setInterpolator(AccelerateInterpolator())
        animator.start()
        this.swipeAnimator = animator
    }

    override fun onBackPressed(): Boolean {
        this.backPressedAction?.invoke()
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        startSwipeAnimation(this.binding.ivTip)
        return this.binding.getRoot()
    }

    /**
     * Also turns the swipe guide off through GuideActivity before releasing the animator.
     */
    override fun onDestroy() { GuideActivity.setSwipeGuideEnabled(false); this.swipeAnimator?.cancel(); this.swipeAnimator = null; super.onDestroy() }

    override fun onResume() {
        var attributes: WindowManager.LayoutParams?
        super.onResume()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            val window: Window? = dialog.getWindow()
            if (window != null) {
                attributes = window.getAttributes()
                if (attributes != null) {
                    // -1 is MATCH_PARENT for both width and height, and the decor background is
                    // cleared below so only the layout's views draw.
                    attributes.width = -1
                    attributes.height = -1
                    attributes.gravity = Gravity.BOTTOM
                } else {
                    attributes = null
                }
                window.setAttributes(attributes)
                window.getDecorView().setBackground(null)
            }
        }
        val view: View? = this.getView()
        if (view != null) {
            view.setFocusableInTouchMode(true)
            view.requestFocus()
            // Any touch closes the guide; the touch is passed on to the activity
            view.setOnTouchListener { view1: View, event: MotionEvent ->
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    this@GestureGuideDialogFragment.dismiss()
                }
                // Returns whatever the activity's dispatchTouchEvent returns, or false when the
                // fragment has no activity.
                this@GestureGuideDialogFragment.getActivity()?.dispatchTouchEvent(event) ?: false
            }
        }
        // Logged on every resume, not just the first showing.
        EventTracker.track("rightswipe_show")
    }

    fun setBackPressedAction(backPressedAction: (() -> Unit)?) { this.backPressedAction = backPressedAction }

    companion object {
        fun show(fragmentManager: FragmentManager, backPressedAction: (() -> Unit)?) {
            val f: GestureGuideDialogFragment = GestureGuideDialogFragment()
            f.setBackPressedAction(backPressedAction)
            f.show(fragmentManager, null)
        }
    }
}
