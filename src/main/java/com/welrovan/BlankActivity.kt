/*
 * Runs another activity through BlankActivity and suspends the caller until a result arrives. The
 * companion packs the target intent, any dialog texts and a ResultReceiver into the intent that
 * starts BlankActivity. The activity either launches the target at once and forwards its result
 * code and extras, or first shows a confirmation dialog over a scrim. The receiver resumes the
 * caller, and onDestroy sends RESULT_CANCELED if no result was sent yet.
 */
package com.welrovan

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import theme.AppTheme
import ui.ConfigureWindow
import kotlin.coroutines.resume

class BlankActivity : AppCompatActivity() {

    companion object {
        private fun startActivitySafely(activity: Activity, intent: Intent?) {
            intent ?: return
            activity.startActivity(intent)
        }

        /**
         * Must be called on a thread with a Looper, because the receiver's Handler uses
         * Looper.myLooper() and the !! throws otherwise. Results arrive on that looper. Cancelling
         * the coroutine does not close the activity it started.
         */
        suspend fun startForResult(activity: Activity, intent: Intent, extras: Bundle): ActivityResult =
            suspendCancellableCoroutine<ActivityResult> { continuation ->
                val wrapped = Intent(activity, BlankActivity::class.java)
                wrapped.putExtras(extras)
                wrapped.putExtra(
                    "intent",
                    intent
                )
                startActivitySafely(
                    activity,
                    wrapped.putExtra("callback", createResultReceiver {
                        // A result can still arrive after the coroutine is cancelled, and resuming
                        // a finished continuation throws, so such results are dropped.
                        if (continuation.isActive) {
                            continuation.resume(it)
                        }
                    })
                )
            }

        suspend fun startForResultEmpty(activity: Activity, intent: Intent) =
            startForResult(activity, intent, Bundle.EMPTY)

        private fun createResultReceiver(onResult: (ActivityResult) -> Unit): ResultReceiver =
            object : ResultReceiver(Handler(Looper.myLooper()!!)) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    val intent = Intent()
                    // Null data, which onDestroy sends, gives an empty Intent, so the result's
                    // data is never null.
                    resultData?.let(intent::putExtras)
                    onResult(ActivityResult(resultCode, intent))
                }
            }

        suspend fun launchDialog(
            activity: Activity,
            intent: Intent,
            title: String?,
            message: String?,
            positiveButton: String?
        ) {
            // putString stores the key even for a null value, and onCreate only checks that
            // dialogTitle is present, so every call through here shows the dialog.
            Bundle().apply {
                putParcelable("intent", intent)
                putString("dialogTitle", title)
                putString("dialogMessage", message)
                putString("positiveButton", positiveButton)
            }.let { bundle -> startForResult(activity, intent, bundle) }
        }

    }

    /**
     * The !! throws if the callback extra is missing. onDestroy checks hasExtra before reading it.
     */
    private val callbackReceiver by lazy<ResultReceiver> { intent.getParcelableExtra("callback")!! }
    /**
     * Set once a result has been sent, so onDestroy does not send a second one.
     */
    private var archivedMode = false
    /**
     * Once the target has started, dismissing the dialog no longer finishes the activity.
     */
    private var launched = false
    /**
     * After recreation the launcher is registered again so a pending result still reaches this
     * instance, but the target is not launched a second time.
     */
    private var restored = false

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
        @Suppress("DEPRECATION")
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Without dialog texts the launch happens in onCreate. registerForActivityResult must be
        // called before the activity reaches STARTED, and this satisfies that.
        if (!intent.hasExtra("dialogTitle")) return launchIntent()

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
                        confirmButton = { Button(onClick = ::launchIntent) { Text(intent.getStringExtra("positiveButton").orEmpty()) } },
                        dismissButton = { OutlinedButton(onClick = ::finish) { Text(stringResource(android.R.string.cancel)) } },
                        title = { Text(intent.getStringExtra("dialogTitle").orEmpty()) },
                        text = { Text(intent.getStringExtra("dialogMessage").orEmpty()) },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the activity, which keeps waiting, so only a real
        // destroy reports RESULT_CANCELED. In dialog mode this is the only result sent.
        if (!archivedMode && !isChangingConfigurations && intent.hasExtra("callback")) {
            archivedMode = true
            callbackReceiver.send(RESULT_CANCELED, null)
        }
    }

    /**
     * The first onResume clears this flag. Every later resume, such as coming back from the
     * target, finishes the activity.
     */
    private var blockedAvailable = true

    override fun onResume() {
        super.onResume()
        if (blockedAvailable) blockedAvailable = false else finish()
    }

    private fun launchIntent() {
        if (intent.hasExtra("intent")) {
            // Dialog mode starts the target with a plain startActivity, so the target's result is
            // not forwarded.
            if (intent.hasExtra("dialogTitle")) startActivitySafely(
                activity = this,
                intent = intent.getParcelableExtra("intent")
            ) else registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                callbackReceiver.send(result.resultCode, result.data?.extras)
                archivedMode = true
                finish()
            }.let { launcher -> if (!restored) launcher.launch(intent.getParcelableExtra<Intent>("intent")!!) }
            launched = true
        } else finish()
    }
}
