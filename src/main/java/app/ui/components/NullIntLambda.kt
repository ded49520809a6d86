package app.ui.components

/**
 * Lambda that ignores its argument and always returns null.
 */
object NullIntLambda : (Int) -> Nothing? {
    /**
     * The Nothing? return type means null is the only possible result.
     */
    override fun invoke(index: Int): Nothing? = null
}
