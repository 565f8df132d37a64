package uk.co.lorrolio.telriro.transferreference.impl.edit.domain

import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder as LocationChangedEventRepository
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl as CustomersRepository
import uk.co.lorrolio.telriro.transferreference.impl.edit.data.TransferReferenceEditRepositoryImpl

internal class UpdateTransferReferenceInteractor(
    private val repository: TransferReferenceEditRepositoryImpl,
    private val customersRepo: CustomersRepository,
    private val locationChangedEventRepo: LocationChangedEventRepository,
) {
    /**
     * Order matters here. If the repository throws, the location-changed event is never emitted,
     * so listeners only refresh after a successful update.
     */
    suspend fun updateTransferReference(
        locationId: String,
        reference: String
    ) {
        val customerId = customersRepo.getSelectedCustomerId()
        repository.updateTransferReference(customerId, locationId, reference)
        // Emits the same location id that was just updated.
        locationChangedEventRepo.locationFlow.emit(locationId)
    }
}
