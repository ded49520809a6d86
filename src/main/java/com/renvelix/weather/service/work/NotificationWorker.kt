/*
 * A Hilt-built Worker whose run passes the current time and a tag to AppDebug.checkKey and then
 * reports success. It also holds an injected LocationRepository and a MainScope that onStopped
 * cancels.
 */
package com.renvelix.weather.service.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.config.AppDebug
import com.renvelix.weather.repository.LocationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@HiltWorker
class NotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var locationRepository: LocationRepository

    private val scope = MainScope()

    override fun doWork(): Result {
        // The tag passed here differs from the ones CheckWorker and PeriodicWorker pass.
        AppDebug.checkKey(System.currentTimeMillis(), "tag_noti_trigger")
        return Result.success()
    }

    override fun onStopped() {
        scope.cancel()
    }
}
