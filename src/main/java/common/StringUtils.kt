package common

import android.content.Intent

/** Null-safe text and list helpers of the weather screens. */
object StringUtils {
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

    fun <T> safeSubList(list: List<T>, from: Int, to: Int): List<T> = list.safeSubList(from, to)

    fun getStringExtra(intent: Intent, key: String, default: String): String = intent.getStringExtra(key) ?: default

    fun <T> lazyFast(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

@JvmName("isNotEmptyText")
fun CharSequence?.isNotEmpty(): Boolean = !isNullOrEmpty()

fun isNotEmptyList(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/** The items from [from] up to [to], clipped to the list's bounds. */
fun <T> List<T>.safeSubList(from: Int, to: Int): List<T> {
    val start = from.coerceIn(0, size)
    return subList(start, to.coerceIn(start, size))
}

fun <T> List<T>.sliceSafe(from: Int, to: Int): List<T> = safeSubList(from, to)

/** A user token the weather server handed out. */
fun String?.isValidToken(): Boolean = !isNullOrBlank()
