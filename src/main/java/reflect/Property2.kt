package reflect

/**
 * Represents a property with two receivers.
 */
public interface Property2<in D, in E, out V> : Property<V>, (D, E) -> V {
    /**
     * A getter for this property with two receivers.
     */
    val getter: Getter<D, E, V>

    /**
     * Returns the value of this property for the given receivers.
     */
    fun get(receiver1: D, receiver2: E): V

    /**
     * Represents the getter of this property with two receivers.
     */
    interface Getter<in D, in E, out V> : Property.Accessor<V>, (D, E) -> V
}
