/*
 * Supplies shared empty arrays for the PopLogEvent defaults and logs '/'-separated event names to
 * Analytics.
 */
package com.renvelix.weather.constants

import analytics.Analytics

private val EmptyArrayString: Array<String> = emptyArray()
private val EmptyArrayInt: Array<Int> = emptyArray()

fun emptyArrayString(): Array<String> = EmptyArrayString

fun emptyArrayInt(): Array<Int> = EmptyArrayInt

/**
 * For "a//b" this logs notificationall_show, then a, then b; empty segments are skipped, and an
 * empty string logs nothing.
 */
fun String.logPopShowEvent() {
    if (this.isNotEmpty()) {
        Analytics.logEvent("notificationall_show")
        for (s in this.split("/")) {
            if (s.isNotEmpty()) {
                Analytics.logEvent(s)
            }
        }
    }
}

fun String.logPopClickEvent() {
    if (this.isNotEmpty()) {
        Analytics.logEvent("notificationall_click")
        for (s in this.split("/")) {
            if (s.isNotEmpty()) {
                Analytics.logEvent(s)
            }
        }
    }
}
