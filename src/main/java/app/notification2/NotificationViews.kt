/*
 * Builder extensions that set title and text, choose custom layouts per SDK level, and apply an
 * accent colour only on Android 12 and above.
 */
package app.notification2

import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat

/**
 * With no arguments, the title is "Notification" and the text is empty.
 */
fun NotificationCompat.Builder.setTitleAndContent(title: String = "Notification", content: String = "") {
    this.setContentTitle(title)
    this.setContentText(content)
    this.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
}

// 按系统版本选择普通、展开和悬浮通知所用的布局
fun NotificationCompat.Builder.setCustomViews(smallRemoteViews: RemoteViews, bigContents: RemoteViews?) {
    val api = Build.VERSION.SDK_INT
    // Below Android 9: small layout when collapsed, big layout for expanded and heads-up.
    if (api < Build.VERSION_CODES.P) {
        this.setCustomContentView(smallRemoteViews)
        this.setCustomBigContentView(bigContents)
        this.setCustomHeadsUpContentView(bigContents)
    } else if (api in Build.VERSION_CODES.P..(Build.VERSION_CODES.S - 1)) {
        this.setCustomContentView(bigContents)
        this.setCustomHeadsUpContentView(bigContents)
    } else if (api >= Build.VERSION_CODES.S) {
        this.setCustomContentView(smallRemoteViews)
        this.setCustomBigContentView(bigContents)
        this.setCustomHeadsUpContentView(smallRemoteViews)
    }
}

fun NotificationCompat.Builder.setColorCompat(color: String) {
    // Color.parseColor throws IllegalArgumentException for an unparseable string; below S the
    // colour is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.setColor(Color.parseColor(color))
    }
}
