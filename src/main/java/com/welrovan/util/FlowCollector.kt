/*
 * Collects a flow on the main-thread scope and passes each emitted item to the callback until
 * cancel stops the launched job.
 */
package com.welrovan.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowCollector<T>(
    private val flow: Flow<T>,
    private val callback: ItemCallback<T>,
) {
    private val scope = MainScope()

    interface ItemCallback<T> {
        fun onItem(item: T)
    }

    private var job: Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }

    fun start() {
        // collect suspends here until the flow completes or the job is cancelled.
        job = scope.launch {
            flow.collect(callback::onItem)
        }
    }
}
