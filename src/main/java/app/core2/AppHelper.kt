package app.core2

import android.content.Context
import android.os.PowerManager
import app.news.repository.NewsRepository
import com.renvelix.news.model.News
import news.util.NetworkChecker

/**
 * Helpers the news work and the pops share.
 */
object AppHelper {
    private const val WAKE_MS = 3000L

    val instance: AppHelper
        get() = this

    /**
     * One stored, not yet shown news item with a picture for a notification: from the given
     * country, from another source than lastFeedId, among the news the server marked for that
     * kind of notification (notifyType is the bit of the source's scenes). The item is marked as
     * used.
     */
    suspend fun fetchNews(country: String, repository: NewsRepository, lastFeedId: Int, notifyType: Int): List<News>? =
        repository.getFilteredRecommendNewsPage(country, lastFeedId, 1, notifyType)

    /** True while the device is online, so that news can be fetched from the server. */
    fun isNotificationsEnabled(): Boolean = NetworkChecker.hasInternet(app.context.AppContext.context)

    /** Turns the screen on for a moment when it is off; true when it had to. */
    fun wakeScreenIfOff(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager.isInteractive) {
            return false
        }
        @Suppress("DEPRECATION")
        powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "news:pop"
        ).acquire(WAKE_MS)
        return true
    }
}
