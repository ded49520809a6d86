/*
 * Shared throttle that reports whether more than an interval has passed since the last call.
 */
package app.permissions

object RateLimiter {

    @JvmField
    var lastCallTime = 0L

    fun isIntervalExceeded(currentTime: Long, interval: Long): Boolean =
        checkAndRecord(currentTime, interval)

    fun checkAndRecord(currentTime: Long, interval: Long): Boolean {
        // Each call records its time even when it returns false, so with last 1000, now 1500 and
        // interval 500 the result is false and the wait restarts.
        return (currentTime - lastCallTime > interval).also {
            lastCallTime = currentTime
        }
    }
}
