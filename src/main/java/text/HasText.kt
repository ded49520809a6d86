package text

/** Not null and not only blanks. */
fun String?.hasText(): Boolean = !isNullOrBlank()
