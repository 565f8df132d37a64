package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder
import app.constants.ErrorResult

/** [isFailure] for callers that call it: true if this result is an [ErrorResult]. */
fun <T> ConstantsHolder<T>.isFailure(): Boolean = this is ErrorResult

/** The same check, under the name the start-up navigation calls it by. */
fun <T> ConstantsHolder<T>.isError(): Boolean = this is ErrorResult
