/*
 * Returns primary unless it is null, otherwise secondary, which may also be null.
 */
package app.util3

object NullSafe {

    @JvmStatic
    fun <T> firstNonNull(primary: T?, secondary: T?): T? =
        primary ?: secondary

}
