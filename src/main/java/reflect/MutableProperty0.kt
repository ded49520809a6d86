package reflect

/**
 * Represents a mutable property that doesn't have receivers.
 */
public interface MutableProperty0<V> : Property0<V>, Property<V>
