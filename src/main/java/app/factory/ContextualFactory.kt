package app.factory

import reflect.ClassRef
import app.spanfactory.MessageQuery
import app.spanfactory.SpanFactory
import app.spanfactory.ValueBinding

/**
 * Sealed, so every implementation is in this package and module; callers reach the shared one
 * through FactoryHolder or FactoryAccessor.
 */
sealed class ContextualFactory {

    /**
     * Returns the span factory for [type], given the factories in [apps].
     */
    abstract fun <T : Any> getContextual(
        type: ClassRef<T>,
        apps: List<SpanFactory<*>> = emptyList(),
    ): SpanFactory<T>

    /**
     * Returns the query for [type] that matches [identifier].
     */
    abstract fun <T> getByName(type: ClassRef<in T>, identifier: String): MessageQuery<out T>

    /**
     * Returns the binding for [value] as an instance of [type].
     */
    abstract fun <T: Any> bindValue(type: ClassRef<in T>, value: T): ValueBinding<T>
}
