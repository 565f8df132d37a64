/*
 * Streams the filter's field values into the view model state; on failure it logs the error and
 * stores it as the state's error.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import java.util.concurrent.CancellationException
import app.presets.OnceValue
import kotlinx.coroutines.flow.distinctUntilChanged
import logging2.Logger2

internal suspend fun FilterViewModel.observeFilter() {
    try {
        filterFieldsInteractor
            .getValuesFlow(filterId)
            .distinctUntilChanged()
            .collect { fields ->
                mutableState.value = mutableState.value?.copy(fields = fields)
            }
    } catch (error: Exception) {
        // A cancelled collection ends quietly; any other error is logged, and it is saved only
        // when the state is non-null.
        error.takeIf { it !is CancellationException }?.let {
            Logger2.d(it)
            mutableState.value = mutableState.value?.let { value ->
                value.copy(
                    error = OnceValue(value = error)
                )
            }
        }
    }
}
