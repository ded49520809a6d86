/*
 * Builds and enqueues WorkManager requests for a periodic check worker, a one-time notification
 * trigger, and the alert, news and coordinate-lookup workers. Build methods return unbuilt
 * builders, and the matching enqueue methods register the built requests. Unique names decide
 * collisions: the loop check keeps an existing schedule unless restartCheck replaces it, and the
 * notification trigger and coordinate lookup replace pending work of the same name.
 */
package com.renvelix.weather.service.work

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.renvelix.news.client.work.NewsWorker
import app.zenronia.PopTimerConfig
import java.util.concurrent.TimeUnit

/**
 * [WorkManager] 요청 빌더와 큐 등록 — 주기 체크 · 알림 트리거 · 뉴스.
 */
class WorkScheduler {

    companion object {

        /** 주기 체크 워커를 [WorkManager]에 `KEEP` 정책으로 등록합니다. */
        fun enqueueLoopCheck(workManager: WorkManager, checkWorkRequest: PeriodicWorkRequest): Operation =
            workManager.enqueueUniquePeriodicWork(
                "tag_loop_check",
                ExistingPeriodicWorkPolicy.KEEP,
                checkWorkRequest,
            )

        /** 단발성 알림 트리거를 기존 예약을 대체해 등록합니다. */
        fun enqueueNotiTrigger(workManager: WorkManager, checkWorkRequest: OneTimeWorkRequest): Operation =
            workManager.enqueueUniqueWork(
                "tag_noti_trigger",
                ExistingWorkPolicy.REPLACE,
                checkWorkRequest,
            )

        fun buildAlertRequest(delayMillis: Long, data: Data): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(AlertWorker::class.java)
                .addTag("AlertWorker")
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)

        /** 주기 실행 [CheckWorker] 요청 — 반복 간격은 [PopTimerConfig.notiTimer]분, 유연 구간은 5분. */
        fun buildCheckRequest(): PeriodicWorkRequest.Builder =
            PeriodicWorkRequest.Builder(
                CheckWorker::class.java,
                PopTimerConfig.notiTimer * 60_000, TimeUnit.MILLISECONDS,
                300_000L, TimeUnit.MILLISECONDS,
            ).addTag("tag_loop_check")

        fun buildNewsRequest(delayMillis: Long, data: Data): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(NewsWorker::class.java)
                .addTag("NewsWorker")
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)

        /**
         * The tag is the same string enqueueNotiTrigger uses as its unique name, so tag queries
         * and the REPLACE policy both reach this trigger.
         */
        fun buildNotificationRequest(delayMillis: Long, data: Data): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .addTag("tag_noti_trigger")
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)

        /**
         * KEEP leaves a running schedule untouched, so calling this on every start does not reset
         * the period, and a changed PopTimerConfig.notiTimer is ignored until restartCheck runs.
         */
        fun scheduleCheck(workManager: WorkManager) {
            enqueueLoopCheck(workManager, buildCheckRequest().build())
        }

        /**
         * REPLACE cancels the existing loop check and enqueues a fresh one, so a new interval
         * takes effect at once. For example, notiTimer 30 gives 30 × 60_000 = 1_800_000 ms, with
         * the run allowed in the last 300_000 ms.
         */
        fun restartCheck(workManager: WorkManager) {
            workManager.enqueueUniquePeriodicWork(
                "tag_loop_check",
                ExistingPeriodicWorkPolicy.REPLACE,
                buildCheckRequest().build(),
            )
        }

        /**
         * This is a plain enqueue with no unique name, so each call adds another news request even
         * if one is pending.
         */
        fun enqueueNews(workManager: WorkManager, newsWorkRequest: OneTimeWorkRequest): Operation =
            workManager.enqueue(newsWorkRequest)

        /** Re-locates the current place when its stored copy has no coordinates. */
        fun buildLocationRequest(delayMillis: Long, data: Data): OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(NoCoordinateWorker::class.java)
                .addTag("NoCoordinateWorker")
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setInputData(data)

        /**
         * REPLACE cancels any pending coordinate lookup, so only the latest request's delay and
         * input data remain.
         */
        fun enqueueLocation(workManager: WorkManager, locationWorkRequest: OneTimeWorkRequest): Operation =
            workManager.enqueueUniqueWork("NoCoordinateWorker", ExistingWorkPolicy.REPLACE, locationWorkRequest)
    }
}
