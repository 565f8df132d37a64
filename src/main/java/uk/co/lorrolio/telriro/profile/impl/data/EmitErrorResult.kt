/*
 * Helper that sends an error Results wrapping the given throwable to a collector.
 */
package uk.co.lorrolio.telriro.profile.impl.data

import kotlinx.coroutines.flow.FlowCollector
import app.constants.Results

internal suspend fun FlowCollector<Results<Nothing>>.emitErrorResult(
    errorMessage: Throwable
) = emit(Results.error(errorMessage))
