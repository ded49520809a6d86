package helpers

/** The clock the weather screens read. */
object TimeUtil {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun getTimeMillis(): Long = System.currentTimeMillis()

    /** Now in seconds, the unit of the weather server's times. */
    fun currentTime(): Long = System.currentTimeMillis() / 1000
}
