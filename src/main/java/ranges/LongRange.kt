/*
 * A closed range of Long values stepping by 1. Membership, emptiness, equality and hashing all
 * rest on start and endInclusive.
 */
package ranges

class LongRange(override val start: Long, override val endInclusive: Long) : LongProgression(start, endInclusive, 1L), ClosedRange<Long> {
    override fun contains(value: Long): Boolean = start <= value && value <= endInclusive

    override fun isEmpty(): Boolean = start > endInclusive

    /**
     * All empty ranges are equal to one another and all hash to -1; for example, 5..2 equals EMPTY
     * (1..0).
     */
    override fun equals(other: Any?): Boolean =
            other is LongRange && (isEmpty() && other.isEmpty() ||
                    start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int = if (isEmpty()) -1 else
            (31 * (start xor (start.ushr(32))) + (endInclusive xor (endInclusive ushr 32))).toInt()

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Long. */
        val EMPTY: LongRange = LongRange(1, 0)
    }
}
