/*
 * Updates a location's transfer reference for the selected customer, then announces the change by
 * emitting the location id into the location events flow. The secondary constructor gets that
 * events holder from the locations repository.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.domain

import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder as LocationChangedEventRepository
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl as CustomersRepository
import uk.co.lorrolio.telriro.transferreference.impl.edit.data.TransferReferenceEditRepositoryImpl
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.locationEvents

internal class UpdateTransferReferenceInteractor(
    private val repository: TransferReferenceEditRepositoryImpl,
    private val customersRepo: CustomersRepository,
    private val locationChangedEventRepo: LocationChangedEventRepository,
) {
    /**
     * As the DI root builds it: [locationsRepository] is the locations repository, into whose
     * location events an update is announced.
     */
    constructor(repository: TransferReferenceEditRepositoryImpl, customersRepo: CustomersRepository, locationsRepository: Any?) :
        this(repository, customersRepo, (locationsRepository as LocationsRepoImpl).locationEvents)

    suspend fun updateTransferReference(
        locationId: String,
        reference: String
    ) {
        // The customer id is read on each call rather than kept, so a newly selected customer is
        // used on the next update.
        val customerId = customersRepo.getSelectedCustomerId()
        // A failed mutation throws here, so the location event below is emitted only after a
        // successful update.
        repository.updateTransferReference(customerId, locationId, reference)
        locationChangedEventRepo.locationFlow.emit(locationId)
    }
}
