package analytics

import app.analytics.EventTracker

fun logEvent(event: String) = EventTracker.logEvent(event)

@JvmName("logThisEvent")
fun String.logEvent() = EventTracker.logEvent(this)
