package utils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs block in a background scope whose failures go to handler. */
fun <T> withHandler(handler: CoroutineExceptionHandler, block: CoroutineScope.() -> T): T =
    CoroutineScope(Dispatchers.IO + handler).block()

fun isNotEmpty(list: Collection<*>?): Boolean = !list.isNullOrEmpty()
