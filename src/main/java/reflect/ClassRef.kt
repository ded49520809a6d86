package reflect

/**
 * Represents a class.
 *
 * @param T the type of the class represented by this object.
 */
public interface ClassRef<T : Any> : TypeMarker, Annotated, Classifier {
    /**
     * The simple name of the class.
     */
    public val simpleName: String?

    /**
     * The fully qualified name of the class.
     */
    public val qualifiedName: String?

    /**
     * Determines if the given [value] is an instance of this class.
     */
    public fun isInstance(value: Any?): Boolean
}
