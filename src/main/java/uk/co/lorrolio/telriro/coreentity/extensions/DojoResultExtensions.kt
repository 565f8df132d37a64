/*
 * Extension helpers over the two-case ConstantsHolder type, where SuccessResult carries data and
 * ErrorResult carries a Throwable plus a Boolean flag. Each helper branches on the case with an
 * exhaustive when, so callers can chain transforms, recoveries and side effects without
 * unwrapping. Most lambda-taking helpers catch any Throwable and return it as ErrorResult(e,
 * true), so a chain yields a holder instead of throwing. flatMap, fold and foldSuspend have no
 * such catch.
 */
package uk.co.lorrolio.telriro.coreentity.extensions

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult

/**
 * Yields data on success and default on failure; the declared type is Any?, so callers must cast
 * the value back.
 */
public inline fun <T> ConstantsHolder<T>.getOrDefault(default: Boolean?): Any? =
    when (this) {
        is SuccessResult -> data
        is ErrorResult -> default
    }

/**
 * Returns the encapsulated value if this instance represents [success][SuccessResult] or `null`
 * if it is [failure][ErrorResult].
 */
public inline fun <T> ConstantsHolder<T>.getOrNull(): T? {
    return when (this) {
        is SuccessResult -> data
        is ErrorResult -> null
    }
}

/**
 * Returns `true` if this instance represents [failure][ErrorResult].
 */
public inline val <T> ConstantsHolder<T>.isFailure: Boolean
    get() {
        return this is ErrorResult
    }

/**
 * A failure is not passed through: its error is dropped and transform is called with null, so
 * transform alone decides the outcome in both cases.
 */
public inline fun <T, R> ConstantsHolder<T>.flatMap(transform: (value: T?) -> ConstantsHolder<R>): ConstantsHolder<R> {
    return when (this) {
        is SuccessResult -> transform(this.data)
        is ErrorResult -> transform(null)
    }
}

/**
 * Replaces the exception of a failed result with the one returned by [transform].
 * An exception thrown by [transform] is returned as a failed result.
 */
