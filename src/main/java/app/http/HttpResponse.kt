/*
 * Carries a status code with an optional body, error body text and throwable.
 */
package app.http

data class HttpResponse(
    val status: Int,
    val body: Any?,
    val errorBody: String?,
    val error: Throwable?,
)
