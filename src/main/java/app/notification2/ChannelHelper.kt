/*
 * Ensures a notification channel exists for a given id and returns it, with the app's weather name
 * as its description and badges shown. A missing channel is created with the caller's name and
 * importance, and made silent on request. An existing channel only has its description and badge
 * reapplied before being registered again.
 */
package app.notification2

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.renvelix.weather.R

/**
 * 通知渠道管理器：负责创建/获取和配置不同类型的通知渠道
 */
class ChannelHelper {
    companion object {
        /**
         * 创建或获取通知渠道，返回相应的 NotificationChannel 实例
         * importance：渠道重要性
         * silent：为 true 时关闭声音和震动
         */
        @RequiresApi(api = Build.VERSION_CODES.O)
        fun createChannel(
            context: Context,
            notificationManagerCompat: NotificationManagerCompat,
            channelId: String,
            channelName: String,
            importance: Int,
            silent: Boolean
        ): NotificationChannel {
            // 检查渠道是否已存在
            var channel = notificationManagerCompat.getNotificationChannel(channelId)
            // A null result means no channel is registered under this id yet.
            if (null == channel) {

                // 创建新的通知渠道
                channel = NotificationChannel(channelId, channelName, importance)
                channel.description = context.getString(R.string.weather_name) // 渠道描述

                channel.setShowBadge(true) // 是否显示角标

                // silent is honoured only for a new channel; the existing-channel branch leaves
                // sound and vibration as they already are.
                if (silent) { // 通知无声音
                    channel.enableVibration(false) // 通知无震动
                    channel.setSound(null, null)
                }
                notificationManagerCompat.createNotificationChannel(channel)
            } else { // 渠道已存在，更新描述和角标
                channel.description = context.getString(R.string.weather_name)
                channel.setShowBadge(true)
                // Re-registering an existing id updates fields such as the description, while the
                // system keeps its earlier importance and the user's settings.
                notificationManagerCompat.createNotificationChannel(channel)
            }
            return channel
        }
    }
}
