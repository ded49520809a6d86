package me

import android.util.Log

object DebugLog {
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
