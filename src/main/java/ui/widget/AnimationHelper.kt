package ui.widget

import android.animation.Animator
import android.widget.FrameLayout

abstract class AnimationHelper {

    var inAnimator: Animator? = null
    var outAnimator: Animator? = null

    abstract fun createOutAnimator(parent: FrameLayout): Animator?
    abstract fun createInAnimator(parent: FrameLayout): Animator?

    fun isInAnimatorRunning(): Boolean {
        val animator = inAnimator ?: return false
        return animator.isRunning
    }

    /**
     * Cancel first, then drop the references.
     */
    fun cancelAnimators() {
        inAnimator?.cancel()
        outAnimator?.cancel()
        inAnimator = null
        outAnimator = null
    }

    /** Duration of [animator] including its start delay. */
    fun totalDuration(animator: Animator): Long {
        // For example, a 300 ms duration with a 100 ms delay gives 400.
        return animator.duration + animator.startDelay
    }

    /** Starts the in animation and returns how long it takes, or 0 when there is none. */
    fun startIn(parent: FrameLayout): Long {
        // Cancel the previous animator before replacing it, so two in-animations never overlap.
        inAnimator?.cancel()
        inAnimator = createInAnimator(parent)
        // An animator that is already running is not restarted, and only its duration is returned,
        // without the start delay.
        if (inAnimator?.isRunning == true) {
            return inAnimator?.duration ?: 0
        }
        inAnimator?.start()
        return inAnimator?.let { totalDuration(it) } ?: 0
    }

    /** Starts the out animation and returns how long it takes, or 0 when there is none. */
    fun startOut(parent: FrameLayout): Long {
        outAnimator?.cancel()
        outAnimator = createOutAnimator(parent)
        if (outAnimator?.isRunning == true) {
            return outAnimator?.duration ?: 0
        }
        outAnimator?.start()
        return outAnimator?.let { totalDuration(it) } ?: 0
    }
}
