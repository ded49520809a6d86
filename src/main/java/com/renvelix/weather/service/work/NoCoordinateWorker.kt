/*
 * Background work that reads the saved current-location JSON and runs NoCoordinateTask only when
 * location permission is granted and the parsed bean lacks coordinates.
 */
package com.renvelix.weather.service.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.renvelix.weather.db.location.LocationBean
import app.prefs.WeatherPrefs
import task.NoCoordinateTask
import utils.hasLocationPermission
import utils.lacksCoordinates

class NoCoordinateWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val bean = Gson().fromJson(
            WeatherPrefs.currentLocationJson(),
            LocationBean::class.java
        )
        if (appContext.hasLocationPermission() && bean.lacksCoordinates()) {
            NoCoordinateTask().execute(appContext, Any())
        }
        // Reports success whether or not the task ran, so a skipped run is never retried.
        return Result.success()
    }

    companion object
}
