/*
 * Provides the shared flow for posting one custom-layout notification, with subclasses supplying
 * the pop type, the layouts and the final Notification assembly. buildNotification picks small and
 * big RemoteViews by SDK level, makes a builder on the type's channel, and attaches a
 * PendingIntent that opens the home activity. It then hands these to the subclass's
 * createNotification. cancelAndShow takes that result, removes the previous notification of the
 * same type, ensures the channel exists and posts only when the drawer check and notification
 * permission both pass.
 */
package app.notification2

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.analytics.EventTracker
import app.drawer.DefaultLauncherChecker
import app.main.ActivityTracker
import app.permissions.hasNotificationPermission
import app.poptype.PopType
import app.prefs.WeatherPrefs
import app.ui.base.lazyNone
import com.google.gson.Gson
import com.renvelix.weather.db.location.LocationBean

abstract class BaseNotifier {
    private val helper: ActivityTracker = ActivityTracker
    /**
     * Deserialized with Gson from the location JSON stored in WeatherPrefs, through the lazyNone
     * delegate.
     */
    val location: LocationBean by lazyNone {
        Gson().fromJson(WeatherPrefs.instance.locationJson, LocationBean::class.java)
    }


    /**
     * 检测 数据 是否可用来显示
     */
    abstract fun matches(data: Any?): Boolean

    /**
     * 声明弹窗类型（用于区分通道/NotificationId），弹窗通知需要重写
     * @return PopType
     */
    abstract fun popType(): PopType

    /**
     * 通知 Id，默认取 PopType 的 NotificationId，可重写
     */
    open val notificationId: Int
        get() = popType().notificationId

    /**
     * 统一弹窗通知入口（channel ->notify）
     * 1. 获取弹窗类型
     * 2. 取消上一条通知
     * 3. 创建 PopType 的通道
     * 4. 有通知权限时展示通知
     * @param context Context
     * @param notification Notification
     */
    open fun cancelAndShow(context: Context, notification: Notification) {
        // When this check fails, nothing is cancelled, no channel is created and nothing is
        // posted.
        if (!DefaultLauncherChecker.Companion.isDrawerEnabled(context)) {
            return
        }
        val nm: NotificationManagerCompat = NotificationManagerCompat.from(context)
        val type = this.popType()
        // Cancels by the type's id, while the post below uses notificationId; a subclass
        // overriding notificationId therefore cancels and posts under different ids.
        nm.cancel(type.notificationId) // 取消上一条通知
        val channelId = type.channelId
        // Importance 4 equals NotificationManager.IMPORTANCE_HIGH, and silent is false, so a newly
        // created channel keeps sound and vibration.
        ChannelHelper.Companion
            .createChannel(context, nm, channelId, type.channelName, 4, false)
        // 弹窗前校验通知权限
        if (context.hasNotificationPermission()) {
            // The channel is created even when permission is missing; only the post itself is
            // skipped.
            nm.notify(this.notificationId, notification)
        }
    }

    /**
     * 构建通知
     * @param context Context
     * @param notiIntent Intent
     * @return Notification
     */
    open fun buildNotification(context: Context, notiIntent: Intent): Notification {
        val type: PopType = this.popType()
        //通知栏样式(bigContents、smallContents)
        val views = this.buildRemoteViews(context)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, type.channelId)
        // The bundle is passed as null, so the tap always opens the plain home activity.
        val pi: PendingIntent = this.buildPendingIntent(context, type, null)

        // 通知一共显示多少次
        if (context.hasNotificationPermission() && !type.isLocal) {
            EventTracker.logEvent("noti_all_local_show")
        }

        // buildRemoteViews returns (small, big), so first is the small layout and second the big
        // one.
        return this.createNotification(builder, views.first, views.second, pi)
    }

    /**
     * 构建自定义样式的 RemoteViews
     * @param context Context
     * @return Pair<RemoteViews, RemoteViews>（小视图, 大视图）
     */
    fun buildRemoteViews(context: Context): Pair<RemoteViews, RemoteViews> {

        // Below Android 12 (S) the legacy layouts are used; from S on, the Android 12 card
        // layouts.
        val bigContents: RemoteViews =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                this.buildLegacyBigViews(context)
            } else {
                this.buildBigViews(context)
            }

        val smallContents: RemoteViews =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                this.buildLegacySmallViews(context)
            } else {
                this.buildSmallViews(context)
            }

        // Order is small then big; buildNotification depends on this when it unpacks first and
        // second.
        return Pair<RemoteViews, RemoteViews>(
            smallContents,
            bigContents
        )
    }

    /**
     * PendingIntents count as equal when the intent and request code match, so a per-type request
     * code keeps types from sharing or overwriting each other's intent.
     */
    open fun buildPendingIntent(context: Context, popType: PopType, bundle: Bundle?): PendingIntent {
        val factory = NewsIntents.Companion
        // 使用工厂构建 Intent 与 flags
        val i = factory.buildHomeIntent(context)
        val requestCode = popType.requestCode
        val flags = factory.getPendingFlags()
        return PendingIntent.getActivity(context, requestCode, i, flags)
    }

    /** 创建最终展示的 Notification */
    abstract fun createNotification(
        builder: NotificationCompat.Builder,
        smallViews: RemoteViews,
        bigViews: RemoteViews,
        pi: PendingIntent
    ): Notification

    /** 构建自定义样式（Android 12+ 小卡片） */
    abstract fun buildSmallViews(context: Context): RemoteViews

    /** 构建自定义样式（Android 12+ 大卡片） */
    abstract fun buildBigViews(context: Context): RemoteViews

    /** 构建兼容旧系统的大视图 */
    abstract fun buildLegacyBigViews(context: Context): RemoteViews

    /** 构建兼容旧系统的小视图 */
    abstract fun buildLegacySmallViews(context: Context): RemoteViews
}
