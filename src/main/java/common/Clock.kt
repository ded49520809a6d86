package common

/**
 * Wall-clock time in milliseconds, for times that are stored and compared across runs.
 */
object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
