/*
 * A ListenableWorker that counts its runs in PopPrefs, queues a notification work after the
 * configured weather delay, and, for a US location, queues news work whose type depends on the run
 * count. All of it runs synchronously inside the getFuture callback, which completes the future
 * with success at the end.
 */
package com.renvelix.weather.service.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.analytics.EventTracker
import app.config.AppDebug
import app.core2.LocationChecker
import app.notification2.PopPrefs
import app.zenronia.PopTimerConfig
import com.google.common.util.concurrent.ListenableFuture

class CheckWorker(private val context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            EventTracker.track("workmanager_20min", bundleOf("number" to PopPrefs.workManagerRunCount))
            with(PopPrefs) { workManagerRunCount++ }
            AppDebug.checkKey(System.currentTimeMillis(), "tag_loop_check")
            // The delay setting is in seconds and is multiplied by 1000: a value of 300 gives
            // 300,000 ms. This work is queued whatever the location check says.
            WorkScheduler.enqueueNotiTrigger(
                WorkManager.getInstance(context),
                WorkScheduler.buildNotificationRequest(
                    delayMillis = PopTimerConfig.weatherPopTime * 1000L,
                    data = Data.Builder().putBoolean("is_screen_on", false).build()
                ).build()
            )
            scheduleNextWork()
            completer.set(Result.success())
        }
    }

    private fun scheduleNextWork() {
        if (LocationChecker.isLocationInUs().not()) return
        // Uses the count after the increment: every third run (3, 6, 9) chains type 2 at once
        // followed by type 1 after the news delay; all other runs queue only type 1 after that
        // delay.
        if ((PopPrefs.workManagerRunCount % 3).toInt() == 0) {
            WorkManager.getInstance(context)
                .beginWith(
                    WorkScheduler.buildNewsRequest(
                        delayMillis = 0L,
                        data = Data.Builder().putInt("work_type", 2).build()
                    ).build()
                )
                .then(
                    WorkScheduler.buildNewsRequest(
                        delayMillis = PopTimerConfig.newsPopTime * 1000L,
                        data = Data.Builder().putInt("work_type", 1).build()
                    ).build()
                ).enqueue()
        } else {
            WorkScheduler.enqueueNews(
                WorkManager.getInstance(context),
                WorkScheduler.buildNewsRequest(
                    delayMillis = PopTimerConfig.newsPopTime * 1000L,
                    data = Data.Builder().putInt("work_type", 1).build()
                ).build()
            )
        }
        // Every 72nd run also queues type 3 at once. Since 72 is a multiple of 3, such a run also
        // gets the type 2 and type 1 chain.
        if ((PopPrefs.workManagerRunCount % 72).toInt() == 0) {
            WorkScheduler.enqueueNews(
                WorkManager.getInstance(context),
                WorkScheduler.buildNewsRequest(
                    delayMillis = 0L,
                    data = Data.Builder().putInt("work_type", 3).build()
                ).build()
            )
        }
    }
}
