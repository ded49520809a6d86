package startup

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

/**
 * Sets up the stores and helpers that the rest of the start reads: MMKV must be initialised before
 * the first defaultMMKV(), and utilcode must know the application before its app-status listeners
 * can fire.
 */
object StartupInitializer {
    fun init(application: Application) {
        MMKV.initialize(application)
        Utils.init(application)
    }
}