public fun <T> ConstantsHolder<T>.mapFailure(transform: (Throwable) -> Throwable): ConstantsHolder<T> {
    // A success comes back as the same instance; only a failure's Throwable is replaced, and the
    // new one is wrapped with the flag true.
    return try {
        when (this) {
            is ErrorResult -> ErrorResult(
                transform(this.error),
                   true
            )
            is SuccessResult -> this

        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * Recovery step: a failure is handed to errorItem, and the holder it returns (success or another
 * failure) replaces it.
 */
public suspend fun <T> ConstantsHolder<T>.mapErrorResult(errorItem: suspend (Throwable) -> ConstantsHolder<T>): ConstantsHolder<T> {
    return try {
        when (this) {
            is ErrorResult -> errorItem(this.error)
            is SuccessResult -> this
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * Terminal consumer: a null callback means that case is ignored, and exceptions from either
 * callback reach the caller.
 */
public fun <T> ConstantsHolder<T>.fold(onSuccess: ((T) -> Unit)?, onError: ((Throwable) -> Unit)?) {
    when (this) {
        is SuccessResult -> onSuccess?.invoke(this.data)
        is ErrorResult -> onError?.invoke(this.error)
    }
}

/**
 * A passed-through failure keeps its error but is rebuilt with the flag false, while an exception
 * from transform becomes a failure with the flag true.
 */
public fun <T, R> ConstantsHolder<T>.map(transform: (T) -> R): ConstantsHolder<R> {
    return try {
        when (this) {
            is SuccessResult -> SuccessResult(transform(this.data))
            is ErrorResult -> ErrorResult(this.error, false)

        }

    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * transform returns a whole holder, which is returned as is, so a success can turn into a failure
 * here.
 */
public suspend fun <T, R> ConstantsHolder<T>.mapSuccessResult( transform: suspend (T) -> ConstantsHolder<R>): ConstantsHolder<R> {
    return try {
        when (this) {
            is SuccessResult -> transform(this.data)
            is ErrorResult -> ErrorResult(this.error, false)

        }

    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * Suspending form of map, except that a passed-through failure is rebuilt with the flag true
 * rather than false.
 */
public suspend fun <T, R> ConstantsHolder<T>.mapSuccessSuspend(transform: suspend (T) -> R): ConstantsHolder<R> {
    return try {
        when (this) {
            is SuccessResult -> SuccessResult(transform(this.data))
            is ErrorResult -> ErrorResult(this.error, true)

        }

    } catch (e: Throwable) {
       ErrorResult(e, true)
    }

}

/**
 * Drops the data so callers that only need the outcome share one type; SuccessResult("x") becomes
 * SuccessResult(Unit).
 */
public fun <T> ConstantsHolder<T>.toUnit(): ConstantsHolder<Unit> {
    return try {
        when (this) {
            is SuccessResult -> SuccessResult(Unit)
            is ErrorResult -> ErrorResult(this.error, false)

        }

    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * Runs [transform] after a successful result and keeps this result's value once [transform] succeeds too.
 */
public suspend fun <T, R> ConstantsHolder<T>.mergeWith(transform: suspend () -> ConstantsHolder<R>): ConstantsHolder<T> {
    // Example: a success holding 5 with a transform returning success "ok" yields success 5. If
    // the transform returns a failure, that failure comes back, rebuilt by map with the flag
    // false. A failure here skips transform.
    return try {
        when (this) {
            is SuccessResult -> transform().map { data }
            is ErrorResult -> ErrorResult(this.error, true)

        }

    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

/**
 * The holder comes back unchanged unless actionParam throws; that exception then replaces it as a
 * failure with the flag true.
 */
public fun <T> ConstantsHolder<T>.onError(actionParam: (Throwable) -> Unit): ConstantsHolder<T> {
    try {
        when (this) {
            is ErrorResult -> {
                actionParam(this.error)
            }
            is SuccessResult -> {}
        }
    } catch (t: Throwable) {
        return ErrorResult(t, true)
    }
    return this
}

public suspend fun <T> ConstantsHolder<T>.onErrorSuspend(actionParam: suspend (Throwable) -> Unit): ConstantsHolder<T> {
    try {
        when (this) {
            is ErrorResult -> {
                actionParam(this.error)
            }
            is SuccessResult -> {}
        }
    } catch (t: Throwable) {
        return ErrorResult(t, true)
    }
    return this
}

/**
 * Mirror of onError for the success case: a throw from action turns even a success into a failure.
 */
public inline fun <T> ConstantsHolder<T>.onSuccess(action: (T) -> Unit): ConstantsHolder<T> {
    try {
        when (this) {
            is SuccessResult -> {
                action(this.data)
            }
            is ErrorResult -> {}
        }
    } catch (t: Throwable) {
        return ErrorResult(t, true)
    }
    return this
}

public suspend fun <T> ConstantsHolder<T>.onSuccessSuspend(action: suspend (T) -> Unit): ConstantsHolder<T> {
    try {
        when (this) {
            is SuccessResult -> {
                action(this.data)
            }
            is ErrorResult -> {}
        }
    } catch (t: Throwable) {
        return ErrorResult(t, true)
    }
    return this
}

/**
 * A null value becomes a failure holding a new UnsupportedOperationException, and any non-null
 * value becomes a success.
 */
public fun <T : Any> fromNullable(value: T?): ConstantsHolder<T> {
    return value
        ?.let { ConstantsHolder.success(it) }
        ?:  ConstantsHolder.error(UnsupportedOperationException())
}

/**
 * On success, [transform]'s own result is returned, so it can turn a success into a failure; a
 * failure passes through with its error.
 */
public suspend fun <T, R> ConstantsHolder<T>.flatMapSuspend(transform: suspend (T) -> ConstantsHolder<R>): ConstantsHolder<R> =
    mapSuccessResult(transform)

/**
 * Turns either outcome into one value: [success] gets the data, [error] the failure.
 */
public suspend fun <T, R> ConstantsHolder<T>.foldSuspend(
    success: suspend (T) -> R,
    error: suspend (Throwable) -> R,
): R = when (this) {
    is SuccessResult -> success(data)
    is ErrorResult -> error(this.error)
}
