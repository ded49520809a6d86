package reflect

/**
 * Represents a mutable property with one receiver.
 */
public interface MutableProperty1<in T, V> : Property1<T, V>, Property<V> {
    /**
     * A setter for this property.
     */
    val setter: Setter<T, V>

    /**
     * Represents the setter of this property.
     */
    interface Setter<in T, V> : PropertyAccessor<V>, (T, V) -> Unit
}
