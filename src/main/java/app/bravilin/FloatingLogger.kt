package app.bravilin

import android.util.Log

class FloatingLogger private constructor(
    private val tag: String,
) {
    companion object {
        private var baseTag = "BraviLin"

        /**
         * Every tag gets the shared prefix, so forTag("menu") logs as "BraviLin-menu".
         */
        fun forTag(tag: String): FloatingLogger = FloatingLogger("$baseTag-$tag")
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun verbose(message: String) {
        Log.v(tag, message)
    }
}
