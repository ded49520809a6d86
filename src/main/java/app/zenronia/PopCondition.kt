/*
 * A chain of popup conditions. `tryShow` checks the time window first, then the payload data. If
 * either check fails, it flushes the log and hands the same arguments to `nextCondition`. On
 * success it records the show time, wakes the screen if needed and shows the popup. Each instance
 * writes its checks into its own `debugLog` rather than into the `debugMsg` that is passed along
 * the chain.
 */
package app.zenronia

import android.content.Context
import app.config.AppDebug
import app.core2.AppHelper
import app.core2.CalendarUtils
import app.core2.logDebug

abstract class PopCondition {
    val debugLog = StringBuilder()
    /**
     * Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
     */
    var repeatIntervalMs = 4L * 60L * 60L * 1000L
    open val tag = "ZenroNiaLoop"
    abstract fun isTimeEligible(currentTime: Long, debugMsg: StringBuilder): Boolean
    abstract fun matchesData(dataMap: Map<String, Any>, debugMsg: StringBuilder): Boolean
    abstract fun recordShown(currentTime: Long)
    abstract fun showPopup(context: Context, dataMap: Map<String, Any>)
    var nextCondition: PopCondition? = null
    fun flushDebugLog() {
        val logStr = debugLog.toString()
        logStr.logDebug()

        // The separator is appended before the buffer is cleared, so each flushed entry ends with
        // " |" and a newline.
        AppDebug.checkFileOperation(tag, debugLog.append(" |\n").toString())
        debugLog.clear()
    }

    // When this condition does not apply, the next condition in the chain is tried
    fun tryShow(context: Context, dataMap: Map<String, Any>, debugMsg: StringBuilder): Boolean {
        val currentTime = CalendarUtils.getTimeMillis()
        if (!isTimeEligible(currentTime, debugLog)) {
            flushDebugLog()
            // With no next condition, the chain ends and reports that nothing was shown.
            return nextCondition?.tryShow(context, dataMap, debugMsg) ?: false
        }

        if (!matchesData(dataMap, debugLog)){
            flushDebugLog()
            return nextCondition?.tryShow(context, dataMap, debugMsg) ?: false
        }

        // The show time is stored before the popup is built, so the time gate counts this attempt
        // even if `showPopup` ends up displaying nothing.
        recordShown(CalendarUtils.getTimeMillis())
        val wakeScreenIfOff = AppHelper.wakeScreenIfOff(context)
        if (wakeScreenIfOff){
            AppDebug.checkKey(CalendarUtils.getTimeMillis(), "pref_last_weak_screen_time")
        }
        showPopup(context, dataMap)
        flushDebugLog()
        return true
    }
}
