/*
 * Functional interface for anything that can display itself given a Context.
 */
package app.notification2

import android.content.Context

fun interface Notifier {
    fun show(context: Context)
}
