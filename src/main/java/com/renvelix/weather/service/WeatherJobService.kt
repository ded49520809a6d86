/*
 * Runs as a started service that records its creation time, reports an hourly uptime event, and
 * re-enqueues news work every ten minutes while LocationChecker reports a US location. onCreate
 * stores the creation stamp in MMKV and posts the first message of each loop to a main-thread
 * Handler; handling a message posts the next one of the same kind, so both loops keep going until
 * onDestroy removes pending messages. onStartCommand starts KeepAlive on each start and returns
 * START_STICKY, which asks the system to recreate the service after killing it.
 */
package com.renvelix.weather.service

import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.WorkManager
import app.analytics.EventTracker
import app.support.FirstOpenTracker
import app.core2.LocationChecker
import app.keepalive.KeepAlive
import com.renvelix.weather.service.work.WorkScheduler
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope

class WeatherJobService : Hilt_WeatherJobService() {

    private val handler: Handler = MessageHandler()

    override fun onCreate() {
        super.onCreate()
        MMKV.defaultMMKV().putLong("PREF_SERVICE_CREATE_STAMP", System.currentTimeMillis())
        EventTracker.track("keeplive_service", bundleOf("number" to 0))
        // The first uptime report comes one hour (3,600,000 ms) after creation.
        handler.sendEmptyMessageDelayed(HANDLER_TRACK_MSG, 1 * 60 * 60 * 1000L)
        FirstOpenTracker.trackServiceOpen()
        scheduleJobs()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KeepAlive().start()
        return START_STICKY
    }

    private fun scheduleJobs() {
        // At creation, a US location gets a chain of news work type 2 followed by type 0;
        // WorkManager runs the second only after the first succeeds.
        if (LocationChecker.isLocationInUs()) {
            val workManager = WorkManager.getInstance(this)

            workManager
                .beginWith(
                    WorkScheduler.buildNewsRequest(
                        delayMillis = 0L,
                        data = Data.Builder().putInt("work_type", 2).build()
                    ).build()
                )
                .then(
                    WorkScheduler.buildNewsRequest(
                        delayMillis = 0L,
                        data = Data.Builder().putInt("work_type", 0).build()
                    ).build()
                ).enqueue()
        }
        // Posted whatever the location check says, so the ten-minute loop starts 600,000 ms after
        // creation in every case.
        handler.sendEmptyMessageDelayed(HANDLER_ENQUEUE_RESIDENT, INTERVAL)
    }

    /**
     * Bound to the main looper, so handleMessage and the work it starts run on the main thread.
     */
    private inner class MessageHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                HANDLER_TRACK_MSG -> {
                    val createStamp = MMKV.defaultMMKV().getLong("PREF_SERVICE_CREATE_STAMP", 0L)
                    val currentTime = System.currentTimeMillis()
                    // Whole hours since creation by integer division: created 2.5 h ago gives
                    // 9,000,000 / 3,600,000 = 2; a clock earlier than the stamp gives 0.
                    val passedHour = if ((currentTime - createStamp) > 0) ((currentTime - createStamp) / (60 * 60 * 1000L)).toInt() else 0
                    EventTracker.track("keeplive_service", bundleOf("number" to passedHour))
                    handler.sendEmptyMessageDelayed(HANDLER_TRACK_MSG, 1 * 60 * 60 * 1000L)
                }
                HANDLER_ENQUEUE_RESIDENT -> {
                    enqueueResidentWork()
                }
            }
        }
    }

    private fun enqueueResidentWork() {
        if (LocationChecker.isLocationInUs()) {
            WorkScheduler.enqueueNews(
                WorkManager.getInstance(this),
                WorkScheduler.buildNewsRequest(
                    delayMillis = 0L,
                    data = Data.Builder().putInt("work_type", 0).build()
                ).build()
            )
        }
        // Re-posted even when the location is outside the US, so the check repeats every ten
        // minutes.
        handler.sendEmptyMessageDelayed(HANDLER_ENQUEUE_RESIDENT, INTERVAL)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing both message kinds stops both loops, since each message posts its own
        // successor.
        handler?.let {
            it.removeMessages(HANDLER_TRACK_MSG)
            it.removeMessages(HANDLER_ENQUEUE_RESIDENT)
        }
    }

    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val HANDLER_TRACK_MSG = 0x01
        private const val HANDLER_ENQUEUE_RESIDENT = 0x02
        /**
         * Ten minutes, in milliseconds.
         */
        private const val INTERVAL: Long = 10 * 60 * 1000L
    }
}
