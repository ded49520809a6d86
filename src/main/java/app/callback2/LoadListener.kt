/*
 * Callback pair: one signals completion, one carries a NetworkUtils.NetworkType value.
 */
package app.callback2

import com.blankj.utilcode.util.NetworkUtils

interface LoadListener {
    fun onDone()

    fun onResult(error: NetworkUtils.NetworkType)

}
