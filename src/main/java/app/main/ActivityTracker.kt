package app.main

/**
 * Counts the activities created in this process.
 */
object ActivityTracker {
    private val enabled = true

    var createdCount = 0
        private set

    fun isEnabled(): Boolean = enabled

    fun onActivityCreated() {
        createdCount++
    }
}
