package app.constants

/**
 * The outcome of a data-layer call: a SuccessResult with its data or an ErrorResult with its error.
 * The callers match on the two exhaustively and name the type Results<T>, so it is a sealed, generic
 * class; ConstantsHolder.java, a copy that can be neither, stays out of the build.
 */
sealed class ConstantsHolder<out T> {
    /** The data of a success, else [defaultValue] (a success whose data is null gives that null). */
    fun getOrDefault(defaultValue: @UnsafeVariance T): T =
        when (this) {
            is SuccessResult -> data
            is ErrorResult -> defaultValue
        }

    companion object {
        fun error(error: Throwable): ErrorResult = app.constants.error(error)

        fun <T> success(data: T): SuccessResult<T> = app.constants.success(data)
    }
}

typealias Results<T> = ConstantsHolder<T>

/**
 * The two-type form some callers write, Result<T, E>: E names the error they expect; the error
 * itself is the ErrorResult's Throwable, so it is the same class.
 */
typealias Result<T, E> = ConstantsHolder<T>
