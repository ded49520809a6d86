package reflect

/**
 * Casts the given value to the type of this class, or throws a [ClassCastException] if it is not an instance of it.
 */
public fun <T : Any> ClassRef<T>.cast(value: Any?): T {
    // The cast to T below is unchecked, so this check does the real test.
    if (!isInstance(value)) {
        throw ClassCastException("Value cannot be cast to $simpleName")
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}
