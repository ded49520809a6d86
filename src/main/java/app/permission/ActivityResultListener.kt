/*
 * Callback that receives the result code and the optional returned data of a started activity.
 */
package app.permission

import android.content.Intent

interface ActivityResultListener {
    fun onResult(resultCode: Int, data: Intent?)
}
