package reflect

/**
 * Represents a type with its type arguments.
 */
public interface KotlinType : Annotated {
    /**
     * The classifier of this type.
     */
    val classifier: Classifier?

    /**
     * The list of type arguments of this type.
     */
    val arguments: List<TypeArgument>

    /**
     * `true` if the type is marked as nullable.
     */
    val isMarkedNullable: Boolean
}
