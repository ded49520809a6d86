package tracker

import analytics.Analytics

/** The steps of loading the first weather page. */
enum class LoadStep {
    START, MEET_ALL_CONDITION, LOCATION_SUCCEED, LOCATION_FAILED, CACHE_LOCATION, DEF_LOCATION, REQUEST_WEATHER, WEATHER_SUCCEED
}

/** Records the steps of one load in order and logs them as one event when the load finishes. */
class LoadStepTracker {
    private val steps = mutableListOf<LoadStep>()
    private var finished = false

    fun recordStep(step: LoadStep) {
        if (!finished) steps.add(step)
    }

    fun steps(): List<LoadStep> = steps.toList()

    fun finish() {
        if (finished) return
        finished = true
        Analytics.logEvent("load_steps_" + steps.joinToString("_") { it.ordinal.toString() })
    }
}
