/*
 * A chain condition for pushed news. It passes once more than two hours have elapsed since the
 * last push-news popup and the payload's country is allowed. It then stores the new time in
 * `PopPrefs` and shows a push-news popup for the `News` carried in the data map.
 */
package app.zenronia

import android.content.Context
import app.core2.LocationChecker
import app.notification2.Notifier
import app.notification2.PopManager
import app.notification2.PopPrefs
import app.notification2.notify
import app.poptype.PopType
import com.renvelix.news.model.News

class PushNewsPopCondition : PopCondition() {
    override val tag: String
        get() = pushNewsTag

    private val pushNewsTag: String = "PushNewsZenroNia"
    override fun isTimeEligible(currentTime: Long, debugMsg: StringBuilder): Boolean {
        // The window is 7,200,000 ms and the comparison is strict: a popup stored at 10:00 allows
        // the next one only after 12:00.
        return currentTime - PopPrefs.pushNewsPopTime > 2L * 60L * 60L * 1000L
    }

    override fun matchesData(dataMap: Map<String, Any>, debugMsg: StringBuilder): Boolean {
        return LocationChecker.isAllowed(dataMap["key_push_news_country"] as String?)
    }

    override fun recordShown(currentTime: Long) {
        PopPrefs.pushNewsPopTime = currentTime
    }

    override fun showPopup(context: Context, dataMap: Map<String, Any>) {
        val news = dataMap["key_local_news"] as? News
        val service = PopManager.createPop(PopType.PUSH_NEWS)
        // When the map holds no `News`, nothing is shown, although `tryShow` has already recorded
        // the show time and returns true.
        news?.let {
            service?.matches(it)
            (service as? Notifier)?.notify(context)
        }
    }
}
