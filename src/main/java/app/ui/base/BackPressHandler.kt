package app.ui.base

/**
 * The default returns false, so implementers that don't override never consume back.
 */
interface BackPressHandler {
    /** Return true to consume back; false to let the activity handle it. */
    fun onBackPressed(): Boolean = false
}
