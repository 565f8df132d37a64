package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult

/**
 * Hands a success's data to [onSuccess] or a failure's error to [onError]; exactly one of them runs.
 */
fun <T> ConstantsHolder<T>.onResult(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
    when (this) {
        is SuccessResult -> onSuccess(data)
        is ErrorResult -> onError(error)
    }
}
