/*
 * A CoroutineWorker whose run, on the IO dispatcher, passes the current time and a tag to
 * AppDebug.checkKey, starts KeepAlive and reports success.
 */
package com.renvelix.weather.service.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.config.AppDebug
import app.keepalive.KeepAlive
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltWorker
class PeriodicWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // An exception from either call escapes doWork, and WorkManager then records the run as
        // failed.
        return withContext(Dispatchers.IO) {
            AppDebug.checkKey(System.currentTimeMillis(), "tag_periodic_task")
            KeepAlive().start()
            Result.success()
        }
    }
}
