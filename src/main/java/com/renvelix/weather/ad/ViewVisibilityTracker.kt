/*
 * Reports the lowest and highest index among registered views that are currently visible. Each
 * pre-draw pass of the root view and each addView() asks for a check. One flag lets only one check
 * be posted at a time, and that check runs 100 ms later. The check scans the tracked views under a
 * lock and passes the range to the listener.
 */
package com.renvelix.weather.ad

import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnPreDrawListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 这里VisibilityTracker的实现方式，其核心利用setOnPreDrawListener来即时跟踪在滚动事件下view的可视状态；
 * 然后借助 `mHandler = new Handler();` 利用post方式保证一次只有一个任务被加到handler中；
 */
class ViewVisibilityTracker(view: View) {
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the tracker must
     * be built on a looper thread, normally the main thread.
     */
    private val mHandler = Handler()

    /**
     * 被跟踪的View及其位置；
     * View 用弱引用保存；
     */
    private val mTrackViews = WeakHashMap<View, Int>()

    /**
     * Lock shared by addView, removeView and the posted check, so the scan never sees the map
     * change mid-iteration.
     */
    private val mObject = Any()

    private var mVisibilityTrackerListener: VisibilityTrackerListener? = null

    /**
     * Set while a check is pending and cleared at the start of that check, so draws after the scan
     * begins can post the next one.
     */
    private var mIsVisibilityScheduled = false

    private val mViewWeakReference: WeakReference<View> = WeakReference(view)

    private var mOnPreDrawListener: OnPreDrawListener? = null

    fun setVisibilityTrackerListener(visibilityTrackerListener: VisibilityTrackerListener?) {
        mVisibilityTrackerListener = visibilityTrackerListener
    }

    fun addView(view: View, i: Int) {
        synchronized(mObject) {
            mTrackViews[view] = i
            scheduleVisibilityCheck()
        }
    }

    fun removeView(view: View) {
        synchronized(mObject) {
            mTrackViews.remove(view)
        }
    }

    /**
     * Dropping the listener first means a check already posted still runs but reports to no one.
     */
    fun clear() {
        mVisibilityTrackerListener = null
        val view: View? = mViewWeakReference.get()
        if (view != null) {
            val viewTreeObserver = view.viewTreeObserver
            if (viewTreeObserver.isAlive()) {
                mOnPreDrawListener?.also {
                    viewTreeObserver.removeOnPreDrawListener(it)
                }
            }
            mViewWeakReference.clear()
        }
    }

    private fun scheduleVisibilityCheck() {
        if (mIsVisibilityScheduled) {
            return
        }
        mIsVisibilityScheduled = true
        mHandler.postDelayed(Runnable {
            // The pair stays (-1, -1) when no tracked view is visible, and the listener receives
            // exactly that; visible indices 4, 7 and 5 yield (4, 7).
            var firstVisibleIdx = -1
            var lastVisibleIdx = -1
            synchronized(mObject) {
                mIsVisibilityScheduled = false
                for (entry in mTrackViews.entries) {
                    if (isVisible(entry.key)) {
                        if (firstVisibleIdx == -1 && lastVisibleIdx == -1) {
                            firstVisibleIdx = entry.value
                            lastVisibleIdx = entry.value
                        } else {
                            firstVisibleIdx = min(firstVisibleIdx, entry.value)
                            lastVisibleIdx = max(lastVisibleIdx, entry.value)
                        }
                    }
                }
                // The callback runs while the lock is held, so it must not call addView or
                // removeView on another thread and wait on it.
                mVisibilityTrackerListener?.onVisibilityChanged(firstVisibleIdx, lastVisibleIdx)
            }
        }, 100)
    }

    private fun isVisible(view: View?): Boolean {
        // Visibility here means the view's own flag is VISIBLE and it is attached to a parent;
        // on-screen bounds and ancestor visibility are not checked.
        return view != null && view.visibility == View.VISIBLE && view.parent != null
    }

    interface VisibilityTrackerListener {
        fun onVisibilityChanged(minIndex: Int, maxIndex: Int)
    }

    init {

        val treeObserver: ViewTreeObserver = view.getViewTreeObserver()
        if (treeObserver.isAlive()) {
            val listener = OnPreDrawListener {
                scheduleVisibilityCheck()
                // Returning true lets the frame draw normally.
                true
            }
            mOnPreDrawListener = listener
            treeObserver.addOnPreDrawListener(listener)
        } else {
            // Without a live observer no pre-draw checks happen, and only addView() triggers
            // scans.
            mOnPreDrawListener = null
        }
    }
}
