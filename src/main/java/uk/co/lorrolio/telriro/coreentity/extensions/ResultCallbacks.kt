package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult

/** Runs [action] with the data of a success and passes the result on (onSuccess, under the name some callers use). */
public inline fun <T> ConstantsHolder<T>.onSuccessResult(action: (T) -> Unit): ConstantsHolder<T> = onSuccess(action)

/** Runs [action] with the error of a failure and passes the result on (onError, under the name some callers use). */
public fun <T> ConstantsHolder<T>.onFailure(action: (Throwable) -> Unit): ConstantsHolder<T> = onError(action)

/**
 * Hands a success's data to [onSuccess] or a failure's error to [onError]; exactly one of them runs.
 */
fun <T> ConstantsHolder<T>.onResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    when (this) {
        is SuccessResult -> onSuccess(data)
        is ErrorResult -> onError(error)
    }
}
