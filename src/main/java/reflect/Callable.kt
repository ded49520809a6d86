package reflect

/**
 * Represents a callable: a function or a property.
 */
public interface Callable<out R> : Annotated {
    /**
     * The name of this callable.
     */
    val name: String

    /**
     * List of the parameters of this callable.
     */
    val parameters: List<Any>

    /**
     * The list of type parameters of this callable.
     */
    val typeParameters: List<Any>

    /**
     * The return type of this callable.
     */
    val returnType: KotlinType

    /**
     * Calls this callable with the specified arguments and returns the result.
     */
    fun call(vararg args: Any?): R

    /**
     * Calls this callable with the specified named arguments and returns the result.
     */
    fun callBy(args: Map<Any, Any?>): R

    /**
     * The [visibility][Visibility] of this callable.
     */
    val visibility: Visibility?

    /**
     * `true` if this callable is `final`.
     */
    val isFinal: Boolean

    /**
     * `true` if this callable is `open`.
     */
    val isOpen: Boolean

    /**
     * `true` if this callable is `abstract`.
     */
    val isAbstract: Boolean

    /**
     * `true` if this callable has the `suspend` modifier.
     */
    val isSuspend: Boolean
}
