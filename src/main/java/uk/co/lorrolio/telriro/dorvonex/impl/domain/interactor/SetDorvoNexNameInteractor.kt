/*
 * Sends a machine rename through a lazily created gateway and returns the gateway result
 * unchanged. Only when that call succeeds does it clear cached filters and then signal both the
 * customer-selection and rename event streams.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameEventRepo
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexNameGatewayImpl
import uk.co.lorrolio.telriro.data.repository.selectaccount.SelectAccountStateHolder as CustomerChangedEventRepo
import uk.co.lorrolio.telriro.domain.interactor.cache.CleanupFiltersInteractor

internal class SetDorvoNexNameInteractor(
    private val dependencyHolder: Lazy<DorvoNexNameGatewayImpl>,
    private val cacheInteractor: CleanupFiltersInteractor,
    private val customerChangedEventRepo: CustomerChangedEventRepo,
    private val dorvoNexNameChangedEventRepo: DorvoNexNameEventRepo,
) {
    /**
     * clientGuid reaches the gateway as locationId and id as merchantNumber, and a failed result
     * skips every side effect.
     */
    suspend fun setDorvoNexName(
        clientGuid: String,
        id: String,
        name: String,
    ): ConstantsHolder<String?> =
        dependencyHolder
            .value
            .setDorvoNexName(
                locationId = clientGuid,
                merchantNumber = id,
                dorvoNexName = name,
            ).also { result ->
                if (result is SuccessResult) {
                    cacheInteractor.clearFilters()
                    // Filters are already cleared when this event goes out, and emit may suspend,
                    // whereas the tryEmit below does not.
                    customerChangedEventRepo.selectionFlow.emit(Unit)
                    // This event restarts ObservePriveDexInteractor's flow so renamed machines
                    // are reloaded.
                    dorvoNexNameChangedEventRepo.events.tryEmit(true)
                }
            }
}
