/*
 * A Hilt-built Worker whose run reports success at once without other work. It holds an injected
 * LocationRepository, a string builder and a MainScope that onStopped cancels.
 */
package com.renvelix.weather.service.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.renvelix.weather.repository.LocationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

@HiltWorker
class AlertWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var locationRepository: LocationRepository

    private val scope = MainScope()
    private val keyBuilder = StringBuilder()

    override fun doWork(): Result {
        // Returning success marks the work done, so WorkManager does not retry it.
        return Result.success()
    }

    override fun onStopped() {
        scope.cancel()
    }
}
