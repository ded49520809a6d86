package analytics

import app.analytics.EventTracker

fun logEvent(event: String) = EventTracker.logEvent(event)

fun String.logEvent() = EventTracker.logEvent(this)
