package app.callback2

import com.blankj.utilcode.util.sSss

/**
 * Implementers get onDone on completion and onResult with an error value.
 */
interface LoadListener {
    fun onDone()

    fun onResult(error: sSss.s5SS5S5S5S5S5_2)

}
