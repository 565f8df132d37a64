package uk.co.lorrolio.telriro.coreentity.extensions

import outcome.Outcome

/** Runs [action] with the value of a success; returns the outcome unchanged, so calls chain. */
fun <T> Outcome<T>.onSuccess(action: (T) -> Unit): Outcome<T> {
    if (this is Outcome.Success) action(value)
    return this
}

/** Runs [action] with the error of a failure; returns the outcome unchanged, so calls chain. */
fun <T> Outcome<T>.onFailure(action: (Throwable) -> Unit): Outcome<T> {
    if (this is Outcome.Failure) action(error)
    return this
}
