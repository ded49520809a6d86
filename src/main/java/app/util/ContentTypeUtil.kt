package app.util

/** A notification's (small, big) pair of views. */
typealias ContentTypeUtil<A, B> = Pair<A, B>
