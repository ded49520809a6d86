/*
 * Gives access to the shared contextual factory by reading FactoryHolder's instance on every call.
 */
package app.factory

object FactoryAccessor {

    val factory: ContextualFactory
        get() = FactoryHolder.instance
}
