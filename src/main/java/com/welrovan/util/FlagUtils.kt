package com.welrovan.util

/** Bit flags kept in one Int. */
object FlagUtils {
    fun isSet(flags: Int, mask: Int): Boolean = flags and mask == mask

    fun withFlag(flags: Int, mask: Int, value: Boolean): Int = if (value) flags or mask else flags and mask.inv()
}
