package reflect

/**
 * One type argument of a [KotlinType]: its variance and type, both null for a star projection.
 */
public data class TypeArgument(val variance: Variance?, val type: KotlinType?)
