/*
 * Functional contract turning one Color subtype into another, so lambdas can implement it.
 */
package app.convert

import color.Color

fun interface Converter<F : Color, T : Color> {
    fun convert(color: F): T
}
