/*
 * Builds the Intents that notifications open, either the news detail screen with tracking extras
 * or the news home screen. It also supplies the PendingIntent flags that match the running SDK
 * level.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.renvelix.news.client.ui.activity.NewsDetailActivity
import com.renvelix.weather.ui.activity.NewsActivity

/** Intent 构建工厂：统一创建跳转 Activity 的 Intent 和 PendingIntent flags */
class NewsIntents {
    /**
     * The named extras are put after putExtras(bundle), so they overwrite any same-named keys in
     * the bundle. NEW_TASK allows starting from a non-activity context such as a service.
     */
    companion object {
        /** 详情页 Intent（带上 bundle 和埋点字段） */
        fun buildDetailIntent(
            context: Context,
            bundle: Bundle,
            clickEvent: String,
            endPageEvent: String,
            country: String?
        ): Intent = Intent(context, NewsDetailActivity::class.java)
            .putExtras(bundle)
            .putExtra("intent_from", true)
            .putExtra("click_event", clickEvent)
            .putExtra("end_page_event", endPageEvent)
            .putExtra("key_news_country", country)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** 首页 Intent */
        fun buildHomeIntent(context: Context?): Intent {
            return Intent(context, NewsActivity::class.java)
        }

        /** Android 12+ 需要显式可变性 */
        fun getPendingFlags(): Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                /**
                 * From Android 12 on, a PendingIntent must declare mutability; IMMUTABLE is added
                 * while UPDATE_CURRENT still refreshes the extras of a matching intent.
                 */
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT

    }
}
