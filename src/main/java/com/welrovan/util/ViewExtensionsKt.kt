/*
 * Android view helpers that flatten a view tree into its leaf views, list direct children, and
 * report attach-state changes to a callback. observeAttached wraps a listener from
 * createAttachListener, drops repeated states, and returns a function that unregisters it.
 */
package com.welrovan.util

import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup

/**
 * Walks depth-first and adds only non-group views, so nested ViewGroups never appear in list.
 */
fun ViewGroup.collectViews(list: MutableList<View>) {
    val count = childCount
    for (row in 0 until count) {
        val child = getChildAt(row)
        if (child is ViewGroup) {
            child.collectViews(list)
        } else {
            list.add(child)
        }
    }


}

fun View.observeAttached(callback: (Boolean) -> Unit): () -> Unit {
    var state = false
    val listener = createAttachListener { attached ->
        if (state != attached) {
            state = attached
            callback(attached)
        }
    }
    addOnAttachStateChangeListener(listener)
    //自动检测状态
    if (isAttachedToWindow) {
        // The listener only fires on later changes, so the current attached state is reported here
        // right away; state starts false, so a detached view gets no initial call.
        listener.onViewAttachedToWindow(this)
    }
    return { removeOnAttachStateChangeListener(listener) }
}

fun createAttachListener(callback: (Boolean) -> Unit): OnAttachStateChangeListener {
    return object : OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            callback(true)
        }

        override fun onViewDetachedFromWindow(v: View) {
            callback(false)
        }

    }
}

fun ViewGroup.allViews(): ArrayList<View> {
    return ArrayList<android.view.View>().also {
        collectViews(it)
    }
}

/** The direct children, in order. */
fun ViewGroup.getChildren(): Sequence<View> = (0 until childCount).asSequence().map(::getChildAt)
