/*
 * Declares a contract for read-only property delegation through the getValue operator.
 */
package app.delegate

import kotlin.reflect.KProperty

interface PropertyDelegate<T, out V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
