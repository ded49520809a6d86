package com.welrovan

import android.content.Context

/**
 * Throws ClassCastException if the application context is not a LauncherApp.
 */
@Suppress("NOTHING_TO_INLINE")
inline val Context.launcherApp: LauncherApp
    get() = applicationContext as LauncherApp
