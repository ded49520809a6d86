package text

/** Text worked out when it is asked for. */
fun interface StringProvider {
    fun text(): String
}
