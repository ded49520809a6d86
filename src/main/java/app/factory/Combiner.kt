/*
 * Declares a sealed contract for merging several span factories into one.
 */
package app.factory

import app.spanfactory.SpanFactory

sealed class Combiner {

    abstract fun combine(spans: List<SpanFactory<*>>): SpanFactory<*>
}
