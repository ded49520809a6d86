/*
 * Adds no members to PropertyDelegate; a subtype with identical behavior.
 */
package app.delegate

interface ReadOnlyDelegate<T, out V> : PropertyDelegate<T, V>
