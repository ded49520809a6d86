/*
 * Refills the locally stored news for one country as a background WorkManager coroutine job. The
 * country code comes from the input key work_country. On the IO dispatcher it counts the ready
 * items and, if there are fewer than 300, asks the repository for more starting after the first
 * stored item's sort value. Progress is collected in a StringBuilder that is passed to
 * checkNotBlank at the end.
 */
package com.renvelix.news.client.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.config.AppDebug
import core.checkNotBlank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.news.repository.NewsRepository
import util.NewsUtils

/**
 * 为每个国家单独做后台新闻请求。
 */
class RequestCountryNewsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(appContext, workerParams) {

    val repository = NewsRepository()

    companion object

    override suspend fun doWork(): Result {
        val sb = StringBuilder()
        sb.append("doWork:")

        val countryCode = inputData.getString("work_country")
        sb.append(" | country:$countryCode")
        // A missing or empty country code fails the work, and no request is made.
        if (countryCode.isNullOrEmpty()) {
            AppDebug.log(sb.toString())
            return Result.failure()
        }

        withContext(Dispatchers.IO) {
            val targetCount = 300

            val readyNewsCount =
                repository.getReadyNewsCount(countryCode)
            sb.append(" | readyCount:$readyNewsCount")

            if (readyNewsCount >= targetCount) {
                // This only leaves the withContext block, so doWork still returns success.
                return@withContext
            }

            // 以第一条新闻为起点，加载新的新闻
            val firstNews = repository.getFirstNews(countryCode)
            // The start id is empty when nothing has been stored for this country yet.
            val startId = firstNews?.sort ?: ""
            sb.append(" | news id:$startId")

            // 每次至少请求50条，然后补充到想要的数量
            val seed = if (targetCount - readyNewsCount >= 50) {
                targetCount - readyNewsCount
            } else {
                targetCount
            }
            sb.append(" | final count:$seed")

            val data = repository.getNewsList(
                NewsUtils.buildCountryList(countryCode),
                startId,
                seed
            )
            sb.append(" |data size:${data?.size}")
        }

        checkNotBlank(sb.toString(), "Newssssss")
        return Result.success()
    }

}
