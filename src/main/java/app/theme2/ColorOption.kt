package app.theme2

/** A colour setting's choice, stored as its text form ([toString], read back by [fromString]). */
sealed class ColorOption {

    /** A colour the user picked, as ARGB. */
    data class Custom(val color: Int) : ColorOption() {
        override fun toString() = "custom|#%08x".format(color)
    }

    companion object {
        /** Throws IllegalArgumentException for text that no option writes. */
        fun fromString(input: String): ColorOption {
            val parts = input.split("|#")
            require(parts.size == 2 && parts[0] == "custom") { "not a colour option: $input" }
            return Custom(parts[1].toLong(16).toInt())
        }
    }
}
