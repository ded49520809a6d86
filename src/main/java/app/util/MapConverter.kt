package app.util

/** Turns request parameters into the string query map the news API takes. */
object MapConverter {
    fun convert(params: Map<String, Any>): Map<String, Any> = params.mapValues { it.value.toString() }
}
