/*
 * Shorthand builders for the two result cases; error always requests logging.
 */
package app.constants

fun error(error: Throwable): ErrorResult {
    return ErrorResult(error, true)
}

fun <T> success(data: T): SuccessResult<T> {
    return SuccessResult(data)
}
