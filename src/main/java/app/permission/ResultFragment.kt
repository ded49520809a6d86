/*
 * Starts activities for a result and routes each result to a stored listener chosen by request
 * code. Any active permission check job is cancelled first. Listeners must be set before results
 * arrive, or those results are dropped.
 */
package app.permission

import android.content.Intent
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

class ResultFragment : Fragment() {
    lateinit var activityResultListener: ActivityResultListener
    lateinit var permissionGrantResultListener: PermissionGrantListener
    lateinit var permissionCheckJob: Job
    fun launchForResult(intent: Intent, activityResultListener: ActivityResultListener) {
        // The listener is stored before the launch so that onActivityResult can find it, and a
        // second launch replaces it.
        this.activityResultListener = activityResultListener
        startActivityForResult(intent, REQUEST_CODE)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A running permission check is stopped as soon as any result arrives.
        if (this::permissionCheckJob.isInitialized && permissionCheckJob.isActive) permissionCheckJob.cancel()
        when(requestCode) {
            // Results with no listener set are ignored instead of throwing, and unknown request
            // codes fall through.
            REQUEST_CODE -> if (this::activityResultListener.isInitialized) activityResultListener.onResult(resultCode, data)
            PERMISSION_REQUEST_CODE -> {
                if (this::permissionGrantResultListener.isInitialized) {
                    // The grant is re-read through SmsRoleChecker rather than taken from
                    // resultCode; the fragment must be attached, since context!! throws otherwise.
                    permissionGrantResultListener.onGrantResult(SmsRoleChecker.isGranted(context!!))
                }
            }
        }
    }

    companion object {
        private const val REQUEST_CODE = 100
        private const val PERMISSION_REQUEST_CODE = 1
    }
}
