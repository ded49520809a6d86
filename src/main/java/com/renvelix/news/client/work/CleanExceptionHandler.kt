/*
 * A coroutine exception handler that ignores every uncaught exception from the cleanup coroutine,
 * so a failed delete ends silently.
 */
package com.renvelix.news.client.work

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CleanExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 忽略清理任务中的异常
    }

}
