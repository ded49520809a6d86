package reflect

/**
 * Represents a property that doesn't have receivers.
 */
public interface Property0<out V> : Property<V>, () -> V {
    /**
     * A getter of this property.
     */
    val getter: Getter<V>

    /**
     * Represents the getter of this property.
     */
    interface Getter<out V> : Property.Accessor<V>, () -> V

    /**
     * Returns the value of the property.
     */
    fun get(): V
}
