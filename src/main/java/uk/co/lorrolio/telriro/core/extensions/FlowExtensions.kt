package uk.co.lorrolio.telriro.core.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import app.constants.ErrorResult
import app.constants.Results as DojoResult
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend

/**
 *  Same purpose as flatMapLatest, but handles lambdas returning the application specific result type
 */
inline fun <T : Any, R : Any> Flow<T>.dojoResultFlatMapLatest(
    crossinline transform: suspend (T) -> DojoResult<R>
): Flow<R> =
    flatMapLatest { value ->
        flow {
            // The transform runs inside the inner flow, so flatMapLatest cancels it when a newer
            // upstream value arrives.
            val transformed = transform(value)
            // Success emits the data; an error is thrown, failing the returned flow for the
            // collector to handle.
            // (Not through onError: it catches what its action throws and hands back a failed result.)
            transformed.onSuccessSuspend { data ->
                emit(data)
            }.let { if (it is ErrorResult) ExceptionRethrower(it.error) }
        }
    }
