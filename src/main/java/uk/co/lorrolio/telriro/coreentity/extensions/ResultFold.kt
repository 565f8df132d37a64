package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult

/**
 * The named form of [fold] (doOnSuccess / doOnError, either may be left out): runs the one that
 * matches the result. Its parameters can only be passed by name, so two-argument calls still mean
 * fold(onSuccess, onError).
 */
@JvmName("foldNamed")
public fun <T> ConstantsHolder<T>.fold(
    vararg noPositionalArguments: Unit,
    doOnSuccess: ((T) -> Unit)? = null,
    doOnError: ((Throwable) -> Unit)? = null,
) {
    when (this) {
        is SuccessResult -> doOnSuccess?.invoke(data)
        is ErrorResult -> doOnError?.invoke(error)
    }
}

/** The same named form under the names success / error. */
@JvmName("foldSuccessError")
public fun <T> ConstantsHolder<T>.fold(
    vararg noPositionalArguments: Unit,
    success: (T) -> Unit,
    error: (Throwable) -> Unit,
) {
    when (this) {
        is SuccessResult -> success(data)
        is ErrorResult -> error(this.error)
    }
}
