package app.core2

import news.util.NewsLogger

/** Writes this text to the debug log. */
fun String.logDebug() = NewsLogger.logDebug("", this)
