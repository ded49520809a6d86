/*
 * Shows a push notification for one news item. matches stores the incoming News and gates on the
 * location's country, and show loads the preview image off the main thread before building the
 * notification on the main thread. The RemoteViews builders put the stored title and bitmap into
 * size-specific layouts, and createNotification sets up the builder. buildPendingIntent wraps the
 * stored news into the tap intent.
 */
package push.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale

import com.renvelix.news.model.News
import com.renvelix.weather.R

import analytics.logEvent
import app.context.AppContext
import app.notification2.BaseNotifier
import app.notification2.NewsIntents
import app.notification2.Notifier
import app.notification2.setColorCompat
import app.notification2.setCustomViews
import app.notification2.setTitleAndContent
import app.permissions.hasNotificationPermission
import app.poptype.PopType
import app.core2.LocationChecker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PushNewsNotification : BaseNotifier(), Notifier {
    /**
     * Set only by matches; when null, every view builder returns its layout without text or image.
     */
    @JvmField
    var news: News? = null
    /**
     * Filled by loadBitmapAsync and read by all four view builders, so it must be loaded before
     * the notification is built.
     */
    @JvmField
    var bitmap: Bitmap? = null

    /**
     * Stores data only when it is a News, yet the result depends solely on the country check, so a
     * non-News argument can still return true while keeping an older news value.
     */
    override fun matches(data: Any?): Boolean {
        if (data is News) {
            news = data
        }
        return LocationChecker.isCountryAllowed(location?.country)
    }

    fun prepareIntent(intent: Intent) {
    }

    val clickAction: String
        get() = "news_noti_click"

    val detailAction: String
        get() = ""

    /**
     * Uses the same hashCode() value as the PendingIntent request code in buildPendingIntent.
     */
    override val notificationId: Int
        get() = hashCode()

    override fun popType(): PopType = PopType.PUSH_NEWS

    /**
     * Hides the refresh icon because a pushed article has nothing to reload; the other three
     * builders fill their layouts the same way.
     */
    override fun buildSmallViews(context: Context): RemoteViews {
        val customViews = RemoteViews(context.packageName, R.layout.noti_news_resident_ss_v31)
        news?.let {
            customViews.setTextViewText(R.id.tv_news_text, it.title)
            customViews.setImageViewBitmap(R.id.iv_news_img, bitmap)
            customViews.setViewVisibility(R.id.iv_refresh, View.GONE)
        }
        return customViews
    }

    override fun createNotification(
        builder: NotificationCompat.Builder,
        customViews: RemoteViews,
        views: RemoteViews,
        contentIntent: PendingIntent
    ): Notification {

        // Auto-cancel removes the notification once tapped, and the group comes from PUSH_NEWS so
        // these notifications share one group.
        builder
            .setSmallIcon(R.drawable.ic_noti_logo)
            .setPriority(Notification.PRIORITY_HIGH)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .setGroup(popType().group)

        builder.setColorCompat("#5395E9")

        builder.setTitleAndContent()
        builder.setCustomViews(customViews, views)

        // The show event is logged only when notifications are permitted, because otherwise
        // nothing is actually displayed.
        if (AppContext.context.hasNotificationPermission()) {
            "news_noti_show".logEvent()
        }

        return builder.build()
    }

    override fun buildPendingIntent(context: Context, popType: PopType, bundle: Bundle?): PendingIntent {
        val data = Bundle()
        // The detail screen reads the article back from the "news_data" key.
        data.putParcelable("news_data", news)

        val factory = NewsIntents.Companion
        val pendingIntent = factory.buildDetailIntent(context, data, clickAction, detailAction, location?.country)
        return PendingIntent.getActivity(context, hashCode(), pendingIntent, factory.getPendingFlags())
    }

    override fun show(context: Context) {
        val pendingIntent = Intent()
        prepareIntent(pendingIntent)
        // Loading on IO and then switching to Main ensures bitmap is set before buildNotification
        // and cancelAndShow run.
        CoroutineScope(Dispatchers.IO).launch {
            loadBitmapAsync(context)
            withContext(Dispatchers.Main) {
                pendingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val notification = buildNotification(context, pendingIntent)
                cancelAndShow(context, notification)
            }
        }
    }

    suspend fun loadBitmapAsync(context: Context) {
        val request = ImageRequest.Builder(context)
            .data(news?.getPreviewUrl())
            .error(R.drawable.img_notification_news_big)
            .placeholder(R.drawable.img_notification_news_big)
            .allowHardware(true)
            .allowRgb565(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .scale(Scale.FILL)
            .size(512, 384)
            .build()
        // Awaits the enqueued request. A failed load yields the error drawable, so bitmap stays
        // null only when the result has no drawable. The image is requested at 512×384 in RGB_565,
        // filled and cropped.
        bitmap = Coil.imageLoader(context).enqueue(request).job.await().drawable?.toBitmap()
    }

    override fun buildBigViews(context: Context): RemoteViews {
        val customViews = RemoteViews(context.packageName, R.layout.noti_news_resident_l_v31)
        news?.let {
            customViews.setTextViewText(R.id.tv_news_text, it.title)
            customViews.setImageViewBitmap(R.id.iv_news_img, bitmap)
            customViews.setViewVisibility(R.id.iv_refresh, View.GONE)
        }
        return customViews
    }

    override fun buildLegacyBigViews(context: Context): RemoteViews {
        val customViews = RemoteViews(context.packageName, resolveLayoutId())
        news?.let {
            customViews.setTextViewText(R.id.tv_news_text, it.title)
            customViews.setImageViewBitmap(R.id.iv_news_img, bitmap)
            customViews.setViewVisibility(R.id.iv_refresh, View.GONE)
        }
        return customViews
    }

    override fun buildLegacySmallViews(context: Context): RemoteViews {
        val customViews = RemoteViews(context.packageName, R.layout.noti_news_resident_s_v31)
        news?.let {
            customViews.setTextViewText(R.id.tv_news_text, it.title)
            customViews.setImageViewBitmap(R.id.iv_news_img, bitmap)
            customViews.setViewVisibility(R.id.iv_refresh, View.GONE)
        }
        return customViews
    }

    // Android 8.0/8.1 get the small layout
    fun resolveLayoutId() =
        when (Build.VERSION.SDK_INT) {
            // For example, SDK_INT 26 or 27 selects the small layout, while 31 falls to the large
            // one.
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> R.layout.noti_news_resident_s_v31
            else -> R.layout.noti_news_resident_l_v31
        }
}
