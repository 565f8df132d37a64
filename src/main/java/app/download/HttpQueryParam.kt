package app.download

/**
 * A query parameter of a download's URL, by [name] and [value].
 */
data class HttpQueryParam(val name: String, val value: String)
