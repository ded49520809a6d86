package reflect

/**
 * Represents a property that has one receiver.
 */
public interface Property1<in T, out V> : Property<V>, (T) -> V {
    /**
     * A getter of this property.
     */
    val getter: Getter<T, V>

    /**
     * Returns the value of the property for the given receiver.
     */
    fun get(receiver: T): V

    /**
     * Returns the delegate of this property for the given receiver.
     */
    fun getDelegate(receiver: T): Any?

    /**
     * Represents the getter of this property.
     */
    interface Getter<in T, out V> : Property.Accessor<V>, (T) -> V
}
