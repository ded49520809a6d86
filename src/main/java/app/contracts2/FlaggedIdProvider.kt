/*
 * Declares an id-provider contract that also reports whether it is ready.
 */
package app.contracts2

interface FlaggedIdProvider : IdProvider {
    val isReady: Boolean
}
