/*
 * A coroutine exception handler that ignores every uncaught exception from the worker's refresh
 * coroutines, so a failed fetch ends quietly instead of crashing.
 */
package com.renvelix.news.client.work

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RefreshExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 忽略刷新任务中的异常
    }

}
