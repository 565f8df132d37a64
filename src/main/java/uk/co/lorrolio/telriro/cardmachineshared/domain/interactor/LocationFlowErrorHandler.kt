package uk.co.lorrolio.telriro.cardmachineshared.domain.interactor

import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.constants.ConstantsHolder as DataResult

/**
 * Keeps no state, so one instance can serve any number of flows.
 */
class LocationFlowErrorHandler {
    // Emits the upstream failure as an error result instead of rethrowing it
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<LocationEntity>>,
        error: Throwable
    ) {
        collector.emit(DataResult.error(error))
    }
}
