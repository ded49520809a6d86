/*
 * Closes a nullable resource, skipping null; with a non-null cause, close errors become its
 * suppressed exceptions.
 */
package app.io

import java.io.Closeable

public fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {
    }
    cause == null ->
        close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
