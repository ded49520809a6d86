/*
 * Runs a wrapped Intent for a suspending caller and reports back through a ResultReceiver passed
 * in the extras. Without a "dialogTitle" extra, onCreate launches the target for a result at once;
 * deliverResult forwards the result code and extras, then finishes. With a title, a Compose
 * AlertDialog over a scrim asks first, and confirming uses plain startActivity, so no result is
 * forwarded and onDestroy reports RESULT_CANCELED. The flags below make sure the receiver is sent
 * to at most once.
 */
package sms.launcher

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import theme.AppTheme
import ui.ConfigureWindow

class BlankActivity : AppCompatActivity() {
    /**
     * Set once the receiver has been sent to, so onDestroy does not send a second, cancelled
     * result.
     */
    private var finished = false
    /**
     * The first onResume comes from the initial start and must not close the activity.
     */
    private var skipFirstResume = true
    /**
     * Once the target has started, dismissing the dialog no longer calls finish.
     */
    private var launched = false
    /**
     * Lazy so it is only read when a result is sent; the !! throws if the "callback" extra is
     * absent.
     */
    private val callback by lazy { (intent.getParcelableExtra("callback") as ResultReceiver?)!! }

    /**
     * Only the extras Bundle of the returned Intent is forwarded, not its action or data URI.
     */
    private fun deliverResult(result: ActivityResult) {
        callback.send(result.resultCode, result.data?.extras)
        finished = true
        finish()
    }

    /**
     * Without an "intent" extra this just finishes, and onDestroy then reports RESULT_CANCELED.
     */
    private fun launchTarget() {
        if (intent.hasExtra("intent")) {
            if (intent.hasExtra("dialogTitle")) {
                intent.getParcelableExtra<Intent>("intent")?.let { startActivity(it) }
            } else {
                // This path only runs from onCreate, so registration happens before the activity
                // is started.
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) {
                    deliverResult(it)
                }.launch(intent.getParcelableExtra("intent"))
            }
            launched = true
        } else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // No dialog requested, so skip the UI and launch straight away.
        if (!intent.hasExtra("dialogTitle")) {
            launchTarget()
            return
        }
        setContent {
            ConfigureWindow()
            AppTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = ModalBottomSheetDefaults.scrimColor
                ) {
                    AlertDialog(
                        onDismissRequest = {
                            if (!launched) finish()
                        },
                        confirmButton = {
                            Button(onClick = { launchTarget() }) {
                                // Falls back to the platform "OK" label when no positive-button
                                // text was given.
                                Text(intent.getStringExtra("positiveButton") ?: stringResource(android.R.string.ok))
                            }
                        },
                        dismissButton = { OutlinedButton({ finish() }) { Text(stringResource(android.R.string.cancel)) } },
                        title = { Text(intent.getStringExtra("dialogTitle")!!) },
                        text = { Text(intent.getStringExtra("dialogMessage").orEmpty()) }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks for the extra first so the lazy callback's !! cannot throw during destruction.
        if (!finished && intent.hasExtra("callback")) {
            finished = true
            callback.send(Activity.RESULT_CANCELED, null)
        }
    }

    // The first resume is the initial start; any later one means the user came back, so close.
    override fun onResume() {
        super.onResume()
        if (skipFirstResume) {
            skipFirstResume = false
            return
        }
        // When no result was delivered, this finish leads to onDestroy sending RESULT_CANCELED.
        finish()
    }

    companion object {
        /**
         * Needs a Looper on the calling thread (the !! throws otherwise), and results arrive on
         * that thread. A missing Bundle still yields a non-null, empty Intent.
         */
        fun createResultReceiver(l: (ActivityResult) -> Unit): ResultReceiver {
            val loop = Looper.myLooper()!!
            val handler = Handler(loop)
            return object : ResultReceiver(handler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    val result = Intent()
                    if (resultData != null) result.putExtras(resultData)
                    l(ActivityResult(resultCode, result))
                }
            }
        }

        /**
         * Options are copied first, so the "intent" and "callback" put after them win over keys of
         * the same name. The continuation is resumed by the receiver.
         */
        suspend fun launchForResult(activity: Activity, intent: Intent, options: Bundle): ActivityResult {
            return suspendCoroutine {
                val blankIntent = Intent(activity, BlankActivity::class.java)
                blankIntent.putExtras(options)
                blankIntent.putExtra("intent", intent)
                activity.startActivity(
                    blankIntent.putExtra("callback", createResultReceiver { a ->
                        it.resume(a)
                    })
                )
            }
        }

        /**
         * An empty options Bundle has no dialogTitle, so the target is launched for a result
         * directly.
         */
        suspend fun launchForResult(activity: Activity, intent: Intent) =
            launchForResult(activity, intent, Bundle.EMPTY)

        /**
         * Suspends until the activity sends its result or cancellation, which is then discarded.
         */
        suspend fun launchDialog(
            activity: Activity,
            intent: Intent,
            title: String,
            message: String?,
            confirm: String?
        ) {
            launchForResult(activity, intent, Bundle().run {
                putParcelable("intent", intent)
                putString("dialogTitle", title)
                putString("dialogMessage", message)
                putString("positiveButton", confirm)
                this
            })
        }
    }
}
