package logging

import android.util.Log

/** Debug traces of the weather pages' loading. */
class DebugTrace {
    companion object {
        fun String.debugTag(tag: String) {
            Log.d(tag, this)
        }
    }
}
