@file:JvmName("BaseExtensionUtil")

package com.welrovan.util

import android.animation.Animator
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * No locking: if first accessed from several threads at once, the initializer can run more than
 * once. Use only where first access stays on one thread.
 */
fun <T> createLazy(initializer: () -> T): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE, initializer)

fun Spannable.addClickableSpan(
    clickablePart: String,
    @ColorInt color: Int,
    onClickListener: () -> Unit,
): Spannable {
    val clickableSpan =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickListener.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }

    // Spans only the first occurrence; e.g. "Read terms" with "terms" spans 5..10. If the part is
    // absent, indexOf gives -1 and setSpan throws.
    setSpan(
        clickableSpan,
        indexOf(clickablePart),
        indexOf(clickablePart) + clickablePart.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )

    return this
}

/**
 * Creates a [LifecycleObserver] that makes this [Animator] follow the [LifecycleOwner] lifecycle:
 * it is started on start, paused and resumed with the owner, and ended and cancelled on destroy.
 *
 * @receiver [Animator] instance need to pause and resume on lifecycle states.
 *
 * @return a new [LifecycleObserver] which drives this [Animator] by the lifecycle state.
 */
fun Animator.bindAnimatorToLifecycle(): LifecycleObserver =
    object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            resume()
        }

        override fun onPause(owner: LifecycleOwner) {
            pause()
        }

        override fun onStart(owner: LifecycleOwner) {
            start()
        }

        // Listeners are removed first so that end() and cancel() do not fire their end or cancel
        // callbacks into a destroyed owner.
        override fun onDestroy(owner: LifecycleOwner) {
            removeAllListeners()
            end()
            cancel()
        }
    }

@MainThread
fun FragmentActivity.addFragmentToActivity(
    fragment: Fragment,
    @IdRes contentId: Int = android.R.id.content,
    addToBackStack: Boolean = false,
    tag: String? = null,
): Unit = supportFragmentManager.addFragment(fragment, contentId, addToBackStack, tag)

/**
 * This method use to add fragment into particular fragment container by passing fragment manager.
 * In this case, when the fragment manager passed by us is destroyed.
 * The fragment added in this fragment manager also get destroyed.
 * Hence while adding please pass fragment manager carefully.
 * Eg) If you add a fragment A from another fragment B, pass fragment manager of fragment B to have
 * fragment A in scope of fragment B.
 *
 * @receiver fragment manager which handles our fragment.
 * @param fragment - fragment need to added instance.
 * @param contentId - layout id of the viewgroup, on which the fragment should be hosted.
 * @param addToBackStack - fragment should be added to backStack or not.
 * @param tag - Tag associate with the fragment.
 */
@MainThread
fun FragmentManager.addFragment(
    fragment: Fragment,
    @IdRes contentId: Int,
    addToBackStack: Boolean,
    tag: String?,
) {
    // Adding an already-added fragment makes the transaction throw, so this call does nothing
    // instead.
    if (fragment.isAdded) {
        return
    }
    val transaction = beginTransaction()
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
    transaction.add(contentId, fragment, tag)
    // commit() runs asynchronously and throws if the manager's state is already saved.
    transaction.commit()
}
