/*
 * Casts the application context to WeatherApplication, throwing ClassCastException if it is
 * another class.
 */
package com.welrovan

import android.content.Context
import app.main.WeatherApplication

@Suppress("NOTHING_TO_INLINE")
inline val Context.launcherApp: WeatherApplication
    get() = applicationContext as WeatherApplication
