/*
 * Extension whose notify(context) simply forwards to the Notifier's show.
 */
package app.notification2

import android.content.Context

fun Notifier.notify(context: Context) = show(context)
