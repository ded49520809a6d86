package reflect

/**
 * Represents a property accessor that returns [Unit], as the setter does.
 */
public interface PropertyAccessor<V> : FunctionFlags<Unit>
