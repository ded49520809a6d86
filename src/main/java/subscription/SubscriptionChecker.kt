package subscription

/**
 * The subscription state weather requests report. The app has no billing, so nobody is
 * subscribed.
 */
object SubscriptionChecker {
    fun isSubscribed(): Boolean = false

    fun version(): Int = if (isSubscribed()) 1 else 0
}
