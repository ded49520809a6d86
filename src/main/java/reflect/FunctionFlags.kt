package reflect

/**
 * Represents a function.
 */
public interface FunctionFlags<out R> : Callable<R>, Function<R> {
    /**
     * Redeclared unchanged from Callable, so accessors, being FunctionFlags, report the suspend
     * flag through it.
     */
    override val isSuspend: Boolean

    /**
     * Returns `true` if this function is an `operator` function.
     */
    public val isOperator: Boolean

    /**
     * Returns `true` if this function is an `infix` function.
     */
    public val isInfix: Boolean

    /**
     * Returns `true` if this function is marked as `inline`.
     */
    public val isInline: Boolean

    /**
     * Returns `true` if this function is marked as `external`.
     */
    public val isExternal: Boolean
}
