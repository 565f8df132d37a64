package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Function that:
 *  - Fetches the card machine product and quantity for the location of the selected return.
 *  - Fetches the contact and the address needed to submit an order+return operation.
 *  - Sets the address that matches the location of the selected return in the address repository
 *    before the address is collected.
 */
internal suspend fun ReplacementViewModel.fetchConfirmationDetails() {

    // A missing state or location gives an empty locationId rather than null.
    val dorvoNexProduct = getDorvoNexProductAndQuantityInteractor(
        locationId = getState().value?.location?.id.orEmpty()
    )

    val contact = contactSelector()

    val address = orderUpdatesHolder.addressRepository.flow.asStateFlow()

    // Sets the address of the selected return's location before the address is collected
    val addressLatest = address.onStart {
        fetchAddressStep()
    }

    // combine emits only after every source has emitted once, then again whenever any source
    // emits.
    combine(
        dorvoNexProduct,
        contact,
        addressLatest,
        ::combineConfirmationDetails
    ).flowOn(dispatcherProvider.io)
        .catch {
            // This also receives anything thrown by combineConfirmationDetails or by
            // fetchAddressStep in onStart.
            fetchConfirmationErrorHandler(it)
        }
        .collect(ReplacementFlowCollector(this, 1))
}
