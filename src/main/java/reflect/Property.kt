package reflect

/**
 * Represents a property.
 */
public interface Property<out V> : Callable<V> {
    /**
     * Returns `true` if this property is a constant.
     */
    val isConst: Boolean

    /**
     * Returns `true` if this property is a `lateinit` property.
     */
    val isLateinit: Boolean

    /**
     * Represents an accessor of a property.
     */
    interface Accessor<out V> : FunctionFlags<V>
}
