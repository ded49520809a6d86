/*
 * A mutable holder for four float margins with value equality over top, left, bottom and right.
 */
package ui.widget

internal class FxBorderMargin(
    var top: Float = 0f,
    var left: Float = 0f,
    var bottom: Float = 0f,
    var right: Float = 0f
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FxBorderMargin) return false

        if (top != other.top) return false
        if (left != other.left) return false
        if (bottom != other.bottom) return false
        if (right != other.right) return false

        return true
    }

    /**
     * The hash combines the same four fields in the same order as equals, so equal margins hash
     * alike. Changing a field while the instance sits in a hash set leaves it filed under its old
     * hash.
     */
    override fun hashCode(): Int {
        var result = top.hashCode()
        result = 31 * result + left.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + right.hashCode()
        return result
    }

    override fun toString(): String {
        return "FxBorderMargin(t=$top, l=$left, b=$bottom, r=$right)"
    }
}
