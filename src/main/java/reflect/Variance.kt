package reflect

/**
 * Variance of a type parameter.
 */
public enum class Variance {
    /**
     * The type parameter is invariant.
     */
    INVARIANT,

    /**
     * The type parameter is contravariant.
     */
    IN,

    /**
     * The type parameter is covariant.
     */
    OUT
}
