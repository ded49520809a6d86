/*
 * getOrPutAtomic returns whichever value putIfAbsent kept, though a losing thread still computes
 * its default; filterNonNullValues drops null-valued entries.
 */
package app.util3

import java.util.concurrent.ConcurrentMap

fun <K, V> ConcurrentMap<K, V>.getOrPutAtomic(key: K, defaultValue: () -> V): V {
    return get(key) ?: defaultValue().let { value ->
        putIfAbsent(key, value) ?: value
    }
}

fun <K, V> Map<K, V?>.filterNonNullValues(): Map<K, V> =
    entries.filter { it.value != null }
        .associate { it.key to it.value!! }
