/*
 * Looks up the activity that would resolve an intent, passing no query flags.
 */
package com.welrovan

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo

fun Context.resolveActivity2(intent: Intent): ResolveInfo? {
    val pm = packageManager
    return pm.resolveActivity(intent, 0)
}
