/*
 * Rounds to the nearest whole number with halves going up, so -2.5 gives -2.
 */
package com.welrovan.util

import kotlin.math.floor

inline fun roundHalfUp(value: Double): Double {
    val floor = floor(value)
    val decimal = value - floor
    return if (decimal >= 0.5) floor + 1 else floor
}
