package app.constants

/**
 * The outcome of a data-layer call: a SuccessResult with its data or an ErrorResult with its error.
 * The callers match on the two exhaustively and name the type Results<T>, so it is a sealed, generic
 * class; ConstantsHolder.java, a copy that can be neither, stays out of the build.
 */
sealed class ConstantsHolder<out T> {
    companion object {
        fun error(error: Throwable): ErrorResult = app.constants.error(error)

        fun <T> success(data: T): SuccessResult<T> = app.constants.success(data)
    }
}

typealias Results<T> = ConstantsHolder<T>
